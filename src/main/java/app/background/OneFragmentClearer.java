package app.background;

import com.jaltetor.bms.viewmodel.OneFragmentViewModel;

/**
 * 在协程中分别持锁清空 OneFragmentViewModel 的各个列表。
 */

public final class OneFragmentClearer extends N5.h implements U5.p_2 {
    public final OneFragmentViewModel model;

    public OneFragmentClearer(OneFragmentViewModel oneFragmentViewModel, L5.d_2 continuation) {
        super(2, continuation);
        this.model = oneFragmentViewModel;
    }

    @Override
    public final L5.d_2 create(Object obj, L5.d_2 continuation) {
        return new OneFragmentClearer(this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OneFragmentClearer clearer = (OneFragmentClearer) create((e6.x_2) obj, (L5.d_2) obj2);
        G5.o_2 unit = G5.o_2.a;
        clearer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a.a_2.Q(obj);
        // Each lock guards only its own lists, and the locks are taken one after another, never
        // nested. Item3Data and its copy are cleared under one lock so they stay in step. The
        // three groups together are not cleared atomically.
        Object obj2 = this.model.uiLockUI;
        OneFragmentViewModel oneFragmentViewModel = this.model;
        synchronized (obj2) {
            oneFragmentViewModel.getItem3Data().clear();
            oneFragmentViewModel.getItem3DataCopy().clear();
        }
        Object obj3 = this.model.uiLockCell;
        OneFragmentViewModel oneFragmentViewModel2 = this.model;
        synchronized (obj3) {
            oneFragmentViewModel2.getItemData().clear();
        }
        Object obj4 = this.model.uiLockWire;
        OneFragmentViewModel oneFragmentViewModel3 = this.model;
        synchronized (obj4) {
            oneFragmentViewModel3.getItem1Data().clear();
        }
        return G5.o_2.a;
    }
}
