/*
 * Fragment that shows privacy text in a language chosen from the stored "Language" preference,
 * which defaults to "zh" when unset. For "zh" it reads a raw resource completely as UTF-8 and sets
 * that text on appName through SetTitleCoroutine, leaving the WebView untouched. For any other
 * value it configures the privacyTemplate WebView, loads the bundled privacy-en_US.html asset and
 * hides appName. Any throwable from the setup is rethrown unchanged through sneakyThrow.
 */
package app.bms.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.databinding.ViewDataBinding;
import kotlin.io.CloseableKt;
import common.AppContext;
import common.Analytics;
import app.databinding.PrivacyFragmentBinding;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;

import com.jaltetor.bms.viewmodel.PrivacyFragmentViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import me.frame.mvvm.base.BaseFragment;

public final class PrivacyFragment extends BaseFragment<PrivacyFragmentBinding, PrivacyFragmentViewModel> {
    /**
     * Static accessor that lets SetTitleCoroutine reach this fragment's binding.
     */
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
        // The try covers the whole method, including super.initData, but only rethrows, so any
        // failure reaches the caller with its original type.
        try {
            super.initData();
            AppContext.setStatusBarColor(getActivity(), "#122029");

            if (checks.Checks.areEqual(Analytics.getInstance().preferences.getString("Language", "zh"), "zh")) {
                InputStream inputStream = getResources().openRawResource(2131820550);
                checks.Checks.checkNotNullExpressionValue("openRawResource(...)", inputStream);
                Charset charset = Charsets.UTF_8;
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
                // The 8192-character buffer only sets the read chunk size; readText still collects
                // the whole stream into one String.
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                String text;
                // On failure the reader is closed and any close error is added as suppressed
                // before the original throwable propagates; on success it is closed explicitly
                // below.
                try {
                    text = TextStreamsKt.readText(bufferedReader);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(bufferedReader, th);
                    }
                }
                bufferedReader.close();
                // start a standalone coroutine that sets the title on the main dispatcher
                SetTitleCoroutine setTitleCoroutine = new SetTitleCoroutine(this, text, null);
                // The title is set on the main thread.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, setTitleCoroutine);
                // Returning here skips all of the WebView setup for the "zh" branch.
                return;
            }

            WebSettings webSettings = ((PrivacyFragmentBinding) this.binding).privacyTemplate.getSettings();
            checks.Checks.checkNotNullExpressionValue("getSettings(...)", webSettings);
            // Pages are laid out at viewport width and zoomed out to fit. Zooming is allowed
            // without on-screen controls, and text is never drawn below size 25.
            webSettings.setAllowFileAccess(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(false);
            webSettings.setDisplayZoomControls(false);
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            webSettings.setMinimumFontSize(25);
            ((PrivacyFragmentBinding) this.binding).privacyTemplate.loadUrl("file:///android_asset/privacy-en_US.html");
            ((PrivacyFragmentBinding) this.binding).appName.setVisibility(View.GONE);
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw is never reached; it only marks the
            // statement as the end of the method.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows any throwable, checked or not, unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails, and a checked throwable leaves
        // without a throws clause on the callers.
        throw (T) thrown;
    }
}
