/*
 * Concrete binding for fragment_about_us. It maps the layout's tagged views into slots, owns two
 * click listeners and forwards each tap to the bound ProxyClick. The constructor maps the views,
 * clears their tags and creates listeners with source ids 1 and 2, then calls invalidateAll, which
 * sets the full-pass flag 0x2 and schedules executeBindings. That pass attaches the listeners
 * once. Later setClick calls only set 0x1, which executeBindings ignores, because each tap reads
 * mClick at that moment in _internalCallbackOnClick and passes 1 or 2 to onAgreementClick.
 */
package com.selsavel.ddsq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavel.ddsq.R;

/**
 * Wires fragment_about_us: slot 0 is the root, slots 1 and 2 the user-agreement and privacy
 * links (source ids 1 and 2), slot 3 the version label found by id.
 */
public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding implements com.selsavel.ddsq.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aboutUsVersion, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, one more than the highest index, 3; the filled array goes to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable objects are tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tag is cleared once the view is mapped, which leaves the tag free for app
        // code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag stores this binding on the root so that DataBindingUtil can return it for the
        // same view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 2);
        // This must come after both callbacks exist, because the pass it schedules attaches them.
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
            // The field starts as all ones and is zeroed at the start of executeBindings, so any
            // set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the click variable is handled; any other id changes nothing and returns false.
        if (com.selsavel.ddsq.BR.click == variableId) {
            // The cast throws ClassCastException for an object that is not an
            // AboutUsFragment.ProxyClick; null passes through.
            setClick((com.selsavel.ddsq.ui.view.mine.setting.AboutUsFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.selsavel.ddsq.ui.view.mine.setting.AboutUsFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.click are notified; the rebind that follows sees only bit 0x1, which
        // executeBindings skips.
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
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setClick that races with this pass
            // sets its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached on the full pass only; they read mClick when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            // Source id 1 goes to the first link view and 2 to the second, matching the switch
            // cases below.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids other than 1 and 2 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.selsavel.ddsq.ui.view.mine.setting.AboutUsFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Example: a tap on mboundView1 arrives with sourceId 1 and calls
                    // onAgreementClick(1); with no handler set, the tap is dropped.
                    click.onAgreementClick(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.selsavel.ddsq.ui.view.mine.setting.AboutUsFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // A tap on the second link passes 2 instead.
                    click.onAgreementClick(2);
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
