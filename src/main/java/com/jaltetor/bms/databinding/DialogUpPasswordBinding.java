/*
 * Holds typed references to the ten child views of the dialog_up_password layout, which are three
 * image views, two title texts, three TextInputEditText inputs and the tvQuxiao and tvTongyi
 * texts. Either inflate overload loads the layout and passes its root to bind. bind resolves every
 * child by ID in a fixed order and either returns a fully populated holder or throws. The fields
 * are final and set once, so a holder never has a null view.
 */
package com.jaltetor.bms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.jaltetor.bms.R;

public final class DialogUpPasswordBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the view it was
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextInputEditText tvEditText1;

  @NonNull
  public final TextInputEditText tvEditText2;

  @NonNull
  public final TextInputEditText tvEditText3;

  @NonNull
  public final TextView tvQuxiao;

  @NonNull
  public final TextView tvTongyi;

  private DialogUpPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull TextView title,
      @NonNull TextView titleName, @NonNull TextInputEditText tvEditText1,
      @NonNull TextInputEditText tvEditText2, @NonNull TextInputEditText tvEditText3,
      @NonNull TextView tvQuxiao, @NonNull TextView tvTongyi) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.title = title;
    this.titleName = titleName;
    this.tvEditText1 = tvEditText1;
    this.tvEditText2 = tvEditText2;
    this.tvEditText3 = tvEditText3;
    this.tvQuxiao = tvQuxiao;
    this.tvTongyi = tvTongyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout parameters here; attaching happens on the next lines, so
    // bind receives the layout root rather than the parent. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_up_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from img1 to tv_tongyi, and each one that returns null leaves the block at once.
    // For example, if img1, img2, img3 and title resolve but title_name does not, id still holds
    // R.id.title_name, nothing after it is searched, and that name goes into the exception.
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_editText1;
      TextInputEditText tvEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEditText1 == null) {
        break missingId;
      }

      id = R.id.tv_editText2;
      TextInputEditText tvEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEditText2 == null) {
        break missingId;
      }

      id = R.id.tv_editText3;
      TextInputEditText tvEditText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEditText3 == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      TextView tvQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvQuxiao == null) {
        break missingId;
      }

      id = R.id.tv_tongyi;
      TextView tvTongyi = ViewBindings.findChildViewById(rootView, id);
      if (tvTongyi == null) {
        break missingId;
      }

      // Only the root is cast, so a root view that is not a LinearLayout fails here with
      // ClassCastException even when all ten children exist.
      return new DialogUpPasswordBinding((LinearLayout) rootView, img1, img2, img3, title,
          titleName, tvEditText1, tvEditText2, tvEditText3, tvQuxiao, tvTongyi);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // missing view and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
