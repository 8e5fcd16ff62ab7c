package com.dorravik.iatv.utils.EventBus;

/**
 * A coded message on the EventBus, with an optional payload (for example code 5 with the
 * LiveChannel to play).
 */
public class Event<T> {
    private final int code;
    private T data;

    public Event(int code) {
        this.code = code;
    }

    public Event(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
