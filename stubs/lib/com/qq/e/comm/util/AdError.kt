// Stand-in for the GDT ad SDK (com.qq.e), which no registry serves: why an ad failed. Stand-in
// ads do not fail, so none is made.
package com.qq.e.comm.util

class AdError private constructor(val errorCode: Int, val errorMsg: String?)
