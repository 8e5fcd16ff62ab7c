/*
 * Plain holder for one EPG date entry: an epg_id, a date, a localDate and an etag, each read and
 * written through getters and setters. The Long fields are boxed, so they stay null until set, and
 * unboxing an unset one throws a NullPointerException.
 */
package com.dorravik.iatv.bean;

public class LiveEpgDate {
    private String epg_id;
    private Long date;
    private Long localDate;
    private String etag;
    public Long getDate() {
        return date;
    }

    public String getEpg_id() {
        return epg_id;
    }

    public String getEtag() {
        return etag;
    }

    public Long getLocalDate() {
        return localDate;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public void setEpg_id(String epg_id) {
        this.epg_id = epg_id;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setLocalDate(Long localDate) {
        this.localDate = localDate;
    }

    /**
     * Prints epg_id, date and etag; localDate is not included.
     */
    @Override
    public String toString() {
        return "LiveEpgDate{" +
                "epg_id='" + epg_id + '\'' +
                ", date=" + date +
                ", etag='" + etag + '\'' +
                '}';
    }
}
