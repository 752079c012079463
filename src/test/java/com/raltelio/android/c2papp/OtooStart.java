/*
 * Finds the activity that the manifest marks as launcher and starts it through Robolectric with
 * the launcher intent. It then prints the activity's class name and the application context's
 * class name, and it walks the window's view tree to print the text of each Button.
 */
package com.raltelio.android.c2papp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as its host does, from the manifest's launcher, and prints its main screen. */
@RunWith(RobolectricTestRunner.class)
public class OtooStart {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The package name comes from the context, so no package is written out here.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> main = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(main, launcher).setup().get();
        System.out.println("started " + activity.getClass().getName() + " in " + context.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof Button)
            System.out.println("button: " + ((Button) view).getText());
        // Recursion goes depth first through child views in index order, so buttons print in the
        // order they appear in the tree.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
