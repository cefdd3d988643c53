/*
 * Holds the add-goods screen's state as LiveData: suppliers with the current selection and code,
 * the loaded goods, the empty-view flag, the search keyword, the excluded codes and the type. It
 * also owns the goods and supplier-list use cases, which the constructor registers with the base
 * view model.
 */
package com.ly.lyyc.ui.page.warehousing.addgood;

import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

import com.ly.lyyc.data.been.Goods;
import com.ly.lyyc.data.been.Supplier;
import com.ly.lyyc.domain.usercase.SupplierListUserCase;
import com.ly.lyyc.domain.usercase.WarehousingGetAllGoodUserCase;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

public class WarehousingAddGoodViewModel extends BaseViewModel {

    public MutableLiveData<List<com.ly.lyyc.data.been.Supplier>> suppliers = new MutableLiveData<>();
    public MutableLiveData<Supplier> selectedSupplier = new MutableLiveData<>();
    /**
     * Holds the selected supplier's code; it is empty when the inserted "all suppliers" entry is
     * picked.
     */
    public  MutableLiveData<String> supplierCode =new MutableLiveData<>();

    public MutableLiveData<List<com.ly.lyyc.data.been.Goods>> goods = new MutableLiveData<>();
    public MutableLiveData<Boolean> emptyVisible = new MutableLiveData<>();
    public MutableLiveData<String> keyword = new MutableLiveData<>();
    /**
     * Goods codes removed from every loaded goods list; while it is null, no filtering is done.
     */
    public MutableLiveData<List<String>> excludedCodes = new MutableLiveData<>();
    public MutableLiveData<String> type = new MutableLiveData<>();
    // Messages go to the base toast event, which the page shows.
    public UnPeekLiveData<String> message = toastEvent;

    public WarehousingGetAllGoodUserCase goodsUseCase = new WarehousingGetAllGoodUserCase();
    public SupplierListUserCase supplierListUseCase = new SupplierListUserCase();

    public WarehousingAddGoodViewModel() {
        addUseCases(goodsUseCase);
        addUseCases(supplierListUseCase);
    }
}
