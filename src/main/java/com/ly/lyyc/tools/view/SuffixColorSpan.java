/*
 * Character span that colours a run of text and paints behind it another colour's RGB at a
 * separate alpha.
 */
package com.ly.lyyc.tools.view;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * span为文本末尾部分设置文字颜色，并以同一颜色的淡色作背景
 */
public class SuffixColorSpan extends CharacterStyle implements UpdateAppearance {
    private int textColor;

    private int backgroundColor;

    private int backgroundAlpha;

    /**
     * backgroundAlpha (0-255) is applied to backgroundColor, e.g. 30 gives a faint tint behind the
     * coloured text.
     */
    public SuffixColorSpan(int textColor, int backgroundColor, int backgroundAlpha) {
        super();
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.backgroundAlpha = backgroundAlpha;
    }

    /**
     * Because of UpdateAppearance, this span changes only how text is drawn, not its size, so
     * applying it needs no relayout.
     */
    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setColor(textColor);
        // The alpha of backgroundColor is discarded and replaced; for example, opaque red with
        // backgroundAlpha 30 gives argb(30, 255, 0, 0).
        tp.bgColor = Color.argb(backgroundAlpha, Color.red(backgroundColor), Color.green(backgroundColor), Color.blue(backgroundColor));
    }
}
