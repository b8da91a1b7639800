/*
 * Abstract data-binding base that holds one screen's view references and its
 * BandLEDActivityViewModel; a subclass finds the views in the inflated layout, passes them to the
 * constructor and implements the binding logic that reads viewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.jaltetor.bms.viewmodel.BandLEDActivityViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class BandLedActivityBindingBase extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor; the subclass reads them in
     * executeBindings, null-checking only refreshLayout.
     */
    public final AVLoadingIndicatorView loadingIndicator;
    public final AppCompatImageView iconImage;
    public final LinearLayout container;
    public final SmartRefreshLayout refreshLayout;
    public final TextInputEditText searchInput;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Set through setVariable with variable id 1. A null model leaves every observable in
     * executeBindings as null.
     */
    public BandLEDActivityViewModel viewModel;

    /**
     * Parameters are stored in order, some under other names: iconText as iconImage, contentLayout
     * as container, inputBox as searchInput and rightTextView as subtitleText.
     */
    public BandLedActivityBindingBase(DataBindingComponent bindingComponent, View viewRoot, AVLoadingIndicatorView loadingIndicator, AppCompatImageView iconText, LinearLayout contentLayout, SmartRefreshLayout refreshLayout,  TextInputEditText inputBox, TextView titleText, TextView rightTextView) {
        // The 6 matches the six observed fields the implementation handles in onFieldChange, field
        // ids 0 to 5.
        super(bindingComponent, viewRoot, 6);
        this.loadingIndicator = loadingIndicator;
        this.iconImage = iconText;
        this.container = contentLayout;
        this.refreshLayout = refreshLayout;
        this.searchInput = inputBox;
        this.titleText = titleText;
        this.subtitleText = rightTextView;
    }
}
