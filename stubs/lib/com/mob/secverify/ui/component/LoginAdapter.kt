// Stand-in for MobTech SecVerify (com.mob.secverify), which no registry serves: the base of the
// adapter an app hands to SecVerify.setAdapterClass to draw the sign-in page. The page makes it
// with no arguments, fills the fields below, then calls onCreate, and onDestroy when it closes.
package com.mob.secverify.ui.component

import android.app.Activity
import android.widget.FrameLayout
import com.mob.secverify.SecVerify

abstract class LoginAdapter {
    /** The sign-in page and the view the adapter draws into. */
    lateinit var activity: Activity
    lateinit var container: FrameLayout
    /** The masked number that would sign in, and its carrier's name. */
    lateinit var securityPhone: String
    lateinit var operatorName: String

    open fun onCreate() {}

    open fun onDestroy() {}

    /** Signs in with the number shown: the tokens go to the callback given to SecVerify.verify. */
    fun login() = SecVerify.login()
}
