package com.ly.lyyc.ui.page.productiondatedeploy.details;

import androidx.lifecycle.q;

import com.ly.lyyc.data.been.ProductionGoodDetail;
import com.ly.lyyc.domain.usercase.ProductionDateDeplaySaveUsercas;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

public class DeployDetailsViewModel extends BaseViewModel {

    /**
     * Copied from the intent extra in the activity's initViewModel and later placed in the save
     * request.
     */
    public q<String> taskCode = new q<>();

    public q<List<ProductionGoodDetail>> goodDetails = new q<>();

    /**
     * Created here and registered through addUseCase, so it lives as long as this view model.
     */
    public ProductionDateDeplaySaveUsercas saveUseCase;

    public DeployDetailsViewModel(){
        super();
        saveUseCase = new ProductionDateDeplaySaveUsercas();
        addUseCase(saveUseCase);
    }

}
