package app.background;

import app.bms.BmsMessage;

/**
 * When it runs, this job only reads the target message's buffer field and touches no view model or
 * view.
 */
public final class ReadBufferJob extends N5.h implements U5.p_2{
    public final BmsMessage target;

    public ReadBufferJob(BmsMessage bmsMessage, L5.d_2 continuation){
        super(2, continuation);
        this.target = bmsMessage;
    }

    @Override
    public final L5.d_2 create(Object obj, L5.d_2 continuation){
        // The same message reference is carried into each new job.
        return new ReadBufferJob(this.target, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2){
        return ((ReadBufferJob) create((e6.x_2) obj, (L5.d_2) obj2)).invokeSuspend(G5.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj){
        a.a_2.Q(obj);
        // The buffer is read but not used further
        StringBuffer buffer = this.target.buffer;
        return G5.o_2.a;
    }
}
