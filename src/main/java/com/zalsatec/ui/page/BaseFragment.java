/*
 * Fragment counterpart of BaseActivity. The subclass supplies its view model and a
 * DataBindingConfig; onCreateView inflates the bound layout, registers the fragment in
 * ActivityStack, attaches use cases and maps the view model's toast and loading events to a toast
 * and a reused loading popup. initViewModel runs in onCreate, before any view exists, so the
 * config can reference the view model. Each time a transition animation is requested, a one-shot
 * lazy load is attempted 280 ms later. Toasts read the host's isWindow flag, so the host must be a
 * BaseActivity.
 */
package com.zalsatec.ui.page;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.Utils;
import com.hjq.xtoast.XToast;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zalsatec.ExtraResourceIds;
import com.zalsatec.StringIds;
import com.zalsatec.ResourceIds;
import com.zalsatec.domain.usercase.BaseUserCase;

import java.util.ArrayList;

public abstract class BaseFragment extends Fragment {

	private ViewDataBinding binding;

	/**
	 * Set in onAttach and null until then; used as the owner for activity-scoped view models.
	 */
	protected AppCompatActivity activity;

	private LoadingPopupView loadingPopup;

	private ViewModelProvider activityViewModelProvider;

	private ViewModelProvider fragmentViewModelProvider;

	/**
	 * 执行一次懒加载，保存已加载状态
	 */
	protected boolean lazyLoaded;

	/**
	 * A single handler shared by all instances, bound to the looper of the thread that initialises
	 * this class.
	 */
	private static final Handler handler = new Handler();

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Requires the hosting context to be an AppCompatActivity, otherwise the cast throws.
		activity = (AppCompatActivity) context;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViewModel();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		onCreateBefore();
		ActivityStack.getInstance().pushFragment(this);
		//绑定view
		DataBindingConfig bindingConfig = getDataBindingConfig();
		// Inflated without attaching, because the framework adds the returned root to the
		// container itself.
		binding = DataBindingUtil.inflate(inflater, bindingConfig.getLayoutId(), container, false);
		// The binding's lifecycle owner is the fragment itself, not the view lifecycle owner.
		binding.setLifecycleOwner(this);
		binding.setVariable(bindingConfig.getVariableId(), bindingConfig.getViewModel());
		SparseArray bindingParams = bindingConfig.getExtraBindings();
		for(int i = 0; i < bindingParams.size(); i++) {
			binding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i));
		}
		//UseCase的生命周期感知
		ArrayList<BaseUserCase> useCases= bindingConfig.getViewModel().getUseCases();
		// Use cases observe the fragment lifecycle, while the event observers below use the view
		// lifecycle.
		for(BaseUserCase buc:useCases){
			buc.setClazz(getClass());
			getLifecycle().addObserver(buc);
		}
		//公共事件
		bindingConfig.getViewModel().toastEvent.observe(getViewLifecycleOwner(),(msg)->onToast(msg));
		// Toast and loading observation both use the view lifecycle owner, so the two events
		// follow the same lifecycle.
		bindingConfig.getViewModel().loadingEvent.observe(getViewLifecycleOwner(),(isLodaing)->onLoadingChanged(isLodaing));
		onCreateAfter();
		return binding.getRoot();
	}

	@Override
	public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
		// Each transition schedules an attempt 280 ms later, and tryLazyLoad lets only the first
		// attempt run onLazyLoad.
		handler.postDelayed(() -> tryLazyLoad(),280);
		return super.onCreateAnimation(transit, enter, nextAnim);
	}

	private void tryLazyLoad(){
		// lazyLoaded is not reset here or in onDestroyView, so a recreated view does not trigger a
		// second lazy load.
		if (!lazyLoaded) {
			lazyLoaded = true;
			onLazyLoad();
		}
	}

	/**
	 * Called at most once per instance through tryLazyLoad; it is empty by default.
	 */
	protected void onLazyLoad(){
		//子类界面实现懒加载
	}

	@Override
	public void onDestroyView(){
		super.onDestroyView();
		// Undoes the push made in onCreateView. The binding stays null until the next
		// onCreateView.
		ActivityStack.getInstance().removeFragment(this);
		binding.unbind();
		binding=null;
	}

	private void onToast(String msg){
		showToast(msg);
	}

	private void onLoadingChanged(Boolean isLoading){
		if(isLoading){
			showWaitDialog();
		}else {
			dismissWaitDialog();
		}
	}

	protected void dismissWaitDialog() {
		if(loadingPopup!=null){
			loadingPopup.dismiss();
		}
	}

	/**
	 * The provider is bound to the host activity, so fragments of the same activity share the view
	 * models returned here.
	 */
	protected <T extends ViewModel> T  getActivityScopeViewModel(Class<T> modelClass) {
		if (activityViewModelProvider == null) {
			activityViewModelProvider = new ViewModelProvider(activity);
		}
		return activityViewModelProvider.get(modelClass);
	}

	protected <T extends ViewModel>  T getFragmentScopeViewModel(Class<T> modelClass) {
		if (fragmentViewModelProvider == null) {
			// Scoped to this fragment instance, so view models fetched here are not shared with
			// other fragments.
			fragmentViewModelProvider = new ViewModelProvider(this);
		}
		return fragmentViewModelProvider.get(modelClass);
	}


	public void showToast(String error) {
		showToast(error, 2000);
	}

	public void showToast(String error, int duration) {
		// Requires the host activity to be a BaseActivity; otherwise this cast throws
		// ClassCastException.
		if (((BaseActivity)getActivity()).isWindow) {
			new XToast<>(Utils.getApp()).setContentView(ExtraResourceIds.resourceValue).setDuration(duration).setAnimStyle(
					android.R.style.Animation_Translucent).setText(ResourceIds.resourceValue,
							error).setGravity(Gravity.BOTTOM).setYOffset((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics())).show();
		}else {
			com.hjq.toast.ToastUtils.show(error);
		}

	}

	protected void showWaitDialog() {
		// A delay of 0 means the popup stays until dismissWaitDialog is called.
		showWaitDialog(getResources().getString(StringIds.loading), 0, null);
	}

	protected void showWaitDialog(String message,long delay,Runnable runnable) {
		// The first call builds the popup with the default loading text and arms the delay only
		// then. Later calls retitle the same popup with message and show it again.
		if(loadingPopup==null){
			loadingPopup = (LoadingPopupView) new com.lxj.xpopup.XPopup.Builder(getContext())
					.dismissOnBackPressed(false)
					.dismissOnTouchOutside(false)
					.isLightNavigationBar(true)
					.asLoading(getResources().getString(StringIds.loading))
					.show();
			if(delay!=0){
				if(runnable!=null){
					loadingPopup.delayDismissWith(delay, runnable);
				}else {
					loadingPopup.delayDismiss(delay);
				}
			}
		}else {
			loadingPopup.setTitle(message);
			loadingPopup.show();
		}
	}

	/**
	 * 初始化ViewModel
	 */
	protected abstract void initViewModel();

	/**
	 * 界面继承元素定义
	 */
	protected abstract DataBindingConfig getDataBindingConfig();

	/**
	 * 创建view前通知
	 */
	protected abstract void onCreateBefore();

	/**
	 * 创建View后通知
	 */
	protected abstract void onCreateAfter();

}
