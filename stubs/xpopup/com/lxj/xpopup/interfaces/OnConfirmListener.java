// Stands in for the unserved XPopup library (com.lxj.xpopup): confirm button of a ConfirmPopupView.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
