/*
 * Movie kinds, each mapped to an int value that differs from its ordinal.
 */
package com.dorravik.iatv.bean;

public enum MOVIE_TYPE {
    ALL(-1),
    FILME(3),
    TV(1),
    KID_TV(2),
    KID_FILME(4),

    ;
    public int value;

    MOVIE_TYPE(int value) {
        this.value = value;
    }
}
