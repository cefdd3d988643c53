/*
 * Base screen for scanning barcodes. A ZXingView from the layout binding previews the camera and
 * decodes every supported barcode type, either live or from one picked gallery image. Each
 * non-null result goes to the subclass's onScanQRCodeSuccess. The flashlight follows the view
 * model's flashOn LiveData, which the click handler flips. Camera permission is requested on every
 * resume, and scanning starts only once it is fully granted; the camera stops in onStop and the
 * view is destroyed in onDestroy. mZXingView is set only in onCreateAfterCurrent, and the
 * lifecycle callbacks and handlers here all use it.
 */
package com.ly.lyyc.ui.page.current.qrcode;

import android.net.Uri;
import android.os.Build;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ly.lyyc.R;
import com.ly.lyyc.databinding.CurrentQRCodeBinding;
import com.ly.lyyc.ui.page.current.CurrentBaseActivity;
import com.ly.lyyc.image.PickerMimeTypes;
import com.ly.lyyc.utils.UriPathUtils;
import com.zalsatec.tools.LogUtils;
import com.zalsatec.ui.page.DataBindingConfig;

import java.util.List;

/**
 * 条码扫描器
 */
public abstract class CurrentQRCodeActivity extends CurrentBaseActivity {

    /**
     * Assigned in initViewModel. getDataBindingConfig hands it to the layout, so it must already
     * be set when that runs or the layout gets null.
     */
    protected CurrentQRCodeViewModel mViewModel;
    private ZXingView mZXingView;
    private String barCode;
    /**
     * Becomes true once the settings page has been opened for a permanently denied camera
     * permission. The next permanent denial then closes the page instead of opening settings
     * again.
     */
    private boolean settingsOpened;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Binds the scan layout to the view model and adds the click handler and the scan delegate
        // as extra binding variables.
        return new DataBindingConfig(R.layout.act_current_scan_qrcode, 27, mViewModel)
                .addExtraBinding(5, new ClickHandler())
                .addExtraBinding(6, new ScanCallback());
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        mViewModel = getActivityScopeViewModel(CurrentQRCodeViewModel.class);
    }

    @Override
    protected void onCreateAfterCurrent() {
        // The scanner view is taken from the binding, so this must run after the binding exists.
        mZXingView = ((CurrentQRCodeBinding) cautiousGetBinding()).scannerView;
        // flashOn starts false in the view model, so the first emission closes the flashlight;
        // later toggles open or close it.
        mViewModel.flashOn.observe(this, falshOn -> {
            if (falshOn) {
                mZXingView.openFlashlight();
            } else {
                mZXingView.closeFlashlight();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁二维码扫描控件
        mZXingView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Because this is asked on every resume, coming back from the settings page re-checks the
        // permission and restarts the camera.
        XXPermissions.with(this).permission("android.permission.CAMERA").request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                LogUtils.error(getClass(), "permissions " + permissions.toString());
                // all is false when only part of the requested list was granted; with the single
                // camera permission asked for, the page then closes.
                if (!all) {
                    showToast("摄像头权限获取失败");
                    finish();
                } else {
                    // BarcodeType.ALL accepts every format the library supports, not only QR
                    // codes.
                    mZXingView.setType(BarcodeType.ALL, null);
                    mZXingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
                    mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
                }

            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // never means the user blocked further prompts, so only the system settings page
                // can still grant the permission.
                if (never) {
                    showToast("摄像头权限获取失败，请手动授予");
                    if (settingsOpened) {
                        // Back from settings still without the permission: the page closes
                        // instead of opening settings again.
                        finish();
                        return;
                    }
                    settingsOpened = true;
                    XXPermissions.startPermissionActivity(CurrentQRCodeActivity.this, permissions);
                } else {
                    // A plain denial only shows the toast; the page stays open and the next
                    // onResume asks again.
                    showToast("摄像头权限获取失败，请手动授予");

                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        mZXingView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
    }

    /**
     * Restarts recognition on the already open camera, so subclasses can scan again.
     */
    protected void startSpot() {
        mZXingView.startSpot();
    }


    /**
     * Receives each non-null decoded text, whether it came from the live camera or from a picked
     * image.
     */
    protected abstract void onScanQRCodeSuccess(String result);

    public class ClickHandler {
        public void close() {
            finish();
        }

        /**
         * Flipping the value fires the observer set up in onCreateAfterCurrent, which switches the
         * torch. This relies on flashOn holding a value, which the view model's initial false
         * provides.
         */
        public void toggleFlashlight() {
            mViewModel.flashOn.setValue(!mViewModel.flashOn.getValue());
        }

        /**
         * Opens the gallery for a single image and decodes it through the same delegate, so a hit
         * reaches onScanQRCodeSuccess just like a camera scan.
         */
        public void chooseImage() {
            PictureSelector.create(CurrentQRCodeActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(PickerMimeTypes.getInstance())
                    .maxSelectNum(1)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onCancel() {
                            LogUtils.error(getClass(), "PictureSelector onCancel");
                        }

                        @Override
                        public void onResult(List<LocalMedia> result) {
                            LogUtils.error(getClass(), "PictureSelector " + result);
                            // Cancelling or an empty list does nothing; only the first item is
                            // used, matching maxSelectNum(1).
                            if (result != null && result.size() > 0) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    // Android 10 以上的版本（例如 Android 11）
                                    Uri uri = Uri.parse(result.get(0).getPath());
                                    LogUtils.debug(getClass(), "UriToPath " + uri);
                                    // The selector's path is parsed as a URI and resolved to a
                                    // file path before the view decodes it.
                                    String path = UriPathUtils.getPath(CurrentQRCodeActivity.this, uri);
                                    LogUtils.error(getClass(), "UriToPath " + path);
                                    mZXingView.decodeQRCode(path);
                                } else {
                                    // 低于 Android 10 的版本
                                    mZXingView.decodeQRCode(result.get(0).getPath());
                                }

                            }
                        }
                    });
        }
    }

    // 事件类
    public class ScanCallback implements QRCodeView.Delegate {
        @Override
        public void onScanQRCodeOpenCameraError() {
            // A camera open failure is only logged; no message is shown.
            LogUtils.debug(ScanCallback.class, "onScanQRCodeOpenCameraError ");

        }

        @Override
        public void onScanQRCodeSuccess(String result) {
            LogUtils.debug(ScanCallback.class, "onScanQRCodeSuccess result " + result);
            // A null result shows the unrecognised toast and never reaches the subclass.
            if (result != null) {
                barCode = result;
                CurrentQRCodeActivity.this.onScanQRCodeSuccess(result);
            } else {
                showToast("无法识别");
            }
        }

        @Override
        public void onCameraAmbientBrightnessChanged(boolean isDark) {
            // Adds the dark-scene hint once and strips it when light returns. Example: when dark,
            // tip "Scan" becomes "Scan" plus the newline hint, and contains() stops a second
            // append. When bright, substring up to indexOf restores "Scan".
            String tipText = mZXingView.getScanBoxView().getTipText();
            String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
            if (isDark) {
                if (!tipText.contains(ambientBrightnessTip)) {
                    mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
                }
            } else {
                if (tipText.contains(ambientBrightnessTip)) {
                    tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                    mZXingView.getScanBoxView().setTipText(tipText);
                }
            }
        }
    }
}
