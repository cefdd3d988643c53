/*
 * Lets the user pick goods to add to the inventory named by the yitCode intent extra. On creation
 * the local goods table is cleared and the use case loads goods for that code; each emitted list
 * is inserted and read back into the view model's goods. Searches by name (the Enter key) or by
 * barcode (the scan page's result) query only that table and merge in the goods already checked.
 * Tapping a row flips its choice flag in memory and in the table. Submit sends the checked goods'
 * codes, joined by commas, to the use case; success sets page result 1 and closes the page, while
 * Back sets 2.
 */
package com.ly.lyyc.ui.page.inventory.addgood;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.ly.lyyc.R;
import com.ly.lyyc.data.been.InventoryAddGood;
import com.ly.lyyc.data.room.database.LyycDatabase;
import com.ly.lyyc.ui.page.current.BaseRecyclerAdapter;
import com.ly.lyyc.ui.page.current.CurrentBaseActivity;
import com.ly.lyyc.ui.page.inventory.addgood.qr.InventoryAddGoodQRActiviy;
import com.zalsatec.tools.LogUtils;
import com.zalsatec.ui.page.DataBindingConfig;

import java.util.ArrayList;
import java.util.List;

public class InventoryAddGoodActiviy extends CurrentBaseActivity {

    /**
     * Read from the intent in onCreateBeforeCurrent and copied into the view model by
     * initViewModel, so it is only carried over if it was read by then.
     */
    private String yitCode;
    private InventoryAddGoodViewModel mViewModel;
    private InventoryAddGoodAdapter mAdapter;
    /**
     * Holds only the latest subscription; each one is also added to disposables, and that
     * container is what gets disposed.
     */
    private Disposable disposable;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ConfirmPopupView dialog;
    private ActivityResultLauncher<String> resultLauncher;

    // 清空本地商品表后重新加载，并订阅加载与添加结果
    private void observer() {
        // Clearing first means the list shown afterwards holds only rows loaded for this yitCode.
        LyycDatabase.getInstance().getInventoryAddGoodDao().dellAll();
        mViewModel.inventoryUseCase.loadGoodList(mViewModel.yitCode.getValue(), "");
        // Every emitted list is inserted and the whole table is read back, so the view shows the
        // table rather than just the emitted list.
        mViewModel.inventoryUseCase.getGoodList().observe(this, goodList -> {
            insert(goodList);

        });
        mViewModel.inventoryUseCase.getAddSuccess().observe(this, addSuccess -> {
            // Success sets page result 1 while leftBtn sets 2, so the two ways of leaving give
            // different results.
            if (addSuccess) {
                mMyApplictionViewModel.setPageResult(1);
                finish();
            }
        });
        mViewModel.inventoryUseCase.getAddMessage().observe(this, addMessage -> {
            // A message containing the no-duplicates text clears the table and reloads it so the
            // list matches it again. Every message, including an empty one, is still shown in the
            // dialog.
            if (!TextUtils.isEmpty(addMessage) && addMessage.contains("不可重复")) {
                LyycDatabase.getInstance().getInventoryAddGoodDao().dellAll();
                mViewModel.inventoryUseCase.loadGoodList(mViewModel.yitCode.getValue(), "");
            }
            showSubErrorTip(addMessage);
        });
    }

    /**
     * Shows the message in a modal confirm popup that only its buttons can close. The extra close
     * button is given a dismiss listener and then hidden.
     */
    private void showSubErrorTip(String addMessage) {
        dialog = (ConfirmPopupView) new com.lxj.xpopup.XPopup.Builder(this).isDestroyOnDismiss(true)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asConfirm(getResources().getString(R.string.tip_1),
                        addMessage,
                        getResources().getString(R.string.dig_confirm_dismiss),
                        getResources().getString(R.string.dig_confirm_ok_2),
                        new com.lxj.xpopup.interfaces.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                dialog.dismiss();
                            }
                        }, new com.lxj.xpopup.interfaces.OnCancelListener() {
                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                            }
                        }, false, R.layout.dialog_tip_3_notitle)
                .show();
        dialog.findViewById(R.id.dig_btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dig_btn_close).setVisibility(View.GONE);

    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Adds the adapter, the Enter-key listener and the click handler as extra bindings.
        // mAdapter and mViewModel must exist before this is called.
        return new DataBindingConfig(R.layout.act_inventory_addgood, 27, mViewModel)
                .addExtraBinding(1, mAdapter)
                .addExtraBinding(17, new SearchKeyListener())
                .addExtraBinding(5, new InventoryClickHandler());
    }

    /**
     * Queries by barcode on a new thread and publishes the merged list to goods on the main
     * thread. An empty result shows the no-goods toast and sets noContent.
     */
    public void getGoodsByBarCode(String barCode) {
        disposable = Observable.create(new ObservableOnSubscribe<List<InventoryAddGood>>() {
            @Override
            public void subscribe(ObservableEmitter<List<InventoryAddGood>> emitter) throws Exception {
                List<InventoryAddGood> goodList = LyycDatabase.getInstance().getInventoryAddGoodDao().getGoodsByBarCode(barCode);
                List<InventoryAddGood> dataList = new ArrayList<>();
                // Checked goods are kept so a search never loses the selection. Matching checked
                // goods come first, then the database hits, then the other checked goods.
                // Unchecked items in the current list are dropped. The queries return only unchecked
                // goods (getChoice = 0), so a checked good is listed once.
                if (mViewModel.goods.getValue() != null && mViewModel.goods.getValue().size() > 0) {
                    List<InventoryAddGood> choiceList = new ArrayList<>();
                    List<InventoryAddGood> notChoiceList = new ArrayList<>();
                    for (InventoryAddGood item : mViewModel.goods.getValue()) {
                        if (item.getGetChoice() == 1) {
                            if (!TextUtils.isEmpty(item.getBarCode())
                                    && item.getBarCode().equals(barCode)) {
                                choiceList.add(item);
                            } else {
                                notChoiceList.add(item);
                            }
                        }
                    }
                    // Example: the current list is A (checked, barcode 123), B (checked, barcode
                    // 9) and C (unchecked), barCode is 123 and the database returns D. The result
                    // is A, D, B.
                    dataList.addAll(choiceList);
                    dataList.addAll(goodList);
                    dataList.addAll(notChoiceList);
                } else {
                    dataList.addAll(goodList);
                }
                emitter.onNext(dataList);
            }
        }).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<InventoryAddGood>>() {
                    @Override
                    public void accept(List<InventoryAddGood> result) throws Exception {
                        mViewModel.goods.setValue(result);
                        if (result.size() == 0) {
                            showToast(getResources().getString(R.string.no_good));
                        }
                        showNocontenet();
                    }
                }, throwable -> throwable.printStackTrace());
        disposables.add(disposable);
    }

    /**
     * Works like getGoodsByBarCode, but a checked good stays in front when its name contains the
     * keyword.
     */
    public void getGoodsByName(String keyword) {
        disposable = Observable.create(new ObservableOnSubscribe<List<InventoryAddGood>>() {
            @Override
            public void subscribe(ObservableEmitter<List<InventoryAddGood>> emitter) throws Exception {
                LogUtils.error(getClass(), "getGoodsByName " + keyword);
                // The keyword is wrapped for a LIKE match: "ap" becomes "%ap%", and a null keyword
                // becomes "%%", which matches every non-null name.
                List<InventoryAddGood> goodList = LyycDatabase.getInstance().
                        getInventoryAddGoodDao().getGoodsByName("%" + (keyword == null ? "" : keyword) + "%");
                LogUtils.error(getClass(), "getGoodsByName " + goodList.toString());
                List<InventoryAddGood> dataList = new ArrayList<>();
                if (mViewModel.goods.getValue() != null && mViewModel.goods.getValue().size() > 0) {
                    List<InventoryAddGood> choiceList = new ArrayList<>();
                    List<InventoryAddGood> notChoiceList = new ArrayList<>();
                    for (InventoryAddGood item : mViewModel.goods.getValue()) {
                        if (item.getGetChoice() == 1) {
                            // Both sides are lower-cased, so the in-memory check ignores case; an
                            // empty keyword matches every checked good that has a name.
                            if (!TextUtils.isEmpty(item.getGoodName())
                                    && item.getGoodName().toLowerCase().contains((keyword == null ? "" : keyword).toLowerCase())) {
                                choiceList.add(item);
                            } else {
                                notChoiceList.add(item);
                            }
                        }
                    }
                    dataList.addAll(choiceList);
                    dataList.addAll(goodList);
                    dataList.addAll(notChoiceList);
                } else {
                    dataList.addAll(goodList);
                }
                emitter.onNext(dataList);
            }
        }).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<InventoryAddGood>>() {
                    @Override
                    public void accept(List<InventoryAddGood> result) throws Exception {
                        mViewModel.goods.setValue(result);
                        if (result.size() == 0) {
                            showToast(getResources().getString(R.string.no_good));
                        }
                        showNocontenet();
                    }
                }, throwable -> throwable.printStackTrace());
        disposables.add(disposable);
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Sets the right button's label to the add text. yitCode is pushed here so the load in
        // observer() can read it from the view model.
        mViewModel = getActivityScopeViewModel(InventoryAddGoodViewModel.class);
        mViewModel.rightBtnText.setValue(getResources().getString(R.string.dig_confirm_add));
        mViewModel.yitCode.setValue(yitCode);
    }

    /**
     * Writes the list on a new thread, then reads every row back, so goods reflects the whole
     * table and not just this batch.
     */
    public void insert(List<InventoryAddGood> goodList) {
        disposable = Observable.create(new ObservableOnSubscribe<List<InventoryAddGood>>() {
            @Override
            public void subscribe(ObservableEmitter<List<InventoryAddGood>> emitter) throws Exception {
                LyycDatabase.getInstance().getInventoryAddGoodDao().insertAll(goodList);
                List<InventoryAddGood> allGoods = LyycDatabase.getInstance().getInventoryAddGoodDao().getAll();
                emitter.onNext(allGoods);
            }
        }).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<InventoryAddGood>>() {
                    @Override
                    public void accept(List<InventoryAddGood> goods) throws Exception {
                        mViewModel.goods.setValue(goods);
                        showNocontenet();
                    }
                }, throwable -> throwable.printStackTrace());
        disposables.add(disposable);
    }

    @Override
    protected boolean leftBtn() {
        // Setting result 2 before the base back handling marks a Back exit apart from the success
        // result 1.
        mMyApplictionViewModel.setPageResult(2);
        return super.leftBtn();

    }

    @Override
    protected void onCreateBeforeCurrent() {
        yitCode = getIntent().getStringExtra("yitCode");
        // The adapter is created here because getDataBindingConfig passes it to the binding.
        mAdapter = new InventoryAddGoodAdapter(this);
    }

    @Override
    protected void onCreateAfterCurrent() {
        // Registered during creation because the activity result API needs registration before the
        // activity starts. A non-empty code from the scan page runs a barcode search.
        resultLauncher = registerForActivityResult(new QRCodeScanContract(), result -> {
            if (!TextUtils.isEmpty(result)) {
                getGoodsByBarCode(result);
            }
        });
        mAdapter.setItemClickListener(new BaseRecyclerAdapter.ItemClickListener<InventoryAddGood>() {
            @Override
            public void onItemClick(int viewId, InventoryAddGood data, int position) {
                // The flag is flipped on the list's own object and written to the table, then only
                // that row is redrawn. goods is not reassigned, so the adapter is notified by
                // position.
                mViewModel.goods.getValue().get(position)
                        .setGetChoice(mViewModel.goods.getValue().get(position).getGetChoice() == 0 ? 1 : 0);
                LyycDatabase.getInstance().getInventoryAddGoodDao().updateInventoryAddGood(mViewModel.goods.getValue().get(position));
                mAdapter.notifyItemChanged(position);
            }
        });
        observer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All started queries are tracked and disposed here.
        disposables.dispose();
        try {
            LyycDatabase.getInstance().closeDb();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class SearchKeyListener implements View.OnKeyListener {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only the Enter key-down starts a search, so one press runs one query. Returning
            // false lets the view handle the key as usual.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN
                    && mViewModel.searchText != null) {
                // 执行查询操作
                getGoodsByName(mViewModel.searchText.getValue());
            }
            return false;
        }
    }

    /**
     * 二维码扫描回调契约类
     */
    public class QRCodeScanContract extends ActivityResultContract<String, String> {
        @Override
        public Intent createIntent(Context context, String input) {
            // The input string is ignored; the scan page is always opened the same way.
            return new Intent(InventoryAddGoodActiviy.this, InventoryAddGoodQRActiviy.class);
        }

        @Override
        public String parseResult(int resultCode, Intent intent) {
            // Any result other than RESULT_OK, such as backing out, yields null, which the
            // launcher callback skips.
            if (resultCode == RESULT_OK) {
                return intent.getStringExtra("code");
            }
            return null;
        }
    }

    public class InventoryClickHandler {

        public void launchScan() {
            resultLauncher.launch("");
        }

        /**
         * Example: checked goods with codes G1 and G3 give "G1,G3". The first code gets no leading
         * comma because the string is still empty at that point.
         */
        public void submitChoice() {
            if (mViewModel.goods.getValue() != null && mViewModel.goods.getValue().size() > 0) {
                String goodsCodeList = "";
                for (int i = 0; i < mViewModel.goods.getValue().size(); i++) {
                    if (mViewModel.goods.getValue().get(i).getGetChoice() == 1) {
                        if (TextUtils.isEmpty(goodsCodeList)) {
                            goodsCodeList = goodsCodeList + mViewModel.goods.getValue().get(i).getGoodsCode();
                        } else {
                            goodsCodeList = goodsCodeList + "," + mViewModel.goods.getValue().get(i).getGoodsCode();
                        }
                    }
                }
                LogUtils.error(InventoryClickHandler.class, "goodsCodeList " + goodsCodeList);
                mViewModel.inventoryUseCase.addGoodToInventory(mViewModel.yitCode.getValue(), goodsCodeList);
            } else {
                showToast(getResources().getString(R.string.no_select_good));
            }
        }
    }

    /**
     * Called after each goods update, so noContent is true exactly when the list is null or empty.
     */
    public void showNocontenet() {
        if (mViewModel.goods.getValue() != null && mViewModel.goods.getValue().size() > 0) {
            mViewModel.noContent.setValue(false);
        } else {
            mViewModel.noContent.setValue(true);
        }
    }
}
