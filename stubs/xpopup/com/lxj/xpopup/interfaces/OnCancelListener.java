// Stands in for the unserved XPopup library (com.lxj.xpopup): cancel button of a ConfirmPopupView.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
