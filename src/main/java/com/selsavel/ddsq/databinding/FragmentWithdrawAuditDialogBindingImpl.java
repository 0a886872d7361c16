/*
 * Concrete binding for the withdraw-audit dialog that turns taps on seven views into calls on the
 * ProxyClick handler. The constructor takes the views from mapBindings into fields, makes one
 * OnClickListener per tappable view with its own source id, and calls invalidateAll. The next
 * executeBindings sees the full-invalidation bit and attaches all seven listeners; a later
 * setClick only sets a bit that executeBindings does not act on. On a tap, the listener passes its
 * source id to _internalCallbackOnClick. That method reads mClick at that moment and calls
 * onCancelClick or onAuditClick.
 */
package com.selsavel.ddsq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavel.ddsq.R;

/**
 * Binds fragment_withdraw_audit_dialog. Slot 1 is the dimmed background and slot 7 the cancel
 * row, both cancelling; slots 2 to 6 set the statuses 1 to 5 of WithdrawRecordAdapter.
 */
public class FragmentWithdrawAuditDialogBindingImpl extends FragmentWithdrawAuditDialogBinding implements com.selsavel.ddsq.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so sIncludes stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The other seven views have no ids here; mapBindings finds them by their layout tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        // Only bottomGroup is found by id, in slot 8.
        sViewsWithIds.put(R.id.bottomGroup, 8);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback52;
    /**
     * The field numbers differ from the source ids: mCallback46 carries source 1, and each
     * following field carries one more, up to mCallback52 with source 7.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback51;
    @NonNull
    private final android.view.View.OnClickListener mCallback50;
    @NonNull
    private final android.view.View.OnClickListener mCallback49;
    @NonNull
    private final android.view.View.OnClickListener mCallback48;
    @NonNull
    private final android.view.View.OnClickListener mCallback47;
    @NonNull
    private final android.view.View.OnClickListener mCallback46;

    /**
     * mapBindings walks the tree under root and returns the views in an array indexed by slot.
     */
    public FragmentWithdrawAuditDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count and must exceed the highest index used, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawAuditDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            );
        // mapBindings has already used the tags to find these views, so each view is taken from
        // its slot and its tag is cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root so a later bind of the same view finds it.
        setRootTag(root);
        // listeners
        // Sources 1 and 7 call onCancelClick; source n from 2 to 6 calls onAuditClick(n - 1).
        mCallback52 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 7);
        mCallback51 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 6);
        mCallback50 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 5);
        mCallback49 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 4);
        mCallback48 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 3);
        mCallback47 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, which is what attaches the listeners.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with only the full-invalidation bit, then asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings clears the flags, and again
     * after any setClick or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than click, so generic callers can tell the variable
     * was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 1 is click.
        if (com.selsavel.ddsq.BR.click == variableId) {
            setClick((com.selsavel.ddsq.ui.view.mine.manager.WithdrawAuditDialogFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.selsavel.ddsq.ui.view.mine.manager.WithdrawAuditDialogFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Listeners read mClick at tap time, so a new handler needs no rewiring.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of the @Bindable click property. The rebind that
        // follows finds only bit 0x1 set, so it changes no view.
        notifyPropertyChanged(com.selsavel.ddsq.BR.click);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    /**
     * The flags are read and zeroed under the same lock. A setClick that races with this pass then
     * marks a new pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavel.ddsq.ui.view.mine.manager.WithdrawAuditDialogFragment.ProxyClick click = mClick;

        // Listeners are attached only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback46);
            this.mboundView2.setOnClickListener(mCallback47);
            this.mboundView3.setOnClickListener(mCallback48);
            this.mboundView4.setOnClickListener(mCallback49);
            this.mboundView5.setOnClickListener(mCallback50);
            this.mboundView6.setOnClickListener(mCallback51);
            this.mboundView7.setOnClickListener(mCallback52);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // For example, a tap on mboundView4 runs mCallback49. Its source id 4 reaches case 4,
        // which calls onAuditClick(3). An id outside 1 to 7 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.selsavel.ddsq.ui.view.mine.manager.WithdrawAuditDialogFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onCancelClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.selsavel.ddsq.ui.view.mine.manager.WithdrawAuditDialogFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onAuditClick(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.selsavel.ddsq.ui.view.mine.manager.WithdrawAuditDialogFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onAuditClick(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.selsavel.ddsq.ui.view.mine.manager.WithdrawAuditDialogFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onAuditClick(3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                com.selsavel.ddsq.ui.view.mine.manager.WithdrawAuditDialogFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onAuditClick(4);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click
                com.selsavel.ddsq.ui.view.mine.manager.WithdrawAuditDialogFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onAuditClick(5);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click
                com.selsavel.ddsq.ui.view.mine.manager.WithdrawAuditDialogFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onCancelClick();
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
