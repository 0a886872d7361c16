// Stand-in for the OkGo library (com.lzy.okgo), which no registry serves: a callback that ignores
// errors unless a subclass overrides onError. Written from the app's callers.
package com.lzy.okgo.callback

import com.lzy.okgo.model.Response

abstract class AbsCallback<T> : Callback<T> {
    override fun onError(response: Response<T>?) {}
}
