package app.background;

import com.jaltetor.bms.viewmodel.OneFragmentViewModel;

/**
 * 在协程中调用 OneFragmentViewModel.interrupt。
 */

public final class OneFragmentInterrupter extends N5.h implements U5.p_2 {
    public final OneFragmentViewModel model;

    public OneFragmentInterrupter(OneFragmentViewModel oneFragmentViewModel, L5.d_2 continuation) {
        super(2, continuation);
        this.model = oneFragmentViewModel;
    }

    @Override
    public final L5.d_2 create(Object obj, L5.d_2 continuation) {
        return new OneFragmentInterrupter(this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs interrupt() right away on a fresh copy bound to the given continuation, and always
        // returns Unit.
        OneFragmentInterrupter interrupter = (OneFragmentInterrupter) create((e6.x_2) obj, (L5.d_2) obj2);
        G5.o_2 unit = G5.o_2.a;
        interrupter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a.a_2.Q(obj);
        this.model.interrupt();
        return G5.o_2.a;
    }
}
