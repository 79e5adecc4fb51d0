// Stand-in for AndroidPicker (cn.qqtheme.framework.popup.BasicPopup): a bottom dialog that shows the content
// view a subclass makes.
package cn.qqtheme.framework.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * The dialog is a {@link PopupDialog}, so a test can reach the popup from the shown dialog
 * (e.g. Robolectric's ShadowDialog.getLatestDialog()) with {@link PopupDialog#getPopup()}.
 */
public abstract class BasicPopup<V extends View> {

    /** The dialog a popup shows in; getPopup() gives the popup. */
    public static class PopupDialog extends Dialog {
        private final BasicPopup<?> popup;

        PopupDialog(Activity activity, BasicPopup<?> popup) {
            super(activity);
            this.popup = popup;
        }

        public BasicPopup<?> getPopup() {
            return popup;
        }
    }

    protected Activity activity;
    private final PopupDialog dialog;
    private boolean isPrepared;

    public BasicPopup(Activity activity) {
        this.activity = activity;
        dialog = new PopupDialog(activity, this);
        Window window = dialog.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    protected abstract V makeContentView();

    public void setAnimationStyle(int animRes) {
        dialog.getWindow().setWindowAnimations(animRes);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        dialog.setOnDismissListener(onDismissListener);
    }

    public void show() {
        if (!isPrepared) {
            dialog.setContentView(makeContentView());
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            isPrepared = true;
        }
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
