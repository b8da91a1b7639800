package app.bms.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import app.garneno.ViewDataBinding;
import closeable.Closer;
import common.AppContext;
import common.PreferenceStore;
import continuation.ContinuationInterceptor;
import app.coroutine.context.CoroutineContext;
import continuation.EmptyCoroutineContext;
import app.databinding.PrivacyFragmentBinding;
import streams.TextStreams;
import text.Charsets;

import com.jaltetor.bms.viewmodel.PrivacyFragmentViewModel;

import coroutines.AbstractCoroutine;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineStart;
import coroutines.Dispatchers;
import coroutines.StandaloneCoroutine;

import dispatch.MainDispatcherLoader;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import scheduling.DefaultScheduler;

import me.frame.mvvm.base.BaseFragment;

/**
 * Shows the privacy text: from a raw resource when the language is "zh", otherwise from an English
 * HTML asset in the WebView.
 */
public final class PrivacyFragment extends BaseFragment<PrivacyFragmentBinding, PrivacyFragmentViewModel> {
    public static final ViewDataBinding bindingOf(PrivacyFragment fragment) {
        return fragment.binding;
    }

    @Override
    public final int initContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return 2131492963;
    }

    @Override
    public final int initVariableId() {
        return 32;
    }

    @Override
    public final void initData() {
        try {
            super.initData();
            AppContext.setStatusBarColor(getActivity(), "#122029");

            // The default is "zh", so an unset language preference takes the raw-resource path.
            if (intrinsics.Checks.areEqual(PreferenceStore.getInstance().preferences.getString("Language", "zh"), "zh")) {
                InputStream inputStream = getResources().openRawResource(2131820550);
                intrinsics.Checks.checkNotNullExpressionValue("openRawResource(...)", inputStream);
                Charset charset = Charsets.UTF_8;
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                String text;
                // On failure the reader is closed with the pending throwable, which is then
                // rethrown; on success it is closed just below.
                try {
                    text = TextStreams.readText(bufferedReader);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        Closer.closeFinally(bufferedReader, th);
                    }
                }
                bufferedReader.close();
                // start a standalone coroutine that sets the title on the main dispatcher
                DefaultScheduler defaultScheduler = Dispatchers.DEFAULT;
                CoroutineContext mainContext = MainDispatcherLoader.dispatcher;
                SetTitleCoroutine setTitleCoroutine = new SetTitleCoroutine(this, text, null);
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                // 2 & 1 is 0, so context is the main dispatcher; being itself a
                // ContinuationInterceptor, DEFAULT is not added and the title is set on the main
                // thread.
                CoroutineContext context = (2 & 1) != 0 ? emptyContext : mainContext;
                CoroutineStart start = CoroutineStart.DEFAULT;
                CoroutineContext combined = CoroutineLauncher.foldCopies(emptyContext, context, true);
                DefaultScheduler defaultDispatcher = Dispatchers.DEFAULT;
                CoroutineContext newContext = combined != defaultDispatcher && combined.get(ContinuationInterceptor.Key) == null ? combined.plus(defaultDispatcher) : combined;
                AbstractCoroutine coroutine = new StandaloneCoroutine(newContext, true);
                coroutine.start(start, coroutine, setTitleCoroutine);
                // Returning here skips all WebView setup for the raw-text path.
                return;
            }

            WebSettings webSettings = ((PrivacyFragmentBinding) this.binding).privacyWebView.getSettings();
            intrinsics.Checks.checkNotNullExpressionValue("getSettings(...)", webSettings);
            webSettings.setAllowFileAccess(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(false);
            webSettings.setDisplayZoomControls(false);
            // -1 is LOAD_DEFAULT; the 8 below is View.GONE, hiding titleText on the WebView path.
            webSettings.setCacheMode(-1);
            webSettings.setMinimumFontSize(25);
            ((PrivacyFragmentBinding) this.binding).privacyWebView.loadUrl("file:///android_asset/privacy-en_US.html");
            ((PrivacyFragmentBinding) this.binding).titleText.setVisibility(8);
        } catch (Throwable throwable) {
            // initData cannot declare checked exceptions, so any throwable is rethrown unchanged
            // rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows any throwable, checked or not, unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
