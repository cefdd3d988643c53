/*
 * Base binding for a QR code scanning screen: it exposes a preview ImageView and a ZXing-based
 * scanning view, and keeps protected slots for the screen's view model, scan callback and location
 * view actions. The constructor only forwards the binding setup to ViewDataBinding and stores the
 * two views, leaving the variable slots for subclasses to fill.
 */
package com.ly.lyyc.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class QRCodeLocationBinding extends ViewDataBinding {

    public final android.widget.ImageView previewImage;
    public final cn.bingoogolapple.qrcode.zxing.ZXingView scanView;
    // variables
    protected com.ly.lyyc.ui.page.shelvesdocuments.search.QRCodeLocationViewModel searchModel;
    protected com.ly.lyyc.ui.page.shelvesdocuments.search.QRCodeLocationActivity.ScanCallback handler;
    protected com.ly.lyyc.ui.page.shelvesdocuments.search.QRCodeLocationActivity.LocationViewActions presenter;

    protected QRCodeLocationBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView previewImage
        , cn.bingoogolapple.qrcode.zxing.ZXingView scanView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewImage = previewImage;
        this.scanView = scanView;
    }
}
