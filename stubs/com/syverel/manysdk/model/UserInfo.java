/* Stand-in for ManySDK's user model (see GameAPI). */
package com.syverel.manysdk.model;

import org.json.JSONObject;

public class UserInfo {
    public final String userName;

    public UserInfo(String userName) {
        this.userName = userName;
    }

    public String toJsonString() {
        return "{\"userName\":" + JSONObject.quote(userName) + "}";
    }
}
