/*
 * Abstract envelope for server replies: subclasses report success or failure, a code, a message
 * and the typed payload T.
 */
package com.selsavel.ddsq.data.bean;

/**
 * 通用返回基类
 * Written in Java so that Kotlin callers may read isSuccess/isFailure both as calls and as
 * properties.
 */
public abstract class BaseResponse<T> {

    public abstract boolean isSuccess();

    public abstract boolean isFailure();

    public abstract int getResponseCode();

    public abstract T getResponseData();

    public abstract String getResponseMsg();
}
