/*
 * Holds the list screen's state: the goods use case, which is registered with the base view model,
 * the document's ysdCode, the loaded goodsList, and the tipText and errorText that the activity's
 * observers fill from the use case.
 */
package com.ly.lyyc.ui.page.shelvesdocuments.goodlist;

import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.data.been.ShelvesDocumentsGoods;
import com.ly.lyyc.domain.usercase.ShelvesOrderGoodsListUserCase;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

public class ShelvesDocumentsGoodViewModel extends BaseViewModel {

    public ShelvesOrderGoodsListUserCase goodsListUseCase;
    public MutableLiveData<String> ysdCode = new MutableLiveData<>();

    public MutableLiveData<List<ShelvesDocumentsGoods>> goodsList = new MutableLiveData<>();
    public MutableLiveData<String> tipText = new MutableLiveData<>();
    public MutableLiveData<String> errorText = new MutableLiveData<>();
    public ShelvesDocumentsGoodViewModel(){
        goodsListUseCase = new ShelvesOrderGoodsListUserCase();
        addUseCases(goodsListUseCase);
    }
}
