/*
 * Serializable holder of one programme entry: title, description, EPG id, and start and end as
 * long values. Its getters and setters check nothing, not even that end comes after start.
 */
package com.dorravik.iatv.bean;

import java.io.Serializable;

public class Event implements Serializable {
    private String desc;
    private long end;
    private String epg_id;
    private long start;
    private String title;

    public String getDesc() {
        return desc;
    }

    public long getEnd() {
        return end;
    }

    public String getEpg_id() {
        return epg_id;
    }

    public long getStart() {
        return start;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public void setEpg_id(String epg_id) {
        this.epg_id = epg_id;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
