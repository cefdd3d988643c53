/*
 * Click listener that remembers an item position and reports it, together with the clicked view,
 * to a ClickHandler.
 */
package com.ly.lyyc.listener;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    final ClickHandler callback;
    final int position;

    public ClickListener(ClickHandler callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Reports the position given at construction, not the view's current position.
        callback.onItemClick(position, view);
    }

    public interface ClickHandler {
        void onItemClick(int position, View view);
    }
}
