/*
 * A clickable span whose click action subclasses supply; updateDrawState only sets underlining and
 * skips super, so no link colour is applied.
 */
package com.ly.lyyc.ui.page.login;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class PrivacyLinkSpan extends ClickableSpan {

    private Context context;
    private boolean underlined;

    public PrivacyLinkSpan(Context context, boolean underlined) {
        this.context = context;
        this.underlined = underlined;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(underlined);
    }
}
