/*
 * Holds the logged-in user's id and details as LiveData and restores them from CacheHelper when
 * the view model is created.
 */
package com.selsavel.ddsq.ui.model.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.helper.CacheHelper

/**
 * 全局ViewModel，保存当前登录的用户
 * Lives as long as the app (MyApplication keeps its store). uid goes out as the uid header of
 * every request; null means nobody is logged in.
 */
class AppViewModel : ViewModel() {

    val uid = MutableLiveData<Int?>()

    val userInfo = MutableLiveData<ModelResponse.UserInfo?>()

    init {
        // 恢复上次登录的用户，so a returning user stays logged in
        CacheHelper.user?.let {
            userInfo.value = it
            uid.value = it.uid
        }
    }
}
