/*
 * Binds the privacy screen's two views, a text view and a web view, to a PrivacyFragmentViewModel
 * held as a bindable field. The subclass must implement the setter. Every static inflate and bind
 * overload ends up at the layout resource fragment_privacy, and the non-deprecated ones fill in
 * DataBindingUtil's default component before forwarding.
 */
package com.jaltetor.bms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetor.bms.R;
import com.jaltetor.bms.viewmodel.PrivacyFragmentViewModel;

public abstract class FragmentPrivacyBinding extends ViewDataBinding {

    @NonNull
    public final TextView text;

    @NonNull
    public final WebView webView;

    /**
     * Stays null until a subclass setter stores a view model, so the getter can return null.
     */
    @Bindable
    protected PrivacyFragmentViewModel mPrivacyFragmentViewModel;

    /**
     * A subclass passes the views in this order, the text view and then the web view, and they
     * become the public fields.
     */
    protected FragmentPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView text, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
        this.webView = webView;
    }

    public abstract void setPrivacyFragmentViewModel(@Nullable PrivacyFragmentViewModel privacyFragmentViewModel);

    @Nullable
    public PrivacyFragmentViewModel getPrivacyFragmentViewModel() {
        return mPrivacyFragmentViewModel;
    }

    @NonNull
    public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so this overload behaves like the four-argument one for
        // callers that have no component of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {
        // inflateInternal inflates fragment_privacy, optionally under root, and returns its
        // binding cast to this type.
        return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container.
        return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, null, false, component);
    }

    public static FragmentPrivacyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_privacy instead of inflating a new one, then
        // casts the result to this type.
        return (FragmentPrivacyBinding) bind(component, view, R.layout.fragment_privacy);
    }
}
