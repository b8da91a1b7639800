package app.background;

import com.jaltetor.bms.viewmodel.OneFragmentViewModel;

/**
 * 在协程中调用 OneFragmentViewModel.setUI，出错时打印堆栈。
 */

public final class OneFragmentUiUpdater extends N5.h implements U5.p_2 {
    public final OneFragmentViewModel model;
    public final StringBuffer buffer;
    public final String text;

    public OneFragmentUiUpdater(OneFragmentViewModel oneFragmentViewModel, StringBuffer stringBuffer, String str, L5.d_2 continuation) {
        super(2, continuation);
        this.model = oneFragmentViewModel;
        this.buffer = stringBuffer;
        this.text = str;
    }

    @Override
    public final L5.d_2 create(Object obj, L5.d_2 continuation) {
        return new OneFragmentUiUpdater(this.model, this.buffer, this.text, continuation);
    }

    /**
     * Runs the body immediately on a fresh copy bound to the given continuation.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        OneFragmentUiUpdater updater = (OneFragmentUiUpdater) create((e6.x_2) obj, (L5.d_2) obj2);
        G5.o_2 unit = G5.o_2.a;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a.a_2.Q(obj);
        // Any Exception from setUI is printed and swallowed, so the coroutine completes normally
        // in that case. Errors still propagate.
        try {
            this.model.setUI(this.buffer, this.text);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return G5.o_2.a;
    }
}
