// Stand-in for MobTech SecVerify (com.mob.secverify), which no registry serves: a plain one-tap
// sign-in service. The pre-check passes, and verify answers with fresh tokens once the privacy
// policy was accepted (MobSDK.submitPolicyGrantResult); no sign-in page is shown.
package com.mob.secverify

import android.os.Handler
import android.os.Looper
import com.mob.MobSDK
import com.mob.secverify.common.exception.VerifyException
import com.mob.secverify.datatype.VerifyResult
import java.util.UUID

object SecVerify {

    private val main = Handler(Looper.getMainLooper())

    @JvmStatic
    fun preVerify(callback: PreVerifyCallback) {
        main.post { callback.onComplete(null) }
    }

    @JvmStatic
    fun verify(callback: GetTokenCallback) {
        main.post {
            if (MobSDK.policyGranted) {
                callback.onComplete(
                    VerifyResult(UUID.randomUUID().toString(), UUID.randomUUID().toString(), "CMCC")
                )
            } else {
                callback.onFailure(VerifyException(-1, "privacy policy not accepted"))
            }
        }
    }

    /** There is no sign-in page to close. */
    @JvmStatic
    fun finishOAuthPage() {}

    @JvmStatic
    fun autoFinishOAuthPage(autoFinish: Boolean) {}

    @JvmStatic
    fun setUiSettings(settings: UiSettings?) {}

    @JvmStatic
    fun setLandUiSettings(settings: UiSettings?) {}

    /** The activity that would host the sign-in page; unused as no page is shown. */
    @JvmStatic
    fun setAdapterClass(adapterClass: Class<*>) {}
}
