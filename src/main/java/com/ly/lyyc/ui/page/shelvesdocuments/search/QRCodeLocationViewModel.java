/*
 * Holds the scan screen's state: the location use case, registered with the base view model; the
 * flashOn switch; the area list and the picked area used by the add-location dialog; and the
 * warehouse used when looking up and saving locations.
 */
package com.ly.lyyc.ui.page.shelvesdocuments.search;

import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.data.been.Area;
import com.ly.lyyc.domain.usercase.LocationUserCase;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

public class QRCodeLocationViewModel extends BaseViewModel {



    public LocationUserCase locationUseCase;
    public MutableLiveData<Boolean> flashOn = new MutableLiveData<>();
    public MutableLiveData<String> scanResult = new MutableLiveData<>();
    public MutableLiveData<List<Area>> areaList = new MutableLiveData<>();
    /**
     * Stays null until the picker sets it, and confirmSave uses that null to refuse saving.
     */
    public MutableLiveData<Area> selectedArea = new MutableLiveData<>();
    // The screen reads the user's warehouse under this name: the same LiveData as warehouseCode.
    public MutableLiveData<String> warehouse = warehouseCode;


    public QRCodeLocationViewModel(){
        // Must be non-null, because toggleFlash negates its unboxed value.
        flashOn.setValue(false);
        locationUseCase = new LocationUserCase();
        addUseCases(locationUseCase);
    }

}
