package com.ly.lyyc.ui.page.main;

import androidx.lifecycle.q;

import com.blankj.utilcode.util.t;
import com.ly.lyyc.R;
import com.ly.lyyc.data.been.MainIcon;
import com.ly.lyyc.domain.usercase.MainUserCase;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class MainViewModel extends BaseViewModel {

    public MainUserCase useCase;
    public q<String> inventoryFilter = new q<String>();
    public q<String> searchText = new q<String>();
    public q<String> remark = new q<>();
    public q<String> status = new q<>();
    public q<String> title = new q<String>();
    public q<String> subtitle = new q<String>();
    public q<String> privacyText = new q<String>();

    public q<List<MainIcon>> icons = new q<>();

    /**
     * Only tiles 1 (inbound) and 4 (outbound) are built here. Observers in MainActivity look up
     * other ids (2, 3, 6, 7) and do nothing when those ids are absent.
     */
    public MainViewModel() {
        super();
        // Loading is enabled before the use case is registered.
        loadEnabled.n(true);

        addUseCase(useCase = new MainUserCase());

        List<MainIcon> list = new ArrayList<>();

        MainIcon mainI1 = new MainIcon();
        mainI1.setId(1);
        mainI1.setIcon(t.a().getResources().getDrawable(R.drawable.warehousing, null));
        mainI1.setName(t.a().getResources().getString(R.string.warehousing));
        mainI1.setShow(true);
        list.add(mainI1);

        MainIcon mainI2 = new MainIcon();
        mainI2.setId(4);
        mainI2.setIcon(t.a().getResources().getDrawable(R.drawable.outbound_task, null));
        mainI2.setName(t.a().getResources().getString(R.string.picking));
        mainI2.setShow(true);
        list.add(mainI2);

        icons.n(list);


    }

}
