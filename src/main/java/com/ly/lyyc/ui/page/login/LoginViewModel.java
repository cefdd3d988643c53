/*
 * Holds the login form's user name, password and button state, with a LoginUserCase registered via
 * addUseCases; the button starts disabled until LoginActivity's observers enable it.
 */
package com.ly.lyyc.ui.page.login;

import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.domain.usercase.LoginUserCase;
import com.ly.lyyc.ui.page.current.BaseViewModel;

public class LoginViewModel extends BaseViewModel {
    public MutableLiveData<String> userName = new MutableLiveData<>();
    public MutableLiveData<String> password = new MutableLiveData<>();
    public MutableLiveData<Boolean> loginEnabled = new MutableLiveData<>();
    public LoginUserCase userCase;


    public LoginViewModel() {
        userCase = new LoginUserCase();
        addUseCases(userCase);
        loginEnabled.setValue(false);
    }
}
