/*
 * Keeps a button's enabled state in step with a set of fields. One TextWatcher is added to every
 * field, and each edit rechecks all of them.
 */
package com.obbetro.sportvenue.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Enables a button only while every watched field has text.
 */
public class SomeMonitorEditText {

    public void SetMonitorEditText(final TextView button, final EditText... fields) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                update(button, fields);
            }
        };
        for (EditText field : fields) {
            field.addTextChangedListener(watcher);
        }
        // Runs once up front so the button has the right state before anyone types.
        update(button, fields);
    }

    private void update(TextView button, EditText[] fields) {
        // filled starts true, so with no fields the button is enabled; the first empty field ends
        // the scan.
        boolean filled = true;
        for (EditText field : fields) {
            if (field.getText().length() == 0) {
                filled = false;
                break;
            }
        }
        button.setEnabled(filled);
    }
}
