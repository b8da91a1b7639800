/*
 * Binds the monitoring device list screen's views to a MonitoringDeviceListFragmentViewModel. The
 * abstract class holds the layout's views as final fields, passed in by a subclass constructor,
 * along with the current view model, and leaves the setter for that view model to the subclass.
 * Every static inflate and bind overload ends up at the layout resource
 * fragment_monitoring_device_list. The non-deprecated overloads fill in DataBindingUtil's default
 * component and forward to the deprecated ones that take it explicitly.
 */
package com.jaltetor.bms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.jaltetor.bms.R;
import com.jaltetor.bms.viewmodel.MonitoringDeviceListFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentMonitoringDeviceListBinding extends ViewDataBinding {

    @NonNull
    public final AVLoadingIndicatorView avi;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final LinearLayout layout_2;

    @NonNull
    public final SmartRefreshLayout smart;

    @NonNull
    public final TextInputEditText textInputEditText;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvQuxiao;

    @NonNull
    public final TextView tvTongyi;

    /**
     * Current view model. Only the subclass setter writes it, and it stays null until a view model
     * is set, so the getter below can return null.
     */
    @Bindable
    protected MonitoringDeviceListFragmentViewModel mMonitoringDeviceListFragmentViewModel;

    /**
     * Views arrive by position, and layout_2 comes before layout1 here even though the fields are
     * declared the other way round. A subclass passing views in field order would put each view in
     * the other field.
     */
    protected FragmentMonitoringDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  AVLoadingIndicatorView avi, AppCompatImageView ivBack, LinearLayout layout_2, LinearLayout layout1,
                                                  SmartRefreshLayout smart, TextInputEditText textInputEditText, TextView tv,
                                                  TextView tvQuxiao, TextView tvTongyi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avi = avi;
        this.ivBack = ivBack;
        this.layout1 = layout1;
        this.layout_2 = layout_2;
        this.smart = smart;
        this.textInputEditText = textInputEditText;
        this.tv = tv;
        this.tvQuxiao = tvQuxiao;
        this.tvTongyi = tvTongyi;
    }

    public abstract void setMonitoringDeviceListFragmentViewModel(@Nullable MonitoringDeviceListFragmentViewModel monitoringDeviceListFragmentViewModel);

    @Nullable
    public MonitoringDeviceListFragmentViewModel getMonitoringDeviceListFragmentViewModel() {
        return mMonitoringDeviceListFragmentViewModel;
    }

    @NonNull
    public static FragmentMonitoringDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers that have no component of their own get
        // the same result as the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMonitoringDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                              @Nullable Object component) {
        // inflateInternal inflates this layout, optionally under root, and returns the binding
        // attached to it, typed by the explicit generic argument.
        return ViewDataBinding.<FragmentMonitoringDeviceListBinding>inflateInternal(inflater, R.layout.fragment_monitoring_device_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMonitoringDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMonitoringDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view is detached and
        // the caller must add it to a container.
        return ViewDataBinding.<FragmentMonitoringDeviceListBinding>inflateInternal(inflater, R.layout.fragment_monitoring_device_list, null, false, component);
    }

    public static FragmentMonitoringDeviceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMonitoringDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from this layout rather than inflating a new one.
        // The result is cast to this type.
        return (FragmentMonitoringDeviceListBinding) bind(component, view, R.layout.fragment_monitoring_device_list);
    }
}
