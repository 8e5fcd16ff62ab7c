/*
 * Serializable response envelope with a status code, a message and a typed payload; code and msg
 * have no setters here, and only data is visible to subclasses.
 */
package com.dorravik.iatv.base;

import java.io.Serializable;

/**
 * base模板基类
 */
public class BaseBean<D> implements Serializable  {


    private int code;
    private String msg;
    protected D data;

    public int getCode() {
        return code;
    }
    public D getD() {
        return data;
    }
    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "BaseBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + (data == null?"null":data.toString()) +
                '}';
    }
}
