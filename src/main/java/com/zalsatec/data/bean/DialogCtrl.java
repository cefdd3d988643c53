/*
 * Plain holder for a dialog's state: its mode, title, tip text, whether it is shown and a show
 * duration, hidden by default with showTime at -1.
 */
package com.zalsatec.data.bean;

public class DialogCtrl {

    /**
     * 弹窗样式
     */
    public enum DialogMode {
        DIALOG_MODE_WAIT,
        DIALOG_MODE_WAIT_CANCEL, //用户可自行取消
        DIALOG_MODE_SECONDDONFIRM,
        DIALOG_MODE_SECONDDONFIRM_CUSTOM
    }

    // 弹窗样式
    private DialogMode mDialogMode;

    // 标题
    private String title;

    // 提示文本
    private String tip;
    // true显示，false隐藏
    private boolean isShow = false;
    // 显示时长
    private int showTime = -1;
}
