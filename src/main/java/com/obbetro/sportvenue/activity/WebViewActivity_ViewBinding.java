/*
 * Binds a WebViewActivity's views by ID from its window's decor view or a given root, stores them
 * in the activity's fields, and routes clicks on the back icon and the title to the activity's
 * onViewClicked. The constructor must run after the activity's layout is in place, because every
 * lookup is required and fails when a view is absent. unbind reverses this once: it clears the
 * fields, detaches both click listeners and drops its reference to the activity.
 */
package com.obbetro.sportvenue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.view.ProgressWebView;

public class WebViewActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, where a null value marks the bindings as already cleared.
     */
    private WebViewActivity target;

    /**
     * The two clicked views are kept so unbind can remove their listeners.
     */
    private View view2131296345;
    private View view2131296346;

    public WebViewActivity_ViewBinding(WebViewActivity target) {
        // Uses the decor view as the root, so IDs are looked up across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296345 = view;
        // Both listeners pass the clicked view, so onViewClicked must tell the back icon and the
        // title apart by its ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
        target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view2131296346 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.progress_webview, "field 'mWebView'", ProgressWebView.class);
        target.rootWebView = Utils.findRequiredViewAsType(source, R.id.rootWebView, "field 'rootWebView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.mWebView = null;
        target.rootWebView = null;

        view2131296345.setOnClickListener(null);
        view2131296345 = null;
        view2131296346.setOnClickListener(null);
        view2131296346 = null;
    }
}
