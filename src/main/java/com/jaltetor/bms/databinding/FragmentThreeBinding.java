/*
 * Declares the typed binding for the fragment_three layout, holding its two RecyclerView
 * references and the bindable ThreeFragmentViewModel. The static inflate overloads pass the layout
 * resource to the library's inflateInternal, while bind attaches to a view that is already
 * inflated. Every path returns an instance of this type. The abstract setter leaves it to the
 * concrete subclass to record its own dirty state.
 */
package com.jaltetor.bms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetor.bms.R;
import com.jaltetor.bms.viewmodel.ThreeFragmentViewModel;

public abstract class FragmentThreeBinding extends ViewDataBinding {
  protected FragmentThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, RecyclerView recyclerView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.recyclerView7 = recyclerView7;
  }

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerView7;

  @Bindable
  protected ThreeFragmentViewModel mThreeFragmentViewModel;

  /**
   * Abstract so the concrete binding can both store the value and schedule a rebind; the getter
   * only reads the stored field.
   */
  public abstract void setThreeFragmentViewModel(
      @Nullable ThreeFragmentViewModel threeFragmentViewModel);

  @Nullable
  public ThreeFragmentViewModel getThreeFragmentViewModel() {
    return mThreeFragmentViewModel;
  }

  @NonNull
  public static FragmentThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentThreeBinding>inflateInternal(inflater, R.layout.fragment_three, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the library's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentThreeBinding>inflateInternal(inflater, R.layout.fragment_three, null, false, component);
  }

  public static FragmentThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_three and casts the library's result to this
    // type.
    return (FragmentThreeBinding)bind(component, view, R.layout.fragment_three);
  }
}
