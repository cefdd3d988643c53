/*
 * Shared view-model base for the app's pages. It holds title-bar text and click events as
 * LiveData. It also holds the flags and warehouse code that CurrentBaseActivity copies from the
 * user record, and a user-info use case registered with the parent class.
 */
package com.ly.lyyc.ui.page.current;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.hjq.bar.OnTitleBarListener;
import com.ly.lyyc.domain.usercase.GetUserInfoCase;

/**
 * 此为基础的ViewModel，将常用的一些事件或者通用事件提取出来，放到当前的BaseViewModel中来，而非每个ViewModel各自声明
 */
public class BaseViewModel extends com.zalsatec.ui.page.BaseViewModel {
    public BaseViewModel(){
        // Field initializers run before this constructor body, and getUserInfoCase has no
        // initializer. So the instance created and registered here is the one pages use.
        addUseCases(getUserInfoCase = new GetUserInfoCase());
    }

    //标题
    public MutableLiveData<String> title = new MutableLiveData<String>();
    //副标题
    public MutableLiveData<String> rightTitle = new MutableLiveData<String>();
    //隐藏左按钮图标
    public MutableLiveData<Boolean> leftIconHidden = new MutableLiveData<Boolean>();
    //左按钮，点击事件
    public MutableLiveData<Boolean> leftClickEvent = new MutableLiveData<Boolean>();
    //右按钮，点击事件
    public MutableLiveData<Boolean> rightClickEvent = new MutableLiveData<Boolean>();
    //标题，点击事件
    public MutableLiveData<Boolean> titleClickEvent = new MutableLiveData<Boolean>();
    /**
     * 标题栏监听器
     */
    public OnTitleBarListener titleBarListener = new OnTitleBarListener() {
        // Title-bar clicks become LiveData values that the page observes. Title clicks set
        // nothing, so titleClickEvent is never set here.
        @Override
        public void onLeftClick(View v) {
            leftClickEvent.setValue(true);
        }

        @Override
        public void onTitleClick(View v) {
        }

        @Override
        public void onRightClick(View v) {
            rightClickEvent.setValue(true);
        }
    };

    //码单开关
    public MutableLiveData<Integer> mdOpen = new MutableLiveData<Integer>();
    //明码开关
    public MutableLiveData<Integer> lmOpen = new MutableLiveData<Integer>();
    //仓库编码
    public MutableLiveData<String> warehouseCode = new MutableLiveData<String>();

    /**
     * 获取用户信息
     */
    public GetUserInfoCase getUserInfoCase;

}
