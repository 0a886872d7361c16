// Stand-in for the OkGo library (com.lzy.okgo), which no registry serves: request parameters, in
// the order they were put. Written from the app's callers.
package com.lzy.okgo.model

class HttpParams {

    val urlParamsMap: LinkedHashMap<String, String> = LinkedHashMap()

    /** Sets [key] to [value]; a later put of the same key replaces it. */
    fun put(key: String, value: String) {
        urlParamsMap[key] = value
    }
}
