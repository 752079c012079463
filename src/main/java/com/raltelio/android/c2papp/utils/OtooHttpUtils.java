/*
 * Fetches a URL with a blocking HTTP GET and returns the whole body decoded as UTF-8, or null for
 * any non-200 status or I/O failure.
 */
package com.raltelio.android.c2papp.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class OtooHttpUtils {

    /** GETs the url: the body as text on 200, else null. */
    public static String getjson(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // With both timeouts at 5000 ms, an unreachable or silent host ends in an IOException,
            // and so in null, within a bounded time rather than hanging the caller.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
                return null;
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) != -1)
                out.write(buf, 0, len);
            in.close();
            return out.toString("UTF-8");
        } catch (IOException e) {
            return null;
        } finally {
            if (conn != null)
                conn.disconnect();
        }
    }
}
