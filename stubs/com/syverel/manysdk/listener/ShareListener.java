/* Stand-in for ManySDK's share callback (see GameAPI). */
package com.syverel.manysdk.listener;

import com.syverel.manysdk.model.ErrorInfo;

public interface ShareListener {
    void onShareSuccess();

    void onShareFailure(ErrorInfo error);
}
