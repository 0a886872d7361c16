/*
 * Abstract data-binding base for the about-us layout. It holds the version TextView, which the
 * concrete subclass finds and passes in, and the bindable click handler, and it offers static
 * factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_about_us, and bind ends in ViewDataBinding.bind, so callers always receive the
 * subclass instance. setClick is left abstract so the subclass can mark the change dirty and
 * schedule a rebind.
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

import com.selsavel.ddsq.R;
import com.selsavel.ddsq.ui.view.mine.setting.AboutUsFragment;

/**
 * Data binding base for fragment_about_us: the version label, and the click proxy that opens
 * the agreement pages.
 */
public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutUsVersion;

  /**
   * Set by setClick in FragmentAboutUsBindingImpl and returned as is by getClick, so it stays null
   * until a handler is given.
   */
  @Bindable
  protected AboutUsFragment.ProxyClick mClick;

  protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutUsVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass takes this view from binding slot 3 and hands it in here.
    this.aboutUsVersion = aboutUsVersion;
  }

  /**
   * A null click is allowed: clicks are then ignored.
   */
  public abstract void setClick(@Nullable AboutUsFragment.ProxyClick click);

  @Nullable
  public AboutUsFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil; the four-argument overload does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal asks DataBinderMapperImpl for the Impl registered for fragment_about_us.
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, null, false, component);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View view) {
    // Finds or creates the binding for an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_about_us.
    return (FragmentAboutUsBinding)bind(component, view, R.layout.fragment_about_us);
  }
}
