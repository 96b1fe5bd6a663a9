/* Stand-in for ManySDK's exit callback (see GameAPI). */
package com.syverel.manysdk.listener;

public interface ExitListener {
}
