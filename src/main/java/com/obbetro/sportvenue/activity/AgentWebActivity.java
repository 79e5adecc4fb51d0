package com.obbetro.sportvenue.activity;

import android.os.Bundle;

/**
 * 会员信息: the member page of a scanned member code, the "url" extra shown as WebViewActivity shows it.
 */
public class AgentWebActivity extends WebViewActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("会员信息");
    }
}
