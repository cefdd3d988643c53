/*
 * Edits and saves the production dates of one task's goods. The task code from the launching
 * intent is loaded through the save use case, and the goods it returns are put into the view
 * model. The layout is bound with the view model, a GoodDetailAdapter and a SaveHandler. Saving
 * first checks each goods item's batches and stops at the first failure; a successful save closes
 * the screen.
 */
package com.ly.lyyc.ui.page.productiondatedeploy.details;

import com.ly.lyyc.R;
import com.ly.lyyc.data.been.ProductionDate;
import com.ly.lyyc.data.been.ProductionGoodDetail;
import com.ly.lyyc.ui.page.current.CurrentBaseActivity;
import com.zalsatec.ui.page.DataBindingConfig;

public class ProductionDateDeployDetailsActivity extends CurrentBaseActivity {

    private String taskCode;
    private DeployDetailsViewModel mViewModel;

    private GoodDetailAdapter mAdapt;

    @Override
    protected void onCreateBeforeCurrent() {
        // initViewModel copies this field into the view model, so it must already be set when that
        // runs.
        taskCode = getIntent().getStringExtra("taskCode");

        mAdapt = new GoodDetailAdapter(this,this);
    }

    @Override
    protected void onCreateAfterCurrent() {
        observe();
    }

    private void observe() {
        mViewModel.saveUseCase.loadProductionDateDeploy(taskCode);

        mViewModel.saveUseCase.getProductionGoodDetails().observe(this, deails -> {

            // An empty goods list closes the screen instead of showing an empty page.
            if (deails.size() == 0) {
                finish();
            }else {
                mViewModel.goodDetails.setValue(deails);
            }

        });

        mViewModel.saveUseCase.getSaveSuccess().observe(this, result -> {
            // Only a true result is acted on; a false one leaves the screen open.
            if (result) {
                showToast(getResources().getString(R.string.save_ok));
                finish();
            }
        });
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.act_productiondatedeploy_details, 27, mViewModel)
                .addExtraBinding(1,mAdapt)
                .addExtraBinding(5,new SaveHandler());
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();

        mViewModel = getActivityScopeViewModel(DeployDetailsViewModel.class);
        mViewModel.title.setValue(getResources().getString(R.string.production_date));
        mViewModel.taskCode.setValue(taskCode);
    }


    public class SaveHandler{

        public void save(){

            // A null list means nothing has been loaded, and then save does nothing.
            if (mViewModel.goodDetails.getValue() != null) {
                for (ProductionGoodDetail detail:mViewModel.goodDetails.getValue()) {
                    // A result of 0 lets the loop go on; 1, 2 and 3 each show their own message
                    // with the goods name, and any nonzero result redraws the list and stops the
                    // save at that item.
                    int result = detail.cleanBatch();
                    if (result != 0) {
                        if (result == 1) {
                            showToast(getResources().getString(R.string.date_error_3,detail.getName()));
                        }else if(result == 2){
                            showToast(getResources().getString(R.string.date_error_4,detail.getName()));
                        }else if(result == 3){
                            showToast(getResources().getString(R.string.date_error_5,detail.getName()));
                        }

                        mAdapt.notifyDataSetChanged();
                        return;
                    }
                }

                ProductionDate productionDate = new ProductionDate();
                productionDate.setTaskCode(mViewModel.taskCode.getValue());
                productionDate.setGoodVoList(mViewModel.goodDetails.getValue());

                mViewModel.saveUseCase.saveProductionDateDeploy(productionDate);
            }
        }
    }
}
