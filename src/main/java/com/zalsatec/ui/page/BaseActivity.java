/*
 * Abstract page base that builds each activity's data-bound view from a DataBindingConfig supplied
 * by the subclass. onCreate runs a fixed sequence: subclass hook, registration in ActivityStack,
 * status bar styling, view-model setup, binding, use-case lifecycle observers, and observers that
 * turn the view model's toast and loading events into toasts and a loading popup. initViewModel
 * must create the view model, because getDataBindingConfig is read right after it and the config's
 * view model is dereferenced. The overlay-permission flag set here is also read by BaseFragment
 * when it shows toasts.
 */
package com.zalsatec.ui.page;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zalsatec.BaseApplication;
import com.zalsatec.ExtraResourceIds;
import com.zalsatec.StringIds;
import com.zalsatec.ResourceIds;
import com.zalsatec.domain.usercase.BaseUserCase;
import com.zalsatec.tools.LogUtils;

import java.util.ArrayList;

/**
 * 基类或父类
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Built on the first showWaitDialog call and reused for the rest of the activity's life.
     */
    private LoadingPopupView loadingPopup;

    private ViewDataBinding mBinding;

    private ViewModelProvider mActivityProvider;

    private ViewModelProvider mApplicationProvider;

    /**
     * true：悬浮窗显示， false系统默认
     */
    public boolean isWindow=false;

    /**
     * Throws IllegalStateException when the activity has no Application yet, that is, before it is
     * attached.
     */
    private @NonNull Application checkApplication(@NonNull Activity activity) {
        Application application = activity.getApplication();
        if (application == null) {
            throw new IllegalStateException("Your activity/fragment is not yet attached to "
                    + "Application. You can't request ViewModel before onCreate call.");
        }
        return application;
    }

    /**
     * 初始化ViewModel
     */
    protected abstract void initViewModel();

    /**
     * 界面继承元素定义
     */
    protected abstract DataBindingConfig getDataBindingConfig();

    /**
     * 创建view前通知
     */
    protected abstract void onCreateBefore();

    /**
     * 创建View后通知
     */
    protected abstract void onCreateAfter();

    protected void cancleWaitDialog() {
        if(loadingPopup!=null){
            loadingPopup.dismiss();
        }
    }

    /**
     * Null before onCreate has bound the view and after onDestroy has released it.
     */
    protected ViewDataBinding cautiousGetBinding() {
        return mBinding;
    }

    /**
     * 点击事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Runs for every touch event, including moves, so any touch on the page hides the soft
        // keyboard before normal dispatch.
        KeyboardUtils.hideSoftInput(this);
        return super.dispatchTouchEvent(event);
    }

    protected  <T extends ViewModel>  T  getActivityScopeViewModel(Class<T> modelClass){
        // The provider is created once and scoped to this activity, so repeated calls with the
        // same class return the same view model for the activity's lifetime.
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(this);
        }
        return mActivityProvider.get(modelClass);
    }

    protected  <T extends ViewModel>  T  getApplicationScopeViewModel(Class<T> modelClass){
        if (mApplicationProvider == null) {
            // The cast compiles only because BaseApplication can serve as a ViewModelStoreOwner.
            // View models fetched here are shared by every page that uses this method.
            mApplicationProvider = new ViewModelProvider((BaseApplication) getApplicationContext());
        }
        return mApplicationProvider.get(modelClass);
    }

    @Override
    public Resources getResources() {
        // Scales resource metrics so the screen width counts as 360 units in portrait, or the
        // height as 640 units in landscape. This also scales the 50 dp toast offset in showToast.
        if (ScreenUtils.isPortrait()) {
            return com.blankj.utilcode.util.AdaptScreenUtils.adaptWidth(super.getResources(), 360);
        }
        return com.blankj.utilcode.util.AdaptScreenUtils.adaptHeight(super.getResources(), 640);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        LogUtils.debug(getClass(),"onCreate ");
        // Runs before super.onCreate, so the subclass can act before the window and views exist.
        onCreateBefore();
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().pushActivity(this);
        // Colour 0 is fully transparent, and light mode requests dark status bar icons.
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this,0);
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this,true);

        //初始化VM
        initViewModel();

        //绑定view
        DataBindingConfig bindingConfig = getDataBindingConfig();
        // Read after initViewModel so the config can carry the view model the subclass just
        // created; the layout then becomes the activity content.
        ViewDataBinding binding = DataBindingUtil.setContentView(this, bindingConfig.getLayoutId());
        // Lets LiveData bound in the layout update only while this activity is active.
        binding.setLifecycleOwner(this);
        binding.setVariable(bindingConfig.getVariableId(), bindingConfig.getViewModel());
        SparseArray bindingParams = bindingConfig.getExtraBindings();
        // Variables added with addExtraBinding are applied in ascending key order, after the main
        // view-model variable.
        for(int i = 0; i < bindingParams.size(); i++) {
            binding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i));
        }
        mBinding=binding;

        //UseCase的生命周期感知
        ArrayList<BaseUserCase> useCases= bindingConfig.getViewModel().getUseCases();
        // Each use case is given the page class and observes this activity's lifecycle.
        for(BaseUserCase buc:useCases){
            buc.setClazz(getClass());
            getLifecycle().addObserver(buc);
        }

        //公共事件
        bindingConfig.getViewModel().toastEvent.observe(this,(msg)->{
            showToast(msg);
        });
        // Use cases post to this event through BaseViewModel.addUseCases: true shows the shared
        // loading popup and false dismisses it.
        bindingConfig.getViewModel().loadingEvent.observe(this,(isLodaing)->{
            if(isLodaing){
                showWaitDialog();
            }else{
                cancleWaitDialog();
            }
        });

        // Checked once per creation. When overlay permission is granted, toasts are drawn as
        // XToast windows instead of default toasts.
        isWindow= com.hjq.permissions.XXPermissions.isGranted(this,"android.permission.SYSTEM_ALERT_WINDOW");
        onCreateAfter();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.debug(getClass(),"onDestroy ");
        // Removes the entry pushed in onCreate. The binding is released after super.onDestroy, so
        // cautiousGetBinding returns null from then on.
        ActivityStack.getInstance().removeActivity(this);
        mBinding.unbind();
        mBinding=null;
    }

    /**
     *
     * 描述：系统浏览器打开链接.
     *
     **/
    protected void openUrlInBrowser(String url) {
        // Hands the parsed URI to whichever app handles ACTION_VIEW for it.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    public void showToast(String error) {
        // Uses a default duration of 2000 ms.
        showToast(error, 2000);
    }

    public void showToast(String error, int duration) {
        if (isWindow) {
            // Overlay toast: the layout is ExtraResourceIds.resourceValue, the message goes into
            // view ResourceIds.resourceValue, and it shows at the bottom, 50 dp up. It is built on
            // the application context, not on this activity.
            new com.hjq.xtoast.XToast<>(Utils.getApp()).setContentView(ExtraResourceIds.resourceValue).setDuration(duration).setAnimStyle(android.R.style.Animation_Translucent).setText(ResourceIds.resourceValue, error).setGravity(Gravity.BOTTOM).setYOffset((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics())).show();
        }else {
            com.hjq.toast.ToastUtils.show(error);
        }
    }

    protected void showWaitDialog() {
        // A delay of 0 means the popup stays until cancleWaitDialog dismisses it.
        showWaitDialog(getResources().getString(StringIds.loading), 0, null);
    }

    protected void showWaitDialog(String message) {
        showWaitDialog(message, 0, null);
    }

    protected void showWaitDialog(String message,long delay,Runnable runnable) {
        // The first call builds the popup with the default loading text, not message, and arms the
        // delay only then. Later calls reuse the popup, set message as its title and show it again
        // with no delay.
        if(loadingPopup==null){
            loadingPopup = (LoadingPopupView) new com.lxj.xpopup.XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .isLightNavigationBar(true)
                    .asLoading(getResources().getString(StringIds.loading))
                    .show();
            // A nonzero delay dismisses the popup automatically; runnable, when given, is passed
            // along to run with that dismissal.
            if(delay!=0){
                if(runnable!=null){
                    loadingPopup.delayDismissWith(delay, runnable);
                }else {
                    loadingPopup.delayDismiss(delay);
                }
            }
        }else {
            loadingPopup.setTitle(message);
            loadingPopup.show();
        }
    }


    protected void toggleSoftInput(){
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Shows the keyboard if it is hidden and hides it if it is shown. HIDE_NOT_ALWAYS keeps it
        // open when the user opened it explicitly.
        imm.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
