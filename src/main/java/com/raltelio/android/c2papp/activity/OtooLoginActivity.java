/*
 * Collects a domain, user name and password and turns them into a page opened in
 * OtooWebLoadActivity, or opens a guest page without credentials. Each button click starts a
 * worker thread through requestInter, which does the blocking HTTP fetch and JSON parsing, then
 * reports back with one Message whose what code picks the outcome. The handler reacts to these
 * results on the main thread, either showing a prompt in tvPromt or starting the web activity with
 * a "url" extra.
 */
package com.raltelio.android.c2papp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.raltelio.android.c2papp.R;
import com.raltelio.android.c2papp.model.OtooCheckBean;
import com.raltelio.android.c2papp.model.OtooInfoBean;
import com.raltelio.android.c2papp.utils.OtooHttpUtils;
import com.raltelio.android.c2papp.utils.OtooJsonutils;
import com.raltelio.android.c2papp.utils.OtooUtils;

public class OtooLoginActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Bound in initView, which onCreate calls before initListener; the listeners and onRestart
     * assume these are non-null.
     */
    private EditText editDomain,editUser,editPD;
    /**
     * Shared status line: shown by the handler and checkInputContent, and hidden again by any text
     * change.
     */
    private TextView tvPromt;

    /**
     * Created as a field while the activity is built on the main thread, so handleMessage runs
     * there and may touch views even though messages come from requestInter's worker thread. Codes
     * are: 1 guest fetch failed, 2 guest info parsed, 3 login URL ready, 5 check returned nothing,
     * 6 check failed.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    tvPromt.setVisibility(View.VISIBLE);
                    tvPromt.setText(getResources().getString(R.string.otoo_prompt_internet_failed));
                    break;
                case 2:
                    Intent intent = new Intent(OtooLoginActivity.this, OtooWebLoadActivity.class);
                    // Without a non-empty URL the web activity is still started, just with no
                    // "url" extra.
                    OtooInfoBean bean = (OtooInfoBean) msg.obj;
                    if (!TextUtils.isEmpty(bean.getUrl()))
                        intent.putExtra("url", bean.getUrl());
                    startActivity(intent);
                    break;

                case 3:
                    Intent intent1 = new Intent(OtooLoginActivity.this, OtooWebLoadActivity.class);
                    // Here obj is the String built by OtooUtils.combiLoginUrl, not a bean.
                    String url = (String) msg.obj;
                    intent1.putExtra("url", url);
                    startActivity(intent1);
                    break;

                case 4:
                    tvPromt.setVisibility(View.VISIBLE);
                    OtooCheckBean bean2 = (OtooCheckBean) msg.obj;
                    tvPromt.setText(bean2.getErr_msg());

                    break;

                case 5:
                    tvPromt.setVisibility(View.VISIBLE);
                    tvPromt.setText(getResources().getString(R.string.otoo_prompt_domain_noexist));
                    break;

                case 6:
                    tvPromt.setVisibility(View.VISIBLE);
                    OtooCheckBean bean3 = (OtooCheckBean) msg.obj;
                    tvPromt.setText(bean3.getErr_msg());
                    break;
            }
        }

    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);
        initView();
        initListener();
    }

    private void initView(){

        editDomain = findViewById(R.id.edit_domain);
        editUser = findViewById(R.id.edit_user);
        editPD = findViewById(R.id.edit_pd);

        Button btnLogin = findViewById(R.id.btn_login);
        btnLogin.setOnClickListener(this);

        Button btnExp = findViewById(R.id.btn_exp);
        btnExp.setOnClickListener(this);
        tvPromt = findViewById(R.id.tv_promt);

    }
    /**
     * Returning to this screen clears all three fields and focuses the domain field. Clearing
     * reaches the domain watcher with count 0, so no suffix is appended to the empty field.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        editUser.setText("");
        editPD.setText("");
        editDomain.setText("");
        editDomain.setFocusable(true);
        editDomain.setFocusableInTouchMode(true);
        editDomain.requestFocus();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Login goes ahead only after checkInputContent passes; on failure it has already
            // shown the reason.
            case R.id.btn_login:
                if(checkInputContent())
                    requestInter(2,editDomain.getText().toString(),editUser.getText().toString(),editPD.getText().toString());
                break;

            case R.id.btn_exp:
                requestInter(1,"","","");
                break;
        }
    }
    private void initListener(){

        editDomain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // On the first typed character, append the fixed domain suffix
                String content = editDomain.getText().toString();
                // The test matches an insertion at position 0 that replaced nothing. The contains
                // check stops a second append when setText re-enters this watcher. Example: typing
                // "a" into the empty field gives start 0, before 0 and count 1, so the text
                // becomes "a" plus the suffix, and the cursor is set to index 1, right after the
                // typed letter.
                if((start == 0)&&(before == 0)&&(count > 0)&&(!content.contains(".portal.example"))){
                    editDomain.setText(content+".portal.example");
                    editDomain.setSelection(start + 1);
                }
                if(tvPromt.getVisibility() == View.VISIBLE)
                    tvPromt.setVisibility(View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        editUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(tvPromt.getVisibility() == View.VISIBLE)
                    tvPromt.setVisibility(View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        editPD.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(tvPromt.getVisibility() == View.VISIBLE)
                    tvPromt.setVisibility(View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * kind 1 fetches the guest info; kind 2 checks the credentials and, on success, builds the
     * login URL. Network work and parsing run off the main thread. Every result goes through
     * handler as the single Message obtained at the start of the run, so each run sends at most
     * one message.
     */
    public void requestInter(final int kind, final String domain, final String user, final String password){
        new Thread(new Runnable() {
            @Override
            public void run() {
                OtooCheckBean checkBean;

                Message msg = handler.obtainMessage();

                switch (kind){

                    case 1:

                        String json = OtooHttpUtils.getjson("http://portal.example/otoo_app/guest_info");
                        if (TextUtils.isEmpty(json)){
                            msg.what = 1;																//网络访问失败
                            handler.sendMessage(msg);
                        } else {
                            msg.what = 2;
                            msg.obj = OtooJsonutils.getLoginlist(json);
                            handler.sendMessage(msg);
                        }

                        break;

                    case 2:
                        // If the check URL comes back empty, nothing is sent and the screen stays
                        // as it is.
                        String url = OtooUtils.combiCheckUrl(domain,user,password);
                        if (!TextUtils.isEmpty(url)){
                            json = OtooHttpUtils.getjson(url);
                            // An empty or null check response maps to code 5, the
                            // domain-does-not-exist prompt.
                            if (!TextUtils.isEmpty(json)){
                                checkBean = OtooJsonutils.getCheckList(json);
                                // Only the exact res values "failed" and "success" lead to a
                                // message; any other value sends nothing.
                                if(checkBean.getRes().equals("failed")){
                                    msg.what = 6;
                                    msg.obj = checkBean;
                                    handler.sendMessage(msg);
                                }else {
                                    if(checkBean.getRes().equals("success")){
                                        msg.what = 3;
                                        // The web page gets a separate login URL built from the
                                        // same three inputs, not the check URL.
                                        msg.obj = OtooUtils.combiLoginUrl(domain,user,password);
                                        handler.sendMessage(msg);
                                    }
                                }
                            }
                            else {
                                msg.what = 5;
                                handler.sendMessage(msg);
                            }
                        }

                        break;
                }

            }
        }).start();
    }

    /**
     * Checks the domain, then the user, then the password, and stops at the first empty one,
     * showing its own prompt. Returns true only when all three are non-empty.
     */
    private boolean checkInputContent(){

        if(TextUtils.isEmpty(editDomain.getText().toString())){
            tvPromt.setVisibility(View.VISIBLE);
            tvPromt.setText(getResources().getString(R.string.otoo_prompt_domain_nonnull));
            return false;
        }
        if(TextUtils.isEmpty(editUser.getText().toString())){
            tvPromt.setVisibility(View.VISIBLE);
            tvPromt.setText(getResources().getString(R.string.otoo_prompt_user_nonnull));
            return false;
        }
        if(TextUtils.isEmpty(editPD.getText().toString())){
            tvPromt.setVisibility(View.VISIBLE);
            tvPromt.setText(getResources().getString(R.string.otoo_prompt_pass_nonnull));
            return false;
        }
        return true;
    }
}
