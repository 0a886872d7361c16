/*
 * Binds layout_fast_login, a LinearLayout root holding a login button, a check image, three
 * LinearLayout entries and three text views. bind looks up the eight children in the order their
 * fields are declared, and only then casts the root and constructs the binding. The first id it
 * cannot find is reported by resource name in a NullPointerException. Both inflate overloads end
 * in bind, and the private constructor means instances come only from these factories.
 */
package com.selsavel.ddsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.ddsq.R;

public final class LayoutFastLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final ImageView loginCheckIv;

  /**
   * Typed as LinearLayout, so a view carrying the loginCode id but built as another class makes
   * bind fail with ClassCastException at its assignment.
   */
  @NonNull
  public final LinearLayout loginCode;

  @NonNull
  public final LinearLayout loginWeChat;

  @NonNull
  public final LinearLayout loginZfb;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneType;

  private LayoutFastLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btLogin,
      @NonNull ImageView loginCheckIv, @NonNull LinearLayout loginCode,
      @NonNull LinearLayout loginWeChat, @NonNull LinearLayout loginZfb,
      @NonNull TextView tvAgreement, @NonNull TextView tvPhone, @NonNull TextView tvPhoneType) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.loginCheckIv = loginCheckIv;
    this.loginCode = loginCode;
    this.loginWeChat = loginWeChat;
    this.loginZfb = loginZfb;
    this.tvAgreement = tvAgreement;
    this.tvPhone = tvPhone;
    this.tvPhoneType = tvPhoneType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFastLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFastLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is decided by the branch
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_fast_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFastLoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom, so if both loginZfb and tv_phone were absent, the loginZfb id is
    // the one reported.
    missingId: {
      id = R.id.bt_login;
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.login_check_iv;
      ImageView loginCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckIv == null) {
        break missingId;
      }

      id = R.id.loginCode;
      LinearLayout loginCode = ViewBindings.findChildViewById(rootView, id);
      if (loginCode == null) {
        break missingId;
      }

      id = R.id.loginWeChat;
      LinearLayout loginWeChat = ViewBindings.findChildViewById(rootView, id);
      if (loginWeChat == null) {
        break missingId;
      }

      id = R.id.loginZfb;
      LinearLayout loginZfb = ViewBindings.findChildViewById(rootView, id);
      if (loginZfb == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_type;
      TextView tvPhoneType = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneType == null) {
        break missingId;
      }

      // The root cast happens only after all eight children are found, so a non-LinearLayout root
      // with a missing child still yields the missing-view NullPointerException.
      return new LayoutFastLoginBinding((LinearLayout) rootView, btLogin, loginCheckIv, loginCode,
          loginWeChat, loginZfb, tvAgreement, tvPhone, tvPhoneType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
