/*
 * Base for the app's activities. In onCreate each instance is added to ActivityCollector and
 * registered on the event bus, and in onDestroy it is taken off both before the superclass tears
 * down. EventMessages are delivered on the main thread, and only those with ACTION_OK reach
 * eventMessageOk. The other members are helpers for toasts, status bar icon colour and starting
 * activities, including ContainerActivity for hosting a fragment.
 */
package com.selsavel.ddsq.base

import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import com.selsavel.ddsq.ui.view.ContainerActivity
import com.selsavel.tools.event.EventAction
import com.selsavel.tools.event.EventBusHelper
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.helper.ActivityCollector
import com.selsavel.tools.toast.ToastHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Subclasses inflate their binding and call setContentView in onCreate; setupViews and
 * createObserver run afterwards, in onPostCreate, so both can use the binding.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityCollector.addActivity(this)
        EventBusHelper.registerEventBus(this)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        // onPostCreate comes after onStart and onRestoreInstanceState, so setupViews runs once per
        // creation with any restored view state already in place.
        super.onPostCreate(savedInstanceState)
        setupViews()
        createObserver()
    }

    abstract fun setupViews()

    open fun createObserver() {}

    /**
     * Receives every EventMessage posted with ACTION_OK while this activity lives.
     */
    open fun eventMessageOk(message: EventMessage) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(message: EventMessage) {
        if (message.action == EventAction.ACTION_OK) eventMessageOk(message)
    }

    /**
     * Dark status bar icons (for light backgrounds) when isDark is true.
     */
    fun setStatusBarDarkMode(isDark: Boolean = true) {
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isDark
    }

    fun showWarnToast(msg: String) = ToastHelper.showWarnToast(msg)

    fun showWarnToast(@StringRes msg: Int) = ToastHelper.showWarnToast(msg)

    fun showSuccessToast(msg: String) = ToastHelper.showSuccessToast(msg)

    fun startActivity(clazz: Class<*>) {
        startActivity(Intent(this, clazz))
    }

    /**
     * Opens the fragment named by its canonical name in a ContainerActivity, with bundle as its
     * arguments.
     */
    fun startContainerActivity(canonicalName: String?, bundle: Bundle? = null) {
        startActivity(ContainerActivity.intent(this, canonicalName, bundle))
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy means no event can reach eventMessageOk while the
        // activity is being torn down.
        EventBusHelper.unRegisterEventBus(this)
        ActivityCollector.removeActivity(this)
        super.onDestroy()
    }
}
