// Stands in for the unserved ToastUtils library (com.hjq.toast): a toast style builds the toast's view.
package com.hjq.toast.config;

import android.content.Context;
import android.view.View;

public interface IToastStyle<V extends View> {
    V createView(Context context);
}
