/*
 * Base for the app's view-model screens. It reads the subclass's generic superclass to inflate the
 * ViewBinding, creates the view model on the first read of mViewModel, and stays registered on the
 * event bus from onCreate to onDestroy. ACTION_OK messages are routed to eventMessageOk on the
 * main thread. Helpers cover LoadSir pages, status bar icon colour, toasts and starting
 * activities.
 */
package com.selsavel.ddsq.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.kingja.loadsir.core.LoadService
import com.selsavel.ddsq.helper.LoadServiceHelper
import com.selsavel.ddsq.ui.model.InjectorProvider
import com.selsavel.ddsq.ui.view.ContainerActivity
import com.selsavel.tools.event.EventAction
import com.selsavel.tools.event.EventBusHelper
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.toast.ToastHelper
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * VB is inflated through its static inflate(LayoutInflater, ViewGroup?, Boolean), found from the
 * first type argument; the view model is made per fragment by InjectorProvider. initView and
 * createObserver run once the view exists, loadDataOnce on the first resume after that.
 */
abstract class BaseMvvmFragment<VB : ViewBinding, VM : ViewModel>(private val vmClass: Class<VM>) : Fragment() {

    private var _binding: VB? = null
    /**
     * Throws NullPointerException if read before onCreateView has set _binding.
     */
    val mBinding: VB get() = _binding!!

    val mViewModel: VM by lazy {
        // The view model is scoped to this fragment, so it survives configuration changes but not
        // the fragment itself. canonicalName is null for local or anonymous classes, so the !!
        // throws for those.
        ViewModelProvider(this, InjectorProvider.getFactory(vmClass.canonicalName!!))[vmClass]
    }

    lateinit var mActivity: AppCompatActivity

    /**
     * Reading this before setLoadSir has run throws UninitializedPropertyAccessException.
     */
    lateinit var loadService: LoadService<Any>

    private var isLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        mActivity = requireActivity() as AppCompatActivity
        EventBusHelper.registerEventBus(this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This only works when the concrete class extends BaseMvvmFragment directly with real type
        // arguments. A deeper subclass or a still-generic one makes one of these casts fail.
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        // invoke takes null as its receiver because inflate is static. attachToParent is false
        // because the fragment manager attaches the returned root itself.
        _binding = bindingClass.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as VB
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clearing the flag with each new view makes loadDataOnce run again on the first resume
        // after the view is recreated, for example on return from the back stack.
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

    /**
     * Receives every EventMessage posted with ACTION_OK while this fragment lives.
     */
    open fun eventMessageOk(message: EventMessage) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(message: EventMessage) {
        if (message.action == EventAction.ACTION_OK) eventMessageOk(message)
    }

    /**
     * Puts view under LoadSir; callback runs when a loading, empty or error page is tapped.
     */
    fun setLoadSir(view: View, callback: () -> Unit) {
        loadService = LoadServiceHelper.loadServiceInit(view, callback)
    }

    fun setStatusBarDarkMode() {
        // true asks for dark icons over a light background; setStatusBarLightMode below does the
        // reverse.
        WindowInsetsControllerCompat(mActivity.window, mActivity.window.decorView).isAppearanceLightStatusBars = true
    }

    fun setStatusBarLightMode() {
        WindowInsetsControllerCompat(mActivity.window, mActivity.window.decorView).isAppearanceLightStatusBars = false
    }

    fun showWarnToast(msg: String) = ToastHelper.showWarnToast(msg)

    fun showWarnToast(@StringRes msg: Int) = ToastHelper.showWarnToast(msg)

    fun showSuccessToast(msg: String) = ToastHelper.showSuccessToast(msg)

    fun startActivity(clazz: Class<*>) {
        startActivity(Intent(mActivity, clazz))
    }

    fun startContainerActivity(canonicalName: String?, bundle: Bundle? = null) {
        startActivity(ContainerActivity.intent(mActivity, canonicalName, bundle))
    }

    override fun onDestroy() {
        // Unregistering here, rather than when the view is destroyed, keeps the fragment receiving
        // events while its view is gone on the back stack.
        EventBusHelper.unRegisterEventBus(this)
        super.onDestroy()
    }
}
