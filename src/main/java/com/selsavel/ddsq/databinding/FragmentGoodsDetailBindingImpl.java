/*
 * Connects the goods detail layout's four action buttons to the ProxyClick handler and binds an
 * included list layout. The constructor fills an eight-slot view array, creates four listeners
 * tagged 1 to 4 and marks the binding dirty. executeBindings then attaches the listeners, and each
 * click goes through _internalCallbackOnClick to whatever handler mClick holds at that moment.
 * mDirtyFlags is shared by the setters and the binding pass and is read or written under the
 * object's lock.
 */
package com.selsavel.ddsq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavel.ddsq.R;

public class FragmentGoodsDetailBindingImpl extends FragmentGoodsDetailBinding implements com.selsavel.ddsq.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title bar is found by id, into slot 7; slots 0 to 6 hold the root, a frame, the
        // four buttons and the included layout's root.
        sViewsWithIds.put(R.id.titleView, 7);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private final com.selsavel.ddsq.databinding.IncludeSmartRecyclerViewBinding mboundView11;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public FragmentGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 to 7, the title bar's slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: like is slot 2, coin 3, share 4 and pay
        // 5, so these casts must stay paired with the right parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.selsavel.common.widget.title.TitleView) bindings[7]
            );
        this.goodsDetailCoin.setTag(null);
        this.goodsDetailLike.setTag(null);
        this.goodsDetailPay.setTag(null);
        this.goodsDetailShare.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 6 may be empty, in which case no binding is made for the included layout and the
        // field stays null.
        this.mboundView11 = (bindings[6] != null) ? com.selsavel.ddsq.databinding.IncludeSmartRecyclerViewBinding.bind((android.view.View) bindings[6]) : null;
        // Attaches this binding to the root view so the view can be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback38 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 4);
        // The number passed is the sourceId that _internalCallbackOnClick switches on: 1 is
        // favorite (like button), 2 pay coin, 3 share and 4 pay money. The suffixes are offset, so
        // mCallback35 carries id 1 and mCallback38 carries id 4.
        mCallback36 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 2);
        mCallback37 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 3);
        mCallback35 = new com.selsavel.ddsq.generated.callback.OnClickListener(this, 1);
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
            setClick((com.selsavel.ddsq.ui.view.shop.goods.GoodsDetailFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.selsavel.ddsq.ui.view.shop.goods.GoodsDetailFragment.ProxyClick Click) {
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
        // No observable fields are tracked, so every change notification is reported as unhandled.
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
        com.selsavel.ddsq.ui.view.shop.goods.GoodsDetailFragment.ProxyClick click = mClick;

        // Set only by invalidateAll, so the four listeners are attached on the first pass and
        // after any later invalidateAll, not after each setClick.
        if ((dirtyFlags & 0x2L) != 0) {

            this.goodsDetailCoin.setOnClickListener(mCallback36);
            // The like button gets the id 1 listener, which calls setOnFavoriteClick, and the pay
            // button gets id 4, which calls setOnPayMoneyClick.
            this.goodsDetailLike.setOnClickListener(mCallback35);
            this.goodsDetailPay.setOnClickListener(mCallback38);
            this.goodsDetailShare.setOnClickListener(mCallback37);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.selsavel.ddsq.ui.view.shop.goods.GoodsDetailFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // mClick was copied into a local, so a concurrent setClick(null) cannot change the
                // value between this null check and the call; with no handler the click is
                // dropped.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.setOnFavoriteClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.selsavel.ddsq.ui.view.shop.goods.GoodsDetailFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.setOnPayCoinClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.selsavel.ddsq.ui.view.shop.goods.GoodsDetailFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.setOnShareClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.selsavel.ddsq.ui.view.shop.goods.GoodsDetailFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // Same local-copy null check as the other cases; id 4 comes only from the pay
                // button's listener.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.setOnPayMoneyClick();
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
