package com.ly.lyyc.ui.page.shelvesdocuments.details;

import androidx.lifecycle.q;

import com.ly.lyyc.data.been.Area;
import com.ly.lyyc.data.been.LocationInfo;
import com.ly.lyyc.data.been.ShelvesDocumentsGoodBatch;
import com.ly.lyyc.data.been.ShelvesDocumentsGoodDetail;
import com.ly.lyyc.domain.usercase.LocationUserCase;
import com.ly.lyyc.domain.usercase.ShelvesOrderDetailsListUserCase;
import com.ly.lyyc.domain.usercase.ShelvesOrderGoodsListUserCase;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

/**
 * Screen state for the shelving detail page; the use cases are registered so the base class can
 * manage them.
 */
public class ShelvesDocumentsDetailsViewModel extends BaseViewModel {

    public q<String> ysdCode = new q<>();
    public q<String> goodsCode = new q<>();
    /**
     * Raw text typed or scanned; selectedLocation holds the location it resolves to, or null until
     * then.
     */
    public q<String> locationCode = new q<>();
    public q<LocationInfo> selectedLocation = new q<>();
    public q<String> locationName = new q<>();
    public q<List<Area>> areaList = new q<>();
    public q<Area> selectedArea = new q<>();
    public q<String> productionTime = new q<>();
    public q<String> qualityName = new q<>();
    /**
     * 0 for normal goods, 1 for damaged goods.
     */
    public q<Integer> qualityState = new q<>();
    public q<ShelvesDocumentsGoodBatch> selectedBatch = new q<>();
    /**
     * Box count as typed text; inputBrokenNum is the loose item count.
     */
    public q<String> inputNormalNum = new q<>();
    public q<String> inputBrokenNum = new q<>();
    public q<Integer> totalNum = new q<>();
    /**
     * Set by confirm_ before each submit: true reloads this item after saving, false moves on to
     * the next item.
     */
    public q<Boolean> hasRemainingStock = new q<>();

    public q<ShelvesDocumentsGoodDetail> goodsDetail = new q<>();
    public ShelvesOrderDetailsListUserCase detailsUseCase = new ShelvesOrderDetailsListUserCase();
    public LocationUserCase locationUseCase = new LocationUserCase();
    public ShelvesOrderGoodsListUserCase goodsListUseCase = new ShelvesOrderGoodsListUserCase();

    public ShelvesDocumentsDetailsViewModel() {
        addUseCase(detailsUseCase);
        addUseCase(locationUseCase);
        addUseCase(goodsListUseCase);
        // Starting values so the save observer and confirm_ never read null.
        hasRemainingStock.n(true);
        totalNum.n(0);
    }
}
