/*
 * Scans a barcode, either live from the camera or from a gallery image, and looks up a storage
 * location by that code within the user's warehouse. When the use case answers with location info,
 * or null, the activity returns it as its result and finishes. When the use case sends areas
 * instead, a dialog lets the user pick an area and save the scanned code as a new location. The
 * camera permission is requested on each resume, the camera starts only once it is granted, and it
 * is stopped in onStop.
 */
package com.ly.lyyc.ui.page.shelvesdocuments.search;

import android.Manifest;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.ly.lyyc.R;
import com.ly.lyyc.databinding.QRCodeLocationBinding;
import com.ly.lyyc.image.PickerMimeTypes;
import com.ly.lyyc.utils.UriPathUtils;
import com.ly.lyyc.data.been.Area;
import com.ly.lyyc.data.been.LocationInfo;
import com.ly.lyyc.ui.page.current.CurrentBaseActivity;
import com.zalsatec.tools.LogUtils;
import com.zalsatec.ui.page.DataBindingConfig;

import java.util.ArrayList;
import java.util.List;

public class QRCodeLocationActivity extends CurrentBaseActivity {


    private QRCodeLocationViewModel mViewModel;
    private String barCode;
    /**
     * Taken from the binding in onCreateAfterCurrent; the flash observer, the dialogs, the
     * permission callback and the scan callback all use it after that point.
     */
    private ZXingView mZXingView;
    /**
     * Once set it stays true, so the permission settings page is opened at most once for each
     * activity instance.
     */
    private boolean settingsOpened;
    private ConfirmPopupView dialog;
    @Override
    protected void initViewModel() {
        super.initViewModel();
        mViewModel = getActivityScopeViewModel(QRCodeLocationViewModel.class);
    }
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Binds the view model, the button actions and the scanner delegate into the layout under
        // the given binding slots.
        return new DataBindingConfig(R.layout.act_shelvesdocuments_scan_qrcode, 27, mViewModel)
                .addExtraBinding(5, new LocationViewActions())
                .addExtraBinding(6, new ScanCallback());
    }

    @Override
    protected void onCreateBeforeCurrent() {

    }

    @Override
    protected void onCreateAfterCurrent() {
        // Has to be read before the observers below run, because the flash observer calls it.
        mZXingView = ((QRCodeLocationBinding)cautiousGetBinding()).scanView;
        mViewModel.locationUseCase.getLocationInfo().observe(this, new Observer<LocationInfo>() {
            @Override
            public void onChanged(LocationInfo locationInfo) {
                // A null answer still finishes the page. It returns a LocationInfo holding the
                // scanned code with ylId -1, so the caller can still see the code.
                if(locationInfo ==null){
                    locationInfo = new LocationInfo();
                    locationInfo.setYlCode(barCode);
                    locationInfo.setYlId(-1);
                }
                LocationInfo finalLocationInfo = locationInfo;
                // The result goes back on the launching intent under the key "LocationInfo".
                setResult(RESULT_OK, getIntent().putExtra("LocationInfo",finalLocationInfo));
                finish();
            }
        });
        mViewModel.locationUseCase.getAreas().observe(this, new Observer<List<Area>>() {
            @Override
            public void onChanged(List<Area> areas) {
                // Each areas emission stores the list and opens a new add-location dialog,
                // replacing whatever the dialog field held before.
                mViewModel.areaList.setValue(areas);
                addLocation();
            }
        });
        mViewModel.selectedArea.observe(this, new Observer<Area>() {
            @Override
            public void onChanged(Area area) {
                // The picked area's name replaces the please_select text in the open dialog's
                // content view.
                if(dialog!=null)
                dialog.getContentTextView().setText(area.getYaName());
            }
        });
        mViewModel.flashOn.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isOn) {
                if(isOn){
                    // flashOn starts as false in the view model, so the first toggle turns the
                    // light on.
                    mZXingView.openFlashlight();
                }else{
                    mZXingView.closeFlashlight();
                }
            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the scanner view once the activity itself has been destroyed.
        mZXingView.onDestroy();
    }

    private void addLocation(){
        // Uses the dialog_select_list layout. The again_input button dismisses the dialog and
        // restarts spotting, and the add_location button saves the scanned code.
        dialog = (ConfirmPopupView) new XPopup.Builder(this)
                .isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false).asConfirm(
                        getResources().getString(R.string.add_location_tip_2),
                        getResources().getString(R.string.please_select),
                        getResources().getString(R.string.again_input),
                        getResources().getString(R.string.add_location),
                        new OnConfirmListener(){

                            @Override
                            public void onConfirm() {
                                dialog.dismissWith(this::confirmSave);
                            }

                            private void confirmSave(){
                                // selectedArea is set only by the picker; confirming before an
                                // area is picked prompts for one and resumes spotting.
                                if(mViewModel.selectedArea.getValue()==null){
                                    showToast(getResources().getString(R.string.please_select));
                                    mZXingView.startSpotAndShowRect();
                                    return;
                                }
                                // Saves the last scanned barCode together with the warehouse and
                                // the picked area's id.
                                mViewModel.locationUseCase.saveLocation(barCode,mViewModel.warehouse.getValue(),mViewModel.selectedArea.getValue().getYaId());
                            }
                        }, new OnCancelListener(){

                            @Override
                            public void onCancel() {
                                dialog.dismissWith(this::restartScan);
                            }

                            private void restartScan(){

                                mZXingView.startSpotAndShowRect();
                            }
                        }, false, R.layout.dialog_select_list)
                .show();
        // The content text doubles as the area selector, so tapping it opens the picker.
        dialog.findViewById(R.id.tv_content).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                showSelectArea();
            }
        });
    }

    private void showSelectArea(){
        OptionPicker picker = new OptionPicker(this);
        // The picked position indexes straight into areaList, which works because names below are
        // built from that same list in the same order.
        picker.setOnOptionPickedListener((int position, Object item)-> mViewModel.selectedArea.setValue(mViewModel.areaList.getValue().get(position)));

        List<String> names = new ArrayList<>();
        for(Area area:mViewModel.areaList.getValue()){
            names.add(area.getYaName());
        }

        picker.setData(names);
        picker.show();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Asked again on every resume, including after coming back from the settings page, so the
        // camera restarts whenever the page returns to the foreground.
        XXPermissions.with(this).permission(Manifest.permission.CAMERA).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> list, boolean allGranted) {
                String s = list.toString();
                LogUtils.error(getClass(), "permissions " + s);
                if (!allGranted) {
                    showToast("摄像头权限获取失败");
                    finish();
                } else {
                    // Recognises every supported barcode format, and no decode hints are passed.
                    mZXingView.setType(BarcodeType.ALL, null);
                    mZXingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
                    mZXingView.startSpotAndShowRect();
                }
            }

            @Override
            public void onDenied(List<String> list, boolean never) {
                // never means the permission was permanently denied. The first time, the settings
                // page is opened.
                if (never) {
                    showToast("摄像头权限获取失败，请手动授予");
                    if (settingsOpened) {
                        // Back from settings still without the permission: the page closes
                        // instead of opening settings again.
                        finish();
                        return;
                    }
                    settingsOpened = true;
                    XXPermissions.startPermissionActivity(QRCodeLocationActivity.this, list);
                } else {
                    // After a plain denial only a toast is shown, and the request runs again on
                    // the next resume.
                    showToast("摄像头权限获取失败，请手动授予");
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with the camera start in onResume, so the camera runs only while the page is
        // visible.
        mZXingView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框

    }

    public class ScanCallback implements QRCodeView.Delegate
    {

        @Override
        public void onScanQRCodeOpenCameraError() {
            LogUtils.debug(ScanCallback.class,"onScanQRCodeOpenCameraError ");
            // TODO: 打开相机出错

        }

        @Override
        public void onScanQRCodeSuccess(String result) {
            LogUtils.debug(ScanCallback.class , "onScanQRCodeSuccess result " + result);

            // A null result means nothing could be decoded, so only a toast is shown and nothing
            // is looked up.
            if (result != null) {
                // Kept in a field for the placeholder in the location observer and for
                // saveLocation in the add-location dialog.
                barCode = result;
                mViewModel.locationUseCase.loadLocationByCode(barCode, mViewModel.warehouse.getValue());
            } else {
                showToast("无法识别");
            }
        }

        @Override
        public void onCameraAmbientBrightnessChanged(boolean isDark) {
            // Adds ambientBrightnessTip to the scan box tip once while it is dark and removes it
            // when the light returns. For example, tip T becomes T plus the hint in the dark, and
            // substring before indexOf gives back T.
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
    public class LocationViewActions{
        public void close(){
            finish();
        }
        public void toggleFlash(){
            // The unboxing relies on flashOn never being null, which the view model's constructor
            // ensures.
            mViewModel.flashOn.setValue(!mViewModel.flashOn.getValue());
        }
        public void pickImage(){

            // Opens the gallery for a single image. Only the first result is decoded, and a null
            // or empty result does nothing.
            PictureSelector.create(QRCodeLocationActivity.this)
                    .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                    .imageEngine(PickerMimeTypes.getInstance())
                    .maxSelectNum(1)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onCancel() {
                            LogUtils.error(getClass(),"PictureSelector onCancel");
                        }

                        @Override
                        public void onResult(List<LocalMedia> result) {
                            LogUtils.error(getClass(),"PictureSelector " + result);
                            if(result != null && result.size()>0){
                                LogUtils.error(getClass(),"PictureSelector "+"Build.VERSION.SDK_INT "+Build.VERSION.SDK_INT);
                                // On Android Q and later the returned path is parsed as a Uri and
                                // turned into a file path with UriPathUtils before decoding. Older
                                // versions decode the returned path directly.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                                    Uri uri = Uri.parse(result.get(0).getPath());

                                    String DecodeImagePath;
                                    LogUtils.debug(getClass(), "UriToPath " + String.valueOf(uri));
                                    DecodeImagePath =UriPathUtils.getPath(QRCodeLocationActivity.this,uri);
                                    LogUtils.error(getClass(),"UriToPath "+ DecodeImagePath);
                                    mZXingView.decodeQRCode(DecodeImagePath);
                                } else {
                                    LogUtils.debug(getClass(), "UriToPath result.get(0).getPath()"+result.get(0).getPath());
                                    mZXingView.decodeQRCode(result.get(0).getPath());
                                }
                            }
                        }
                    });
        }
    }
}
