// Stand-in for MobTech SecVerify (com.mob.secverify), which no registry serves: why a one-tap
// sign-in failed.
package com.mob.secverify.common.exception

class VerifyException(val code: Int, message: String) : Exception(message)
