package com.ly.lyyc.ui.page.inventorymove;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.ly.lyyc.R;
import com.ly.lyyc.data.been.LocationInfoMove;
import com.ly.lyyc.data.been.MoveGoodInfo;
import com.ly.lyyc.data.been.MoveGoodInfoBatch;
import com.ly.lyyc.data.been.MoveType;
import com.ly.lyyc.domain.usercase.InventoryMoveUserCase;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class InventoryMoveViewModel extends BaseViewModel {


    public MutableLiveData<Integer> moveTypeValue = new MutableLiveData<>();
    public MutableLiveData<String> moveTypeName = new MutableLiveData<>();
    public MutableLiveData<List<MoveType>> moveTypes = new MutableLiveData<>();
    public MutableLiveData<MoveType> selectedMoveType = new MutableLiveData<>();
    public MutableLiveData<LocationInfoMove> fromLocation = new MutableLiveData<>();
    public MutableLiveData<String> fromLocationName = new MutableLiveData<>();
    public MutableLiveData<String> fromLocationCode = new MutableLiveData<>();
    public MutableLiveData<LocationInfoMove> toLocation = new MutableLiveData<>();
    public MutableLiveData<String> toLocationName = new MutableLiveData<>();
    public MutableLiveData<String> toLocationCode = new MutableLiveData<>();
    public MutableLiveData<Boolean> confirmEnabled = new MutableLiveData<>();
    public MutableLiveData<Boolean> saveEnabled = new MutableLiveData<>();
    public MutableLiveData<List<MoveGoodInfo>> goodList = new MutableLiveData<>();
    public MutableLiveData<List<MoveGoodInfo>> selectedGoods = new MutableLiveData<>();
    public MutableLiveData<MoveGoodInfo> selectedGood = new MutableLiveData<>();
    public MutableLiveData<String> hintText = new MutableLiveData<>();
    public MutableLiveData<List<MoveGoodInfoBatch>> batchList = new MutableLiveData<>();
    public MutableLiveData<MoveGoodInfoBatch> selectedBatch = new MutableLiveData<>();
    public MutableLiveData<String> batchCode = new MutableLiveData<>();
    public MutableLiveData<String> batchName = new MutableLiveData<>();
    public MutableLiveData<String> batchNumber = new MutableLiveData<>();
    public MutableLiveData<String> batchRemark = new MutableLiveData<>();
    public MutableLiveData<Integer> fromLocationType = new MutableLiveData<>();
    public MutableLiveData<Integer> toLocationType = new MutableLiveData<>();
    public MutableLiveData<Boolean> submitting = new MutableLiveData<>();
    public InventoryMoveUserCase userCase;

    public InventoryMoveViewModel() {
        super();
        confirmEnabled.setValue(false);
        saveEnabled.setValue(false);
        userCase = new InventoryMoveUserCase();
        addUseCases(userCase);
        hintText.setValue(Utils.getApp().getResources().getString(R.string.please_select));
        List<MoveType> types = new ArrayList<>();
        MoveType type_location = new MoveType();
        type_location.setType(0);
        type_location.setName(Utils.getApp().getResources().getString(R.string.inventory_move_type_location));
        types.add(type_location);

        MoveType type_good = new MoveType();
        type_good.setType(1);
        type_good.setName(Utils.getApp().getResources().getString(R.string.inventory_move_type_good));
        types.add(type_good);

        MoveType type_part = new MoveType();
        type_part.setType(2);
        type_part.setName(Utils.getApp().getResources().getString(R.string.inventory_move_type_part));
        types.add(type_part);

        moveTypes.setValue(types);
        // 默认选项 库位移动
        selectedMoveType.setValue(type_location);
        moveTypeValue.setValue(type_location.getType());
        moveTypeName.setValue(type_location.getName());

    }
}
