/*
 * Returns a null binding config and leaves both creation hooks empty, so it adds no behaviour to
 * the base activity.
 */
package com.ly.lyyc.ui.page.guide;

import com.ly.lyyc.ui.page.current.CurrentBaseActivity;
import com.zalsatec.ui.page.DataBindingConfig;

public class GuideActivity extends CurrentBaseActivity {

    @Override
    protected void initViewModel() {
        super.initViewModel();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    protected void onCreateBeforeCurrent() {

    }

    @Override
    protected void onCreateAfterCurrent() {

    }
}
