/*
 * Declares the data-binding base for fragment_setting_home: three views handed in by a subclass
 * constructor and a bindable click-handler variable of type SettingHomeFragment.ProxyClick. The
 * static inflate and bind methods pass the layout id to ViewDataBinding, which returns the
 * concrete binding for that layout. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The subclass supplies setClick and decides how the
 * handler reaches the views.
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
import com.selsavel.ddsq.ui.view.mine.setting.SettingHomeFragment;

public abstract class FragmentSettingHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ItemLayout settingCache;

  @NonNull
  public final ItemLayout settingVersion;

  @Bindable
  protected SettingHomeFragment.ProxyClick mClick;

  protected FragmentSettingHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, ItemLayout settingCache, ItemLayout settingVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.settingCache = settingCache;
    this.settingVersion = settingVersion;
  }

  /**
   * Subclasses store the handler and schedule a rebind; getClick then returns whatever was last
   * set.
   */
  public abstract void setClick(@Nullable SettingHomeFragment.ProxyClick click);

  @Nullable
  public SettingHomeFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentSettingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding built for it; with
    // attachToRoot true the result is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attach, for views that will be placed
    // later.
    return ViewDataBinding.<FragmentSettingHomeBinding>inflateInternal(inflater, R.layout.fragment_setting_home, null, false, component);
  }

  public static FragmentSettingHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general binding for the given layout id, so the result is cast
    // to this type.
    return (FragmentSettingHomeBinding)bind(component, view, R.layout.fragment_setting_home);
  }
}
