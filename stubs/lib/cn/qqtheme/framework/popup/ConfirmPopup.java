// Stand-in for AndroidPicker (cn.qqtheme.framework.popup.ConfirmPopup): a bottom popup with a top bar
// (cancel, title, submit) above the view a subclass makes.
package cn.qqtheme.framework.popup;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Submit dismisses the dialog and calls onSubmit; cancel dismisses it. The dialog's dismiss listener
 * runs after that, from the main looper. No line is drawn under the top bar.
 */
public abstract class ConfirmPopup<V extends View> extends BasicPopup<View> {

    private int topHeight = 40;
    private CharSequence titleText = "";
    private int titleTextColor = Color.BLACK;
    private int titleTextSize = 0;
    private int cancelTextColor = Color.BLACK;
    private CharSequence submitText = "确定";
    private int submitTextColor = Color.BLACK;
    private TextView submitButton;

    public ConfirmPopup(Activity activity) {
        super(activity);
    }

    public void setTopLineVisible(boolean topLineVisible) {
    }

    public void setTopHeight(int topHeight) {
        this.topHeight = topHeight;
    }

    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
    }

    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    public void setTitleTextSize(int titleTextSize) {
        this.titleTextSize = titleTextSize;
    }

    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    public void setSubmitText(CharSequence submitText) {
        this.submitText = submitText;
    }

    public void setSubmitTextColor(int submitTextColor) {
        this.submitTextColor = submitTextColor;
    }

    public TextView getSubmitButton() {
        return submitButton;
    }

    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }

    @Override
    protected final View makeContentView() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout top = new LinearLayout(activity);
        top.setOrientation(LinearLayout.HORIZONTAL);
        top.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancelButton = makeButton("取消", cancelTextColor);
        cancelButton.setOnClickListener(v -> dismiss());
        TextView title = new TextView(activity);
        title.setText(titleText);
        title.setTextColor(titleTextColor);
        if (titleTextSize > 0) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
        }
        title.setGravity(Gravity.CENTER);
        submitButton = makeButton(submitText, submitTextColor);
        submitButton.setOnClickListener(v -> {
            dismiss();
            onSubmit();
        });
        top.addView(cancelButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        top.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        top.addView(submitButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        root.addView(top, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(topHeight)));

        root.addView(makeCenterView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private TextView makeButton(CharSequence text, int color) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        button.setPadding(dp(10), 0, dp(10), 0);
        return button;
    }

    protected abstract V makeCenterView();

    protected void onSubmit() {
    }
}
