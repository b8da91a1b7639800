/*
 * Lets a two-argument function be passed to APIs that take a java.util.function.BiConsumer, such
 * as the Map.forEach call in RefreshDevicesLambda. Both branches cast the function to
 * MultiModeFunction, so any other Function2 throws ClassCastException.
 */
package app.background;

import kotlin.jvm.functions.Function2;

import com.jaltetor.bms.viewmodel.ThreeFragmentViewModel;

import java.util.function.BiConsumer;

public final class BiConsumerAdapter implements BiConsumer {
    public final int classId;
    public final Function2 function;

    public BiConsumerAdapter(Function2 function2, int i) {
        this.classId = i;
        this.function = function2;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // Id 0 calls the function directly; every other id hands it and both arguments to
        // ThreeFragmentViewModel.forwardRefreshData.
        switch (this.classId) {
            case 0:
                ((MultiModeFunction) this.function).invoke(obj, obj2);
                return;
            default:
                ThreeFragmentViewModel.forwardRefreshData((MultiModeFunction) this.function, obj, obj2);
                return;
        }
    }
}
