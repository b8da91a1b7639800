/*
 * Coroutine body bound to one BmsMessage; each run reads the message's data field and completes
 * with Unit. create copies the captured message into the new instance, and invoke casts its
 * arguments to a scope and a continuation before starting invokeSuspend.
 */
package app.background;

import message.BmsMessage;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReadBufferJob extends SuspendLambda implements Function2<Object, Object, Object>{
    public final BmsMessage target;

    public ReadBufferJob(BmsMessage bmsMessage, Continuation continuation){
        super(2, continuation);
        this.target = bmsMessage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation){
        return new ReadBufferJob(this.target, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2){
        return ((ReadBufferJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj){
        // Rethrows when the resume value is a failure, before the message is touched.
        ResultKt.throwOnFailure(obj);
        // The buffer is read but not used further
        String buffer = this.target.data;
        return Unit.INSTANCE;
    }
}
