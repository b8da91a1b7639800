/*
 * Coroutine body that passes a StringBuffer and a string to OneFragmentViewModel.setUI. create
 * hands the same buffer reference to each copy, so whatever the caller appends before the body
 * runs is what setUI sees. invoke runs the body at once on a copy bound to the given continuation.
 */
package app.background;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.jaltetor.bms.viewmodel.OneFragmentViewModel;

/**
 * 在协程中调用 OneFragmentViewModel.setUI，出错时打印堆栈。
 */

public final class OneFragmentUiUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OneFragmentViewModel model;
    public final StringBuffer buffer;
    public final String text;

    public OneFragmentUiUpdater(OneFragmentViewModel oneFragmentViewModel, StringBuffer stringBuffer, String str, Continuation continuation) {
        super(2, continuation);
        this.model = oneFragmentViewModel;
        this.buffer = stringBuffer;
        this.text = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OneFragmentUiUpdater(this.model, this.buffer, this.text, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OneFragmentUiUpdater updater = (OneFragmentUiUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            this.model.setUI(this.buffer, this.text);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
