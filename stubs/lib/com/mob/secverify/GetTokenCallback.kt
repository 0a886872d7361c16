// Stand-in for MobTech SecVerify (com.mob.secverify), which no registry serves: the answer of a
// one-tap sign-in.
package com.mob.secverify

import com.mob.secverify.common.exception.VerifyException
import com.mob.secverify.datatype.VerifyResult

abstract class GetTokenCallback {
    abstract fun onComplete(result: VerifyResult?)
    abstract fun onFailure(exception: VerifyException?)
}
