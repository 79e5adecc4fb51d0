/*
 * Connects a ProgressWebView to its progress bar and web view. It looks up R.id.progress_bar and
 * R.id.web_view inside a source view and stores them in the target's fields, and unbind() releases
 * them. The one-argument constructor uses the target itself as the source.
 */
package com.obbetro.sportvenue.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbetro.sportvenue.R;

public class ProgressWebView_ViewBinding implements Unbinder {
    private ProgressWebView target;

    public ProgressWebView_ViewBinding(ProgressWebView target) {
        this(target, target);
    }

    public ProgressWebView_ViewBinding(ProgressWebView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not found or the view has another type,
        // naming the field in its message.
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        ProgressWebView target = this.target;
        // The target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProgressBar = null;
        target.mWebView = null;
    }
}
