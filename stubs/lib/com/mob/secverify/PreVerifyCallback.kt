// Stand-in for MobTech SecVerify (com.mob.secverify), which no registry serves: the answer of the
// pre-check that one-tap sign-in can run.
package com.mob.secverify

import com.mob.secverify.common.exception.VerifyException

abstract class PreVerifyCallback {
    abstract fun onComplete(result: Void?)
    abstract fun onFailure(exception: VerifyException?)
}
