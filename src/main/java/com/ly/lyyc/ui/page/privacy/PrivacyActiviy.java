/*
 * Shows the privacy page by binding an activity-scoped PrivacyViewModel into the act_privacy
 * layout; the hooks before and after creation do nothing.
 */
package com.ly.lyyc.ui.page.privacy;

import com.ly.lyyc.R;
import com.ly.lyyc.ui.page.current.CurrentBaseActivity;
import com.zalsatec.ui.page.DataBindingConfig;

public class PrivacyActiviy extends CurrentBaseActivity {

    private PrivacyViewModel mViewModel;

    @Override
    protected void onCreateBeforeCurrent() {

    }

    @Override
    protected void onCreateAfterCurrent() {

    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.act_privacy, 27, mViewModel);
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // getDataBindingConfig hands this field to the layout, so it has to be set before that
        // method is called.
        mViewModel = getActivityScopeViewModel(PrivacyViewModel.class);
    }

    @Override
    protected boolean getUserInfo() {
        return false;
    }
}
