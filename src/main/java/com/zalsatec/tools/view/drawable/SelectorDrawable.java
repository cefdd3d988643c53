/*
 * StateListDrawable that also remembers the drawable added under the state set {0}, read back
 * through getNormalDrawable; if several are added that way, the last one wins.
 */
package com.zalsatec.tools.view.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class SelectorDrawable extends StateListDrawable {
    private Drawable normalDrawable;
    Drawable getNormalDrawable() {
        return normalDrawable;
    }
    /**
     * 添加一个状态及其对应的图片，状态集只含0时记为默认图片
     */
    @Override
    public void addState(int[] stateSet, Drawable drawable){
        if(stateSet != null && stateSet.length == 1 && stateSet[0] == 0){
            normalDrawable = drawable;
        }
        super.addState(stateSet,drawable);
    }


}
