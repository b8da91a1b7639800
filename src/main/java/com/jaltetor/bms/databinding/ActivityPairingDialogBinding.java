/*
 * Declares the typed view holder for the activity_pairing_dialog layout. An image, a LinearLayout,
 * a title text view and a TextInputEditText are public final fields, and a bindable field holds
 * the PairingDialogActivityViewModel that a subclass sets. The inflate overloads without a
 * component fetch DataBindingUtil's default component and forward to the overloads that take one,
 * which call inflateInternal with this layout's id. bind returns the binding for a view that is
 * already inflated.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.jaltetor.bms.R;
import com.jaltetor.bms.viewmodel.PairingDialogActivityViewModel;

public abstract class ActivityPairingDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  /**
   * Keeps the underscore form layout_2, while the constructor parameter that fills it is named
   * layout2.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView title;

  /**
   * Typed as TextInputEditText, an editable input, even though its name matches the TextView field
   * of the other bindings.
   */
  @NonNull
  public final TextInputEditText tvContent;

  @Bindable
  protected PairingDialogActivityViewModel mPairingDialogActivityViewModel;

  protected ActivityPairingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, LinearLayout layout2, TextView title, TextInputEditText tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.layout_2 = layout2;
    this.title = title;
    this.tvContent = tvContent;
  }

  public abstract void setPairingDialogActivityViewModel(
      @Nullable PairingDialogActivityViewModel pairingDialogActivityViewModel);

  /**
   * Returns null until a subclass setter has stored a view model.
   */
  @Nullable
  public PairingDialogActivityViewModel getPairingDialogActivityViewModel() {
    return mPairingDialogActivityViewModel;
  }

  @NonNull
  public static ActivityPairingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPairingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPairingDialogBinding>inflateInternal(inflater, R.layout.activity_pairing_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPairingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPairingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root without a parent.
    return ViewDataBinding.<ActivityPairingDialogBinding>inflateInternal(inflater, R.layout.activity_pairing_dialog, null, false, component);
  }

  public static ActivityPairingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPairingDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding the base class returns for view under layout id activity_pairing_dialog.
    return (ActivityPairingDialogBinding)bind(component, view, R.layout.activity_pairing_dialog);
  }
}
