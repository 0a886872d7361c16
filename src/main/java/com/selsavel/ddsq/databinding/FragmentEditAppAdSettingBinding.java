/*
 * Wraps an inflated settings layout whose root is a LinearLayout and exposes its two text buttons,
 * two edit fields, two lists and title bar as public final fields. Both inflate overloads end in
 * bind, which looks up each child by id under the root and builds the holder only when all seven
 * are found. Otherwise it throws, so a returned instance has every field set and never changes
 * afterwards.
 */
package com.selsavel.ddsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.common.widget.title.TitleView;
import com.selsavel.ddsq.R;

/**
 * A view binding class for the layout file {@code R.layout.fragment_edit_app_ad_setting}.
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
public final class FragmentEditAppAdSettingBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the given view to LinearLayout, so a root
   * of another type fails there with ClassCastException.
   */
  private final LinearLayout rootView;

  public final TextView btnAddAd;

  public final TextView btnAddAdHead;

  public final EditText editTextNum;

  public final EditText editTextUid;

  public final RecyclerView recyclerView1;

  public final RecyclerView recyclerView2;

  public final TitleView titleView;

  /**
   * Private so that every instance comes out of bind, which has already checked each argument for
   * null.
   */
  private FragmentEditAppAdSettingBinding(LinearLayout rootView, TextView btnAddAd,
      TextView btnAddAdHead, EditText editTextNum, EditText editTextUid,
      RecyclerView recyclerView1, RecyclerView recyclerView2, TitleView titleView) {
    this.rootView = rootView;
    this.btnAddAd = btnAddAd;
    this.btnAddAdHead = btnAddAdHead;
    this.editTextNum = editTextNum;
    this.editTextUid = editTextUid;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.titleView = titleView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAppAdSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAppAdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so a non-null parent still supplies layout
    // parameters, and the view is added below only when asked; passing true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edit_app_ad_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAppAdSettingBinding bind(@NonNull View rootView) {
    // Keeps the id currently being looked up, so that after a break out of the labeled block it
    // names the view that was missing.
    int id;
    // The lookups run in a fixed order and stop at the first null: if btnAddAd is found but
    // btnAddAdHead is not, the break leaves id equal to R.id.btnAddAdHead and the five later views
    // are not searched.
    missingId: {
      id = R.id.btnAddAd;
      TextView btnAddAd = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAd == null) {
        break missingId;
      }

      id = R.id.btnAddAdHead;
      TextView btnAddAdHead = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAdHead == null) {
        break missingId;
      }

      id = R.id.editTextNum;
      EditText editTextNum = ViewBindings.findChildViewById(rootView, id);
      if (editTextNum == null) {
        break missingId;
      }

      id = R.id.editTextUid;
      EditText editTextUid = ViewBindings.findChildViewById(rootView, id);
      if (editTextUid == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new FragmentEditAppAdSettingBinding((LinearLayout) rootView, btnAddAd, btnAddAdHead,
          editTextNum, editTextUid, recyclerView1, recyclerView2, titleView);
    }
    // getResourceName gives the id in package:type/entry form, so in that example the message ends
    // in ":id/btnAddAdHead" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
