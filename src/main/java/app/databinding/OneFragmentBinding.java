/*
 * Abstract binding for a fragment layout that holds a background image, two linear layouts, a
 * caption and a view model. The subclass supplies the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltetor.bms.viewmodel.OneFragmentViewModel;

public abstract class OneFragmentBinding extends ViewDataBinding {

  public final ImageView bgImage;
  public final LinearLayout leftLayout;
  public final LinearLayout rightLayout;
  public final TextView captionText;
  /**
   * The view model shown by this layout.
   */
  public OneFragmentViewModel viewModel;

  public OneFragmentBinding(DataBindingComponent jdiBind, View root, ImageView bgImage, LinearLayout leftLayout, LinearLayout rightLayout, TextView captionText) {
    // 10 is the number of observable slots reserved in the base class.
    super(jdiBind, root, 10);
    this.bgImage = bgImage;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.captionText = captionText;
  }
}
