/*
 * Abstract data-binding base that holds a device screen's view references and its
 * DeviceActivityViewModel; a subclass passes the views to the constructor and supplies the binding
 * logic.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.jaltetor.bms.viewmodel.DeviceActivityViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class DeviceActivityBindingBase extends ViewDataBinding {
    public final AVLoadingIndicatorView loadingIndicator;
    public final AppCompatImageView iconImage;
    public final LinearLayout container;
    public final SmartRefreshLayout refreshLayout;
    public final TextInputEditText searchInput;
    public final TextView titleText;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public DeviceActivityViewModel viewModel;

    public DeviceActivityBindingBase(DataBindingComponent bindingComponent, View viewRoot, AVLoadingIndicatorView loadingIndicator, AppCompatImageView iconText, LinearLayout contentLayout, SmartRefreshLayout refreshLayout,  TextInputEditText inputBox, TextView titleText) {
        // Reserves nine observed-field slots, ids 0 to 8, that a subclass can register through
        // updateRegistration.
        super(bindingComponent, viewRoot, 9);
        // Some parameters are stored under other names: iconText as iconImage, contentLayout as
        // container and inputBox as searchInput.
        this.loadingIndicator = loadingIndicator;
        this.iconImage = iconText;
        this.container = contentLayout;
        this.refreshLayout = refreshLayout;
        this.searchInput = inputBox;
        this.titleText = titleText;
    }
}
