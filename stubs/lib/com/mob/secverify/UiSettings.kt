// Stand-in for MobTech SecVerify (com.mob.secverify), which no registry serves: the look of the
// sign-in page; the app passes none.
package com.mob.secverify

class UiSettings
