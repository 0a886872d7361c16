/*
 * Abstract data-binding base for the ad-setting dialog layout. It keeps the bottomGroup
 * LinearLayout and the bindable ProxyClick handler and supplies static inflate and bind factories.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_ad_setting_dialog, so callers get the concrete subclass. setClick stays
 * abstract so the subclass can flag the change and request a rebind.
 */
package com.selsavel.ddsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavel.ddsq.R;
import com.selsavel.ddsq.ui.view.mine.manager.AdSettingDialogFragment;

/**
 * Base binding for R.layout.fragment_ad_setting_dialog. The panel that slides in is
 * bottomGroup; the six ad-type buttons and the two close views are wired in the Impl.
 */
public abstract class FragmentAdSettingDialogBinding extends ViewDataBinding {
  /**
   * Passed in by the subclass from binding slot 9, which is filled because this view has an id.
   */
  @NonNull
  public final LinearLayout bottomGroup;

  /**
   * May stay null. Taps then do nothing, because each callback checks for null first.
   */
  @Bindable
  protected AdSettingDialogFragment.ProxyClick mClick;

  protected FragmentAdSettingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGroup = bottomGroup;
  }

  /**
   * The implementation shown stores the handler in mClick, sets a dirty bit, notifies BR.click and
   * requests a rebind.
   */
  public abstract void setClick(@Nullable AdSettingDialogFragment.ProxyClick click);

  @Nullable
  public AdSettingDialogFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentAdSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the deprecated overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the Impl registered for fragment_ad_setting_dialog by its root tag.
    return ViewDataBinding.<FragmentAdSettingDialogBinding>inflateInternal(inflater, R.layout.fragment_ad_setting_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no layout params from a parent.
    return ViewDataBinding.<FragmentAdSettingDialogBinding>inflateInternal(inflater, R.layout.fragment_ad_setting_dialog, null, false, component);
  }

  @NonNull
  public static FragmentAdSettingDialogBinding bind(@NonNull View view) {
    // Finds or creates the binding for an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdSettingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_ad_setting_dialog; the cast assumes the
    // binding found for it is this type.
    return (FragmentAdSettingDialogBinding)bind(component, view, R.layout.fragment_ad_setting_dialog);
  }
}
