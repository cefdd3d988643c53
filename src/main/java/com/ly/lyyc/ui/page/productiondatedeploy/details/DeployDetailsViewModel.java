/*
 * Holds state for the production-date details screen: the task code, the goods list that is shown,
 * and one save use case, which is registered with the base view model through addUseCases on
 * construction.
 */
package com.ly.lyyc.ui.page.productiondatedeploy.details;

import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.data.been.ProductionGoodDetail;
import com.ly.lyyc.domain.usercase.ProductionDateDeplaySaveUsercas;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

public class DeployDetailsViewModel extends BaseViewModel {

    public MutableLiveData<String> taskCode = new MutableLiveData<>();

    public MutableLiveData<List<ProductionGoodDetail>> goodDetails = new MutableLiveData<>();

    public ProductionDateDeplaySaveUsercas saveUseCase;

    public DeployDetailsViewModel(){
        super();
        saveUseCase = new ProductionDateDeplaySaveUsercas();
        addUseCases(saveUseCase);
    }

}
