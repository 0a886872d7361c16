// Stand-in for MobTech SecVerify (com.mob.secverify), which no registry serves: the sign-in page
// SecVerify.verify opens, drawn by the app's LoginAdapter.
package com.mob.secverify.ui.component

import android.app.Activity
import android.os.Bundle
import android.widget.FrameLayout
import com.mob.secverify.SecVerify

class LoginPage : Activity() {

    private var adapter: LoginAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        setContentView(container)
        SecVerify.page = this
        adapter = SecVerify.adapterClass?.getDeclaredConstructor()?.newInstance()?.also {
            it.activity = this
            it.container = container
            it.securityPhone = SecVerify.securityPhone
            // This carrier name is fixed here, while the real page names the SIM's own carrier.
            it.operatorName = "中国移动"
            it.onCreate()
        }
    }

    override fun onDestroy() {
        adapter?.onDestroy()
        if (SecVerify.page === this) SecVerify.page = null
        super.onDestroy()
    }
}
