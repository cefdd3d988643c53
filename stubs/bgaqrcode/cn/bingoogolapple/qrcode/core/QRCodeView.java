// Stands in for the unserved BGAQRCode library (cn.bingoogolapple.qrcode): the scanner view. There is no
// camera here: the camera and flashlight calls do nothing, and a scanned text is handed in through
// simulateScan(String), which reports it to the Delegate as a camera scan would. As with the camera,
// only an armed view (startSpot / startSpotAndShowRect) reports, and a reported scan disarms it.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected Delegate mDelegate;
    private final ScanBoxView scanBoxView;
    private boolean spotAble;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            setBackgroundColor(Color.BLACK);
        }
        // The attrs are not handed to the scan box here, so layout scan-box settings have no
        // effect; the library's view applies them to its ScanBoxView.
        scanBoxView = new ScanBoxView(context);
        scanBoxView.setVisibility(GONE);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    /** No camera: the preview stays dark. */
    public void startCamera() {
    }

    public void stopCamera() {
        spotAble = false;
        scanBoxView.setVisibility(GONE);
    }

    public void startSpot() {
        spotAble = true;
    }

    public void startSpotAndShowRect() {
        startSpot();
        scanBoxView.setVisibility(VISIBLE);
    }

    /** No camera, so no flashlight. */
    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /**
     * Hands in a text as if the camera had just read it. Reported only while the view is armed and
     * the text is not empty; returns whether it was reported.
     */
    public boolean simulateScan(String text) {
        if (!spotAble || TextUtils.isEmpty(text)) {
            return false;
        }
        spotAble = false;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(text);
        } else {
            mainHandler.post(() -> deliver(text));
        }
        return true;
    }

    protected void deliver(String result) {
        if (mDelegate != null) {
            mDelegate.onScanQRCodeSuccess(result);
        }
    }
}
