package app.background;

import checks.Checks;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.bms.ui.ScanViewModel;
import com.jaltetor.bms.viewmodel.ThreeFragmentViewModel;

/**
 * classId picks the behavior. target and the arguments must match the types that case casts to, or
 * it throws ClassCastException. Any id other than 0 takes the ThreeFragmentViewModel branch.
 */
public final class MultiModeFunction implements Function2 {
    public final int classId;
    public final Object target;

    public MultiModeFunction(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return updateHint((ScanViewModel) this.target, (String) obj, (Integer) obj2);
            default:
                return ThreeFragmentViewModel.forwardRefreshResult((ThreeFragmentViewModel) this.target, (String) obj, (Integer) obj2);
        }
    }

    private static Unit updateHint(ScanViewModel scanViewModel, String str, Integer num) {
        // The hint changes only when the key equals the item's current message.
        if (Checks.areEqual(str, scanViewModel.message.get())) {
            // Integer division, so 1234 gives "12". A null value throws.
            scanViewModel.hint.set(String.valueOf(num.intValue() / 100));
        }
        return Unit.INSTANCE;
    }
}
