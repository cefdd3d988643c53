package com.ly.lyyc.ui.page.login;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import b.d.b.f_2;
import b.d.b.i.a_2;
import b.d.b.i.c_2;

import com.hjq.permissions.d_2;
import com.hjq.permissions.i;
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

        return new DataBindingConfig(R.layout.act_login, 27, mViewModel)
                .addExtraBinding(5, new LoginHandler());
    }


    public class LoginHandler {
        public void onLoginClick() {
            if (TextUtils.isEmpty(mViewModel.userName.e()))
                mViewModel.tipMessage.n(getResources().getString(R.string.null_userorpassword));
            else if (TextUtils.isEmpty(mViewModel.password.e()))
                mViewModel.tipMessage.n(getResources().getString(R.string.null_userorpassword));
            else {
                DataStore_Tool.getInstance().setDataValue(DataStore_key.userName, mViewModel.userName.e());
                mViewModel.userCase.login(mViewModel.userName.e(), mViewModel.password.e());
            }
        }
    }

    @Override
    protected void onCreateAfterCurrent() {
        mViewModel.userName.n(DataStore_Tool.getInstance().getDataValue(DataStore_key.userName, ""));
        mViewModel.password.n(DataStore_Tool.getInstance().getDataValue(DataStore_key.userPassWord, ""));

        mViewModel.userCase.getUser().h(this, user -> {
            if (user != null) {
                if (user.getIdentity() == 1) {
                    DataStore_Tool.getInstance().setDataValue(DataStore_key.userPassWord, mViewModel.password.e());
                    mMyApplictionViewModel.getLoginUser().n(user);
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                } else {
                    mViewModel.tipMessage.l(getResources().getString(R.string.user_error));
                }

            }

        });

        mViewModel.userName.h(this, s -> {
            if (TextUtils.isEmpty(mViewModel.userName.e()) || TextUtils.isEmpty(mViewModel.password.e()))
                mViewModel.loginEnabled.n(false);
            else
                mViewModel.loginEnabled.n(true);
        });
        mViewModel.password.h(this, s -> {
            if (TextUtils.isEmpty(mViewModel.userName.e()) || TextUtils.isEmpty(mViewModel.password.e()))
                mViewModel.loginEnabled.n(false);
            else
                mViewModel.loginEnabled.n(true);
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!DataStore_Tool.getInstance().getDataValue(DataStore_key.peivacyAccept, false)) {
            getprivacy();
        } else if (!i.d(this, Manifest.permission.SYSTEM_ALERT_WINDOW)) {
            getWindowPermissions();
        }
    }

    private void getWindowPermissions() {
        dialog = new f_2.a_2(this)
                .q(true).l(false).m(false)
                .d(
                        getResources().getString(R.string.permissions),
                        getResources().getString(R.string.permissions_alert_window),
                        getResources().getString(R.string.dig_confirm_dismiss),
                        getResources().getString(R.string.confirm),
                        new c_2() {
                            @Override
                            public void a() {
                                i.j(LoginActivity.this).f(Manifest.permission.SYSTEM_ALERT_WINDOW)
                                        .g(new d_2() {
                                            @Override
                                            public void a(List<String> list, boolean isAll) {
                                                String s = list.toString();
                                                LogUtils.error(this.getClass(), "permissions " + s);
                                                if (!isAll) {
                                                    mViewModel.tipMessage.n(LoginActivity.this.getResources().getString(R.string.permissions_alert_window_err));
                                                } else {
                                                    isWindow = true;
                                                }
                                            }

                                            @Override
                                            public void b(List<String> list, boolean never) {
                                                mViewModel.tipMessage.n(LoginActivity.this.getResources().getString(R.string.permissions_alert_window_err));
                                            }
                                        });
                                dialog.dismiss();
                            }
                        },
                        new a_2() {
                            @Override
                            public void a() {
                                dialog.dismissWith(() -> postWindowPermissionError());
                            }

                            private void postWindowPermissionError() {
                                mViewModel.tipMessage.n(LoginActivity.this.getResources().getString(R.string.permissions_alert_window_err));
                            }
                        }, false, R.layout.dialog_tip);

        dialog.show();
        dialog.findViewById(R.id.dig_btn_close).setOnClickListener(v -> dialog.dismissWith(this::postWindowPermissionError));
    }

    private void postWindowPermissionError() {
        mViewModel.tipMessage.n(LoginActivity.this.getResources().getString(R.string.permissions_alert_window_err));
    }

    private void getprivacy() {
        dialog = new f_2.a_2(this)
                .q(true).l(false).m(false)
                .d(
                        getResources().getString(R.string.privacy),
                        "",
                        getResources().getString(R.string.privacy_no),
                        getResources().getString(R.string.privacy_yes),
                        new c_2() {
                            @Override
                            public void a() {
                                DataStore_Tool.getInstance().setDataValue(DataStore_key.peivacyAccept, true);
                                dialog.dismissWith(() -> checkWindowPermission());
                            }

                            private void checkWindowPermission() {

                                if (!i.d(LoginActivity.this, Manifest.permission.SYSTEM_ALERT_WINDOW))
                                    getWindowPermissions();

                            }

                        },
                        new a_2() {
                            @Override
                            public void a() {
                                finish();
                            }
                        }, false, R.layout.dialog_tip);

        dialog.show();
        dialog.findViewById(R.id.dig_btn_close).setVisibility(View.GONE);
        TextView textView = (TextView) dialog.findViewById(R.id.tv_content_2);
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
