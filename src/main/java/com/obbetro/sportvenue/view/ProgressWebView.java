/*
 * Wraps a WebView under a ProgressBar in a vertical layout, and a WebChromeClient ties the bar to
 * page-load progress. Callers load pages and navigate through loadUrl, canGoBack and goBack, which
 * forward to the inner WebView.
 */
package com.obbetro.sportvenue.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbetro.sportvenue.R;

/**
 * A web view with a thin progress bar above it that shows while a page loads.
 */
public class ProgressWebView extends LinearLayout {
    @BindView(R.id.progress_bar)
    public ProgressBar mProgressBar;
    @BindView(R.id.web_view)
    public WebView mWebView;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The layout is inflated into this view first and ButterKnife.bind comes next. Both must
        // run before any use of mProgressBar or mWebView, which are null until bound.
        LayoutInflater.from(context).inflate(R.layout.view_progress_webview, this, true);
        ButterKnife.bind(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing the
        // URL to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; any lower value shows it again, so the next page load
                // brings it back.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
            }
        });
    }

    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    public boolean canGoBack() {
        return mWebView.canGoBack();
    }

    public void goBack() {
        mWebView.goBack();
    }
}
