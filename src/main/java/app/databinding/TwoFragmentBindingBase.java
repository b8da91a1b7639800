/*
 * Holds the six views and the TwoFragmentViewModel reference that a concrete TwoFragment binding
 * works with, built on ViewDataBinding. Subclasses supply the views already found in the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltetor.bms.view.BmsGaugeView;
import com.jaltetor.bms.view.CustomRoundCornerProgressBar;
import com.jaltetor.bms.viewmodel.TwoFragmentViewModel;

public abstract class TwoFragmentBindingBase extends ViewDataBinding {

  public final BmsGaugeView gaugeView;
  public final LinearLayout headerLayout;
  public final LinearLayout contentLayout;
  public final LinearLayout footerLayout;

  public final CustomRoundCornerProgressBar firstProgressBar;

  /**
   * Not final, unlike the views, so a subclass can replace the view model after construction.
   */
  public TwoFragmentViewModel viewModel;
  public final CustomRoundCornerProgressBar secondProgressBar;

  public TwoFragmentBindingBase(DataBindingComponent bindingComponent,
      View root,   BmsGaugeView gaugeView,
      LinearLayout headerLayout,
      LinearLayout contentLayout,
      LinearLayout footerLayout,
      CustomRoundCornerProgressBar firstProgressBar,
      CustomRoundCornerProgressBar secondProgressBar) {
    // The third argument tells ViewDataBinding to reserve room for 20 observable registrations.
    super(bindingComponent, root, 20);
    this.gaugeView = gaugeView;

    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;

    this.firstProgressBar = firstProgressBar;
    this.secondProgressBar = secondProgressBar;
  }


}
