package com.jaltetor.bms.activity;

import app.coroutine.context.ContextKey;
import app.coroutine.context.CoroutineContext;
import app.coroutine.context.EmptyContextHolder;
import app.databinding.MultiViewBinding;
import app.splash.SplashLauncher;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.jaltetor.bms.R;
import com.jaltetor.bms.viewmodel.SplashActivityViewModel;

import coroutines.ContextMerger;
import coroutines.Coroutine;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineStart;
import coroutines.Dispatchers;

import scheduler.BackgroundDispatcher;

import me.frame.mvvm.base.BaseActivity;

import screen.AppContext;

/**
 * The splash is an ordinary activity, so the lint check for custom splash screens is suppressed.
 */
@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends BaseActivity<MultiViewBinding, SplashActivityViewModel> {
    @Override
    public final int initContentView(Bundle savedInstanceState) {
        return R.layout.multiview_binding;
    }

    @Override
    public final int initVariableId() {
        return 33;
    }

    @Override
    public final void initData() {
        super.initData();

        // AppContext is initialised before the splash coroutine is launched.
        AppContext.init(this);

        // Launch the splash work as a standalone coroutine
        SplashLauncher launcher = new SplashLauncher(this, null);
        EmptyContextHolder emptyContext = EmptyContextHolder.INSTANCE;
        CoroutineStart start = CoroutineStart.DEFAULT;
        CoroutineContext merged = ContextMerger.merge(emptyContext, emptyContext, true);
        BackgroundDispatcher dispatcher = Dispatchers.DEFAULT;
        // Dispatchers.DEFAULT is added only when the merged context has no interceptor and is not
        // the dispatcher itself. Otherwise the merged context is used as it is.
        CoroutineContext coroutineContext = merged != dispatcher && merged.get(ContextKey.INTERCEPTOR) == null ? merged.plus(dispatcher) : merged;
        Coroutine coroutine = new CoroutineLauncher(coroutineContext, true);
        // CoroutineStart.DEFAULT schedules the launcher right away.
        coroutine.start(start, coroutine, launcher);
    }
}
