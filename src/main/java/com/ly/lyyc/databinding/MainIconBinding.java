/*
 * Base binding for an icon item, holding its ImageView plus protected slots for the MainIcon data
 * and a root view; setIcon is abstract, so the concrete binding decides how the icon data reaches
 * the image.
 */
package com.ly.lyyc.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class MainIconBinding extends ViewDataBinding {

    public final android.widget.ImageView iconImage;
    // variables
    protected android.view.View mIconRoot;
    protected com.ly.lyyc.data.been.MainIcon mIconData;

    protected MainIconBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView iconImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
    }

    public abstract void setIcon(com.ly.lyyc.data.been.MainIcon Icon);
}
