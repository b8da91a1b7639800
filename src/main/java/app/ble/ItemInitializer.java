/*
 * Coroutine body that seeds the two cell lists of the manager's view model with 24 placeholder
 * rows each. Every pass appends a voltage row, marked "v", to itemData and a resistance row,
 * marked "Ω", to item1Data. Both rows get the same number and the text "0.000".
 */
package app.ble;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.bms.ui.CellInfoViewModel;
import com.jaltetor.bms.viewmodel.OneFragmentViewModel;
import androidx.databinding.ObservableField;

public final class ItemInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LongLinkManager manager;

    public ItemInitializer(LongLinkManager longLinkManager, Continuation continuation) {
        super(2, continuation);
        this.manager = longLinkManager;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        return new ItemInitializer(this.manager, cont);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        return ((ItemInitializer) create(scope, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int index = 0;
        // Rows are appended to whatever the lists already hold; nothing here clears them, so a
        // second run would add another 24 pairs.
        while (index < 24) {
            LongLinkManager owner = this.manager;
            OneFragmentViewModel oneViewModel = owner.viewModel;
            CellInfoViewModel cellInfo = new CellInfoViewModel(oneViewModel);
            cellInfo.name.set("0.000");
            ObservableField countField = cellInfo.count;
            // index is incremented before it is stored, so the numbers run 1 to 24 rather than 0
            // to 23.
            index++;
            countField.set(index);
            cellInfo.ohmSymbol.set("v");
            oneViewModel.getItemData().add(cellInfo);
            OneFragmentViewModel viewModel1 = owner.viewModel;
            CellInfoViewModel cellInfo1 = new CellInfoViewModel(viewModel1);
            cellInfo1.name.set("0.000");
            cellInfo1.count.set(index);
            cellInfo1.ohmSymbol.set("Ω");
            viewModel1.getItem1Data().add(cellInfo1);
        }
        return Unit.INSTANCE;
    }
}
