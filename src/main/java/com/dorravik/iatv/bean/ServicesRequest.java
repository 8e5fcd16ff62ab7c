/*
 * Serializable request holding a pkg string and a long lastUpdate value, both fixed by the
 * constructor; it has no accessors.
 */
package com.dorravik.iatv.bean;

import java.io.Serializable;

public class ServicesRequest implements Serializable {
    private String pkg;
    private long lastUpdate;

    public ServicesRequest(String pkg, long lastUpdate) {
        this.pkg = pkg;
        this.lastUpdate = lastUpdate;
    }
}
