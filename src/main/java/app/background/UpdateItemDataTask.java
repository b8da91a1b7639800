/*
 * Coroutine body that rebuilds the two info lists of OneFragmentViewModel from InfoItem sources.
 * Each entry of item3Sources becomes a CellTemperatureViewModel in item3Data, and each entry of
 * item4Sources becomes a CellVoltageViewModel in item4Data; value, label, note and status are
 * copied across.
 */
package app.background;

import kotlin.Unit;
import com.jaltetor.bms.viewmodel.OneFragmentViewModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.bms.ui.CellTemperatureViewModel;
import app.bms.ui.CellVoltageViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.model.InfoItem;
import kotlin.ResultKt;

import java.util.ArrayList;

public final class UpdateItemDataTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OneFragmentViewModel viewModel;
    public final ArrayList item3Sources;
    public final ArrayList item4Sources;

    public UpdateItemDataTask(OneFragmentViewModel viewModel, ArrayList item3Sources, ArrayList item4Sources,
                              Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.item3Sources = item3Sources;
        this.item4Sources = item4Sources;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateItemDataTask(viewModel, item3Sources, item4Sources, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UpdateItemDataTask task = (UpdateItemDataTask) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        // Both lists are cleared and refilled inside one uiLockUI block, so code that synchronizes
        // on the same lock never sees either list half built. An empty source just leaves its list
        // empty.
        synchronized (viewModel.uiLockUI) {
            viewModel.getItem3Data().clear();
            int size = item3Sources.size();
            for (int i = 0; i < size; i++) {
                // Each source is cast to InfoItem. Any other element type throws
                // ClassCastException before that row is added, leaving the list partly filled.
                InfoItem it = (InfoItem) item3Sources.get(i);
                // Every row gets a new item view model tied to the fragment view model, and rows
                // keep the order of their sources.
                CellTemperatureViewModel item = new CellTemperatureViewModel(viewModel);
                item.value.set(it.value);
                item.label.set(it.label);
                item.note.set(it.note);
                item.status.set(it.status);
                viewModel.getItem3Data().add(item);
            }
            viewModel.getItem4Data().clear();
            int size1 = item4Sources.size();
            for (int i = 0; i < size1; i++) {
                InfoItem it = (InfoItem) item4Sources.get(i);
                CellVoltageViewModel item = new CellVoltageViewModel(viewModel);
                item.value.set(it.value);
                item.label.set(it.label);
                item.note.set(it.note);
                item.status.set(it.status);
                viewModel.getItem4Data().add(item);
            }
        }
        return Unit.INSTANCE;
    }
}
