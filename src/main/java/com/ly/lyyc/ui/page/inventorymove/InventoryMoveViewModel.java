/*
 * Holds the screen state for an inventory move as separate LiveData values: the move type, the out
 * and join locations, the chosen goods and batch, quantities, and flags for submitting and empty
 * results. The constructor seeds this state, creates an InventoryMoveUserCase and registers it
 * through addUseCases with the base view model. It builds three move types with codes 0, 1 and 2
 * from string resources and selects the first by default.
 */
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


    /**
     * Code and display name of the current move type; the constructor writes them and
     * selectedMoveType from the same MoveType, so all three agree at start.
     */
    public MutableLiveData<Integer> moveTypeCode = new MutableLiveData<>();
    public MutableLiveData<String> moveTypeName = new MutableLiveData<>();
    public MutableLiveData<List<MoveType>> moveTypeList = new MutableLiveData<>();
    public MutableLiveData<MoveType> selectedMoveType = new MutableLiveData<>();
    /**
     * Each side of the move keeps the whole LocationInfoMove plus its area name and location code
     * as separate strings.
     */
    public MutableLiveData<LocationInfoMove> outLocation = new MutableLiveData<>();
    public MutableLiveData<String> outAreaName = new MutableLiveData<>();
    public MutableLiveData<String> outLocationCode = new MutableLiveData<>();
    public MutableLiveData<LocationInfoMove> joinLocation = new MutableLiveData<>();
    public MutableLiveData<String> joinAreaName = new MutableLiveData<>();
    public MutableLiveData<String> joinLocationCode = new MutableLiveData<>();
    public MutableLiveData<Boolean> submitEnabled = new MutableLiveData<>();
    public MutableLiveData<Boolean> outLocationSelected = new MutableLiveData<>();
    public MutableLiveData<List<MoveGoodInfo>> goodsList = new MutableLiveData<>();
    public MutableLiveData<List<MoveGoodInfo>> moveGoodsList = new MutableLiveData<>();
    public MutableLiveData<MoveGoodInfo> selectedGoods = new MutableLiveData<>();
    public MutableLiveData<String> selectedGoodsName = new MutableLiveData<>();
    public MutableLiveData<List<MoveGoodInfoBatch>> batchList = new MutableLiveData<>();
    public MutableLiveData<MoveGoodInfoBatch> selectedBatch = new MutableLiveData<>();
    /**
     * Box and piece quantities are strings while normalCount and brokenCount are integers; none of
     * them gets a value here, so they read null until set.
     */
    public MutableLiveData<String> normalBoxes = new MutableLiveData<>();
    public MutableLiveData<String> normalPieces = new MutableLiveData<>();
    public MutableLiveData<String> brokenBoxes = new MutableLiveData<>();
    public MutableLiveData<String> brokenPieces = new MutableLiveData<>();
    public MutableLiveData<Integer> normalCount = new MutableLiveData<>();
    public MutableLiveData<Integer> brokenCount = new MutableLiveData<>();
    public MutableLiveData<Boolean> noContent = new MutableLiveData<>();
    public InventoryMoveUserCase request;

    public InventoryMoveViewModel() {
        super();
        // Submitting starts disabled and no out location counts as chosen; the goods name shows
        // the please_select text until goods are picked.
        submitEnabled.setValue(false);
        outLocationSelected.setValue(false);
        request = new InventoryMoveUserCase();
        addUseCases(request);
        selectedGoodsName.setValue(Utils.getApp().getResources().getString(R.string.please_select));
        // List order follows the type codes: index 0 holds code 0, index 1 code 1 and index 2 code
        // 2.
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

        moveTypeList.setValue(types);
        // 默认选项 库位移动
        selectedMoveType.setValue(type_location);
        moveTypeCode.setValue(type_location.getType());
        moveTypeName.setValue(type_location.getName());

    }
}
