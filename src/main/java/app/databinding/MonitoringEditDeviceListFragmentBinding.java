/*
 * Holds the edit device list screen's views and its view model for a generated binding subclass.
 * The subclass passes the mapped views up through this constructor, then writes to them in its own
 * update pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.jaltetor.bms.viewmodel.MonitoringEditDeviceListFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class MonitoringEditDeviceListFragmentBinding extends ViewDataBinding {
   public final LinearLayout headerLayout;
   public final AppCompatImageView backButton;
   public final TextView loadlistsize;
   /**
    * Assigned by the subclass's setVariable and null until then; the update pass treats a null
    * model as having no values.
    */
   public MonitoringEditDeviceListFragmentViewModel viewModel;
   public final AVLoadingIndicatorView loadingIndicator;
   public final SmartRefreshLayout refreshLayout;
   public final TextInputEditText searchInput;
   public final TextView titleText;
   /**
    * Each view is stored once in a final field, so a binding keeps the same views for its whole
    * life.
    */
   public MonitoringEditDeviceListFragmentBinding(DataBindingComponent component, View root, AVLoadingIndicatorView loadingIndicator,
         AppCompatImageView backButton, LinearLayout headerLayout, SmartRefreshLayout refreshLayout,
         TextInputEditText searchInput, TextView titleText, TextView loadlistsize) {
      // The 6 here matches the six slots, 0 to 5, that the subclass's onFieldChange handles. Change
      // them together.
      super(component, root, 6);
      this.loadingIndicator = loadingIndicator;
      this.backButton = backButton;
      this.headerLayout = headerLayout;
      this.refreshLayout = refreshLayout;
      this.searchInput = searchInput;
      this.titleText = titleText;
      this.loadlistsize = loadlistsize;
   }
}
