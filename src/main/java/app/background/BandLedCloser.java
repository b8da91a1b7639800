package app.background;

import com.jaltetor.bms.viewmodel.BandLEDActivityViewModel;

/**
 * 在协程中结束 BandLEDActivityViewModel 所在页面。
 */

public final class BandLedCloser extends N5.h implements U5.p_2 {
    public final BandLEDActivityViewModel model;

    public BandLedCloser(BandLEDActivityViewModel bandLEDActivityViewModel, L5.d_2 continuation) {
        super(2, continuation);
        this.model = bandLEDActivityViewModel;
    }

    @Override
    public final L5.d_2 create(Object obj, L5.d_2 continuation) {
        return new BandLedCloser(this.model, continuation);
    }

    /**
     * Runs finish() right away on a fresh copy bound to the given continuation. It behaves the
     * same as BandLedFinisher.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        BandLedCloser closer = (BandLedCloser) create((e6.x_2) obj, (L5.d_2) obj2);
        G5.o_2 unit = G5.o_2.a;
        closer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a.a_2.Q(obj);
        this.model.finish();
        return G5.o_2.a;
    }
}
