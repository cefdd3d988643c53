// Stands in for the unserved XPopup library (com.lxj.xpopup): a confirm dialog with the input field
// et_input; confirm hands the trimmed text to the OnInputConfirmListener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends ConfirmPopupView {
    public CharSequence inputContent;
    OnInputConfirmListener inputConfirmListener;
    EditText et_input;

    public InputConfirmPopupView(Context context, int bindLayoutId) {
        super(context, bindLayoutId);
    }

    public void setListener(OnInputConfirmListener inputConfirmListener, OnCancelListener cancelListener) {
        this.inputConfirmListener = inputConfirmListener;
        this.cancelListener = cancelListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        et_input = findViewById(appId("et_input"));
        if (et_input != null) {
            if (!TextUtils.isEmpty(hint)) {
                et_input.setHint(hint);
            }
            if (!TextUtils.isEmpty(inputContent)) {
                et_input.setText(inputContent);
                et_input.setSelection(inputContent.length());
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == tv_confirm) {
            if (inputConfirmListener != null) {
                inputConfirmListener.onConfirm(et_input == null ? "" : et_input.getText().toString().trim());
            }
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        } else {
            super.onClick(v);
        }
    }
}
