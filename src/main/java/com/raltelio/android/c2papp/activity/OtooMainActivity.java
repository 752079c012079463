/*
 * Start screen with two choices: the login button opens OtooLoginActivity, and the guest button
 * fetches guest info. requestInter does the blocking HTTP call and JSON parsing on a worker thread
 * and hands the result to handler as one Message. The handler, created on the main thread, then
 * either shows a toast or starts OtooWebLoadActivity.
 */
package com.raltelio.android.c2papp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.raltelio.android.c2papp.R;
import com.raltelio.android.c2papp.model.OtooInfoBean;
import com.raltelio.android.c2papp.utils.OtooHttpUtils;
import com.raltelio.android.c2papp.utils.OtooJsonutils;

public class OtooMainActivity extends AppCompatActivity implements View.OnClickListener{


    /**
     * Code 1 means the fetch came back empty or null; code 2 carries the parsed OtooInfoBean.
     */
    @SuppressLint("HandlerLeak")

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Toast.makeText(OtooMainActivity.this, getResources().getString(R.string.otoo_prompt_internet_fail), Toast.LENGTH_SHORT).show();
                    break;

                case 2:
                    Intent intent = new Intent(OtooMainActivity.this, OtooWebLoadActivity.class);
                    OtooInfoBean bean = (OtooInfoBean) msg.obj;
                    // A bean with an empty URL still opens the web activity, only without the
                    // "url" extra.
                    if (!TextUtils.isEmpty(bean.getUrl()))
                        intent.putExtra("url", bean.getUrl());
                    startActivity(intent);
                    break;
            }
        }
    };

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        initView();


    }

    private void initView() {
        Button btnLogin = findViewById(R.id.btn_login);
        btnLogin.setOnClickListener(this);
        Button btnExp = findViewById(R.id.btn_exp);
        btnExp.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_login:
                Intent intent = new Intent(this,OtooLoginActivity.class);
                startActivity(intent);
                break;

            case R.id.btn_exp:
                // This is the same guest endpoint as the login screen's kind 1 request, but a
                // failure here is shown as a toast because this activity keeps no prompt field.
                requestInter("http://portal.example/otoo_app/guest_info");
                break;
        }

    }

    /**
     * Takes the URL to fetch. The message is obtained only after the blocking call returns, and
     * exactly one message is sent per run.
     */
    public void requestInter(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String json = OtooHttpUtils.getjson(url);
                Message msg = handler.obtainMessage();
                if (TextUtils.isEmpty(json)) {
                    msg.what = 1;
                    handler.sendMessage(msg);
                } else {


                    msg.what = 2;
                    msg.obj = OtooJsonutils.getLoginlist(json);
                    handler.sendMessage(msg);
                }
            }
        }).start();

    }
}
