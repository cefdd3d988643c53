/*
 * Declares the binding type for a QR code screen. It holds the image view and the ZXing scanner
 * view found in the layout. It also keeps protected slots for a view model, a click handler and a
 * scan callback, which a subclass fills through its setters.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.ly.lyyc.ui.page.current.qrcode.CurrentQRCodeActivity;
import com.ly.lyyc.ui.page.current.qrcode.CurrentQRCodeViewModel;

public abstract class CurrentQRCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final ZXingView scannerView;

  protected CurrentQRCodeViewModel mViewModel;

  protected CurrentQRCodeActivity.ClickHandler mClickHandler;

  protected CurrentQRCodeActivity.ScanCallback mScanListener;

  protected CurrentQRCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView qrCodeImage, ZXingView scannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCodeImage = qrCodeImage;
    this.scannerView = scannerView;
  }
}
