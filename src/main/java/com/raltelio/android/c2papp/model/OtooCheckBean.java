/*
 * Holds a credential check result from OtooJsonutils.getCheckList: the res status and an error
 * message, each "" when absent from the JSON.
 */
package com.raltelio.android.c2papp.model;

public class OtooCheckBean {

    private String res;
    private String err_msg;

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public String getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(String err_msg) {
        this.err_msg = err_msg;
    }
}
