/*
 * Gives a ZXingView the QRCodeView.Delegate that will receive its scan callbacks.
 */
package com.ly.lyyc.bindingadapter;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

public class QrScanHelper {

    public static void setScanDelegate(ZXingView view, QRCodeView.Delegate delegate) {
        view.setDelegate(delegate);
    }

}
