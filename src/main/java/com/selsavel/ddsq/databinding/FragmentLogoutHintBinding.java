/*
 * Wraps an inflated fragment_logout_hint tree with typed references to the title, the notice text
 * and the destroy button. inflate leads into bind, which looks up the three views one by one and
 * stops at the first that is absent, throwing with its resource name. Only a tree holding all
 * three yields an instance, so the public fields are never null.
 */
package com.selsavel.ddsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.common.widget.shape.ShapeTextView;
import com.selsavel.common.widget.title.TitleView;
import com.selsavel.ddsq.R;

/**
 * Binds fragment_logout_hint: the cancellation notice and its confirm button.
 */
public final class FragmentLogoutHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires the view with id btnDestroy to be a ShapeTextView; a view of another type makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ShapeTextView btnDestroy;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TitleView titleView;

  private FragmentLogoutHintBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnDestroy, @NonNull TextView textView, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.btnDestroy = btnDestroy;
    this.textView = textView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogoutHintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogoutHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_logout_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogoutHintBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; after a break it names the first missing view.
    int id;
    missingId: {
      // Lookups run btnDestroy, textView, titleView; with textView and titleView both absent, the
      // message names textView, the first one reached.
      id = R.id.btnDestroy;
      ShapeTextView btnDestroy = ViewBindings.findChildViewById(rootView, id);
      if (btnDestroy == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new FragmentLogoutHintBinding((LinearLayout) rootView, btnDestroy, textView, titleView);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
