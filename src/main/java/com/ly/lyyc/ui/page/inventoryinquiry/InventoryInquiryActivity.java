/*
 * Shows stock either for one goods code or for one location id, chosen by intent extras, and runs
 * a keyword search when Enter is pressed. Extras are copied into fields and then into the view
 * model's LiveData. Observers on those values start use-case loads, and the replies are arranged
 * and written back into view-model data that the layout binds to. onCreateBeforeCurrent creates
 * the adapters, and onCreateAfterCurrent registers the row click and the observers. A tapped row's
 * location reply is written back into that row.
 */
package com.ly.lyyc.ui.page.inventoryinquiry;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.ly.lyyc.R;
import com.ly.lyyc.data.been.QueryGoodBution;
import com.ly.lyyc.data.been.QueryGoodButionLocation;
import com.ly.lyyc.data.been.QueryGoodDetailed;
import com.ly.lyyc.data.been.QueryInfo;
import com.ly.lyyc.ui.page.current.BaseRecyclerAdapter;
import com.ly.lyyc.ui.page.current.CurrentBaseActivity;
import com.ly.lyyc.ui.page.inventoryinquiry.goods.GoodAdapter;
import com.ly.lyyc.ui.page.inventoryinquiry.location.LocationGoodAdapter;
import com.ly.lyyc.ui.page.inventoryinquiry.search.InventoryInquiryListActivity;
import com.ly.lyyc.ui.page.inventoryinquiry.search.qr.QRCodeInventoryInquiryActivity;
import com.zalsatec.ui.page.DataBindingConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存查询-
 *
 */
public class InventoryInquiryActivity extends CurrentBaseActivity {

    private InventoryInquiryViewModel mViewModel;
    private GoodAdapter mGoodAdapt;
    private LocationGoodAdapter mLocationAdapt;

    /**
     * Raw intent extras. goodOrLy 0 selects the goods-code path, 1 the location-id path, and -1
     * means the extra was absent. position holds the row last tapped in mGoodAdapt and is read
     * back when that row's location reply arrives.
     */
    private String search;
    private int goodOrLy, ylId, position;
    private String goodsCode;

    /**
     * Reads the four extras, with the ints defaulting to -1, and mirrors them into the view model.
     * It runs from onCreateBeforeCurrent and again from onNewIntent, so relaunching this activity
     * with new extras starts a new query.
     */
    private void getNewIntent() {
        goodOrLy = getIntent().getIntExtra("goodOrLy", -1);
        goodsCode = getIntent().getStringExtra("goodsCode");
        ylId = getIntent().getIntExtra("ylId", -1);
        search = getIntent().getStringExtra("search");

        // When mViewModel does not exist yet, the view-model updates are skipped here and
        // initViewModel applies them from the stored fields.
        if (mViewModel != null) {
            mViewModel.searchKeyword.setValue(search);
            mViewModel.goodOrLyType.setValue(goodOrLy);
            // At most one query source is set per call, and setting goodsCodeQuery or ylIdQuery
            // fires its observer from observer(). With goodOrLy -1, neither is set.
            if (mViewModel.goodOrLyType.getValue() == 0) {
                if (!TextUtils.isEmpty(goodsCode)) {
                    mViewModel.goodsCodeQuery.setValue(goodsCode);
                }
            } else if (mViewModel.goodOrLyType.getValue() == 1) {
                if (ylId != -1) {
                    mViewModel.ylIdQuery.setValue(ylId);
                }
            }

            if (!TextUtils.isEmpty(search) && goodOrLy == -1) {
                //带搜索词且未指定查询类型时，清空上次的结果
                mViewModel.locationGoodList.setValue(new ArrayList<>());
                mViewModel.selectedGoodDetail.setValue(null);
            }
        }
    }

    /**
     * Called once, from onCreateAfterCurrent. LiveData hands its current value to a newly active
     * observer, so a query value set earlier in initViewModel still starts its load.
     */
    private void observer() {
        //地址查看中的数据的观察请求方法
        mViewModel.ylIdQuery.observe(this, it -> {
            // -1 is the default for a missing ylId extra, so no load is made for it.
            if (it != -1) {
                mViewModel.listUseCase.loadLocationGoods(it);
            }
        });

        //商品查询中的数据的观察请求方法
        mViewModel.goodsCodeQuery.observe(this, it -> {
            if (!TextUtils.isEmpty(it)) {
                mViewModel.listUseCase.searchGoodsByBarCode(it);
            }
        });

        //商品查询中接口数据转换为需要显示的数据
        mViewModel.listUseCase.getBarCodeGoods().observe(this, list -> {
            // An empty reply leaves selectedGoodDetail unchanged, and only the first match is
            // used. showNocontenet still runs to refresh the empty-state flags.
            if (list.size() > 0) {
                QueryGoodDetailed detailed = list.get(0);
                //集合为空且总数为0时，创建默认项
                if (detailed.getProductionTimeDistribution().size() == 0 && detailed.getAllNum() == 0) {
                    detailed.creatItem();
                }

                //排列和计算商品的数量信息
                detailed.arrangeItem(mViewModel.lmOpen.getValue());

                mViewModel.selectedGoodDetail.setValue(detailed);
            }
            showNocontenet();
        });

        //获取库位响应信息
        mViewModel.listUseCase.getGoodLocation().observe(this, location -> {
            //先获取当前点击的库位的数据
            QueryGoodBution bution = mViewModel.selectedGoodDetail.getValue().getProductionTimeDistribution().get(position);

            //先将所有的库位信息置空
            for (QueryGoodBution item : mViewModel.selectedGoodDetail.getValue().getProductionTimeDistribution()) {
                item.setYlList(new ArrayList<>());
            }

            //获取请求回来的库存信息
            bution.setYglNormalNumber(location.getYglNormalNumber());
            bution.setYglBrokenNumber(location.getYglBrokenNumber());
            //请求回来的信息是否有值
            if (location.getYlList().size() > 0) {
                bution.setYlList(location.getYlList());
                bution.arrangeItem();
            }
            // The whole list is redrawn because the reset above changed several rows, not just the
            // tapped one.
            mGoodAdapt.notifyDataSetChanged();
        });

        //库位查商品数据回调信息
        mViewModel.listUseCase.getLocationGoods().observe(this, list -> {
            mViewModel.locationGoodList.setValue(list);
            showNocontenet();
        });

        // 库存查询的监听事件
        mViewModel.inquiryUseCase.getQueryInfo().observe(this, it -> {
            // A null list counts as 0. For example, 0 goods plus 2 locations gives 2, which opens
            // the list screen with the current keyword as search_now. 0 plus 0 shows a toast and
            // stays on this screen.
            if (it != null) {
                //查询出来的是商品数据或者地址数据
                int gSize = it.getGoodList() != null ? it.getGoodList().size() : 0;
                int lSize = it.getYlList() != null ? it.getYlList().size() : 0;
                if (gSize + lSize == 0) {
                    showToast(getResources().getString(R.string.no_location_good));
                } else {
                    //跳转到查询界面
                    Intent intent = new Intent(this, InventoryInquiryListActivity.class);
                    intent.putExtra("search_now", mViewModel.searchKeyword.getValue());
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * The current values of mViewModel and both adapters are captured when this runs, so they must
     * already be assigned.
     */
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        //数字为布局中绑定变量的 id
        return new DataBindingConfig(R.layout.act_inventoryinquiry, 27, mViewModel)
                .addExtraBinding(11, mGoodAdapt)
                .addExtraBinding(15, mLocationAdapt)
                .addExtraBinding(5, new ScanEntryHandler())
                .addExtraBinding(17, new SearchKeyHandler());
    }


    @Override
    protected void initViewModel() {
        // Repeats the query setup from getNewIntent using the stored fields, for the case where
        // getNewIntent ran before mViewModel existed.
        super.initViewModel();
        mViewModel = getActivityScopeViewModel(InventoryInquiryViewModel.class);
        mViewModel.title.setValue(getResources().getString(R.string.inventory_inquiry));
        mViewModel.goodOrLyType.setValue(goodOrLy);
        mViewModel.searchKeyword.setValue(search);
        if (mViewModel.goodOrLyType.getValue() == 0) {
            if (!TextUtils.isEmpty(goodsCode)) {
                mViewModel.goodsCodeQuery.setValue(goodsCode);
            }
        } else if (mViewModel.goodOrLyType.getValue() == 1) {
            if (ylId != -1) {
                mViewModel.ylIdQuery.setValue(ylId);
            }
        }

        if (!TextUtils.isEmpty(search) && goodOrLy == -1) {
            //带搜索词且未指定查询类型时，清空上次的结果
            mViewModel.locationGoodList.setValue(new ArrayList<>());
            mViewModel.selectedGoodDetail.setValue(null);
        }
    }

    @Override
    protected void onCreateAfterCurrent() {
        //库位item点击事件
        mGoodAdapt.setItemClickListener(new BaseRecyclerAdapter.ItemClickListener<QueryGoodBution>() {
            @Override
            public void onItemClick(int viewId, QueryGoodBution item, int position) {
                InventoryInquiryActivity.this.position = position;
                mViewModel.listUseCase.loadGoodLocation(item.getGoodsCode(), item.getYglProductionTime());
            }
        });

        //观察后台数据返回
        observer();
    }

    @Override
    protected void onCreateBeforeCurrent() {
        //获取跳转过来的信息
        getNewIntent();

        //实例化界面需要的adapter
        mGoodAdapt = new GoodAdapter(this);
        mLocationAdapt = new LocationGoodAdapter(this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so getNewIntent reads the new extras instead of the ones
        // from the first launch.
        setIntent(intent);
        getNewIntent();
    }

    // 打开二维码扫描页面
    public class ScanEntryHandler {
        public void openQrScanner() {
            Intent intent = new Intent(InventoryInquiryActivity.this, QRCodeInventoryInquiryActivity.class);
            startActivity(intent);
        }
    }

    //点击软键盘回车进行查询
    public class SearchKeyHandler implements View.OnKeyListener {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only ACTION_DOWN triggers, so one press queries once. Both branches return false, so
            // the event is not consumed and other key handling still sees it.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN){//监听回车键事件
                //查询之前需要对比一下输入框的值是否为空
                if (mViewModel.searchKeyword.getValue() != null && !TextUtils.isEmpty(mViewModel.searchKeyword.getValue())){
                    mViewModel.inquiryUseCase.queryInventory(mViewModel.searchKeyword.getValue());
                }else {
                    showToast(getResources().getString(R.string.search_tip_good_logcat_please));
                }
                return false;
            }
            return false;
        }
    }

    /**
     * Sets the empty-state flag and text for the active type. With goodOrLyType -1 neither branch
     * runs and the previous values stay. Goods mode checks selectedGoodDetail, while location mode
     * needs a non-empty locationGoodList.
     */
    public void showNocontenet(){
        if (mViewModel.goodOrLyType.getValue() == 0){
            //商品查询，显示商品的结果，没有就显示提示就可以
            if (mViewModel.selectedGoodDetail.getValue() != null){
                mViewModel.showNoContent.setValue(false);
            }else {
                mViewModel.showNoContent.setValue(true);
                mViewModel.noContentText.setValue(getResources().getString(R.string.no_content));
            }
        }else if (mViewModel.goodOrLyType.getValue() == 1){
            if (mViewModel.locationGoodList.getValue() != null && mViewModel.locationGoodList.getValue().size() > 0){
                //库位查询，那就是显示库位列表就可以了
                mViewModel.showNoContent.setValue(false);
            }else {
                mViewModel.showNoContent.setValue(true);
                mViewModel.noContentText.setValue(getResources().getString(R.string.location_no_good_2));
            }
        }
    }
}
