/* Stand-in for ManySDK's order model (see GameAPI). */
package com.syverel.manysdk.model;

public class PayInfo {
}
