/* Stand-in for ManySDK's logout callback (see GameAPI). */
package com.syverel.manysdk.listener;

public interface LogoutListener {
}
