/*
 * Holds the screen state for picking one good. This covers the task code and the good, the quality
 * state, and the chosen area, location and manufacture date along with the lists they are chosen
 * from. It also covers the unpicked and pickable counts with their display texts, and the box and
 * piece numbers. Every value sits in a public MutableLiveData that views and use cases read and
 * write directly. The three use cases are created here and passed to addUseCases in the
 * constructor.
 */
package com.ly.lyyc.ui.page.picking.details;

import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.data.been.Area;
import com.ly.lyyc.data.been.PickingCanInfo;
import com.ly.lyyc.data.been.PickingGood;
import com.ly.lyyc.data.been.PickingUnInfo;
import com.ly.lyyc.domain.usercase.BoardNumUsercase;
import com.ly.lyyc.domain.usercase.PickingGoodDeailsUserCase;
import com.ly.lyyc.domain.usercase.PickingGoodUserCase;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

public class PickingGoodDetailsViewModel extends BaseViewModel {
    public MutableLiveData<String> taskCode = new MutableLiveData<>();
    public MutableLiveData<PickingGood> pickingGood = new MutableLiveData<>();


    public MutableLiveData<String> qualityStateName = new MutableLiveData<>();
    public MutableLiveData<Integer> qualityState = new MutableLiveData<>();


    public MutableLiveData<Area> area = new MutableLiveData<>();
    public MutableLiveData<PickingCanInfo> location = new MutableLiveData<>();


    public MutableLiveData<List<Area>> areaList = new MutableLiveData<>();
    public MutableLiveData<List<PickingCanInfo>> locationList = new MutableLiveData<>();

    public MutableLiveData<PickingUnInfo> dateOfManufacture = new MutableLiveData<>();
    public MutableLiveData<List<PickingUnInfo>> dateOfManufactureList = new MutableLiveData<>();

    public MutableLiveData<Integer> pickingNum = new MutableLiveData<>();
    public MutableLiveData<Integer> queryMode = new MutableLiveData<>();
    public MutableLiveData<String> unPickingShow = new MutableLiveData<>();

    public MutableLiveData<String> canPickingShow = new MutableLiveData<>();
    public MutableLiveData<String> canPickingTip = new MutableLiveData<>();
    public MutableLiveData<String> boxNum = new MutableLiveData<>();
    /**
     * Points at the inherited lmOpen object instead of a new LiveData, so the constructor's
     * setValue(0) also sets lmOpen.
     */
    public MutableLiveData<Integer> locationManaged = lmOpen;

    public MutableLiveData<String> pieceNum = new MutableLiveData<>();

    public MutableLiveData<Integer> unPickingNum = new MutableLiveData<>();
    public MutableLiveData<Integer> canPickingNum = new MutableLiveData<>();



    public PickingGoodUserCase pickingGoodUseCase = new PickingGoodUserCase();
    public PickingGoodDeailsUserCase pickingGoodDetailsUseCase = new PickingGoodDeailsUserCase();

    public BoardNumUsercase pickingTaskUseCase = new BoardNumUsercase();

    public PickingGoodDetailsViewModel() {
        addUseCases(pickingGoodDetailsUseCase);
        addUseCases(pickingGoodUseCase);
        addUseCases(pickingTaskUseCase);
        // Starts at 0 so observers read a defined location flag and query mode before any use case
        // posts a value, instead of null.
        locationManaged.setValue(0);
        queryMode.setValue(0);
    }


}
