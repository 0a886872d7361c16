/*
 * Sets up process-wide state when the app starts. It records the Application singleton, installs
 * multidex, initialises the tools library and registers the LoadSir page-state callbacks. It also
 * creates an app-scoped ViewModelStore that holds one shared AppViewModel, with the class acting
 * as its own ViewModelStoreOwner. Ad SDK setup through BaseAdManager runs in onCreate only when
 * CacheHelper.getIsFirstOpen() returns false. Otherwise it waits for an explicit initOtherSdk
 * call.
 */
package com.selsavel.ddsq

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDex
import com.selsavel.ddsq.ad.BaseAdManager
import com.selsavel.ddsq.helper.CacheHelper
import com.selsavel.ddsq.ui.model.base.AppViewModel
import com.selsavel.ddsq.ui.view.callback.EmptyCallback
import com.selsavel.ddsq.ui.view.callback.ErrorCallback
import com.selsavel.ddsq.ui.view.callback.LoadingCallback
import com.selsavel.ddsq.ui.view.callback.NetErrorCallback
import com.selsavel.tools.BaseToolsApp
import com.kingja.loadsir.core.LoadSir

/**
 * Resolved once on first read and then cached. Reading it before onCreate has run initDefault
 * throws, because appViewModelInstance is lateinit.
 */
val appViewModel: AppViewModel by lazy { MyApplication.appViewModelInstance }

@Suppress("PropertyName", "unused")
class MyApplication : Application(), ViewModelStoreOwner {
    companion object {
        lateinit var instance: MyApplication

        lateinit var appViewModelInstance: AppViewModel
    }

    private var mFactory: ViewModelProvider.Factory? = null
    private lateinit var mAppViewModelStore: ViewModelStore

    override fun onCreate() {
        super.onCreate()
        // Assigned first because initOtherSdk, through BaseAdManager, reads
        // MyApplication.instance.
        instance = this
        MultiDex.install(this)
        BaseToolsApp.initLibrary(this, false, "shop_360")
        initDefault()
        if (!CacheHelper.getIsFirstOpen()) initOtherSdk()
    }

    private fun initDefault() {
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(NetErrorCallback())
            .commit()
        // Created before the provider, because ViewModelProvider(this, ...) calls
        // getViewModelStore, which would throw on an unset lateinit store.
        mAppViewModelStore = ViewModelStore()
        appViewModelInstance = getAppViewModelProvider().get(AppViewModel::class.java)
    }

    fun initOtherSdk() {
        CacheHelper.setIsFirstOpen()
        BaseAdManager.initSdk()
    }

    override fun getViewModelStore(): ViewModelStore {
        return mAppViewModelStore
    }

    private fun getAppViewModelProvider(): ViewModelProvider {
        return ViewModelProvider(this, this.getAppFactory())
    }

    private fun getAppFactory(): ViewModelProvider.Factory {
        if (mFactory == null) {
            mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        }
        return mFactory!!
    }
}
