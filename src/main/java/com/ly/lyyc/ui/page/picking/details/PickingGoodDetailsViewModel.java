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

/**
 * State for the picking detail page. Each field is a live value that the page observes, and the
 * use cases are created once per model instance.
 */
public class PickingGoodDetailsViewModel extends BaseViewModel {
    public MutableLiveData<String> taskCode = new MutableLiveData<>();
    public MutableLiveData<PickingGood> pickingGood = new MutableLiveData<>();


    public MutableLiveData<String> pickingTitle = new MutableLiveData<>();
    public MutableLiveData<Integer> resultCode = new MutableLiveData<>();


    public MutableLiveData<Area> area = new MutableLiveData<>();
    public MutableLiveData<PickingCanInfo> canInfo = new MutableLiveData<>();


    public MutableLiveData<List<Area>> areaList = new MutableLiveData<>();
    public MutableLiveData<List<PickingCanInfo>> canInfoList = new MutableLiveData<>();

    public MutableLiveData<PickingUnInfo> unInfo = new MutableLiveData<>();
    public MutableLiveData<List<PickingUnInfo>> unInfoList = new MutableLiveData<>();

    public MutableLiveData<Integer> pickedNum = new MutableLiveData<>();
    public MutableLiveData<Integer> finishFlag = new MutableLiveData<>();
    public MutableLiveData<String> searchKeyword = new MutableLiveData<>();

    public MutableLiveData<String> locationCode = new MutableLiveData<>();
    public MutableLiveData<String> warehouseCode = new MutableLiveData<>();
    public MutableLiveData<String> ownerCode = new MutableLiveData<>();
    public MutableLiveData<Integer> boardStatus = new MutableLiveData<>();

    public MutableLiveData<String> errorMessage = new MutableLiveData<>();



    public PickingGoodUserCase pickingGoodCase = new PickingGoodUserCase();
    public PickingGoodDeailsUserCase pickingGoodDetailsCase = new PickingGoodDeailsUserCase();

    public BoardNumUsercase boardNumCase = new BoardNumUsercase();

    public PickingGoodDetailsViewModel() {
        // Registering each use case with the base model ties it to this model's lifecycle. A use
        // case that is never added stays outside that handling.
        addUseCases(pickingGoodDetailsCase);
        addUseCases(pickingGoodCase);
        addUseCases(boardNumCase);
        // Starts at 0 so observers read a defined board status and finish flag before any use case
        // posts a value, instead of null.
        boardStatus.setValue(0);
        finishFlag.setValue(0);
    }


}
