/*
 * Concrete binding for fragment_safety that routes the three rows' clicks to a
 * SafetyFragment.ProxyClick. The constructor collects the views with mapBindings, passes them to
 * the base, clears their tags, creates one listener per source id and requests a full pass.
 * executeBindings attaches the listeners once, and each later tap goes through
 * _internalCallbackOnClick, which reads the handler current at that moment. setClick only stores
 * the handler and sets a flag; mDirtyFlags under synchronized(this) links the setter and the pass.
 */
package com.selsavel.ddsq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavel.ddsq.R;

/**
 * Wires fragment_safety: slot 0 is the root; itemViewPhone, itemViewWx and btnDestroy (slots 1
 * to 3, source ids 1 to 3) call onPhoneClick, onWxClick and onDestroyClick; slot 4 is the
 * section title found by id.
 */
public class FragmentSafetyBindingImpl extends FragmentSafetyBinding implements com.selsavel.ddsq.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only safety_title is found by id, at slot 4; slots 1 to 3 are found through their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.safety_title, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSafetyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, three tagged views and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSafetyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: btnDestroy from slot 3, the two rows from
        // slots 1 and 2, and the title from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.selsavel.common.widget.itemview.ItemLayout) bindings[1]
            , (com.selsavel.common.widget.itemview.ItemLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings used to find these views.
        this.itemViewPhone.setTag(null);
        this.itemViewWx.setTag(null);
        this.btnDestroy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 3);
        // Sets bit 0x2, so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True also when only the 0x1 from setClick is set, though that pass changes nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // False for any id except BR.click, so callers know the variable is not used here.
        boolean variableSet = true;
        if (com.selsavel.ddsq.BR.click == variableId) {
            // A value that is not a ProxyClick throws ClassCastException; null clears the handler,
            // and taps are then ignored.
            setClick((com.selsavel.ddsq.ui.view.mine.setting.SafetyFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.selsavel.ddsq.ui.view.mine.setting.SafetyFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 only schedules a pass. Since executeBindings acts on 0x2 alone, a new
            // handler needs no view update and is picked up at the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.selsavel.ddsq.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock keeps any flag set meanwhile for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached on the full pass only; they read mClick when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            // The listeners are reused objects, so a repeated full pass re-sets the same ones.
            this.itemViewPhone.setOnClickListener(mCallback3);
            this.itemViewWx.setOnClickListener(mCallback4);
            this.btnDestroy.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id other than 1 to 3 falls through, and the tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.selsavel.ddsq.ui.view.mine.setting.SafetyFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                // The single read into click means a concurrent setClick(null) cannot slip in
                // between the null check and the call.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onPhoneClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.selsavel.ddsq.ui.view.mine.setting.SafetyFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onWxClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.selsavel.ddsq.ui.view.mine.setting.SafetyFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onDestroyClick();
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
