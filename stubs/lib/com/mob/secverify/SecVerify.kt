// Stand-in for MobTech SecVerify (com.mob.secverify), which no registry serves: a plain one-tap
// sign-in service. The pre-check passes; verify opens the sign-in page (LoginPage, drawn by the
// app's adapter) once the privacy policy was accepted (MobSDK.submitPolicyGrantResult), and the
// page's login answers with fresh tokens, which the app's server turns into the number.
package com.mob.secverify

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.mob.MobSDK
import com.mob.secverify.common.exception.VerifyException
import com.mob.secverify.datatype.VerifyResult
import com.mob.secverify.ui.component.LoginAdapter
import com.mob.secverify.ui.component.LoginPage
import java.util.UUID
import kotlin.random.Random

object SecVerify {

    private val main = Handler(Looper.getMainLooper())

    /** The masked number the carrier shows before sign-in, and the carrier. */
    internal val securityPhone = "139****%04d".format(Random.nextInt(10000))
    internal const val OPERATOR = "CMCC"

    internal var adapterClass: Class<out LoginAdapter>? = null
    private var autoFinish = true
    private var callback: GetTokenCallback? = null
    internal var page: Activity? = null

    @JvmStatic
    fun preVerify(callback: PreVerifyCallback) {
        // The pre-check always passes here, while the real one asks the carrier and can fail, for
        // example without mobile data.
        main.post { callback.onComplete(null) }
    }

    @JvmStatic
    fun verify(callback: GetTokenCallback) {
        main.post {
            if (MobSDK.policyGranted) {
                this.callback = callback
                MobSDK.context.startActivity(
                    Intent(MobSDK.context, LoginPage::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } else {
                callback.onFailure(VerifyException(-1, "privacy policy not accepted"))
            }
        }
    }

    /** The page's login: the tokens go to the callback given to verify. */
    internal fun login() {
        callback?.onComplete(VerifyResult(UUID.randomUUID().toString(), UUID.randomUUID().toString(), OPERATOR))
        if (autoFinish) finishOAuthPage()
    }

    @JvmStatic
    fun finishOAuthPage() {
        page?.finish()
        page = null
    }

    @JvmStatic
    fun autoFinishOAuthPage(autoFinish: Boolean) {
        this.autoFinish = autoFinish
    }

    /**
     * Both UI settings calls ignore their argument here, while the real SDK styles its sign-in
     * page with them.
     */
    @JvmStatic
    fun setUiSettings(settings: UiSettings?) {}

    @JvmStatic
    fun setLandUiSettings(settings: UiSettings?) {}

    /** The app's adapter that draws the sign-in page. */
    @JvmStatic
    fun setAdapterClass(adapterClass: Class<out LoginAdapter>) {
        this.adapterClass = adapterClass
    }
}
