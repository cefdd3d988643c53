package com.ly.lyyc.ui.page.inventorymove;

import androidx.lifecycle.q;

import com.blankj.utilcode.util.t;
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


    public q<Integer> moveTypeValue = new q<>();
    public q<String> moveTypeName = new q<>();
    public q<List<MoveType>> moveTypes = new q<>();
    public q<MoveType> selectedMoveType = new q<>();
    public q<LocationInfoMove> fromLocation = new q<>();
    public q<String> fromLocationName = new q<>();
    public q<String> fromLocationCode = new q<>();
    public q<LocationInfoMove> toLocation = new q<>();
    public q<String> toLocationName = new q<>();
    public q<String> toLocationCode = new q<>();
    public q<Boolean> confirmEnabled = new q<>();
    public q<Boolean> saveEnabled = new q<>();
    public q<List<MoveGoodInfo>> goodList = new q<>();
    public q<List<MoveGoodInfo>> selectedGoods = new q<>();
    public q<MoveGoodInfo> selectedGood = new q<>();
    public q<String> hintText = new q<>();
    public q<List<MoveGoodInfoBatch>> batchList = new q<>();
    public q<MoveGoodInfoBatch> selectedBatch = new q<>();
    public q<String> batchCode = new q<>();
    public q<String> batchName = new q<>();
    public q<String> batchNumber = new q<>();
    public q<String> batchRemark = new q<>();
    public q<Integer> fromLocationType = new q<>();
    public q<Integer> toLocationType = new q<>();
    public q<Boolean> submitting = new q<>();
    public InventoryMoveUserCase userCase;

    public InventoryMoveViewModel() {
        super();
        confirmEnabled.n(false);
        saveEnabled.n(false);
        userCase = new InventoryMoveUserCase();
        addUserCase(userCase);
        hintText.n(t.a().getResources().getString(R.string.please_select));
        List<MoveType> types = new ArrayList<>();
        MoveType type_location = new MoveType();
        type_location.setType(0);
        type_location.setName(t.a().getResources().getString(R.string.inventory_move_type_location));
        types.add(type_location);

        MoveType type_good = new MoveType();
        type_good.setType(1);
        type_good.setName(t.a().getResources().getString(R.string.inventory_move_type_good));
        types.add(type_good);

        MoveType type_part = new MoveType();
        type_part.setType(2);
        type_part.setName(t.a().getResources().getString(R.string.inventory_move_type_part));
        types.add(type_part);

        moveTypes.n(types);
        // 默认选项 库位移动
        selectedMoveType.n(type_location);
        moveTypeValue.n(type_location.getType());
        moveTypeName.n(type_location.getName());

    }
}
