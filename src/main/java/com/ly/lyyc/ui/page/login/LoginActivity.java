/*
 * Runs the login screen: it prefills the saved user name and password, enables login only when
 * both are filled, and sends them to LoginUserCase. A returned user with identity 1 is published
 * to the application view model and opens MainActivity; any other non-null user shows an error. On
 * each resume it first asks for privacy consent and, once that is stored, for the
 * SYSTEM_ALERT_WINDOW permission, each through an XPopup confirm dialog held in one shared field.
 */
package com.ly.lyyc.ui.page.login;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.ly.lyyc.R;
import com.ly.lyyc.data.datastore.DataStore_key;
import com.ly.lyyc.ui.page.current.CurrentBaseActivity;
import com.ly.lyyc.ui.page.main.MainActivity;
import com.ly.lyyc.ui.page.privacy.PrivacyActiviy;
import com.zalsatec.data.DataStore.DataStore_Tool;
import com.zalsatec.tools.LogUtils;
import com.zalsatec.ui.page.DataBindingConfig;

import java.util.List;

public class LoginActivity extends CurrentBaseActivity {
    /**
     * 绑定的viewModel
     */
    private LoginViewModel mViewModel;
    /**
     * Holds whichever dialog was built last, privacy or permission; the listeners read this field,
     * so they act on that dialog.
     */
    private ConfirmPopupView dialog;

    @Override
    protected void onCreateBeforeCurrent() {

    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        mViewModel = getActivityScopeViewModel(LoginViewModel.class);
    }

    @Override
    protected boolean getUserInfo() {
        return false;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {

        // The view model and a LoginHandler are both attached to the act_login binding, giving the
        // layout the input values and onLoginClick.
        return new DataBindingConfig(R.layout.act_login, 27, mViewModel)
                .addExtraBinding(5, new LoginHandler());
    }


    public class LoginHandler {
        public void onLoginClick() {
            // An empty user name or an empty password gives the same null_userorpassword toast and
            // sends no request.
            if (TextUtils.isEmpty(mViewModel.userName.getValue()))
                mViewModel.toastEvent.setValue(getResources().getString(R.string.null_userorpassword));
            else if (TextUtils.isEmpty(mViewModel.password.getValue()))
                mViewModel.toastEvent.setValue(getResources().getString(R.string.null_userorpassword));
            else {
                // The user name is saved before the request, so it is kept even if login fails;
                // the password is saved only after a successful login.
                DataStore_Tool.getInstance().setDataValue(DataStore_key.userName, mViewModel.userName.getValue());
                mViewModel.userCase.login(mViewModel.userName.getValue(), mViewModel.password.getValue());
            }
        }
    }

    @Override
    protected void onCreateAfterCurrent() {
        // Fields are prefilled before the observers below are added, so their first call already
        // sees both values and sets loginEnabled.
        mViewModel.userName.setValue(DataStore_Tool.getInstance().getDataValue(DataStore_key.userName, ""));
        mViewModel.password.setValue(DataStore_Tool.getInstance().getDataValue(DataStore_key.userPassWord, ""));

        // A null user is ignored; identity 1 saves the password, publishes the user and replaces
        // this screen with MainActivity, while identity 2 only shows the user_error toast.
        mViewModel.userCase.getUser().observe(this, user -> {
            if (user != null) {
                if (user.getIdentity() == 1) {
                    DataStore_Tool.getInstance().setDataValue(DataStore_key.userPassWord, mViewModel.password.getValue());
                    mMyApplictionViewModel.getLoginUser().setValue(user);
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                } else {
                    mViewModel.toastEvent.postValue(getResources().getString(R.string.user_error));
                }

            }

        });

        // Both observers check the current values of both fields, so a change to either recomputes
        // loginEnabled; clearing the password disables login even with a user name set.
        mViewModel.userName.observe(this, s -> {
            if (TextUtils.isEmpty(mViewModel.userName.getValue()) || TextUtils.isEmpty(mViewModel.password.getValue()))
                mViewModel.loginEnabled.setValue(false);
            else
                mViewModel.loginEnabled.setValue(true);
        });
        mViewModel.password.observe(this, s -> {
            if (TextUtils.isEmpty(mViewModel.userName.getValue()) || TextUtils.isEmpty(mViewModel.password.getValue()))
                mViewModel.loginEnabled.setValue(false);
            else
                mViewModel.loginEnabled.setValue(true);
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Privacy comes first and the permission dialog is offered only once it is accepted; since
        // this runs on every resume, both checks repeat until they pass.
        if (!DataStore_Tool.getInstance().getDataValue(DataStore_key.peivacyAccept, false)) {
            getprivacy();
        } else if (!XXPermissions.isGranted(this, Manifest.permission.SYSTEM_ALERT_WINDOW)) {
            getWindowPermissions();
        }
    }

    private void getWindowPermissions() {
        // Back and outside taps do not close the dialog, so it ends only through confirm, cancel
        // or the close button.
        dialog = new XPopup.Builder(this)
                .isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asConfirm(
                        getResources().getString(R.string.permissions),
                        getResources().getString(R.string.permissions_alert_window),
                        getResources().getString(R.string.dig_confirm_dismiss),
                        getResources().getString(R.string.confirm),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The result arrives later through the callback; the dialog is
                                // dismissed right after the request starts, without waiting for
                                // it.
                                XXPermissions.with(LoginActivity.this).permission(Manifest.permission.SYSTEM_ALERT_WINDOW)
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(List<String> list, boolean isAll) {
                                                String s = list.toString();
                                                LogUtils.error(this.getClass(), "permissions " + s);
                                                // A partial grant is treated like a denial; only a
                                                // full grant sets the inherited isWindow flag.
                                                if (!isAll) {
                                                    mViewModel.toastEvent.setValue(LoginActivity.this.getResources().getString(R.string.permissions_alert_window_err));
                                                } else {
                                                    isWindow = true;
                                                }
                                            }

                                            @Override
                                            public void onDenied(List<String> list, boolean never) {
                                                mViewModel.toastEvent.setValue(LoginActivity.this.getResources().getString(R.string.permissions_alert_window_err));
                                            }
                                        });
                                dialog.dismiss();
                            }
                        },
                        new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                // The error toast is shown only after the dialog has been
                                // dismissed.
                                dialog.dismissWith(() -> postWindowPermissionError());
                            }

                            private void postWindowPermissionError() {
                                mViewModel.toastEvent.setValue(LoginActivity.this.getResources().getString(R.string.permissions_alert_window_err));
                            }
                        }, false, R.layout.dialog_tip);

        dialog.show();
        // The close button of the dialog_tip layout is looked up after show and acts like cancel:
        // dismiss, then the error toast.
        dialog.findViewById(R.id.dig_btn_close).setOnClickListener(v -> dialog.dismissWith(this::postWindowPermissionError));
    }

    private void postWindowPermissionError() {
        mViewModel.toastEvent.setValue(LoginActivity.this.getResources().getString(R.string.permissions_alert_window_err));
    }

    private void getprivacy() {
        // The message is left empty because tv_content_2 is filled with styled, clickable text
        // after the dialog is shown.
        dialog = new XPopup.Builder(this)
                .isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asConfirm(
                        getResources().getString(R.string.privacy),
                        "",
                        getResources().getString(R.string.privacy_no),
                        getResources().getString(R.string.privacy_yes),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Consent is stored first; the permission check runs only after
                                // dismissal, so the permission dialog takes over the dialog field
                                // once this one is gone.
                                DataStore_Tool.getInstance().setDataValue(DataStore_key.peivacyAccept, true);
                                dialog.dismissWith(() -> checkWindowPermission());
                            }

                            private void checkWindowPermission() {

                                if (!XXPermissions.isGranted(LoginActivity.this, Manifest.permission.SYSTEM_ALERT_WINDOW))
                                    getWindowPermissions();

                            }

                        },
                        new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                // Declining privacy closes the login screen.
                                finish();
                            }
                        }, false, R.layout.dialog_tip);

        dialog.show();
        // The close button is hidden so the privacy dialog can only be answered with yes or no.
        dialog.findViewById(R.id.dig_btn_close).setVisibility(View.GONE);
        TextView textView = (TextView) dialog.findViewById(R.id.tv_content_2);
        // Opening the privacy page dismisses the dialog without storing consent, so on return
        // onResume finds the flag still false and shows the dialog again.
        PrivacyLinkSpan privacyLinkSpan = new PrivacyLinkSpan(LoginActivity.this, false) {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, PrivacyActiviy.class);
                startActivity(intent);
                dialog.dismiss();
            }
        };

        PrivacyTextHelper.setPrivacyText(textView, privacyLinkSpan);

    }
}
