/*
 * Base binding for one searched-location row: it keeps the row's name TextView and a protected
 * slot for the InventorySearchLocation data, and leaves setLocation abstract so the concrete
 * binding decides how that data reaches the view.
 */
package com.ly.lyyc.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class InventorySearchLocationBinding extends ViewDataBinding {

    // variables
    protected com.ly.lyyc.data.been.InventorySearchLocation mLocationData;
    public final android.widget.TextView nameText;

    protected InventorySearchLocationBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView nameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }

    public abstract void setLocation(com.ly.lyyc.data.been.InventorySearchLocation Location);
}
