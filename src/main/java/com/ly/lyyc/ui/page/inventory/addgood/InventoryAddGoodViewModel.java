/*
 * Holds the add-goods page state as LiveData. It owns the use case that loads goods and adds them
 * to an inventory, and registers it with the base through addUseCases. noContent starts true, so
 * the page counts as empty until a list arrives.
 */
package com.ly.lyyc.ui.page.inventory.addgood;

import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.data.been.InventoryAddGood;
import com.ly.lyyc.domain.usercase.InventoryAddGoodUserCase;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

public class InventoryAddGoodViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> noContent;
    public MutableLiveData<String> searchText;
    public MutableLiveData<List<InventoryAddGood>> goods;
    public MutableLiveData<String> yitCode;
    // The title bar's right title.
    public MutableLiveData<String> rightBtnText = rightTitle;
    public InventoryAddGoodUserCase inventoryUseCase;

    public InventoryAddGoodViewModel() {
        noContent = new MutableLiveData<>();
        searchText = new MutableLiveData<>();
        goods = new MutableLiveData<>();
        yitCode = new MutableLiveData<>();
        inventoryUseCase = new InventoryAddGoodUserCase();
        addUseCases(inventoryUseCase);

        noContent.setValue(true);
    }

}
