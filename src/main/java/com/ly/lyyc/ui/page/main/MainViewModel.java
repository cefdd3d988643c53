/*
 * Holds the home screen state as LiveData that MainActivity observes and binds. The constructor
 * turns loading on, creates MainUserCase and registers it, then builds the seven home tiles. Each
 * tile takes its drawable and label from the application resources and starts out visible. The
 * activity later edits these same tile objects for badges and visibility.
 */
package com.ly.lyyc.ui.page.main;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.ly.lyyc.R;
import com.ly.lyyc.data.been.MainIcon;
import com.ly.lyyc.domain.usercase.MainUserCase;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class MainViewModel extends BaseViewModel {

    public MainUserCase useCase;
    public MutableLiveData<String> inventoryFilter = new MutableLiveData<String>();
    public MutableLiveData<String> searchText = new MutableLiveData<String>();
    public MutableLiveData<String> remark = new MutableLiveData<>();
    public MutableLiveData<String> status = new MutableLiveData<>();
    public MutableLiveData<String> warehouseName = new MutableLiveData<String>();
    public MutableLiveData<String> subtitle = new MutableLiveData<String>();
    public MutableLiveData<String> privacyText = new MutableLiveData<String>();
    public MutableLiveData<Boolean> loadEnabled = new MutableLiveData<Boolean>();

    /**
     * The full tile list, including hidden tiles. Filtering happens only in the adapter, so
     * toggled tiles can be shown again later.
     */
    public MutableLiveData<List<MainIcon>> icons = new MutableLiveData<>();

    /**
     * All seven tiles (ids 1 to 7) are built here. Observers in MainActivity look up ids 2, 3 and 7
     * to show or hide them by the user's switches, and id 6 for the stock count badge.
     */
    public MainViewModel() {
        super();
        // Loading starts turned on.
        loadEnabled.setValue(true);

        // Assigns useCase and hands it to addUseCases in a single expression.
        addUseCases(useCase = new MainUserCase());

        List<MainIcon> list = new ArrayList<>();

        // The variable numbers do not match the ids; setId decides each tile's identity, and add
        // order decides its place in the grid.
        MainIcon mainI1 = new MainIcon();
        mainI1.setId(1);
        // Loaded from the application context with no theme, so the model holds no activity
        // reference.
        mainI1.setIcon(Utils.getApp().getResources().getDrawable(R.drawable.warehousing, null));
        mainI1.setName(Utils.getApp().getResources().getString(R.string.warehousing));
        mainI1.setShow(true);
        list.add(mainI1);

        MainIcon mainI3 = new MainIcon();
        mainI3.setId(2);
        mainI3.setIcon(Utils.getApp().getResources().getDrawable(R.drawable.production_date, null));
        mainI3.setName(Utils.getApp().getResources().getString(R.string.production_date));
        mainI3.setShow(true);
        list.add(mainI3);

        MainIcon mainI4 = new MainIcon();
        mainI4.setId(3);
        mainI4.setIcon(Utils.getApp().getResources().getDrawable(R.drawable.shelves_documents, null));
        mainI4.setName(Utils.getApp().getResources().getString(R.string.shelves_documents_order));
        mainI4.setShow(true);
        list.add(mainI4);

        MainIcon mainI2 = new MainIcon();
        // Besides the tiles named in the constructor comment, id 4 also gets the picking task
        // count badge, and id 1 the warehousing count.
        mainI2.setId(4);
        mainI2.setIcon(Utils.getApp().getResources().getDrawable(R.drawable.outbound_task, null));
        mainI2.setName(Utils.getApp().getResources().getString(R.string.picking));
        mainI2.setShow(true);
        list.add(mainI2);

        MainIcon mainI5 = new MainIcon();
        mainI5.setId(5);
        mainI5.setIcon(Utils.getApp().getResources().getDrawable(R.drawable.inventory_inquiry, null));
        mainI5.setName(Utils.getApp().getResources().getString(R.string.inventory_inquiry));
        mainI5.setShow(true);
        list.add(mainI5);

        MainIcon mainI6 = new MainIcon();
        mainI6.setId(6);
        mainI6.setIcon(Utils.getApp().getResources().getDrawable(R.drawable.inventory_bill, null));
        mainI6.setName(Utils.getApp().getResources().getString(R.string.inventory_bill));
        mainI6.setShow(true);
        list.add(mainI6);

        MainIcon mainI7 = new MainIcon();
        mainI7.setId(7);
        mainI7.setIcon(Utils.getApp().getResources().getDrawable(R.drawable.inventory_move, null));
        mainI7.setName(Utils.getApp().getResources().getString(R.string.inventory_move_1));
        mainI7.setShow(true);
        list.add(mainI7);

        // setValue is the main-thread LiveData setter, so this model has to be constructed on the
        // main thread.
        icons.setValue(list);


    }

}
