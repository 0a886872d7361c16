// Stand-in for the Umeng SDK (com.umeng.commonsdk), which no registry serves: the answer of an
// OAID query. Written from the app's callers.
package com.umeng.commonsdk.listener

fun interface OnGetOaidListener {
    fun onGetOaid(oaid: String?)
}
