/*
 * Wires the click handler of the fragment_mine layout to nine clickable views. The constructor
 * collects views from the inflated tree into an 18-slot array and passes eleven of them to the
 * base class. It keeps seven unnamed ones, creates nine listeners with source IDs 1 to 9, and
 * marks everything dirty. executeBindings then attaches those listeners, and each click lands in
 * _internalCallbackOnClick, which reads the current mClick and calls the matching ProxyClick
 * method. Because the listeners read mClick at click time, changing the handler later needs no new
 * listeners. mDirtyFlags, guarded by synchronizing on this, records what is still to be applied.
 */
package com.selsavel.ddsq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavel.ddsq.R;

public class FragmentMineBindingImpl extends FragmentMineBinding implements com.selsavel.ddsq.generated.callback.OnClickListener.Listener {

    /**
     * This layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array. For example, R.id.mine_avatar goes to slot
        // 12, which the private constructor casts to ImageView and stores as mineAvatar. Slots 0
        // to 9 are filled from the views the layout itself marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 10);
        sViewsWithIds.put(R.id.mine_avatar_group, 11);
        sViewsWithIds.put(R.id.mine_avatar, 12);
        sViewsWithIds.put(R.id.mine_nickname, 13);
        sViewsWithIds.put(R.id.mine_id, 14);
        sViewsWithIds.put(R.id.mine_copy_id, 15);
        sViewsWithIds.put(R.id.mine_coin, 16);
        sViewsWithIds.put(R.id.withdrawMoney, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Like mboundView1 and the ItemLayouts below, this view has no public field and only receives
     * a click listener. This one fires onWithdrawClick through source 3.
     */
    @NonNull
    private final com.selsavel.common.widget.shape.ShapeLinearLayout mboundView3;
    @NonNull
    private final com.selsavel.common.widget.itemview.ItemLayout mboundView4;
    @NonNull
    private final com.selsavel.common.widget.itemview.ItemLayout mboundView5;
    @NonNull
    private final com.selsavel.common.widget.itemview.ItemLayout mboundView6;
    @NonNull
    private final com.selsavel.common.widget.itemview.ItemLayout mboundView7;
    @NonNull
    private final com.selsavel.common.widget.itemview.ItemLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each listener field gets a fixed source ID in the constructor, its number minus 16; for
     * example, mCallback25 is source 9. executeBindings decides which view receives each listener.
     */
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;

    /**
     * mapBindings walks root once and returns 18 slots, covering indices 0 to 17 from
     * sViewsWithIds and the layout's own marks.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view placed in its slot, or construction fails with
     * ClassCastException.
     */
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (com.selsavel.common.widget.shape.ShapeTextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.selsavel.common.widget.itemview.ItemLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (com.selsavel.common.widget.title.TitleView) bindings[10]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the binding mark the layout set as this view's tag, leaving the tag null.
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.selsavel.common.widget.shape.ShapeLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.selsavel.common.widget.itemview.ItemLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.selsavel.common.widget.itemview.ItemLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.selsavel.common.widget.itemview.ItemLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.selsavel.common.widget.itemview.ItemLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.selsavel.common.widget.itemview.ItemLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mineManager.setTag(null);
        this.mineMessageGroup.setTag(null);
        this.smartRefreshLayout.setTag(null);
        // Links root back to this binding, so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // listeners
        mCallback17 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 1);
        // Passing this makes every listener call back into _internalCallbackOnClick with its
        // source ID.
        mCallback25 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 9);
        mCallback23 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 7);
        mCallback24 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 8);
        mCallback21 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 5);
        mCallback22 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 6);
        mCallback18 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 4);
        // The field initializer starts mDirtyFlags with every bit set. invalidateAll narrows it to
        // 0x2, and it must run last so the first executeBindings sees every listener field
        // assigned.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x2, the bit only this method sets and the one executeBindings
     * treats as the cue to attach listeners. requestRebind schedules executeBindings instead of
     * running it at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. For example, after setClick leaves 0x1, this reports true until
     * the next executeBindings clears the flags.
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
     * Only BR.click is known. Any other ID returns false and changes nothing, so callers can tell
     * the variable is not part of this layout. A BR.click value that is not a ProxyClick throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.selsavel.ddsq.BR.click == variableId) {
            setClick((com.selsavel.ddsq.ui.view.mine.MineFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies observers of BR.click and schedules a rebind. executeBindings does
     * nothing for 0x1 alone, which still works because the installed listeners read mClick on
     * every click.
     */
    public void setClick(@Nullable com.selsavel.ddsq.ui.view.mine.MineFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.selsavel.ddsq.BR.click);
        super.requestRebind();
    }

    /**
     * The base class was given a local field count of 0, so no observable object can report a
     * change and nothing is rebound from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags in one locked step, so a setClick that runs during this pass sets
     * its bit again for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavel.ddsq.ui.view.mine.MineFragment.ProxyClick click = mClick;
        // Only the 0x2 bit attaches listeners. mboundView1 gets source 1 (onLoginClick),
        // mineMessageGroup gets source 2 (onCopyUidClick), and mboundView3 gets source 3.
        // mboundView4 to mboundView7 get sources 4 to 7, mineManager gets source 8 and mboundView9
        // gets source 9.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback17);
            this.mboundView3.setOnClickListener(mCallback19);
            this.mboundView4.setOnClickListener(mCallback20);
            this.mboundView5.setOnClickListener(mCallback21);
            this.mboundView6.setOnClickListener(mCallback22);
            this.mboundView7.setOnClickListener(mCallback23);
            this.mboundView9.setOnClickListener(mCallback25);
            this.mineManager.setOnClickListener(mCallback24);
            this.mineMessageGroup.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An ID outside 1 to 9 matches no case and does nothing. Each case copies mClick into a
        // local once, so the null check and the call use the same reference, and a null handler
        // turns the click into a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.selsavel.ddsq.ui.view.mine.MineFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source 1, attached to mboundView1.
                    click.onLoginClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.selsavel.ddsq.ui.view.mine.MineFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source 2, attached to mineMessageGroup.
                    click.onCopyUidClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.selsavel.ddsq.ui.view.mine.MineFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onWithdrawClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.selsavel.ddsq.ui.view.mine.MineFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Sources 4 to 7 come from mboundView4 to mboundView7 in that order, starting
                    // with this one.
                    click.onOrderClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.selsavel.ddsq.ui.view.mine.MineFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onFavoriteClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.selsavel.ddsq.ui.view.mine.MineFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onInviteClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.selsavel.ddsq.ui.view.mine.MineFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onServiceClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.selsavel.ddsq.ui.view.mine.MineFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source 8, attached to the public mineManager field.
                    click.onManagerClick();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.selsavel.ddsq.ui.view.mine.MineFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source 9, attached to mboundView9.
                    click.onSettingClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
