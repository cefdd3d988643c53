/*
 * An EditText for numeric entry that never stays empty and keeps a collapsed cursor at the end of
 * the text. Each constructor adds a TextWatcher that puts "0" back when the text is cleared.
 * onSelectionChanged drops a leading zero once more text follows it, so typing after the
 * placeholder replaces it.
 */
package com.ly.lyyc.tools.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.zalsatec.tools.LogUtils;

public class LastInputEditText extends AppCompatEditText {

    public LastInputEditText(Context context) {
        super(context);
        LogUtils.debug(this.getClass(),"LastInputEditText");
        addTextWatcher();
    }
    private void addTextWatcher(){
        LogUtils.error(this.getClass(),"addTextWatcher");
        addTextChangedListener(new TextWatcher() {
            //之后的
            @Override
            public void afterTextChanged(Editable s) {
                LogUtils.info(getClass(),"afterTextChanged "+s);
                if(TextUtils.isEmpty(s)){
                    // Calling setText fires this watcher again with "0". That text is not empty,
                    // so the refill happens once per clearing.
                    setText("0");
                }
            }
            //之前的
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogUtils.info(getClass(),"beforeTextChanged "+s);

            }
            //变化中
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.info(getClass(),"onTextChanged "+s);
            }
        });
    }


    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        LogUtils.info(this.getClass(),"onSelectionChanged selStart "+selStart+" selEnd "+selEnd);
        /**
         * 解决光标移动问题，当selStart和selEnd相等时，去掉开头的0，光标永远位于数字的后边
         */
        if (selStart == selEnd) {
            // Only a collapsed cursor counts here. With the text "05", one zero is removed to give
            // "5". A lone "0" is kept because the length must be greater than one.
            if(getText().length()>1 && getText().toString().startsWith("0")){
                setText(getText().toString().substring(1));
            }
            // The cursor is then forced to the end, so it cannot sit before or between the digits.
            setSelection(getText().length());

        }
    }

    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextWatcher();
    }

    public LastInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextWatcher();
    }
}
