package com.raltelio.android.c2papp.utils;

import android.net.Uri;

public class OtooUtils {

    public static String combiCheckUrl(String domain, String user, String password) {
        return combi(domain, "check", user, password);
    }

    public static String combiLoginUrl(String domain, String user, String password) {
        return combi(domain, "login", user, password);
    }

    private static String combi(String domain, String path, String user, String password) {
        // Only user and password pass through Uri.encode, which escapes characters such as & and
        // =; domain is inserted as given.
        return "http://" + domain + "/otoo_app/" + path + "?user=" + Uri.encode(user) + "&password=" + Uri.encode(password);
    }
}
