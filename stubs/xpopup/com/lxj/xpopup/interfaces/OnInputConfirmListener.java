// Stands in for the unserved XPopup library (com.lxj.xpopup): confirm button of an InputConfirmPopupView,
// handed the trimmed input text.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
