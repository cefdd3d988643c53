/*
 * Connects the sign-in layout to a LoginViewModel and a LoginHandler. The account and password
 * fields mirror the view model's userName and password LiveData in both directions, the button's
 * enabled state follows loginEnabled, and a button click is forwarded to the handler. Setters and
 * LiveData observers record changes as bits in a dirty mask. A later executeBindings pass reads
 * and clears that mask, then updates only the views whose bits are set. Text watchers and the
 * click listener are attached only on a full rebind, which the constructor requests through
 * invalidateAll.
 */
package com.ly.lyyc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.R;
import com.ly.lyyc.listener.ClickListener;
import com.ly.lyyc.ui.page.login.LoginActivity;
import com.ly.lyyc.ui.page.login.LoginViewModel;

/**
 * Binding of the sign-in screen: account and password fields bound both ways to the view model,
 * the sign-in button enabled by loginEnabled and routed to LoginHandler.onLoginClick.
 */
public class ActLoginBinding extends ActivityLoginBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each plain view id to its slot in the bindings array; slots 4 to 9 go to the
        // superclass, while slots 0 to 3 hold the bound views read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_logo, 4);
        sViewsWithIds.put(R.id.image_back, 5);
        sViewsWithIds.put(R.id.image_close, 6);
        sViewsWithIds.put(R.id.card_view, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.text_title, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.EditText userNameEdit;
    @NonNull
    private final android.widget.EditText passwordEdit;
    @NonNull
    private final android.widget.Button loginButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener loginClickListener;

    /**
     * Bits: 0x1 userName, 0x2 password, 0x4 loginEnabled, 0x8 view model, 0x10 click handler,
     * 0x20 full rebind.
     */
    private long mDirtyFlags = -1L;

    // Inverse binding: writes the account text back into viewModel.userName
    private InverseBindingListener userNameEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Edits are dropped while no view model, or no userName LiveData, is set. Setting the
            // value fires the userName observer, which marks bit 0x1, and the following pass
            // writes the same text back.
            java.lang.String text = TextViewBindingAdapter.getTextString(userNameEdit);
            LoginViewModel viewModel = ActLoginBinding.this.viewModel;
            if (viewModel != null && viewModel.userName != null) {
                viewModel.userName.setValue(text);
            }
        }
    };

    // Inverse binding: writes the password text back into viewModel.password
    private InverseBindingListener passwordEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same flow as the account field, using bit 0x2 and the password LiveData.
            java.lang.String text = TextViewBindingAdapter.getTextString(passwordEdit);
            LoginViewModel viewModel = ActLoginBinding.this.viewModel;
            if (viewModel != null && viewModel.password != null) {
                viewModel.password.setValue(text);
            }
        }
    };

    public ActLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the total slot count, covering indexes 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, matching local field ids 0 to 2 in onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNameEdit = (android.widget.EditText) bindings[1];
        this.userNameEdit.setTag(null);
        this.passwordEdit = (android.widget.EditText) bindings[2];
        this.passwordEdit.setTag(null);
        this.loginButton = (android.widget.Button) bindings[3];
        this.loginButton.setTag(null);
        setRootTag(root);
        // listeners
        loginClickListener = new ClickListener(this, 1);
        // Sets bit 0x20 so the first pass reads every value and attaches the watchers and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x20 is part of every mask
                // tested in executeBindings, so all branches run anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 and 5 are the ids for viewModel and clickHandler; any other id leaves the binding
        // unchanged and returns false.
        if (27 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else if (5 == variableId) {
            setClickHandler((LoginActivity.LoginHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is inside masks 0x29, 0x2a and 0x2c, so a new view model refreshes all three
            // views and re-registers all three observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public void setClickHandler(@Nullable LoginActivity.LoginHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x10 is outside mask 0x2f, so a new handler alone triggers no view reads; the
            // handler is read when the button is clicked.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot number passed to updateLiveDataRegistration: 0 is
        // userName, 1 is password, 2 is loginEnabled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoginEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        // Only BR._all, the id used for a LiveData value change, marks the field dirty; any other
        // id returns false and leaves the mask unchanged.
        if (fieldId == com.ly.lyyc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == com.ly.lyyc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginEnabled(MutableLiveData<java.lang.Boolean> ViewModelLoginEnabled, int fieldId) {
        if (fieldId == com.ly.lyyc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive during this pass set bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGetValue = null;
        MutableLiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGetValue = null;
        MutableLiveData<java.lang.Boolean> viewModelLoginEnabled = null;
        boolean viewModelLoginEnabledGetValue = false;
        LoginViewModel viewModel = this.viewModel;

        // 0x2f covers every bit except the click handler's 0x10.
        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x29 is full rebind, view model, or userName. For example, a userName change alone
            // gives mask 0x1: 0x1 & 0x29 is nonzero, while 0x1 & 0x2a and 0x1 & 0x2c are zero, so
            // only the account field is updated.
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                }
                // Points slot 0 at the current LiveData, or at null when there is no view model,
                // so an old view model's field stops driving this binding.
                updateLiveDataRegistration(0, viewModelUserName);

                if (viewModelUserName != null) {
                    // read viewModel.userName.getValue()
                    viewModelUserNameGetValue = viewModelUserName.getValue();
                }
            }
            // 0x2a is full rebind, view model, or password.
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                updateLiveDataRegistration(1, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
            }
            // 0x2c is full rebind, view model, or loginEnabled.
            if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loginEnabled
                    viewModelLoginEnabled = viewModel.loginEnabled;
                }
                updateLiveDataRegistration(2, viewModelLoginEnabled);

                // read viewModel.loginEnabled.getValue()
                viewModelLoginEnabledGetValue = ViewDataBinding.safeUnbox(viewModelLoginEnabled != null ? viewModelLoginEnabled.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // A null value comes from a missing view model or an unset LiveData and is passed to
            // setText as is.
            TextViewBindingAdapter.setText(this.userNameEdit, viewModelUserNameGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.loginButton.setEnabled(viewModelLoginEnabledGetValue);
        }
        // Watchers and the click listener are attached only when bit 0x20 is set; other passes
        // leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.userNameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, userNameEditTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextAttrChanged);
            this.loginButton.setOnClickListener(loginClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        LoginActivity.LoginHandler clickHandler = this.clickHandler;
        // Without a handler, a click does nothing.
        if (clickHandler != null) {
            clickHandler.onLoginClick();
        }
    }
}
