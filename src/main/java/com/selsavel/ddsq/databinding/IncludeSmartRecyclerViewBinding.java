/*
 * Binds R.layout.include_smart_recycler_view, whose content is inflated straight into a
 * caller-supplied parent, which then serves as the binding's root. Unlike the other bindings, its
 * single inflate overload requires a parent and always attaches.
 */
package com.selsavel.ddsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.ddsq.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class IncludeSmartRecyclerViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent or view the caller passed, not a view
   * this layout creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private IncludeSmartRecyclerViewBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSmartRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a NullPointerException naming it, since the content has nowhere
    // else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent, and bind then treats
    // parent as the root. The lookups therefore cover all of parent's children, not only the newly
    // inflated ones.
    inflater.inflate(R.layout.include_smart_recycler_view, parent);
    return bind(parent);
  }

  /**
   * No cast is made, so any View works as a root, as long as both required children are found
   * below it.
   */
  @NonNull
  public static IncludeSmartRecyclerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new IncludeSmartRecyclerViewBinding(rootView, recyclerView, smartRefreshLayout);
    }
    // id holds the constant of the failed lookup; if recyclerView is found but smartRefreshLayout
    // is not, the message ends in id/smartRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
