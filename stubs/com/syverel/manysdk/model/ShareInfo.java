/* Stand-in for ManySDK's share model (see GameAPI). */
package com.syverel.manysdk.model;

public class ShareInfo {
    public String title;
    public String titleURL;
    public String text;
    public String url;
    public String imagePath;
}
