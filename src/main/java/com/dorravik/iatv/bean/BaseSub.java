/*
 * Contract for a timed item with a title and a reminder toggle.
 */
package com.dorravik.iatv.bean;

public interface BaseSub {
    long getEnd();

    String getEndString();

    long getStart();

    String getStartString();

    String getTitle();

    // 切换预约状态
    void sub();
}
