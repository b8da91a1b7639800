/*
 * Coroutine body that loads the stored BLE records matching the view model's current name from the
 * Room database and fills the edit-list view model with them. Each record appends its MAC, its
 * name, a series label and a type label to four parallel lists. A ProbeViewModel item is added
 * when the address list runs exactly one ahead of the item list, so the displayed items follow the
 * records in order.
 */
package app.background;

import app.room.BleRoomBean;
import app.tasks.StringResources;
import app.bms.ui.ProbeViewModel;
import com.jaltetor.bms.room.BleRoomDatabase;
import com.jaltetor.bms.viewmodel.MonitoringEditDeviceListFragmentViewModel;

import java.util.ArrayList;
import java.util.Iterator;

public final class LoadDeviceListCoroutine extends N5.h implements U5.p_2 {
    public final BleRoomDatabase database;
    public final MonitoringEditDeviceListFragmentViewModel viewModel;


    public LoadDeviceListCoroutine(L5.d_2 continuation, BleRoomDatabase database, MonitoringEditDeviceListFragmentViewModel viewModel) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.database = database;
    }

    @Override  public final L5.d_2 create(Object obj, L5.d_2 continuation) {
        MonitoringEditDeviceListFragmentViewModel viewModel = this.viewModel;
        return new LoadDeviceListCoroutine(continuation, this.database, viewModel);
    }

    @Override  public final Object invoke(Object obj, Object continuation) {
        LoadDeviceListCoroutine obj2 = (LoadDeviceListCoroutine) create((e6.x_2) obj, (L5.d_2) continuation);
        G5.o_2 unit = G5.o_2.a;
        obj2.invokeSuspend(unit);
        return unit;
    }

    @Override  public final Object invokeSuspend(Object obj) {
        a.a_2.Q(obj);
        MonitoringEditDeviceListFragmentViewModel viewModel = this.viewModel;
        ArrayList<BleRoomBean> modulesBean = viewModel.getList();
        // Query results are appended to the existing list rather than replacing it. The loop below
        // walks the whole list, so records that were already there are processed again and their
        // values are added once more.
        modulesBean.addAll(this.database.bleDao().queryByName(String.valueOf(viewModel.getName().get())));
        Iterator iterator = viewModel.getList().iterator();
        while (iterator.hasNext()) {
            BleRoomBean ble = (BleRoomBean) iterator.next();
            viewModel.getBluetoothAddressList().add(ble.mac);
            viewModel.getBluetoothNameList().add(ble.name);
            ArrayList<String> yearList = viewModel.getCellSeriesNum();
            // The series label is the changebatter_S value followed by the string resource with
            // that id; a null value produces the prefix "null".
            String seriesStr1 = (String) viewModel.getChangebatter_S().get() + StringResources.getString(2131886823);
            yearList.add(seriesStr1);
            ArrayList<String> monthList = viewModel.getBatteryType();
            // The type label is the type value followed by a hyphen, for example "X-" for a value
            // of "X".
            String batTypeStr = (String) viewModel.getType().get() + "-";
            monthList.add(batTypeStr);

            // only one address is still without an item
            if (viewModel.getBluetoothAddressList().size() - viewModel.getItemData().size() == 1)  {

                ProbeViewModel probeViewModel = new ProbeViewModel(viewModel);
                // The item takes the record name as its code and the MAC as its name, and starts
                // out busy; its version and serial repeat the two labels built above.
                probeViewModel.code.set(ble.name);
                probeViewModel.name.set(ble.mac);
                probeViewModel.busy.set(true);
                probeViewModel.version.set((String) viewModel.getChangebatter_S().get() + StringResources.getString(2131886823));
                probeViewModel.serial.set((String) viewModel.getType().get() + "-");
                viewModel.getItemData().add(probeViewModel);


            }
        }
        return G5.o_2.a;
    }
}
