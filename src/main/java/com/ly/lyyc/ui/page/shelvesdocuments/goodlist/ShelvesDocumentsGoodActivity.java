/*
 * Shows the goods rows of one document, whose ysdCode comes from the launching intent, and lets
 * the user force-complete it. Each onResume asks the view model's use case to load the goods. The
 * obserer method copies the use case's LiveData into the view model fields used by the layout, or
 * turns it into dialogs. A row tap opens the details page for that row's goodsCode. The mandatory
 * button sums inventory into a confirm dialog whose confirm calls cancelGoods; success finishes
 * the page, and failure shows a data-exception dialog.
 */
package com.ly.lyyc.ui.page.shelvesdocuments.goodlist;

import android.content.Intent;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.ly.lyyc.R;
import com.ly.lyyc.data.been.ShelvesDocumentsGoods;
import com.ly.lyyc.ui.page.current.CurrentBaseActivity;
import com.ly.lyyc.ui.page.shelvesdocuments.details.ShelvesDocumentsDetailsActivity;
import com.zalsatec.ui.page.DataBindingConfig;

import java.util.List;

public class ShelvesDocumentsGoodActivity extends CurrentBaseActivity {

    /**
     * Activity-scoped view model; initViewModel fills in ysdCode and title, and obserer,
     * showMandatory and onResume all go through it.
     */
    private ShelvesDocumentsGoodViewModel mViewModel;
    /**
     * Created in onCreateBeforeCurrent because getDataBindingConfig hands this same instance to
     * the layout, so it must exist before the binding is built.
     */
    private ShelvesDocumentsGoodAdapter mAdapt;
    private int boardInput = 1;
    /**
     * Read from the intent in onCreateBeforeCurrent and copied into the view model in
     * initViewModel, so that hook has to run first or the view model gets null.
     */
    private String ysdCode;
    /**
     * Holds the most recently built popup; the dialog listeners read this field rather than a
     * local, so each builder method overwrites it before its listeners can fire.
     */
    private ConfirmPopupView dialog;

    @Override
    protected void initViewModel() {
        super.initViewModel();
        mViewModel = getActivityScopeViewModel(ShelvesDocumentsGoodViewModel.class);
        mViewModel.ysdCode.setValue(ysdCode);
        mViewModel.title.setValue(getResources().getString(R.string.shelves_documents_good));

    }
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Binds the view model, the row adapter and a MandatoryHandler into the layout under the
        // given binding slots.
        return new DataBindingConfig(R.layout.act_shelvesdocuments_goodlist, 27, mViewModel)
                .addExtraBinding(1, mAdapt)
                .addExtraBinding(5, new MandatoryHandler());
    }
    @Override
    protected void onCreateBeforeCurrent() {
        ysdCode = getIntent().getStringExtra("ysdCode");
        mAdapt = new ShelvesDocumentsGoodAdapter(this);
    }

    @Override
    protected void onCreateAfterCurrent() {
        // Passes the view model's ysdCode, not the field, together with the tapped row's
        // goodsCode.
        mAdapt.setItemClickListener((viewId, item, position) -> {

            Intent intent  =  new Intent(this, ShelvesDocumentsDetailsActivity.class);
            intent.putExtra("ysdCode", mViewModel.ysdCode.getValue());
            intent.putExtra("goodsCode", item.getGoodsCode());
            startActivity(intent);

        });
        obserer();

    }


    /**
     * Goods go into goodsList, getYaFromName into tipText and getYlFromName into errorText. An
     * empty state of true opens the blocking data-exception dialog, and false is ignored.
     */
    private void obserer(){
        mViewModel.goodsListUseCase.getGoodsList().observe(this,this::onGoodListUpdate);
        mViewModel.goodsListUseCase.getYaFromName().observe(this, name -> mViewModel.tipText.setValue(name));
        mViewModel.goodsListUseCase.getYlFromName().observe(this, name -> mViewModel.errorText.setValue(name));
        mViewModel.goodsListUseCase.getEmptyState().observe(this, isEmpty->{
            if(isEmpty)
                data_exception();
        });
        // A true cancel result means the forced completion went through, so the page toasts and
        // closes. false opens the complete() dialog so the user can leave or stay.
        mViewModel.goodsListUseCase.getCancelSuccess().observe(this, success->{
            if(success) {
                showToast(getResources().getString(R.string.task_finish_already_1));
                finish();
            }else{
                complete();
            }
        });

    }

    /**
     * Exposed to the layout as an extra binding; its click handler only opens the confirm dialog.
     */
    public class MandatoryHandler{
        public void onMandatoryClick(){
            showMandatory();
        }
    }
    private void showMandatory(){
        int num = 0;
        // Sums getYsdgIinventory over every goods row for the confirm text; nothing is shown
        // until goodsList holds a list.
        List<ShelvesDocumentsGoods> goods = mViewModel.goodsList.getValue();
        if (goods == null) return;
        for (ShelvesDocumentsGoods g:goods){
            // For example, rows with inventory 3 and 5 give num = 8, which is formatted into the
            // tip text.
            num += g.getYsdgIinventory();
        }
        // The dialog cannot be closed by back press or by touching outside it. Confirm dismisses
        // it and only then calls cancelGoods with the view model's ysdCode. The cancel button only
        // dismisses.
        dialog = (ConfirmPopupView) new XPopup.Builder(this)
                .isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false).asConfirm(
                        getResources().getString(R.string.mandatory_complete),
                        getResources().getString(R.string.mandatory_complete_shelesdocuments_tip,num),
                        getResources().getString(R.string.dig_confirm_dismiss),
                        getResources().getString(R.string.dig_confirm_ok),
                        new OnConfirmListener(){

                            @Override
                            public void onConfirm() {
                                dialog.dismissWith(this::cancelGoods);
                            }
                            private void cancelGoods(){
                                mViewModel.goodsListUseCase.cancelGoods(mViewModel.ysdCode.getValue());
                            }
                        }, new OnCancelListener(){

                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                            }
                        }, false, R.layout.dialog_tip)
                .show();
        // dig_btn_close belongs to the custom dialog_tip layout, so it can only be found after
        // show() has inflated it; it dismisses without cancelling.
        dialog.findViewById(R.id.dig_btn_close).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
    /**
     * Shown when cancelGoods reports failure. Confirm finishes the page, while the close button
     * only dismisses, which leaves the user on the list.
     */
    private void complete(){
        dialog = (ConfirmPopupView) new XPopup.Builder(this)
                .isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false).asConfirm(
                        getResources().getString(R.string.data_exception),
                        getResources().getString(R.string.data_exception_tip),
                        getResources().getString(R.string.dig_confirm_dismiss),
                        getResources().getString(R.string.dig_confirm_ok_2),
                        new OnConfirmListener(){

                            @Override
                            public void onConfirm() {
                                dialog.dismissWith(this::finishPage);
                            }

                            private void finishPage(){
                                finish();
                            }
                        }, null, false, R.layout.dialog_tip_2)
                .show();
        dialog.findViewById(R.id.dig_btn_close).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
    /**
     * Shown when the use case reports an empty state. The texts match complete(), but the close
     * button is hidden, so confirm, which finishes the page, is the only wired way out.
     */
    private void data_exception(){
        dialog = (ConfirmPopupView) new XPopup.Builder(this)
                .isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false).asConfirm(
                        getResources().getString(R.string.data_exception),
                        getResources().getString(R.string.data_exception_tip),
                        getResources().getString(R.string.dig_confirm_dismiss),
                        getResources().getString(R.string.dig_confirm_ok_2),
                        new OnConfirmListener(){

                            @Override
                            public void onConfirm() {
                                dialog.dismissWith(this::finishPage);
                            }

                            private void finishPage(){
                                finish();
                            }
                        }, null, false, R.layout.dialog_tip_2)
                .show();
        dialog.findViewById(R.id.dig_btn_close).setVisibility(View.GONE);
    }
    private void onGoodListUpdate(List<ShelvesDocumentsGoods> list){
        // Keeps the latest list in the view model so that showMandatory can sum it.
        mViewModel.goodsList.setValue(list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the details page reloads the rows.
        mViewModel.goodsListUseCase.loadGoods(mViewModel.ysdCode.getValue());
    }
}
