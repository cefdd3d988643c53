/*
 * Looks up stock information for one bar code and publishes the parsed QueryInfo through
 * queryInfo. The inherited loading flag and message LiveData report progress and failures.
 */
package com.ly.lyyc.domain.usercase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.ly.lyyc.data.been.QueryInfo;
import com.ly.lyyc.data.http.OnDataRequestListener;
import com.ly.lyyc.data.http.ResponseResult;

public class InventoryInquiryUserCase extends HttpApiUsercase {
    private MutableLiveData<QueryInfo> queryInfo = new MutableLiveData<>();

    public LiveData<QueryInfo> getQueryInfo() {
        return queryInfo;
    }


    /**
     * 库存信息查询
     * @param barCode 条形码
     */
    public void queryInventory(String barCode) {
        booleanLiveData.setValue(true);
        api.inventoryQuery(barCode, new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult result) {
                // As in the other queries, data is checked for null before it is parsed.
                if (result.getData() == null) {
                    // For an empty result nothing is posted, so observers keep the previous
                    // QueryInfo and only the loading flag changes.
                    return;
                }
                QueryInfo queryInfo = GsonUtils.fromJson(result.getData().toString(), QueryInfo.class);
                // The qualified this is needed because the local variable hides the field of the
                // same name.
                InventoryInquiryUserCase.this.queryInfo.postValue(queryInfo);
            }

            @Override
            public void done() {
                booleanLiveData.postValue(false);
            }

            @Override
            public void onRequestDataFailed(int errCode, String msg) {
                stringLiveData.postValue(msg);
            }
        });
    }
}
