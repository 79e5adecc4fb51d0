/*
 * Back steps through the web view's own history before closing the screen. The presenter callbacks
 * are empty because this screen makes no requests.
 */
package com.obbetro.sportvenue.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.base.BaseActivity;
import com.obbetro.sportvenue.view.ProgressWebView;

/**
 * Shows the page at the "url" extra under the "title" extra.
 */
public class WebViewActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.progress_webview)
    ProgressWebView mWebView;
    @BindView(R.id.rootWebView)
    LinearLayout rootWebView;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        tvTitle.setText(getIntent().getStringExtra("title"));
        // Loads whatever string the caller put in the "url" extra.
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * tv_title is bound here but has no case below, so tapping the title does nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Example: after following two links, two taps on back return through them and a
                // third closes the activity.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public void success(int requestCode, Object o) {

    }

    @Override
    public void failed(int requestCode, String msg) {

    }
}
