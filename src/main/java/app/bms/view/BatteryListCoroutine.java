/*
 * A two-argument suspend lambda that, when run, asks the BatteryPackFragment's view model to
 * rebuild its battery list and then completes with Unit. create copies the captured fragment into
 * a new instance for each launch. invoke builds that instance and runs its body once.
 * invokeSuspend does the work without ever suspending.
 */
package app.bms.view;

import core.Unit;

import functions.Function2;

import app.coroutine.context.Continuation;
import app.utils.AppUtils;

import com.jaltetor.bms.viewmodel.BatteryPackFragmentViewModel;

import coroutines.CoroutineScope;

public final class BatteryListCoroutine extends lambda.SuspendLambda implements Function2 {
    public final BatteryPackFragment fragment;

    public BatteryListCoroutine(BatteryPackFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BatteryListCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast. The new instance keeps the given continuation and
        // finishes within this call, so invoke can return Unit directly.
        BatteryListCoroutine batteryListCoroutine = (BatteryListCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unwrap = Unit.INSTANCE;
        batteryListCoroutine.invokeSuspend(unwrap);
        return unwrap;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.unwrapFailure(obj);
        BatteryPackFragment fragment = this.fragment;
        ((BatteryPackFragmentViewModel) BatteryPackFragment.requireViewModel(fragment)).setBatteryList();
        return Unit.INSTANCE;
    }
}
