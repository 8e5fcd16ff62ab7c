/*
 * Request callback with a success result, an error message and an end hook.
 */
package com.dorravik.iatv.base;

/**
 * @describe 请求回调
 */
public interface ApiBack<T> {

    void onSuccessful(T t);

    void onError(String msg);

    void end();
}
