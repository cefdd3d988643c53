/*
 * Holds the task code, loaded goods and load state for the goods list page, and registers the
 * goods and board-count use cases with the base view model.
 */
package com.ly.lyyc.ui.page.picking.goodlist;

import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.data.been.PickingGood;
import com.ly.lyyc.domain.usercase.BoardNumUsercase;
import com.ly.lyyc.domain.usercase.PickingGoodUserCase;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

public class PickingGoodListViewModel extends BaseViewModel {

    public MutableLiveData<String> taskCode = new MutableLiveData<>();

    public MutableLiveData<List<PickingGood>> goods = new MutableLiveData<>();
    public MutableLiveData<Integer> loadState = new MutableLiveData<>();

    public PickingGoodUserCase pickingGoodCase = new PickingGoodUserCase();
    public BoardNumUsercase boardNumCase = new BoardNumUsercase();

    public PickingGoodListViewModel() {
        addUseCases(pickingGoodCase);
        addUseCases(boardNumCase);
        // Stays 0 until a popup flag arrives, so a board count that arrives first opens the
        // forced-finish dialog style.
        loadState.setValue(0);
    }


}
