/*
 * Coroutine body that fills the view model's voltage list (itemData) and resistance list
 * (item1Data) with one placeholder row per grid slot. The grid has three columns, and cellCount
 * decides how many slots exist. Slots are appended row by row but numbered down the columns. Slots
 * past cellCount are still added, marked unselected, so the last grid row is always complete.
 */
package app.ble;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import app.bms.ui.CellInfoViewModel;
import com.jaltetor.bms.viewmodel.OneFragmentViewModel;
import androidx.databinding.ObservableField;
import app.bms.util.HexUtils;

public final class ItemListFiller extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Ref.IntRef cellCount;
    public final LongLinkManager manager;

    public ItemListFiller(Ref.IntRef cellCount, LongLinkManager longLinkManager, Continuation continuation) {
        super(2, continuation);
        this.cellCount = cellCount;
        this.manager = longLinkManager;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        return new ItemListFiller(this.cellCount, this.manager, cont);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        return ((ItemListFiller) create(scope, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        HexUtils hexUtils = HexUtils.INSTANCE;
        int total = this.cellCount.element;
        int columns = 3;
        // rows is cellCount divided by 3, rounded up; for example, 7 cells give (7+2)/3 = 3 rows.
        // A count of zero or a small negative count gives 0 rows, so nothing is added.
        int rows = (total + columns - 1) / columns;
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < 3; column++) {
                // cells are numbered down each of the three columns
                int index = (column * rows) + 1 + row;
                LongLinkManager longLinkManager = this.manager;
                OneFragmentViewModel viewModel = longLinkManager.viewModel;
                CellInfoViewModel cellInfo = new CellInfoViewModel(viewModel);
                cellInfo.name.set("0.000");
                ObservableField selected = cellInfo.selected;
                // cellCount is reread through the shared Ref on every comparison, so a change made
                // to it by another holder during the loop affects the remaining rows.
                if (index > this.cellCount.element) {
                    selected.set(Boolean.FALSE);
                } else {
                    selected.set(Boolean.TRUE);
                }
                cellInfo.count.set(index);
                cellInfo.ohmSymbol.set("v");
                viewModel.getItemData().add(cellInfo);
                // The resistance row mirrors the voltage row's number and selection, so both lists
                // keep the same length and order.
                OneFragmentViewModel viewModel1 = longLinkManager.viewModel;
                CellInfoViewModel cellInfo1 = new CellInfoViewModel(viewModel1);
                ObservableField selected1 = cellInfo1.selected;
                if (index > this.cellCount.element) {
                    selected1.set(Boolean.FALSE);
                } else {
                    selected1.set(Boolean.TRUE);
                }
                cellInfo1.name.set("0.000");
                cellInfo1.count.set(index);
                cellInfo1.ohmSymbol.set("Ω");
                viewModel1.getItem1Data().add(cellInfo1);
            }
        }
        return Unit.INSTANCE;
    }
}
