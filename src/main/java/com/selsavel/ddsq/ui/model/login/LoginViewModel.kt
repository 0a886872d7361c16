/*
 * Drives the login and splash screens. The SMS-code, WeChat and one-tap phone logins each have
 * their own event and result stream; all three call an overload of repository.login and all yield
 * UserInfo. getAdInfo feeds the splash ad. loginPhone and loginCode hold the form input that
 * loginCode() reads. currentDownTime and loginCheck are plain state kept on the ViewModel, and
 * nothing in this class reads them. repository here is the constructor parameter, captured by the
 * switchMap lambdas, because the base class keeps its own copy private.
 */
package com.selsavel.ddsq.ui.model.login

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.selsavel.core.observable.SingleLiveEvent
import com.selsavel.ddsq.data.bean.ApiResponse
import com.selsavel.ddsq.data.bean.ModelParams
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.data.remote.net.RemoteRepository
import com.selsavel.ddsq.ui.model.base.BaseAppViewModel

/**
 * 登录页与闪屏页
 * loginPhone and loginCode are two-way bound to the phone and SMS code inputs of activity_login.
 */
class LoginViewModel(repository: RemoteRepository) : BaseAppViewModel(repository) {

    /** 验证码倒计时(秒) */
    var currentDownTime = 60

    /** 是否同意隐私协议 */
    var loginCheck = false

    /** 手机号 */
    val loginPhone = StringObservableField()

    /** 短信验证码 */
    val loginCode = StringObservableField()

    // 验证码登录
    private val loginCodeLiveEvent = SingleLiveEvent<ModelParams.LoginCodeParam>()
    /**
     * A later attempt replaces an earlier one still in flight as the stream's source, so only the
     * latest outcome reaches observers.
     */
    val loginCodeLiveData: LiveData<Result<ApiResponse<ModelResponse.UserInfo>>> =
        loginCodeLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.login(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    // 微信登录
    private val loginLiveEvent = SingleLiveEvent<ModelParams.LoginWxParam>()
    val loginLiveData: LiveData<Result<ApiResponse<ModelResponse.UserInfo>>> =
        loginLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.login(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    // 本机号码一键登录
    private val loginPhoneLiveEvent = SingleLiveEvent<ModelParams.LoginPhoneParam>()
    val loginPhoneLiveData: LiveData<Result<ApiResponse<ModelResponse.UserInfo>>> =
        loginPhoneLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.login(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    // 启动页广告配置
    private val getAdInfoLiveEvent = SingleLiveEvent<ModelParams.EmptyParam>()
    val getAdInfoLiveData: LiveData<Result<ApiResponse<ModelResponse.AdInfo>>> =
        getAdInfoLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.getAdInfo())
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    /**
     * Sends the bound phone, spaces removed, and the bound code.
     */
    fun loginCode() {
        // replace removes every space and trim then drops any other surrounding whitespace, so "
        // 138 0000 0000 " becomes "13800000000". An empty field reads as "" through
        // StringObservableField and is sent as is, so any blank check belongs to the caller.
        loginCodeLiveEvent.value = ModelParams.LoginCodeParam(
            loginPhone.get().replace(" ", "").trim(),
            loginCode.get().trim()
        )
    }

    fun login(openid: String, nickname: String, headimgurl: String) {
        loginLiveEvent.value = ModelParams.LoginWxParam(openid, nickname, headimgurl)
    }

    fun loginPhone(token: String, opToken: String, operator: String) {
        loginPhoneLiveEvent.value = ModelParams.LoginPhoneParam(token, opToken, operator)
    }

    fun getAdInfo() {
        getAdInfoLiveEvent.value = ModelParams.EmptyParam()
    }
}

/**
 * An ObservableField whose get() is never null, so an empty input reads as "".
 */
class StringObservableField(value: String = "") : ObservableField<String>(value) {
    /**
     * ObservableField.get() is nullable, since set(null) is allowed; the elvis maps that to "", so
     * callers such as loginCode() can call replace and trim without a null check.
     */
    override fun get(): String = super.get() ?: ""
}
