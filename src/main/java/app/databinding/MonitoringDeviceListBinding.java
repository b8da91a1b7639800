/*
 * Holds the views of a monitoring device list layout together with a
 * MonitoringDeviceListFragmentViewModel, as the base for a binding that fills them in. The
 * constructor only stores the seven views it receives, and viewModel is a public field that stays
 * null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.jaltetor.bms.viewmodel.MonitoringDeviceListFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class MonitoringDeviceListBinding extends ViewDataBinding {
   public final AppCompatImageView backButton;
   public final LinearLayout contentLayout;
   public final AVLoadingIndicatorView loadingIndicator;
   public final TextView nodataText;
   public final SmartRefreshLayout refreshLayout;
   public final TextInputEditText searchEditText;
   public final TextView titleText;
   public MonitoringDeviceListFragmentViewModel viewModel;

   public MonitoringDeviceListBinding(DataBindingComponent bindingComponent, View root, AVLoadingIndicatorView loadingIndicator, AppCompatImageView backButton, LinearLayout contentLayout,
         SmartRefreshLayout refreshLayout, TextInputEditText searchEditText, TextView nodataText, TextView titleText) {
      // The 6 is the number of local observable slots that ViewDataBinding reserves for this
      // binding, the indices a subclass can pass to updateRegistration.
      super(bindingComponent, root, 6);
      this.loadingIndicator = loadingIndicator;
      this.backButton = backButton;
      this.contentLayout = contentLayout;
      this.refreshLayout = refreshLayout;
      this.searchEditText = searchEditText;
      this.nodataText = nodataText;
      this.titleText = titleText;
   }
}
