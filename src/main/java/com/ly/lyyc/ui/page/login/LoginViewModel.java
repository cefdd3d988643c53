package com.ly.lyyc.ui.page.login;

import androidx.lifecycle.q;

import com.ly.lyyc.domain.usercase.LoginUserCase;
import com.ly.lyyc.ui.page.current.BaseViewModel;

public class LoginViewModel extends BaseViewModel {
    public q<String> userName = new q<>();
    public q<String> password = new q<>();
    public q<Boolean> loginEnabled = new q<>();
    public LoginUserCase userCase;


    public LoginViewModel() {
        userCase = new LoginUserCase();
        addUserCase(userCase);
        loginEnabled.n(false);
    }
}
