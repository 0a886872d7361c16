/*
 * Holds typed references to the views of the fragment_search_info layout: a search button, a text
 * field, a clear icon and a title bar under a LinearLayout root. Both inflate overloads end in
 * bind, so every instance comes from bind looking up each child by id once and storing it in a
 * final field. Lookups run in a fixed order, and the first id that is absent stops construction
 * with a NullPointerException naming that id, so a caller never receives a partly filled binding.
 */
package com.selsavel.ddsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.common.widget.shape.ShapeTextView;
import com.selsavel.common.widget.title.TitleView;
import com.selsavel.ddsq.R;

public final class FragmentSearchInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSearch;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView inputClear;

  @NonNull
  public final TitleView titleView;

  private FragmentSearchInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnSearch, @NonNull EditText editText,
      @NonNull ImageView inputClear, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.editText = editText;
    this.inputClear = inputClear;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added afterwards, so inflate returns the
    // layout's own root rather than the parent, and bind receives that root; the parent is still
    // passed so its layout params apply. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_search_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block is the single failure exit: id is set before each lookup, so a break
    // leaves the id of the first missing view in id. For example, if btnSearch is found but
    // editText is not, the block exits holding R.id.editText and the later lookups never run.
    missingId: {
      id = R.id.btnSearch;
      ShapeTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.inputClear;
      ImageView inputClear = ViewBindings.findChildViewById(rootView, id);
      if (inputClear == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentSearchInfoBinding((LinearLayout) rootView, btnSearch, editText,
          inputClear, titleView);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
