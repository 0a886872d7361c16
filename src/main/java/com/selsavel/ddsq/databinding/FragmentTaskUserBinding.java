/*
 * Wraps the views of the task-user layout so callers reach its text field and its search button
 * without looking them up by id. Callers can use either inflate method, and both end in bind, or
 * they can call bind on a view inflated elsewhere. bind looks up each required view in turn. It
 * either returns a binding holding all of them or throws with the first id it could not find, so a
 * binding never holds a null view.
 */
package com.selsavel.ddsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.common.widget.shape.ShapeTextView;
import com.selsavel.ddsq.R;

/**
 * Binds fragment_task_user. The user list below the UID field comes from the included
 * include_smart_recycler_view, which has no field here and is bound on its own from the root.
 */
public final class FragmentTaskUserBinding implements ViewBinding {
  /**
   * The layout root is the same view that was passed to bind, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ShapeTextView searchBtn;

  private FragmentTaskUserBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull ShapeTextView searchBtn) {
    this.rootView = rootView;
    this.editText = editText;
    this.searchBtn = searchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is a standalone inflate with no parent, so the root's layout params from the XML are not
   * applied and nothing is attached.
   */
  @NonNull
  public static FragmentTaskUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent by hand only when attachToParent is true; true with
    // a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_task_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      ShapeTextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root stops being a LinearLayout.
      return new FragmentTaskUserBinding((LinearLayout) rootView, editText, searchBtn);
    }
    // This line is reached only through a break. getResourceName turns the saved id into its entry
    // name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
