/*
 * Declares the views of the feedback layout that code can reach, along with the click handler
 * variable its listeners call, and leaves setClick and the binding pass to
 * FragmentFeedbackBindingImpl. Every inflate and bind overload passes the fragment_feedback layout
 * id to the ViewDataBinding helpers, using the default binding component unless one is given.
 * Clicks reach a handler only after setClick has stored one.
 */
package com.selsavel.ddsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavel.common.widget.shape.ShapeTextView;
import com.selsavel.ddsq.R;
import com.selsavel.ddsq.ui.view.mine.setting.FeedbackFragment;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView editTextSize;

  @NonNull
  public final ShapeTextView feedbackType1;

  @NonNull
  public final ShapeTextView feedbackType2;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bindable so the setter can notify observers under BR.click; it starts null, and while it is
   * null the subclass drops clicks.
   */
  @Bindable
  protected FeedbackFragment.ProxyClick mClick;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the feedback subclass
   * passes zero, and the five views are stored as given.
   */
  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, TextView editTextSize, ShapeTextView feedbackType1,
      ShapeTextView feedbackType2, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.editTextSize = editTextSize;
    this.feedbackType1 = feedbackType1;
    this.feedbackType2 = feedbackType2;
    this.recyclerView = recyclerView;
  }

  public abstract void setClick(@Nullable FeedbackFragment.ProxyClick click);

  @Nullable
  public FeedbackFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not hold one; the four-argument overload
    // does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the feedback layout and returns its binding, attaching it to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attaching, so the caller adds the root view
    // itself.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes that view came from
    // fragment_feedback.
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
