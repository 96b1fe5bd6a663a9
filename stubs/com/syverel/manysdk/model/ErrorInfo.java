/* Stand-in for ManySDK's error model (see GameAPI). */
package com.syverel.manysdk.model;

import org.json.JSONObject;

public class ErrorInfo {
    private final int code;
    private final String message;

    private ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static ErrorInfo getLoginFailedError() {
        return new ErrorInfo(1, "login failed");
    }

    public static ErrorInfo getPayFailedError() {
        return new ErrorInfo(2, "pay failed");
    }

    public static ErrorInfo getShareFailedError() {
        return new ErrorInfo(3, "share failed");
    }

    public String toJsonString() {
        return "{\"code\":" + code + ",\"message\":" + JSONObject.quote(message) + "}";
    }
}
