package com.ly.lyyc.ui.page.current;

import android.view.View;

import androidx.lifecycle.q;

import com.hjq.bar.OnTitleBarListener;
import com.ly.lyyc.domain.usercase.GetUserInfoCase;

/**
 * 此为基础的ViewModel，将常用的一些事件或者通用事件提取出来，放到当前的BaseViewModel中来，而非每个ViewModel各自声明
 */
public class BaseViewModel extends com.zalsatec.ui.page.BaseViewModel {
    /**
     * getUserInfoCase is assigned inside the addUseCases call, so it is non-null for every
     * instance.
     */
    public BaseViewModel(){
        addUseCases(getUserInfoCase = new GetUserInfoCase());
    }

    //标题
    public q<String> titleText = new q<String>();
    //副标题
    public q<String> subtitleText = new q<String>();
    //左按钮，点击事件
    public q<Boolean> leftClickEvent = new q<Boolean>();
    //右按钮，点击事件
    public q<Boolean> rightClickEvent = new q<Boolean>();
    //标题，点击事件
    public q<Boolean> titleClickEvent = new q<Boolean>();
    /**
     * 标题栏监听器
     */
    public OnTitleBarListener titleBarListener = new OnTitleBarListener() {
        // Left clicks only feed leftClickEvent, which CurrentBaseActivity observes to call
        // leftBtn.
        @Override
        public void onLeftClick(View v) {
            leftClickEvent.n(true);
        }

        // Title clicks do nothing here, and titleClickEvent is never set in this class.
        @Override
        public void onTitleClick(View v) {
        }

        @Override
        public void onRightClick(View v) {
            rightClickEvent.n(true);
        }
    };

    //码单开关
    public q<Integer> mdOpen = new q<Integer>();
    //明码开关
    public q<Integer> lmOpen = new q<Integer>();
    //仓库编码
    public q<String> warehouseCode = new q<String>();

    /**
     * 获取用户信息
     */
    public GetUserInfoCase getUserInfoCase;

}
