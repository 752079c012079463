/*
 * Carries the url that OtooJsonutils.getLoginlist reads from JSON.
 */
package com.raltelio.android.c2papp.model;

public class OtooInfoBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
