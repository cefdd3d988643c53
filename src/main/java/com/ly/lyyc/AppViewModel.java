package com.ly.lyyc;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ly.lyyc.data.been.InventoryDetailGoodInside;
import com.ly.lyyc.data.been.InventoryDetailLocationInside;
import com.ly.lyyc.data.been.InventorySearchGood;
import com.ly.lyyc.data.been.InventorySearchLocation;
import com.ly.lyyc.data.been.User;

import java.util.List;

/**
 * Application-scoped ViewModel shared by all screens (CurrentBaseActivity gets it from
 * MyApplication). Where a value is written under one name and read under another, both names
 * reach the same LiveData.
 */
public class AppViewModel extends ViewModel {
    //登录用户：登录页写入，各页面读取
    private final MutableLiveData<User> user = new MutableLiveData<>();
    //盘点页面返回结果：0 无，1 已添加商品，2 从添加页返回
    private final MutableLiveData<Integer> pageResult = new MutableLiveData<>();
    //当前库位已有的商品
    private final MutableLiveData<List<InventoryDetailGoodInside>> detailGoods = new MutableLiveData<>();
    //当前商品已有的库位
    private final MutableLiveData<List<InventoryDetailLocationInside>> locations = new MutableLiveData<>();
    //添加页选中的商品
    private final MutableLiveData<InventorySearchGood> addedGood = new MutableLiveData<>();
    //添加页选中的库位
    private final MutableLiveData<InventorySearchLocation> searchLocation = new MutableLiveData<>();

    /**
     * Returns the same LiveData as getUserLiveData, so an observer on either name sees a user set
     * through the other.
     */
    public MutableLiveData<User> getLoginUser() {
        return user;
    }

    public MutableLiveData<User> getUserLiveData() {
        return user;
    }

    public void setPageResult(int result) {
        setPageResultValue(result);
    }

    /**
     * The screens write the flag back from inside their own observers (e.g. reset to 0 after acting
     * on it); an unchanged value is not dispatched again, otherwise those observers would call
     * each other without end.
     */
    private void setPageResultValue(int result) {
        // getValue is null before the first write, so the first value is always dispatched, even
        // 0.
        Integer current = pageResult.getValue();
        if (current == null || current != result) {
            pageResult.setValue(result);
        }
    }

    /**
     * The five state names below return pageResult as well, so a write under any name reaches
     * observers of every other name. Each setter goes through the same check that drops a repeated
     * value.
     */
    public MutableLiveData<Integer> getInventoryState() {
        return pageResult;
    }

    public void setInventoryState(int state) {
        setPageResultValue(state);
    }

    public MutableLiveData<Integer> getLastState() {
        return pageResult;
    }

    public void setLastState(int state) {
        setPageResultValue(state);
    }

    public MutableLiveData<Integer> getPageJumpFlag() {
        return pageResult;
    }

    public void setPageJumpFlag(int flag) {
        setPageResultValue(flag);
    }

    public MutableLiveData<Integer> getRefreshType() {
        return pageResult;
    }

    public void setRefreshType(int type) {
        setPageResultValue(type);
    }

    public MutableLiveData<Integer> getTaskRefresh() {
        return pageResult;
    }

    public void setTaskRefresh(int refresh) {
        setPageResultValue(refresh);
    }

    public MutableLiveData<List<InventoryDetailGoodInside>> getInventoryDetailGoods() {
        return detailGoods;
    }

    /**
     * These setters dispatch every value, even one equal to the current one, so their observers
     * run again on each call.
     */
    public void setDetailGoods(List<InventoryDetailGoodInside> goods) {
        detailGoods.setValue(goods);
    }

    public MutableLiveData<List<InventoryDetailLocationInside>> getInventoryLocations() {
        return locations;
    }

    public void setLocationList(List<InventoryDetailLocationInside> list) {
        locations.setValue(list);
    }

    public MutableLiveData<InventorySearchGood> getAddedGood() {
        return addedGood;
    }

    public MutableLiveData<InventorySearchGood> getAddedGoodLiveData() {
        return addedGood;
    }

    /**
     * Both getAddedGood and getAddedGoodLiveData return the value set here.
     */
    public void setSelectedSearchGood(InventorySearchGood good) {
        addedGood.setValue(good);
    }

    public MutableLiveData<InventorySearchLocation> getSearchLocation() {
        return searchLocation;
    }

    public void setSelectedLocation(InventorySearchLocation location) {
        searchLocation.setValue(location);
    }
}
