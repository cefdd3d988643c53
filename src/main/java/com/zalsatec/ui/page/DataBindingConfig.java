/*
 * Describes a page's layout, its main binding variable and view model, and extra variables that
 * the base pages apply after binding.
 */
package com.zalsatec.ui.page;

import android.util.SparseArray;

public class DataBindingConfig{

    private final int layoutId;

    private final BaseViewModel viewModel;

    private final int variableId ;

    private boolean initialized = false;

    private SparseArray extraBindings = new SparseArray();//其他的绑定参数

    /**
     * The Integer arguments are unboxed, so a null layoutId or variableId throws
     * NullPointerException.
     */
    public DataBindingConfig(Integer layoutId, Integer variableId, BaseViewModel viewModel) {
        this.layoutId = layoutId;
        this.variableId=variableId;
        this.viewModel = viewModel;
    }

    public DataBindingConfig addExtraBinding(Integer variableId,Object value) {
        // The first value stored for an id wins, and later values are ignored. A stored null
        // counts as absent and can be replaced.
        Object val = extraBindings.get(variableId);//防止重复添加
        if(val == null){
            extraBindings.put(variableId,value);
        }
        return this;
    }

    public SparseArray getExtraBindings() {
        return extraBindings;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public BaseViewModel getViewModel() {
        return viewModel;
    }

    public int getVariableId() {
        return variableId;
    }
}
