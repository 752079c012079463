/*
 * Converts response text into the two beans. parse turns malformed JSON into an empty object, and
 * optString yields "" for a missing key, so "{}", for example, gives a bean whose url is ""
 * instead of an exception.
 */
package com.raltelio.android.c2papp.utils;

import com.raltelio.android.c2papp.model.OtooCheckBean;
import com.raltelio.android.c2papp.model.OtooInfoBean;

import org.json.JSONException;
import org.json.JSONObject;

public class OtooJsonutils {

    public static OtooInfoBean getLoginlist(String json) {
        OtooInfoBean bean = new OtooInfoBean();
        JSONObject obj = parse(json);
        bean.setUrl(obj.optString("url"));
        return bean;
    }

    public static OtooCheckBean getCheckList(String json) {
        OtooCheckBean bean = new OtooCheckBean();
        JSONObject obj = parse(json);
        bean.setRes(obj.optString("res"));
        bean.setErr_msg(obj.optString("err_msg"));
        return bean;
    }

    private static JSONObject parse(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
