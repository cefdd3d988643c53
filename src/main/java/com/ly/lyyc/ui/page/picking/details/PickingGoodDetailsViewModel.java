package com.ly.lyyc.ui.page.picking.details;

import androidx.lifecycle.q;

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
    public q<String> taskCode = new q<>();
    public q<PickingGood> pickingGood = new q<>();


    public q<String> pickingTitle = new q<>();
    public q<Integer> resultCode = new q<>();


    public q<Area> area = new q<>();
    public q<PickingCanInfo> canInfo = new q<>();


    public q<List<Area>> areaList = new q<>();
    public q<List<PickingCanInfo>> canInfoList = new q<>();

    public q<PickingUnInfo> unInfo = new q<>();
    public q<List<PickingUnInfo>> unInfoList = new q<>();

    public q<Integer> pickedNum = new q<>();
    public q<Integer> finishFlag = new q<>();
    public q<String> searchKeyword = new q<>();

    public q<String> locationCode = new q<>();
    public q<String> warehouseCode = new q<>();
    public q<String> ownerCode = new q<>();
    public q<Integer> boardStatus = new q<>();

    public q<String> errorMessage = new q<>();



    public PickingGoodUserCase pickingGoodCase = new PickingGoodUserCase();
    public PickingGoodDeailsUserCase pickingGoodDetailsCase = new PickingGoodDeailsUserCase();

    public BoardNumUsercase boardNumCase = new BoardNumUsercase();

    public PickingGoodDetailsViewModel() {
        // Registering each use case with the base model ties it to this model's lifecycle. A use
        // case that is never added stays outside that handling.
        addUserCase(pickingGoodDetailsCase);
        addUserCase(pickingGoodCase);
        addUserCase(boardNumCase);
        // Starts at 0 so observers read a defined board status and finish flag before any use case
        // posts a value, instead of null.
        boardStatus.n(0);
        finishFlag.n(0);
    }


}
