/*
 * Loads the launching intent's "url" extra in a JavaScript-enabled WebView, or the portal's root
 * page when that extra is absent or empty.
 */
package com.raltelio.android.c2papp.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.raltelio.android.c2papp.R;

public class OtooWebLoadActivity extends AppCompatActivity {

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web_load);

        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links in this WebView rather than handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());

        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url))
            url = "http://portal.example/";
        webView.loadUrl(url);
    }
}
