/*
 * Suspend lambda that puts a fixed string into a PrivacyFragment's appName view. create copies the
 * captured fragment and text into a new instance for each launch. invokeSuspend sets the text
 * without suspending. Because it touches a view, it has to be dispatched on the main thread.
 */
package app.bms.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import app.databinding.PrivacyFragmentBinding;
import app.utils.AppUtils;

import kotlinx.coroutines.CoroutineScope;

public final class SetTitleCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final PrivacyFragment owner;
    public final String text;

    public SetTitleCoroutine(PrivacyFragment owner, String text, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetTitleCoroutine(this.owner, this.text, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetTitleCoroutine setTitleCoroutine = (SetTitleCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unwrap = Unit.INSTANCE;
        setTitleCoroutine.invokeSuspend(unwrap);
        return unwrap;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.unwrapFailure(obj);
        PrivacyFragment owner = this.owner;
        ((PrivacyFragmentBinding) PrivacyFragment.bindingOf(owner)).appName.setText(this.text);
        return Unit.INSTANCE;
    }
}
