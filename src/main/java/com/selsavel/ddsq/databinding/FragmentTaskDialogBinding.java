/*
 * Binds the fragment_task_dialog layout: a FrameLayout root with a close button, an item group, a
 * top image and a point text view. Both inflate overloads end in bind, which looks up the four
 * children in a fixed order. The first absent id stops construction with a NullPointerException
 * naming that id.
 */
package com.selsavel.ddsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.common.widget.shape.ShapeRelativeLayout;
import com.selsavel.ddsq.R;

public final class FragmentTaskDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeRelativeLayout btnClose;

  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final ImageView itemTop;

  @NonNull
  public final TextView taskPoint;

  private FragmentTaskDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeRelativeLayout btnClose, @NonNull LinearLayout itemGroup,
      @NonNull ImageView itemTop, @NonNull TextView taskPoint) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.itemGroup = itemGroup;
    this.itemTop = itemTop;
    this.taskPoint = taskPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added explicitly, so bind gets the layout's root, not
    // the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_task_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so breaking out leaves the id of the first missing view.
    // For example, a found btnClose with no item_group exits holding R.id.item_group.
    missingId: {
      id = R.id.btnClose;
      ShapeRelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The layout ids item_group, item_top and task_point are snake case while the fields are
      // camel case, so the ids here must match the layout, not the field names.
      id = R.id.item_group;
      LinearLayout itemGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemGroup == null) {
        break missingId;
      }

      id = R.id.item_top;
      ImageView itemTop = ViewBindings.findChildViewById(rootView, id);
      if (itemTop == null) {
        break missingId;
      }

      id = R.id.task_point;
      TextView taskPoint = ViewBindings.findChildViewById(rootView, id);
      if (taskPoint == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout or this cast throws ClassCastException.
      return new FragmentTaskDialogBinding((FrameLayout) rootView, btnClose, itemGroup, itemTop,
          taskPoint);
    }
    // getResourceName gives the readable name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
