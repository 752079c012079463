/*
 * Application subclass that adds nothing to the default startup behavior.
 */
package com.raltelio.android.c2papp;

import android.app.Application;

public class OtooApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
