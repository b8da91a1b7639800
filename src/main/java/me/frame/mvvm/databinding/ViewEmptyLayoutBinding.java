/*
 * Binds four views from one layout: a Lottie animation view, an image view and two text views.
 * inflate adds the layout's views directly into the given parent and then binds the parent itself,
 * so getRoot returns that parent and each field is found among its descendants. bind looks up each
 * view by id and throws a NullPointerException naming the first id it cannot find.
 */
package me.frame.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import com.jaltetor.bms.R;

public final class ViewEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView dataLodingView;

  @NonNull
  public final ImageView imgErrorLayout;

  @NonNull
  public final TextView tvErrorActionTipLayout;

  @NonNull
  public final TextView tvErrorLayout;

  private ViewEmptyLayoutBinding(@NonNull View rootView,
      @NonNull LottieAnimationView dataLodingView, @NonNull ImageView imgErrorLayout,
      @NonNull TextView tvErrorActionTipLayout, @NonNull TextView tvErrorLayout) {
    this.rootView = rootView;
    this.dataLodingView = dataLodingView;
    this.imgErrorLayout = imgErrorLayout;
    this.tvErrorActionTipLayout = tvErrorActionTipLayout;
    this.tvErrorLayout = tvErrorLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the views are attached to it and it becomes the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is not kept
    // because bind starts from parent.
    inflater.inflate(R.layout.view_empty_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewEmptyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Ids are checked in field order, and id always holds the one currently being looked up, so
      // a break reports the correct name.
      id = R.id.data_loding_view;
      LottieAnimationView dataLodingView = ViewBindings.findChildViewById(rootView, id);
      if (dataLodingView == null) {
        break missingId;
      }

      id = R.id.img_error_layout;
      ImageView imgErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgErrorLayout == null) {
        break missingId;
      }

      id = R.id.tv_error_action_tip_layout;
      TextView tvErrorActionTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorActionTipLayout == null) {
        break missingId;
      }

      id = R.id.tv_error_layout;
      TextView tvErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLayout == null) {
        break missingId;
      }

      return new ViewEmptyLayoutBinding(rootView, dataLodingView, imgErrorLayout,
          tvErrorActionTipLayout, tvErrorLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
