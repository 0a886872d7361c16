/*
 * Declares the abstract data-binding type for the withdraw-audit dialog layout, exposing the
 * slide-in panel and the click-handler variable. Every static inflate and bind method goes through
 * ViewDataBinding, which returns the concrete subclass for this layout. That subclass implements
 * setClick and attaches the click listeners. The overloads without a component pass
 * DataBindingUtil's default component, and the deprecated overloads take the component explicitly.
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
import com.selsavel.ddsq.ui.view.mine.manager.WithdrawAuditDialogFragment;

/**
 * Base binding for R.layout.fragment_withdraw_audit_dialog. The panel that slides in is
 * bottomGroup; the five status rows and the two cancel views are wired in the Impl.
 */
public abstract class FragmentWithdrawAuditDialogBinding extends ViewDataBinding {
  /**
   * bottomGroup must stay a LinearLayout, because the subclass casts its slot to that type before
   * passing it here.
   */
  @NonNull
  public final LinearLayout bottomGroup;

  /**
   * May stay null. Taps then do nothing, because each callback checks for null first.
   */
  @Bindable
  protected WithdrawAuditDialogFragment.ProxyClick mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentWithdrawAuditDialogBindingImpl passes 0.
   */
  protected FragmentWithdrawAuditDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGroup = bottomGroup;
  }

  /**
   * The subclass stores the handler in mClick and requests a rebind.
   */
  public abstract void setClick(@Nullable WithdrawAuditDialogFragment.ProxyClick click);

  /**
   * Returns whatever setClick last stored, or null if setClick has not been called.
   */
  @Nullable
  public WithdrawAuditDialogFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentWithdrawAuditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawAuditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the Impl registered for fragment_withdraw_audit_dialog by its root tag.
    return ViewDataBinding.<FragmentWithdrawAuditDialogBinding>inflateInternal(inflater, R.layout.fragment_withdraw_audit_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentWithdrawAuditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawAuditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawAuditDialogBinding>inflateInternal(inflater, R.layout.fragment_withdraw_audit_dialog, null, false, component);
  }

  /**
   * Takes a view already inflated from fragment_withdraw_audit_dialog and uses the default
   * component.
   */
  @NonNull
  public static FragmentWithdrawAuditDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawAuditDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWithdrawAuditDialogBinding)bind(component, view, R.layout.fragment_withdraw_audit_dialog);
  }
}
