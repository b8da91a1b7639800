/*
 * Coroutine body that writes a text into the input field of the first item7 entry of the
 * three-fragment view model. The text is the code string resource, a space, and the captured
 * message's value. It is built on each run, so it uses the message's value as it is at execution
 * time.
 */
package app.background;

import message.BmsMessage;
import app.tasks.StringResources;
import app.bms.ui.SettingsViewModel2;
import com.jaltetor.bms.R;
import com.jaltetor.bms.viewmodel.ThreeFragmentViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateItem7TextJob extends SuspendLambda implements Function2<Object, Object, Object>{
    public final ThreeFragmentViewModel viewModel;
    public final BmsMessage item;

    /**
     * The constructor takes the continuation first; create keeps that order when it rebuilds the
     * job around the same view model and message.
     */
    public UpdateItem7TextJob(Continuation continuation, ThreeFragmentViewModel threeFragmentViewModel, BmsMessage bmsMessage){
        super(2, continuation);
        this.viewModel = threeFragmentViewModel;
        this.item = bmsMessage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation){
        return new UpdateItem7TextJob(continuation, this.viewModel, this.item);
    }

    @Override
    public final Object invoke(Object obj, Object obj2){
        return ((UpdateItem7TextJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * get(0) throws on an empty list, and an entry that is not a SettingsViewModel2 fails the
     * cast. A null value shows as "null" after the label.
     */
    @Override
    public final Object invokeSuspend(Object obj){
        ResultKt.throwOnFailure(obj);
        ((SettingsViewModel2) this.viewModel.getItem7Data().get(0)).input.set(StringResources.getString(R.string.code) + " " + this.item.value);
        return Unit.INSTANCE;
    }
}
