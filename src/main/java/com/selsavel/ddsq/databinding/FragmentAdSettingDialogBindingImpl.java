/*
 * Concrete binding that maps the dialog's eight tagged views and bottomGroup into slots, owns
 * eight click listeners and routes every tap to the bound ProxyClick. Construction maps the views,
 * clears their tags, builds listeners with source ids 1 to 8 and calls invalidateAll; the pass
 * that follows sees flag 0x2 and attaches each listener to its view once. setClick marks only flag
 * 0x1, which executeBindings does not act on, because _internalCallbackOnClick reads mClick afresh
 * on every tap and chooses between setOnCloseClick and setOnAdClick by source id.
 */
package com.selsavel.ddsq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavel.ddsq.R;

/**
 * Binds fragment_ad_setting_dialog. Slot 1 is the dimmed background and slot 2 the done text,
 * both closing the panel; slots 3 to 8 pick ad types 0 to 5 (the order of AdSortAdapter) and
 * leave the panel open for more picks.
 */
public class FragmentAdSettingDialogBindingImpl extends FragmentAdSettingDialogBinding implements com.selsavel.ddsq.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes for views that carry an id but no binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only bottomGroup is found by id, in slot 9.
        sViewsWithIds.put(R.id.bottomGroup, 9);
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
    /**
     * Slots 3 to 8 hold the ShapeTextView buttons. Example: mboundView5 sits in slot 5, gets
     * mCallback13 with source 5, and a tap reaches setOnAdClick(2).
     */
    @NonNull
    private final com.selsavel.common.widget.shape.ShapeTextView mboundView3;
    @NonNull
    private final com.selsavel.common.widget.shape.ShapeTextView mboundView4;
    @NonNull
    private final com.selsavel.common.widget.shape.ShapeTextView mboundView5;
    @NonNull
    private final com.selsavel.common.widget.shape.ShapeTextView mboundView6;
    @NonNull
    private final com.selsavel.common.widget.shape.ShapeTextView mboundView7;
    @NonNull
    private final com.selsavel.common.widget.shape.ShapeTextView mboundView8;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback16;
    @NonNull
    private final android.view.View.OnClickListener mCallback15;
    @NonNull
    private final android.view.View.OnClickListener mCallback14;
    @NonNull
    private final android.view.View.OnClickListener mCallback13;
    @NonNull
    private final android.view.View.OnClickListener mCallback12;
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    /**
     * The field numbers do not match the source ids: mCallback9 carries source 1 and the count
     * climbs to mCallback16, which carries source 8.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback9;

    /**
     * mapBindings walks the root once, filling slots from the binding tags and from sViewsWithIds.
     */
    public FragmentAdSettingDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count and must exceed the highest index used, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[9] is cast to LinearLayout for the base class; if bottomGroup becomes another type,
     * this fails with ClassCastException.
     */
    private FragmentAdSettingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing observable is registered, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each mapped view's binding tag is cleared, which leaves the tag free for app code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.selsavel.common.widget.shape.ShapeTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.selsavel.common.widget.shape.ShapeTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.selsavel.common.widget.shape.ShapeTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.selsavel.common.widget.shape.ShapeTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.selsavel.common.widget.shape.ShapeTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.selsavel.common.widget.shape.ShapeTextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root so a later bind of the same view finds it.
        setRootTag(root);
        // listeners
        // Sources 1 and 2 call setOnCloseClick; source n from 3 to 8 calls setOnAdClick(n - 3).
        mCallback16 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 8);
        mCallback15 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 7);
        mCallback14 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 6);
        mCallback13 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 5);
        mCallback12 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 4);
        mCallback11 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, which is what attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so the initial all-ones value and any pending 0x1
                // collapse into one full pass.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it now; several requests
        // before it runs share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means the first pass has not run or a setClick is still waiting;
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The method reports whether the id was handled; any id other than BR.click returns false
        // and changes nothing.
        boolean variableSet = true;
        // Variable ID 1 is click.
        if (com.selsavel.ddsq.BR.click == variableId) {
            // An object that is not a ProxyClick throws ClassCastException; null is accepted and
            // makes every tap a no-op.
            setClick((com.selsavel.ddsq.ui.view.mine.manager.AdSettingDialogFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.selsavel.ddsq.ui.view.mine.manager.AdSettingDialogFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Listeners read mClick at tap time, so a new handler needs no rewiring.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.click are notified; the rebind requested next finds only bit 0x1 and
        // does no work, since only 0x2 does.
        notifyPropertyChanged(com.selsavel.ddsq.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so every id falls to default and no rebind is asked
        // for.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setClick that arrives during this
            // pass sets its bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavel.ddsq.ui.view.mine.manager.AdSettingDialogFragment.ProxyClick click = mClick;

        // Listeners are attached only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: on the first pass mDirtyFlags is 0x2, the test passes and all eight views
            // get listeners; a later pass with only 0x1 skips this block and leaves the same
            // listeners in place.
            this.mboundView1.setOnClickListener(mCallback9);
            this.mboundView2.setOnClickListener(mCallback10);
            this.mboundView3.setOnClickListener(mCallback11);
            this.mboundView4.setOnClickListener(mCallback12);
            this.mboundView5.setOnClickListener(mCallback13);
            this.mboundView6.setOnClickListener(mCallback14);
            this.mboundView7.setOnClickListener(mCallback15);
            this.mboundView8.setOnClickListener(mCallback16);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mClick to a local once, so the null check and the call use the same
        // handler even if setClick runs between them; ids outside 1 to 8 do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.selsavel.ddsq.ui.view.mine.manager.AdSettingDialogFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Sources 1 and 2 both call setOnCloseClick, so either view closes the panel
                    // the same way.
                    click.setOnCloseClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.selsavel.ddsq.ui.view.mine.manager.AdSettingDialogFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.setOnCloseClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.selsavel.ddsq.ui.view.mine.manager.AdSettingDialogFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source 3 becomes index 0, the first type button.
                    click.setOnAdClick(0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.selsavel.ddsq.ui.view.mine.manager.AdSettingDialogFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source 4 becomes index 1.
                    click.setOnAdClick(1);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                com.selsavel.ddsq.ui.view.mine.manager.AdSettingDialogFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source 5 becomes index 2.
                    click.setOnAdClick(2);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click
                com.selsavel.ddsq.ui.view.mine.manager.AdSettingDialogFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source 6 becomes index 3.
                    click.setOnAdClick(3);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click
                com.selsavel.ddsq.ui.view.mine.manager.AdSettingDialogFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source 7 becomes index 4.
                    click.setOnAdClick(4);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // click
                com.selsavel.ddsq.ui.view.mine.manager.AdSettingDialogFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source 8 becomes index 5, the highest index this switch produces.
                    click.setOnAdClick(5);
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
