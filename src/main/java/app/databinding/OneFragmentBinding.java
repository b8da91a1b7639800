package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltetor.bms.viewmodel.OneFragmentViewModel;

import z0.f_2;
import z0.v_2;

public abstract class OneFragmentBinding extends v_2 {

  public final ImageView bgImage;
  public final LinearLayout leftLayout;
  public final LinearLayout rightLayout;
  public final TextView captionText;
  public OneFragmentViewModel viewModel;

  /**
   * The views come from the caller instead of a lookup here, so each argument must match its
   * layout counterpart. viewModel stays null until assigned elsewhere.
   */
  public OneFragmentBinding(f_2 jdiBind, View root, ImageView bgImage, LinearLayout leftLayout, LinearLayout rightLayout, TextView captionText) {
    super(jdiBind, root, 10);
    this.bgImage = bgImage;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.captionText = captionText;
  }
}
