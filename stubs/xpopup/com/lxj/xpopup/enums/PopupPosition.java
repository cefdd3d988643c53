// Stands in for the unserved XPopup library (com.lxj.xpopup): the side a drawer popup opens from.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
