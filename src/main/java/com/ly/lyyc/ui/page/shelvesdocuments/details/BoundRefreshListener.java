/*
 * Lets the activity's inner refresh listener be built with that activity as its enclosing
 * instance.
 */
package com.ly.lyyc.ui.page.shelvesdocuments.details;

class BoundRefreshListener extends ShelvesDocumentsDetailsActivity.RefreshListener {

    BoundRefreshListener(ShelvesDocumentsDetailsActivity activity) {
        activity.super();
    }
}
