/*
 * Connects the views of fragment_pay_order to a PayOrderFragment.ProxyClick handler. The
 * constructor has mapBindings collect views into a 21-slot array, hands the ones with ids to the
 * FragmentPayOrderBinding base, keeps three tagged views here and builds one OnClickListener per
 * click source. A first executeBindings pass attaches those listeners. After that, setClick only
 * stores the handler and flags a rebind, and each tap goes through _internalCallbackOnClick to the
 * handler current at that moment. mDirtyFlags, guarded by synchronized(this), is the state shared
 * between the setters and the bind pass.
 */
package com.selsavel.ddsq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavel.ddsq.R;

/**
 * Binds fragment_pay_order. Slot 0 is the root, slots 1 to 5 are the tagged views that take
 * clicks (address card, tvEditAddress, remark image box, cancel button, tvCoin) and slots 6 to
 * 20 are the views found by id.
 */
public class FragmentPayOrderBindingImpl extends FragmentPayOrderBinding implements com.selsavel.ddsq.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 20, in layout order. orderGroup is the LoadSir target, so it is not the root.
        sViewsWithIds.put(R.id.orderGroup, 6);
        sViewsWithIds.put(R.id.ivAddress, 7);
        sViewsWithIds.put(R.id.tvCity, 8);
        sViewsWithIds.put(R.id.tvAddress, 9);
        sViewsWithIds.put(R.id.tvUserName, 10);
        sViewsWithIds.put(R.id.tvShopName, 11);
        sViewsWithIds.put(R.id.ivGoodsImage, 12);
        sViewsWithIds.put(R.id.tvGoodsName, 13);
        sViewsWithIds.put(R.id.tvCoupon, 14);
        sViewsWithIds.put(R.id.tvCouponPrice, 15);
        sViewsWithIds.put(R.id.tvPrice, 16);
        sViewsWithIds.put(R.id.tvOrderCoin, 17);
        sViewsWithIds.put(R.id.tvFreight, 18);
        sViewsWithIds.put(R.id.tvOrderNumber, 19);
        sViewsWithIds.put(R.id.tvOrderCreateTime, 20);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1, 3 and 4 are held here, and slots 2 and 5 by the base as tvEditAddress and tvCoin;
     * all five receive listeners in the first full pass.
     */
    @NonNull
    private final com.selsavel.common.widget.shape.ShapeLinearLayout mboundView1;
    @NonNull
    private final com.selsavel.common.widget.shape.ShapeTextView mboundView3;
    @NonNull
    private final com.selsavel.common.widget.shape.ShapeTextView mboundView4;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each listener carries a source id and forwards taps to _internalCallbackOnClick on this
     * binding; they are made once and reused on every pass.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public FragmentPayOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count and must exceed the highest index used, which is 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPayOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts take slots by position in the base constructor's parameter order. Slot 6 becomes a
        // NestedScrollView, and slots 5 and 2 are the ShapeTextViews read back below as tvCoin and
        // tvEditAddress. A view of another type throws ClassCastException here. The third
        // argument, 0, is the count of observable fields, which matches an onFieldChange with no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.selsavel.common.widget.shape.ShapeTextView) bindings[5]
            , (com.selsavel.common.widget.shape.ShapeTextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.selsavel.common.widget.shape.ShapeTextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag that mapBindings used to find this view; the same is done for each tagged
        // view below.
        this.tvCoin.setTag(null);
        this.tvEditAddress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavel.common.widget.shape.ShapeLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.selsavel.common.widget.shape.ShapeTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.selsavel.common.widget.shape.ShapeTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root so a later bind of the same view finds it.
        setRootTag(root);
        // listeners
        // Sources 1 and 2 (address card, tvEditAddress) call onEditAddress, 3 onAddRemarkImageClick,
        // 4 onCancelOrderClick and 5 (tvCoin) onPayCoinClick.
        mCallback5 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, which is what attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone marks a full pass, replacing the initial
                // all-ones value and any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the 0x1 from setClick, even though that bit alone changes
            // no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for BR.click; any other id returns false, telling the caller this layout
        // does not use that variable.
        boolean variableSet = true;
        // Variable ID 1 is click.
        if (com.selsavel.ddsq.BR.click == variableId) {
            // A value of another type throws ClassCastException; null is passed through and clears
            // the handler, after which taps do nothing.
            setClick((com.selsavel.ddsq.ui.view.mine.order.PayOrderFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.selsavel.ddsq.ui.view.mine.order.PayOrderFragment.ProxyClick Click) {
        // Written outside the lock; each listener reads mClick again on every tap.
        this.mClick = Click;
        synchronized(this) {
            // Listeners read mClick at tap time, so a new handler needs no rewiring.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers added with addOnPropertyChangedCallback that click changed.
        notifyPropertyChanged(com.selsavel.ddsq.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no field id is expected here, and any call reports no change.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a flag set during this pass is kept for the
        // next one rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavel.ddsq.ui.view.mine.order.PayOrderFragment.ProxyClick click = mClick;

        // Listeners are attached only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            // Listener to view: slot 1 gets source 1, slot 3 source 3, slot 4 source 4, tvCoin
            // source 5 and tvEditAddress source 2. A later full pass re-sets the same listener
            // objects.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.tvCoin.setOnClickListener(mCallback5);
            this.tvEditAddress.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A sourceId outside 1 to 5 matches no case and the tap is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.selsavel.ddsq.ui.view.mine.order.PayOrderFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // mClick was read once into click, so a setClick(null) from another thread between
                // the check and the call cannot cause a NullPointerException; with no handler set,
                // the tap does nothing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Same handler as source 2: the address card and tvEditAddress both lead to
                    // onEditAddress.
                    click.onEditAddress();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.selsavel.ddsq.ui.view.mine.order.PayOrderFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onEditAddress();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.selsavel.ddsq.ui.view.mine.order.PayOrderFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source 3 is mboundView3.
                    click.onAddRemarkImageClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.selsavel.ddsq.ui.view.mine.order.PayOrderFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source 4 is mboundView4.
                    click.onCancelOrderClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                com.selsavel.ddsq.ui.view.mine.order.PayOrderFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source 5 is tvCoin.
                    click.onPayCoinClick();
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
