package com.selsavel.ddsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavel.ddsq.R;
import com.selsavel.ddsq.ui.model.login.LoginViewModel;
import com.selsavel.ddsq.ui.view.login.LoginActivity;

/**
 * Data binding base for activity_login. Two variables: the click proxy, and the view model whose
 * loginPhone and verifyCode fields are bound both ways to the phone and code inputs.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView inputClear;

  @NonNull
  public final TextView loginGetVerCode;

  @NonNull
  public final LinearLayout loginWeChat;

  @NonNull
  public final LinearLayout loginZfb;

  @NonNull
  public final LinearLayout otherLoginGroup;

  @NonNull
  public final LinearLayout phoneLoginGroup;

  @NonNull
  public final ImageView policyCheckBtn;

  @Bindable
  protected LoginActivity.ProxyClick mClick;

  @Bindable
  protected LoginViewModel mViewModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, ImageView inputClear, TextView loginGetVerCode, LinearLayout loginWeChat,
      LinearLayout loginZfb, LinearLayout otherLoginGroup, LinearLayout phoneLoginGroup,
      ImageView policyCheckBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.inputClear = inputClear;
    this.loginGetVerCode = loginGetVerCode;
    this.loginWeChat = loginWeChat;
    this.loginZfb = loginZfb;
    this.otherLoginGroup = otherLoginGroup;
    this.phoneLoginGroup = phoneLoginGroup;
    this.policyCheckBtn = policyCheckBtn;
  }

  /**
   * A null click is allowed: clicks are then ignored.
   */
  public abstract void setClick(@Nullable LoginActivity.ProxyClick click);

  @Nullable
  public LoginActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Binds the inputs to the model's fields; a null model leaves them empty.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal asks DataBinderMapperImpl for the Impl registered for activity_login.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
