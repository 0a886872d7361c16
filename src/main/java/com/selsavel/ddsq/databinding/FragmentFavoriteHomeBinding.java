package com.selsavel.ddsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.common.widget.title.TitleView;
import com.selsavel.ddsq.R;

/**
 * A view binding class for the layout file {@code R.layout.fragment_favorite_home}.
 *
 * <p>A new instance of this class may be obtained in two ways:
 * </p>
 * 
 * <ul>
 *   <li>
 *     Called by the static factory method {@link #inflate(LayoutInflater)}
 *     or {@link #inflate(LayoutInflater, ViewGroup, boolean)}
 *   </li>
 *   <li>
 *     By calling {@link #bind(View)}
 *   </li>
 * </ul>
 */
public final class FragmentFavoriteHomeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TitleView titleView;

  private FragmentFavoriteHomeBinding(LinearLayout rootView, TitleView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. A true attachToParent
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_favorite_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteHomeBinding bind(@NonNull View rootView) {
    int id;
    // titleView is the only required child. On a miss the break carries its ID to the error
    // message below.
    missingId: {
      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentFavoriteHomeBinding((LinearLayout) rootView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
