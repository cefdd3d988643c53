// Stands in for the unserved XPopup library (com.lxj.xpopup): the options XPopup.Builder hands to a popup.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss;
    public boolean hasStatusBarShadow;
    public boolean isDarkTheme;
    public boolean isLightNavigationBar;
    public boolean autoDismiss = true;
    public PopupPosition popupPosition;
}
