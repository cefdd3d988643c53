/*
 * Base activity for this app's pages: it locks portrait orientation, sends the title bar's left
 * click to leftBtn, and keeps user info in sync. onCreateAfter observes the page view-model's user
 * use case. It copies each user into the application-scope AppViewModel and into the page's
 * lmOpen, mdOpen and warehouseCode, and onResume asks for a reload. The class also throttles
 * clicks, turns back presses into a double-press exit on MainActivity, and chooses between two
 * toast styles.
 */
package com.ly.lyyc.ui.page.current;

import android.content.pm.ActivityInfo;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.ToastUtils;
import com.hjq.xtoast.XToast;
import com.ly.lyyc.AppViewModel;
import com.ly.lyyc.R;
import com.ly.lyyc.data.been.User;
import com.ly.lyyc.ui.page.main.MainActivity;
import com.zalsatec.tools.LogUtils;
import com.zalsatec.ui.page.ActivityStack;
import com.zalsatec.ui.page.BaseActivity;

/**
 * 仅供当前项目的根页面基类
 */
public abstract class CurrentBaseActivity extends BaseActivity {
    protected AppViewModel mMyApplictionViewModel;

    /**
     * The field is static, so the click throttle is shared by every page rather than kept per
     * activity.
     */
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 500;

    protected static boolean isCanClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        // Each call updates lastClickTime even when the click is refused. Calls at 1000, 1300 and
        // 1700 ms give true, false, false, since each gap is under 500.
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }

    @Override
    protected void initViewModel() {
        //使用application级别的viewModel共享数据
        mMyApplictionViewModel = getApplicationScopeViewModel(AppViewModel.class);
    }

    /**
     * 是否获取用户信息
     */
    protected boolean getUserInfo() {
        return true;
    }

    /**
     * 左按钮事件处理
     */
    protected boolean leftBtn() {
        finish();
        return true;
    }

    @Override
    protected void onCreateAfter() {
        // The data-binding config's view model must be this package's BaseViewModel, or the cast
        // throws.
        BaseViewModel baseViewModel = (BaseViewModel) getDataBindingConfig().getViewModel();
        //通用顶部标题左按钮点击事件
        baseViewModel.leftClickEvent.observe(this, aBoolean -> {
            LogUtils.error(getClass(),"leftBtn "+aBoolean);
            leftBtn();
        });

        if (getUserInfo()) {
            //准备数据
            baseViewModel.getUserInfoCase.getUser().observe(this, (User user) -> {
                if (user != null) {
                    //共享用户信息
                    mMyApplictionViewModel.getUserLiveData().setValue(user);
                    //是否开启明码包装
                    baseViewModel.lmOpen.setValue(user.getIsLmOpen());
                    //是否开启码单包装
                    baseViewModel.mdOpen.setValue(user.getIsMdOpen());
                    baseViewModel.warehouseCode.setValue(user.getWarehouseCode());
                }

            });
        }


        // User data that is already shared is copied in straight away. A page opened after the
        // user was loaded elsewhere gets the flags without waiting for its own observer.
        if(mMyApplictionViewModel.getUserLiveData() != null && mMyApplictionViewModel.getUserLiveData().getValue() != null) {
            //是否开启明码包装
            baseViewModel.lmOpen.setValue(mMyApplictionViewModel.getUserLiveData().getValue().getIsLmOpen());
            //是否开启码单包装
            baseViewModel.mdOpen.setValue(mMyApplictionViewModel.getUserLiveData().getValue().getIsMdOpen());
            baseViewModel.warehouseCode.setValue(mMyApplictionViewModel.getUserLiveData().getValue().getWarehouseCode());
        }
        // This call runs last, so subclasses find the observers already registered and any shared
        // values already copied.
        onCreateAfterCurrent();

    }

    protected abstract void onCreateAfterCurrent();

    @Override
    protected void onCreateBefore() {
        //强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //子类处理需要做的业务
        onCreateBeforeCurrent();
    }

    protected abstract void onCreateBeforeCurrent();

    private long mExitTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (ActivityStack.getInstance().currentActivity() instanceof MainActivity) {
                // On MainActivity the first back press only shows a hint and stores the time, and
                // a second press within 2000 ms finishes. For example, presses at 0 and 1500 ms
                // exit, while presses at 0 and 2500 ms show the hint twice.
                if (System.currentTimeMillis() - mExitTime > 2000L) {
                    showToast(getResources().getString(R.string.back_2_finish));
                    mExitTime = System.currentTimeMillis();
                } else {
                    finish();
                }
            } else {
                // Other pages hand the key to leftBtn, which finishes the page by default. Its
                // return value decides whether the key is consumed.
                return leftBtn();
            }


            return true;
        }
        return false;
    }

    @Override
    public void showToast(String msg, int mode) {
        // When isWindow is set, an XToast is shown from the application context, centred and
        // offset by 50 dp converted to pixels, with mode as its duration. Otherwise ToastUtils
        // shows the text and mode is not used.
        if(isWindow){
            new XToast<>(Utils.getApp()).setContentView(R.layout.m_toast_hint)
                    .setDuration(mode)
                    .setAnimStyle(android.R.style.Animation_Translucent)
                    .setText(R.id.toast_tv, msg)
                    .setGravity(Gravity.CENTER)
                    .setYOffset(
                            (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()))
                    )
                    .show();
        }else {
            ToastUtils.setGravity(Gravity.CENTER);
            ToastUtils.show(msg);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        //在当前页面再次获取一下用户信息
        if (getUserInfo()) {
            ((BaseViewModel) getDataBindingConfig().getViewModel()).getUserInfoCase.loadUserInfo();
        }
    }
}
