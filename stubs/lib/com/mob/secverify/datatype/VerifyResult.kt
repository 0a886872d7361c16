// Stand-in for MobTech SecVerify (com.mob.secverify), which no registry serves: the tokens a
// one-tap sign-in gives for the app's server.
package com.mob.secverify.datatype

class VerifyResult(val opToken: String, val token: String, val operator: String)
