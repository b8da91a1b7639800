/*
 * Coroutine body that rebuilds the rows of the view model's voltage list and resistance list for a
 * three-column grid sized by cellCount. For each grid slot it appends a "v" row to itemData and an
 * "Ω" row to item1Data. Both rows share the slot number and selection state. Slots numbered above
 * cellCount are kept as unselected padding.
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

public final class ItemListRefiller extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Ref.IntRef cellCount;
    public final LongLinkManager manager;

    public ItemListRefiller(Ref.IntRef cellCount, LongLinkManager longLinkManager, Continuation continuation) {
        super(2, continuation);
        this.cellCount = cellCount;
        this.manager = longLinkManager;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ItemListRefiller(this.cellCount, this.manager, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ItemListRefiller) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        HexUtils hexUtils = HexUtils.INSTANCE;
        int total = this.cellCount.element;
        int columns = 3;
        // rows = ceil(cellCount / 3); for example, 5 cells give (5+2)/3 = 2 rows, and 0 cells give
        // 0 rows, so the lists are left untouched.
        int rows = (total + columns - 1) / columns;
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < 3; column++) {
                // cells are numbered down each of the three columns
                int index = (column * rows) + 1 + row;
                LongLinkManager owner = this.manager;
                OneFragmentViewModel viewModel = owner.viewModel;
                CellInfoViewModel cellInfo = new CellInfoViewModel(viewModel);
                cellInfo.name.set("0.000");
                ObservableField selected = cellInfo.selected;
                // Selection is decided per slot against the current Ref value, not the total
                // captured at the start.
                if (index > this.cellCount.element) {
                    selected.set(Boolean.FALSE);
                } else {
                    selected.set(Boolean.TRUE);
                }
                cellInfo.count.set(index);
                cellInfo.ohmSymbol.set("v");
                // The lists are only appended to here; any earlier rows stay unless something else
                // clears them first.
                viewModel.getItemData().add(cellInfo);
                OneFragmentViewModel viewModel2 = owner.viewModel;
                CellInfoViewModel cellInfo1 = new CellInfoViewModel(viewModel2);
                ObservableField selected1 = cellInfo1.selected;
                if (index > this.cellCount.element) {
                    selected1.set(Boolean.FALSE);
                } else {
                    selected1.set(Boolean.TRUE);
                }
                cellInfo1.name.set("0.000");
                cellInfo1.count.set(index);
                cellInfo1.ohmSymbol.set("Ω");
                viewModel2.getItem1Data().add(cellInfo1);
            }
        }
        return Unit.INSTANCE;
    }
}
