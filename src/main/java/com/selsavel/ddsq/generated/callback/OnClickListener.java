/*
 * Routes a view's click to a shared handler along with a fixed source id, so one binding can tell
 * its clickable views apart through a single method.
 */
package com.selsavel.ddsq.generated.callback;

/**
 * The click listener the *BindingImpl classes attach to their views. Each instance carries the
 * source id of its view and hands every click to the binding's _internalCallbackOnClick.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    /**
     * The listener holds its binding strongly, so the binding stays reachable for as long as the
     * view keeps this listener.
     */
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
