package com.jaltetor.bms.viewmodel;

import adapter.ItemAdapter;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.GridLayoutManager;

import app.background.FileSelectCoroutine;
import app.background.MovedItem;
import app.background.ThreeDataLoadTask;

import bindingadapter.ItemBinding;

import callbacks.DefaultSettings;

import com.jaltetor.bms.R;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;

import app.databinding.AbstractThreeFragmentBinding;

import items.ExtraTypeItem;
import items.ListItem;
import items.TextInputItem;
import items.TypeItem;
import items.TypeThreeItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.frame.mvvm.base.BaseModel;
import me.frame.mvvm.base.BaseViewModel;

import app.garneno.DeviceItemList;
import app.garneno.ObservableField;
import app.garneno.ObservableList;

import app.bms.util.ActivityResultHolder;

import rx.Disposable;

import strings.StringUtil;

import app.bms.view.ThreeFragment;

/**
 * View model for ThreeFragment. The fields stay unset until data() binds a fragment and its
 * binding.
 */
public final class ThreeFragmentViewModel extends BaseViewModel<BaseModel> {

    private ItemAdapter adapter;
    private AbstractThreeFragmentBinding binding;
    private byte[] bytes, bytes3;
    private ActivityResultHolder fileSelecat;
    private ThreeFragment fragment;
    private boolean isDialog;
    private Disposable mSubscribe;
    private boolean oldAgreement;
    private int selectIndex;
    private final ObservableField isConnection;
    private final ArrayList<TypeThreeItem> typeThreeName1;
    private final ObservableField itemDataGridLayoutManagerCount;
    private ItemBinding itemBinding;
    private ObservableList itemData;
    private ObservableList item1Data, item2Data, item3Data, item4Data, item5Data, item6Data, item7Data, item8Data, item9Data, item10Data, item11Data;
    private ObservableField item5DataIsGong;
    private final ArrayList<TextInputItem> textInputEditText, textInputEditText4;
    private final ArrayList<TypeItem> typeName, typeName1, typeName2;
    private final ArrayList<ExtraTypeItem> typeName3;
    private ObservableField isFirst;
    private ObservableList listBoolean;
    private ObservableField quick;
    private ObservableField coreFunction;
    private ObservableField controlView;
    private ObservableField isJun;
    private ObservableField isEdtPassword;
    private ObservableList listControlBoolean;
    private HashMap<String, Integer> indexList;//存放数据的下标
    private final List<MovedItem> movedType2Items;
    private ArrayList<ListItem> list1, list4, list5, list6, list2, list3;
    private final ObservableField setTingPassword;
    private final ObservableField isPassword;
    private ObservableField timeEmergency;
    private ObservableField passwordCn;
    private ObservableField cellCount;
    private ObservableField BatVol;
    private ObservableField BatWatt;
    private final ArrayList<String> msgList;
    private final ObservableField isShow;
    private final ItemBinding itemBindingS;
    private DeviceItemList itemDatas;

    /**
     * Wires the quick-action grid, then starts the two coroutines. Both run in viewModelScope, so
     * they are cancelled when this view model is cleared.
     */
    public final void data(ThreeFragment fragment, AbstractThreeFragmentBinding mBinding) {
        this.fragment = fragment;
        this.binding = mBinding;

        // The adapter starts with DefaultSettings.EMPTY_ITEMS, so it already has an item list when
        // it is attached below.
        ItemAdapter itemAdapter = new ItemAdapter();
        itemAdapter.items = DefaultSettings.EMPTY_ITEMS;
        adapter = itemAdapter;
        // A span count of 2 lays the four quick actions out as two rows of two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(fragment.getContext(), 2);

        mBinding.quickList.setLayoutManager(gridLayoutManager);
        mBinding.quickList.setAdapter(adapter);

        // Only the first entry is built with both flags true. typeName is appended to and never
        // cleared here, so each call to data() adds four more entries.
        typeName.add(new TypeItem(true, StringUtil.getString(R.string.one_click_data_upload), true, 0));
        typeName.add(new TypeItem(false, StringUtil.getString(R.string.one_click_time_calibration), false, 104));
        typeName.add(new TypeItem(false, StringUtil.getString(R.string.short_range_time_calibration), false, 105));
        typeName.add(new TypeItem(false, StringUtil.getString(R.string.import_param_text), false, 106));
        // The adapter gets its view model before refresh() draws any row.
        adapter.viewModel = this;
        // The adapter gets a new list, so later changes to typeName do not reach it unless items
        // is set again.
        adapter.items = new ArrayList<>(typeName);
        adapter.refresh();

        // Load the screen data on the IO dispatcher
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), CoroutineDispatchers.io, new ThreeDataLoadTask(this, null), 2);

        fileSelecat = new ActivityResultHolder(fragment);
        // A null dispatcher leaves this coroutine on the scope's own context.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new FileSelectCoroutine(this, null), 3);
    }
}
