/*
 * Holds the putaway detail screen's state as LiveData that the activity both observes and writes,
 * plus the three use cases that load goods detail, locations and areas, and goods lists. The
 * activity's observers react to the use cases' LiveData and write results back into these fields.
 * The constructor registers the use cases with the base view model. It also starts
 * hasRemainingStock at true and totalNum at 0, so code that unboxes them before any input finds a
 * value.
 */
package com.ly.lyyc.ui.page.shelvesdocuments.details;

import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.data.been.Area;
import com.ly.lyyc.data.been.LocationInfo;
import com.ly.lyyc.data.been.ShelvesDocumentsGoodBatch;
import com.ly.lyyc.data.been.ShelvesDocumentsGoodDetail;
import com.ly.lyyc.domain.usercase.LocationUserCase;
import com.ly.lyyc.domain.usercase.ShelvesOrderDetailsListUserCase;
import com.ly.lyyc.domain.usercase.ShelvesOrderGoodsListUserCase;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

public class ShelvesDocumentsDetailsViewModel extends BaseViewModel {

    public MutableLiveData<String> ysdCode = new MutableLiveData<>();
    public MutableLiveData<String> goodsCode = new MutableLiveData<>();
    public MutableLiveData<String> locationCode = new MutableLiveData<>();
    /**
     * Resolved location for the current code; null until a lookup or scan accepts a storage area.
     */
    public MutableLiveData<LocationInfo> selectedLocation = new MutableLiveData<>();
    public MutableLiveData<String> locationName = new MutableLiveData<>();
    public MutableLiveData<List<Area>> areaList = new MutableLiveData<>();
    public MutableLiveData<Area> selectedArea = new MutableLiveData<>();
    public MutableLiveData<String> productionTime = new MutableLiveData<>();
    public MutableLiveData<String> qualityName = new MutableLiveData<>();
    public MutableLiveData<Integer> qualityState = new MutableLiveData<>();
    public MutableLiveData<ShelvesDocumentsGoodBatch> selectedBatch = new MutableLiveData<>();
    /**
     * Entered counts kept as text, with normal in boxes and broken in units; an empty string
     * counts as 0.
     */
    public MutableLiveData<String> inputNormalNum = new MutableLiveData<>();
    public MutableLiveData<String> inputBrokenNum = new MutableLiveData<>();
    /**
     * Derived from the two inputs and the selected batch's box size, and checked against the batch
     * stock before saving.
     */
    public MutableLiveData<Integer> totalNum = new MutableLiveData<>();
    /**
     * Chooses, after a successful save, between reloading the same goods and loading the next one.
     */
    public MutableLiveData<Boolean> hasRemainingStock = new MutableLiveData<>();

    public MutableLiveData<ShelvesDocumentsGoodDetail> goodsDetail = new MutableLiveData<>();
    public ShelvesOrderDetailsListUserCase detailsUseCase = new ShelvesOrderDetailsListUserCase();
    public LocationUserCase locationUseCase = new LocationUserCase();
    public ShelvesOrderGoodsListUserCase goodsListUseCase = new ShelvesOrderGoodsListUserCase();

    public ShelvesDocumentsDetailsViewModel() {
        addUseCases(detailsUseCase);
        addUseCases(locationUseCase);
        addUseCases(goodsListUseCase);
        hasRemainingStock.setValue(true);
        totalNum.setValue(0);
    }
}
