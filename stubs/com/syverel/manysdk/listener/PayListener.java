/* Stand-in for ManySDK's pay callback (see GameAPI). The billing stand-in never pays. */
package com.syverel.manysdk.listener;

import com.syverel.manysdk.model.ErrorInfo;

public interface PayListener {
    void onPayFailure(ErrorInfo error);
}
