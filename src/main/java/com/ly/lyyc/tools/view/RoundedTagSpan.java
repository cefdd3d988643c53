/*
 * Draws a span's text inside a rounded outline and widens the span to make room for padding.
 * getSize computes and stores the width that draw later uses for the rectangle, so draw relies on
 * the span having been measured first.
 */
package com.ly.lyyc.tools.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * span添加圆角背景
 */
public class RoundedTagSpan extends ReplacementSpan {
    private int strokeColor;

    private int radius;

    private int width;
    private int textColor;

    public RoundedTagSpan(int borderColor, int textColor, int radius) {
        super();
        //这边设置了背景的颜色
        this.strokeColor = borderColor;
        this.radius = radius;
        //这边设置了字体的颜色
        this.textColor = textColor;
    }


    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {

        //需要先画背景色,然后再往背景色上面添加文字，要不会把背景色覆盖掉
        //画笔先使用背景色
        paint.setColor(strokeColor);
        paint.setAntiAlias(true);
        // Only the outline is stroked. The rectangle runs from the font's ascent to its descent
        // around baseline y.
        paint.setStyle(Paint.Style.STROKE);
        //矩形区域
        RectF rect = new RectF(x, y + paint.ascent(), x + width, y + paint.descent());
        //绘制圆角背景
        canvas.drawRoundRect(rect, radius, radius, paint);
        //使用字体颜色
        paint.setColor(textColor);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        //绘制时左侧内边距为radius/2
        canvas.drawText(text, start, end, x + radius / 2, y, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        //设置宽度为：内边距+文字宽度
        width = (int) (radius + paint.measureText(text, start, end));
        return width;
    }
}
