/*
 * Gives typed access to the three text views of the dialog_instruction layout, rooted in a
 * LinearLayout. inflate inflates the layout without attaching it, optionally adds it to the
 * parent, and passes the root to bind. bind finds each view by id or throws with the name of the
 * first one missing.
 */
package com.jaltetor.bms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltetor.bms.R;

public final class DialogInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDev;

  @NonNull
  public final TextView tvQuxiao;

  @NonNull
  public final TextView tvTongyi;

  private DialogInstructionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDev,
      @NonNull TextView tvQuxiao, @NonNull TextView tvTongyi) {
    this.rootView = rootView;
    this.tvDev = tvDev;
    this.tvQuxiao = tvQuxiao;
    this.tvTongyi = tvTongyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the convenience form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_instruction, parent, false);
    // addView is used instead of letting the inflater attach, so a true flag with a null parent
    // fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstructionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // Views are checked in the order tv_dev, tv_quxiao, tv_tongyi, and only the first absent id
      // reaches the error.
      id = R.id.tv_dev;
      TextView tvDev = ViewBindings.findChildViewById(rootView, id);
      if (tvDev == null) {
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

      return new DialogInstructionBinding((LinearLayout) rootView, tvDev, tvQuxiao, tvTongyi);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
