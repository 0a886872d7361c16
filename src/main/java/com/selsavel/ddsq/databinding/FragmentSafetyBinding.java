/*
 * Abstract data-binding base for fragment_safety. It holds typed references to the layout's views
 * plus the click handler, and its static factories inflate or bind through ViewDataBinding so that
 * the concrete subclass for this layout is created. Callers set a SafetyFragment.ProxyClick with
 * setClick, which the subclass implements; getClick returns whatever was last stored.
 */
package com.selsavel.ddsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavel.common.widget.itemview.ItemLayout;
import com.selsavel.ddsq.R;
import com.selsavel.ddsq.ui.view.mine.setting.SafetyFragment;

/**
 * Data binding base for fragment_safety: the bound phone and WeChat rows and the cancel-account
 * button, with the click proxy.
 */
public abstract class FragmentSafetyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDestroy;

  @NonNull
  public final ItemLayout itemViewPhone;

  @NonNull
  public final ItemLayout itemViewWx;

  @NonNull
  public final TextView safetyTitle;

  @Bindable
  protected SafetyFragment.ProxyClick mClick;

  protected FragmentSafetyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDestroy, ItemLayout itemViewPhone, ItemLayout itemViewWx, TextView safetyTitle) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDestroy = btnDestroy;
    this.itemViewPhone = itemViewPhone;
    this.itemViewWx = itemViewWx;
    this.safetyTitle = safetyTitle;
  }

  /**
   * A null click is allowed: clicks are then ignored.
   */
  public abstract void setClick(@Nullable SafetyFragment.ProxyClick click);

  @Nullable
  public SafetyFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set with DataBindingUtil.setDefaultComponent, or
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal asks DataBinderMapperImpl for the Impl registered for fragment_safety.
    return ViewDataBinding.<FragmentSafetyBinding>inflateInternal(inflater, R.layout.fragment_safety, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach: the caller adds the returned root to a container itself.
    return ViewDataBinding.<FragmentSafetyBinding>inflateInternal(inflater, R.layout.fragment_safety, null, false, component);
  }

  @NonNull
  public static FragmentSafetyBinding bind(@NonNull View view) {
    // Uses the same default component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSafetyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_safety.
    return (FragmentSafetyBinding)bind(component, view, R.layout.fragment_safety);
  }
}
