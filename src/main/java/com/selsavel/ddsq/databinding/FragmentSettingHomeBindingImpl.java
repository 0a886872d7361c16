/*
 * Wires seven clickable views of the fragment_setting_home layout to a single ProxyClick handler
 * held in mClick. The constructor maps the layout into eight view slots, hands three to the base
 * class and keeps the rest, creates seven listeners numbered 1 to 7, and marks everything dirty.
 * executeBindings attaches those listeners only on a full invalidate. A tap then comes back
 * through _internalCallbackOnClick, which reads mClick at that moment and calls the matching
 * handler method. Because mClick is read on each tap, a later setClick takes effect without
 * reattaching anything.
 */
package com.selsavel.ddsq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSettingHomeBindingImpl extends FragmentSettingHomeBinding implements com.selsavel.ddsq.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings finds views only by their binding tags, with no included
        // layouts and no id-only lookups.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.selsavel.common.widget.itemview.ItemLayout mboundView1;
    @NonNull
    private final com.selsavel.common.widget.itemview.ItemLayout mboundView2;
    @NonNull
    private final com.selsavel.common.widget.itemview.ItemLayout mboundView3;
    @NonNull
    private final com.selsavel.common.widget.itemview.ItemLayout mboundView6;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public FragmentSettingHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array; the private constructor reads slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSettingHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which matches
        // onFieldChange always returning false. Slots 7, 4 and 5 become btnSubmit, settingCache
        // and settingVersion.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.selsavel.common.widget.itemview.ItemLayout) bindings[4]
            , (com.selsavel.common.widget.itemview.ItemLayout) bindings[5]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so getTag on
        // these views returns null from here on.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavel.common.widget.itemview.ItemLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.selsavel.common.widget.itemview.ItemLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.selsavel.common.widget.itemview.ItemLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (com.selsavel.common.widget.itemview.ItemLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.settingCache.setTag(null);
        this.settingVersion.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback39 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 1);
        mCallback45 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 7);
        mCallback43 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 5);
        mCallback44 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 6);
        mCallback41 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 3);
        mCallback42 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 4);
        mCallback40 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 2);
        // Must run after the listeners exist, since it sets the 0x2 bit that makes the first
        // executeBindings attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending 0x1 bit is replaced by 0x2, which still
                // makes the next pass attach all listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including the 0x1 bit left by setClick alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click is accepted; any other id returns false so the caller can tell this
        // binding has no such variable. A value of the wrong type throws ClassCastException in the
        // cast.
        if (com.selsavel.ddsq.BR.click == variableId) {
            setClick((com.selsavel.ddsq.ui.view.mine.setting.SettingHomeFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.selsavel.ddsq.ui.view.mine.setting.SettingHomeFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings tests only 0x2, so this rebind
            // attaches nothing; the new handler is used because each listener reads mClick when
            // tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.selsavel.ddsq.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a bit set by another thread during
            // this pass stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavel.ddsq.ui.view.mine.setting.SettingHomeFragment.ProxyClick click = mClick;

        // Only a full invalidate, as done in the constructor, reattaches listeners; a setClick by
        // itself leaves this block skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSubmit.setOnClickListener(mCallback45);
            this.mboundView1.setOnClickListener(mCallback39);
            this.mboundView2.setOnClickListener(mCallback40);
            this.mboundView3.setOnClickListener(mCallback41);
            this.mboundView6.setOnClickListener(mCallback44);
            this.settingCache.setOnClickListener(mCallback42);
            this.settingVersion.setOnClickListener(mCallback43);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the listener in the constructor. For example,
        // settingCache was given 4, so tapping it lands in case 4 and calls onClearCacheClick. An
        // id outside 1 to 7 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.selsavel.ddsq.ui.view.mine.setting.SettingHomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // The handler is read into a local once, so the null check and the call use the
                // same object; with no handler set, the tap is ignored. Source 1 is mboundView1.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onSafetyClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.selsavel.ddsq.ui.view.mine.setting.SettingHomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // Source 2 is mboundView2; the tap is ignored when no handler is set.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onWithdrawClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.selsavel.ddsq.ui.view.mine.setting.SettingHomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // Source 3 is mboundView3; the tap is ignored when no handler is set.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onFeedbackClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.selsavel.ddsq.ui.view.mine.setting.SettingHomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // Source 4 is settingCache; the tap is ignored when no handler is set.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClearCacheClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                com.selsavel.ddsq.ui.view.mine.setting.SettingHomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // Source 5 is settingVersion; the tap is ignored when no handler is set.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onUpdateClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click
                com.selsavel.ddsq.ui.view.mine.setting.SettingHomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // Source 6 is mboundView6; the tap is ignored when no handler is set.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onAboutUsClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click
                com.selsavel.ddsq.ui.view.mine.setting.SettingHomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // Source 7 is btnSubmit; the tap is ignored when no handler is set.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onLogoutClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
