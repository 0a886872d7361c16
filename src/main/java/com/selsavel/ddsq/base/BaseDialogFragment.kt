/*
 * Base for full-screen dialogs that slide a bottom panel in and out. onCreate captures the host
 * activity, applies the full-screen style and registers on the event bus, and onDestroy
 * unregisters. isLoaded is cleared in onViewCreated and set on the next onResume, so loadDataOnce
 * runs once for each created view rather than on every resume. ACTION_OK messages reach
 * eventMessageOk on the main thread.
 */
package com.selsavel.ddsq.base

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import com.selsavel.ddsq.R
import com.selsavel.tools.event.EventAction
import com.selsavel.tools.event.EventBusHelper
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.toast.ToastHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A full-screen dialog. Subclasses inflate their binding in onCreateView; initView and
 * createObserver run once the view exists, loadDataOnce on the first resume after that.
 */
abstract class BaseDialogFragment : DialogFragment() {

    lateinit var mActivity: AppCompatActivity

    private var isLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        mActivity = requireActivity() as AppCompatActivity
        // setStyle has to be called before the dialog is created, which is why it sits in
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
        EventBusHelper.registerEventBus(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isLoaded = false
        initView(savedInstanceState)
        createObserver()
    }

    override fun onResume() {
        super.onResume()
        if (!isLoaded) {
            isLoaded = true
            loadDataOnce()
        }
    }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    open fun loadDataOnce() {}

    open fun eventMessageOk(message: EventMessage) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(message: EventMessage) {
        if (message.action == EventAction.ACTION_OK) eventMessageOk(message)
    }

    /**
     * Slides the bottom panel up from below its own height.
     */
    fun showDialog(view: View) {
        // Posting waits until the view has been laid out, so height is the real height, not 0. For
        // example, a 600 px panel starts at translationY 600 and moves to 0 over 250 ms.
        view.post {
            view.translationY = view.height.toFloat()
            view.animate().translationY(0f).setDuration(250).start()
        }
    }

    /**
     * Slides the bottom panel down, then closes the dialog.
     */
    fun dismissDialog(view: View) {
        // isAdded is checked because the fragment may already be detached when the 250 ms
        // animation ends. dismissAllowingStateLoss does not throw if state was saved in the
        // meantime.
        view.animate().translationY(view.height.toFloat()).setDuration(250)
            .withEndAction { if (isAdded) dismissAllowingStateLoss() }.start()
    }

    /**
     * Closes the dialog at once (the fragment library here has no DialogFragment.dismissNow).
     */
    fun dismissNow() {
        dismissAllowingStateLoss()
        // Forces the pending removal to run before this method returns, instead of on a later
        // frame.
        parentFragmentManager.executePendingTransactions()
    }

    fun setStatusBarLightMode() {
        // false asks for light status bar icons, for use over a dark background.
        WindowInsetsControllerCompat(mActivity.window, mActivity.window.decorView).isAppearanceLightStatusBars = false
    }

    fun showWarnToast(msg: String) = ToastHelper.showWarnToast(msg)

    fun showWarnToast(@StringRes msg: Int) = ToastHelper.showWarnToast(msg)

    override fun onDestroy() {
        EventBusHelper.unRegisterEventBus(this)
        super.onDestroy()
    }
}
