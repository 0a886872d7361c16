/*
 * Connects the feedback layout's two type buttons and its submit button to the ProxyClick handler.
 * The constructor fills a seven-slot view array, creates three listeners tagged 1 to 3 and marks
 * the binding dirty. executeBindings then attaches the listeners, and each click goes through
 * _internalCallbackOnClick to whatever handler mClick holds at that moment. mDirtyFlags is shared
 * by the setters and the binding pass and is read or written under the object's lock.
 */
package com.selsavel.ddsq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavel.ddsq.R;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding implements com.selsavel.ddsq.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression go into the listed slots 4 to 6; slots 0 to 3
        // hold the root and the three views whose listeners are set below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editText, 4);
        sViewsWithIds.put(R.id.editText_size, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.selsavel.common.widget.shape.ShapeTextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 to 6, the highest slot listed above plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.selsavel.common.widget.shape.ShapeTextView) bindings[1]
            , (com.selsavel.common.widget.shape.ShapeTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.feedbackType1.setTag(null);
        this.feedbackType2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.selsavel.common.widget.shape.ShapeTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches this binding to the root view so the view can be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback7 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 2);
        // The number passed is the sourceId that _internalCallbackOnClick switches on: 1 and 2
        // become onSelectClick(1) and onSelectClick(2), and 3 becomes onSubmitClick. The field
        // suffixes do not match these ids, so mCallback6 carries id 1.
        mCallback8 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the all-ones starting value collapses to the single
                // 0x2 bit that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed; executeBindings resets the flags to
            // zero, so this is false right after that pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the click variable is known here; any other id returns false, and a value of the
        // wrong type fails the cast with ClassCastException.
        if (com.selsavel.ddsq.BR.click == variableId) {
            setClick((com.selsavel.ddsq.ui.view.mine.setting.FeedbackFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.selsavel.ddsq.ui.view.mine.setting.FeedbackFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks click as changed, but the listeners read mClick at click time, so a
            // new handler takes effect without being attached again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.selsavel.ddsq.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means that a setClick landing during the pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavel.ddsq.ui.view.mine.setting.FeedbackFragment.ProxyClick click = mClick;

        // Set only by invalidateAll, so the listeners are attached on the first pass and after any
        // later invalidateAll, not after each setClick.
        if ((dirtyFlags & 0x2L) != 0) {

            this.feedbackType1.setOnClickListener(mCallback6);
            this.feedbackType2.setOnClickListener(mCallback7);
            this.mboundView3.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.selsavel.ddsq.ui.view.mine.setting.FeedbackFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // mClick was copied into a local, so a concurrent setClick(null) cannot change the
                // value between this null check and the call; with no handler the click is
                // dropped.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onSelectClick(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.selsavel.ddsq.ui.view.mine.setting.FeedbackFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onSelectClick(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.selsavel.ddsq.ui.view.mine.setting.FeedbackFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onSubmitClick();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
