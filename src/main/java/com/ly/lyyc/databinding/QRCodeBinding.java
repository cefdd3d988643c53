/*
 * Binds a QR scanning screen, made of a ZXingView scanner, an image view and two icon views under
 * a root ConstraintLayout, to a CurrentQRCodeViewModel, a ClickHandler and a ScanCallback. The
 * setters store variables and set dirty bits, and the model's flashOn LiveData sets bit 0x1
 * through onFieldChange. executeBindings then applies the icon drawable, the click listeners and
 * the scan delegate according to which bits are set. Clicks on the three image views reach
 * onItemClick with the id their ClickListener was built with, and onItemClick calls the matching
 * method of the ClickHandler it reads at click time.
 */
package com.ly.lyyc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class QRCodeBinding extends CurrentQRCodeBinding implements com.ly.lyyc.listener.ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.ImageView flashlightIcon;
    private final android.widget.ImageView torchIcon;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each listener carries a source id: mCallback1 is 1 on qrCodeImage, mCallback2 is 2 on
     * flashlightIcon and mCallback3 is 3 on torchIcon, and onItemClick switches on these ids.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bits: 0x1 is the flashOn value, 0x2 the model, 0x4 the click handler, 0x8 the scan callback
     * and 0x10 full invalidation. The initial -1 marks everything pending until the constructor's
     * invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public QRCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Expects 5 views: index 0 root, 1 scannerView, 2 qrCodeImage, 3 flashlightIcon and 4
        // torchIcon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private QRCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, slot 0, which holds flashOn.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[1]
        );
        this.qrCodeImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.flashlightIcon = (android.widget.ImageView) bindings[3];
        this.flashlightIcon.setTag(null);
        this.torchIcon = (android.widget.ImageView) bindings[4];
        this.torchIcon.setTag(null);
        this.scannerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ly.lyyc.listener.ClickListener(this, 2);
        mCallback3 = new com.ly.lyyc.listener.ClickListener(this, 3);
        mCallback1 = new com.ly.lyyc.listener.ClickListener(this, 1);
        // Sets 0x10, which matches all three masks used by executeBindings, so the first pass sets
        // the drawable, the listeners and the delegate.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsFlashLightOn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmIsFlashLightOn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsFlashLightOn, int fieldId) {
        // fieldId 0 reports a new LiveData value. It marks 0x1, so the next pass recomputes only
        // the icon drawable.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            setQrCodeModel((com.ly.lyyc.ui.page.current.qrcode.CurrentQRCodeViewModel) variable);
        }
        else if (5 == variableId) {
            setClickHandler((com.ly.lyyc.ui.page.current.qrcode.CurrentQRCodeActivity.ClickHandler) variable);
        }
        else if (6 == variableId) {
            setCallback((com.ly.lyyc.ui.page.current.qrcode.CurrentQRCodeActivity.ScanCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQrCodeModel(com.ly.lyyc.ui.page.current.qrcode.CurrentQRCodeViewModel QrCodeModel) {
        this.mViewModel = QrCodeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Sets 0x4, which no mask in executeBindings tests, so this setter triggers a rebind but
     * changes no view; only onItemClick uses the stored handler.
     */
    public void setClickHandler(com.ly.lyyc.ui.page.current.qrcode.CurrentQRCodeActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Sets 0x8, which is part of mask 0x18, so the next pass hands the new callback to
     * QrScanHelper.setScanDelegate on scannerView.
     */
    public void setCallback(com.ly.lyyc.ui.page.current.qrcode.CurrentQRCodeActivity.ScanCallback Callback) {
        this.mScanListener = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsFlashLightOn = null;
        android.graphics.drawable.Drawable vmIsFlashLightOnFlashlightIconContextGetResourcesGetDrawableVmIsFlashLightOnIcFlashlightCloseIconFlashlightIconContextGetResourcesGetDrawableIcFlashlightOpen = null;
        java.lang.Boolean vmIsFlashLightOnGetValue = null;
        com.ly.lyyc.ui.page.current.qrcode.CurrentQRCodeViewModel qrCodeModel = this.mViewModel;
        com.ly.lyyc.ui.page.current.qrcode.CurrentQRCodeActivity.ScanCallback callback = this.mScanListener;

        if ((dirtyFlags & 0x13L) != 0) {

                if (qrCodeModel != null) {
                    // read qrCodeModel.isFlashLightOn
                    vmIsFlashLightOn = qrCodeModel.flashOn;
                }
            // Registering null when there is no model drops any observer left on an earlier
            // model's flashOn.
            updateLiveDataRegistration(0, vmIsFlashLightOn);


            if (vmIsFlashLightOn != null) {
                // read qrCodeModel.isFlashLightOn.getValue()
                vmIsFlashLightOnGetValue = vmIsFlashLightOn.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(qrCodeModel.isFlashLightOn.getValue())
            vmIsFlashLightOnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsFlashLightOnGetValue);
            // After safeUnbox, a null model, LiveData or value reads as false, so flashlight_close
            // is chosen. Both drawables are loaded through the flashlight icon's own context.
            if((dirtyFlags & 0x13L) != 0) {
                if(vmIsFlashLightOnGetValue) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(qrCodeModel.isFlashLightOn.getValue()) ? @drawable/flashlight_open : @drawable/flashlight_close
                vmIsFlashLightOnFlashlightIconContextGetResourcesGetDrawableVmIsFlashLightOnIcFlashlightCloseIconFlashlightIconContextGetResourcesGetDrawableIcFlashlightOpen = ((vmIsFlashLightOnGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(flashlightIcon.getContext(), com.ly.lyyc.R.drawable.flashlight_open)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(flashlightIcon.getContext(), com.ly.lyyc.R.drawable.flashlight_close)));
        }
        // Listeners are attached only on full invalidation, because they are fixed objects that no
        // variable change affects.
        if ((dirtyFlags & 0x10L) != 0) {

            com.zalsatec.tools.view.ImageLoader.setClickListener(this.qrCodeImage, mCallback1);
            com.zalsatec.tools.view.ImageLoader.setClickListener(this.flashlightIcon, mCallback2);
            com.zalsatec.tools.view.ImageLoader.setClickListener(this.torchIcon, mCallback3);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.flashlightIcon, vmIsFlashLightOnFlashlightIconContextGetResourcesGetDrawableVmIsFlashLightOnIcFlashlightCloseIconFlashlightIconContextGetResourcesGetDrawableIcFlashlightOpen);
        }
        // Mask 0x18 is the callback bit plus invalidation, so the delegate is set on the first
        // pass and again whenever setCallback runs; a model change alone does not reset it.
        if ((dirtyFlags & 0x18L) != 0) {

            com.ly.lyyc.bindingadapter.QrScanHelper.setScanDelegate(this.scannerView, callback);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull1 = false;
        // clickHandler
        com.ly.lyyc.ui.page.current.qrcode.CurrentQRCodeActivity.ClickHandler clickHandler = this.mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull2 = false;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        switch(sourceId) {
            case 1: {

                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.close();
                }
                break;
            }
            case 2: {
                clickHandlerJavaLangObjectNull1 = (clickHandler) != (null);

                if (clickHandlerJavaLangObjectNull1) {
                    clickHandler.toggleFlashlight();
                }
                break;
            }
            case 3: {
                clickHandlerJavaLangObjectNull2 = (clickHandler) != (null);

                if (clickHandlerJavaLangObjectNull2) {
                    clickHandler.chooseImage();
                }
                break;
            }
        }
    }
}
