package com.selsavel.ddsq.data.bean

/**
 * 通用请求解析基类
 * @param code 业务状态码 200:成功 其他:失败
 * @param msg 提示语
 * @param data 返回的数据
 */
data class ApiResponse<T>(
    val code: Int = 0,
    val msg: String,
    val data: T
) : BaseResponse<T>() {
    /**
     * Only 200 counts as success. The default code 0 and every other code are failures.
     */
    override fun isSuccess(): Boolean = code == 200
    override fun isFailure(): Boolean = !isSuccess()

    override fun getResponseCode(): Int = code
    override fun getResponseData(): T = data
    override fun getResponseMsg(): String = msg
}
