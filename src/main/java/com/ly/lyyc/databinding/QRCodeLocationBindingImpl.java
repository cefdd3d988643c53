/*
 * Binds a QR scan screen with a scanner view, a back/preview image, a flashlight toggle and an
 * album button. The flashOn LiveData of QRCodeLocationViewModel is observed in slot 0 and selects
 * the flashlight icon. The ScanCallback is handed to the scanner through QrScanHelper, and the
 * three image clicks route through ClickListener ids to LocationViewActions. Setters OR bits into
 * mDirtyFlags, and executeBindings takes and clears them under the lock, updating only the views
 * whose mask matches.
 */
package com.ly.lyyc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ly.lyyc.R;
import com.ly.lyyc.bindingadapter.QrScanHelper;
import com.ly.lyyc.listener.ClickListener;
import com.ly.lyyc.ui.page.shelvesdocuments.search.QRCodeLocationActivity;
import com.ly.lyyc.ui.page.shelvesdocuments.search.QRCodeLocationViewModel;
import com.zalsatec.tools.view.ImageLoader;

/**
 * Implements ClickListener.ClickHandler so that the three listeners built in the constructor
 * report their ids to onItemClick.
 */
public class QRCodeLocationBindingImpl extends QRCodeLocationBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView flashlightImage;
    @NonNull
    private final android.widget.ImageView albumImage;
    // listeners
    private final android.view.View.OnClickListener albumClickListener;
    private final android.view.View.OnClickListener flashlightClick;
    private final android.view.View.OnClickListener backClick;

    /**
     * Bit meanings: 0x1 flashOn value, 0x2 view model, 0x4 action listener, 0x8 scan callback,
     * 0x10 full rebind. The field starts as all ones until the constructor's invalidateAll
     * replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public QRCodeLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bindings: 0 is the root, 1 the ZXingView scanner, 2 previewImage, 3 flashlightImage
        // and 4 albumImage. There are no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QRCodeLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field reserves observable slot 0 for flashOn.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[1]
            );
        this.previewImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.flashlightImage = (android.widget.ImageView) bindings[3];
        this.flashlightImage.setTag(null);
        this.albumImage = (android.widget.ImageView) bindings[4];
        this.albumImage.setTag(null);
        this.scanView.setTag(null);
        setRootTag(root);
        // listeners
        this.albumClickListener = new ClickListener(this, 3);
        this.flashlightClick = new ClickListener(this, 1);
        this.backClick = new ClickListener(this, 2);
        // Forces the first pass to attach the click listeners and the scan delegate, and to set
        // the flashlight icon.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to both the 0x13 and 0x18 masks and is the only bit of the
                // click-listener block, so this one bit redoes the whole screen.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, flashOn, is observed; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onTorchStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onTorchStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        // fieldId 0 is the whole-value change that LiveData reports. It marks 0x1 so the next pass
        // swaps the flashlight icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setPresenter((QRCodeLocationViewModel) variable);
        }
        else if (5 == variableId) {
            setActionListener((QRCodeLocationActivity.LocationViewActions) variable);
        }
        else if (6 == variableId) {
            setScanListener((QRCodeLocationActivity.ScanCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x4, which no mask in executeBindings tests. onItemClick reads presenter at each click,
     * so the new listener takes effect without any redrawing.
     */
    public void setActionListener(@Nullable QRCodeLocationActivity.LocationViewActions ActionListener) {
        this.presenter = ActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Sets 0x8 so that the 0x18 block hands the new callback to the scanner.
     */
    public void setScanListener(@Nullable QRCodeLocationActivity.ScanCallback ScanListener) {
        this.handler = ScanListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Sets 0x2 so that the 0x13 block re-registers slot 0 against the new view model's flashOn and
     * recomputes the icon.
     */
    public void setPresenter(@Nullable QRCodeLocationViewModel Presenter) {
        this.searchModel = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change made during this pass sets
        // new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QRCodeLocationViewModel searchViewModel = searchModel;
        QRCodeLocationActivity.ScanCallback scanListener = handler;
        android.graphics.drawable.Drawable flashlightImageViewAndroidContextContextGetDrawableFlashlightImageViewAndroidContextContextGetDrawableFlashlightOpenFlashlightImageViewAndroidContextContextGetDrawableFlashlightClose = null;
        LiveData<java.lang.Boolean> searchViewModelFlashOn = null;
        java.lang.Boolean searchViewModelFlashOnJavaLangObjectNull = null;
        boolean searchViewModelFlashOnBooleanValue = false;

        // Example: toggling the torch posts to flashOn and onTorchStateChanged sets 0x1. 0x1 &
        // 0x13 is non-zero while 0x1 & 0x10 and 0x1 & 0x18 are zero, so only the icon is
        // recomputed and set.
        if ((dirtyFlags & 0x13L) != 0) {



                if (searchViewModel != null) {
                    // read searchViewModel.flashOn
                    searchViewModelFlashOn = searchViewModel.flashOn;
                }
                // Re-points slot 0 at the current flashOn LiveData, or clears the slot when the
                // view model is null.
                updateLiveDataRegistration(0, searchViewModelFlashOn);



                searchViewModelFlashOnJavaLangObjectNull = (searchViewModelFlashOn != null) ? (searchViewModelFlashOn.getValue()) : null;


                // safeUnbox maps a null LiveData or a null value to false, which selects
                // flashlight_close.
                searchViewModelFlashOnBooleanValue = ViewDataBinding.safeUnbox(searchViewModelFlashOnJavaLangObjectNull);
            if ((dirtyFlags & 0x13L) != 0) {
                if (searchViewModelFlashOnBooleanValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                    // read searchViewModel.flashOn.getValue() ? @drawable/flashlight_open : @drawable/flashlight_close
                    flashlightImageViewAndroidContextContextGetDrawableFlashlightImageViewAndroidContextContextGetDrawableFlashlightOpenFlashlightImageViewAndroidContextContextGetDrawableFlashlightClose = ((searchViewModelFlashOnBooleanValue) ? (AppCompatResources.getDrawable(flashlightImage.getContext(), R.drawable.flashlight_open)) : (AppCompatResources.getDrawable(flashlightImage.getContext(), R.drawable.flashlight_close)));
        }
        // Click listeners are attached only on a full invalidate: previewImage runs id 2
        // (close), flashlightImage runs id 1 (toggleFlash), albumImage runs id 3 (pickImage).
        if ((dirtyFlags & 0x10L) != 0) {
            ImageLoader.setClickListener(this.previewImage, this.backClick);
            ImageLoader.setClickListener(this.flashlightImage, this.flashlightClick);
            ImageLoader.setClickListener(this.albumImage, this.albumClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.flashlightImage, flashlightImageViewAndroidContextContextGetDrawableFlashlightImageViewAndroidContextContextGetDrawableFlashlightOpenFlashlightImageViewAndroidContextContextGetDrawableFlashlightClose);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs when the scan callback changes or on a full rebind. A null callback is passed
            // to QrScanHelper as is.
            QrScanHelper.setScanDelegate(this.scanView, scanListener);
        }
    }

    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // presenter is read when the click happens, and a null presenter makes the click do
        // nothing. An id outside 1 to 3 matches no case and is ignored.
        switch(callbackArg_0) {
            case 1: {
                // actionListener
                QRCodeLocationActivity.LocationViewActions actionListener = presenter;
                // actionListener != null
                boolean actionListenerJavaLangObjectNull = false;


                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {




                    actionListener.toggleFlash();
                }
                break;
            }
            case 2: {
                // actionListener
                QRCodeLocationActivity.LocationViewActions actionListener = presenter;
                // actionListener != null
                boolean actionListenerJavaLangObjectNull = false;


                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {




                    actionListener.close();
                }
                break;
            }
            case 3: {
                // actionListener
                QRCodeLocationActivity.LocationViewActions actionListener = presenter;
                // actionListener != null
                boolean actionListenerJavaLangObjectNull = false;


                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {




                    actionListener.pickImage();
                }
                break;
            }
        }
    }
}
