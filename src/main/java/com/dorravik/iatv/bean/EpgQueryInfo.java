/*
 * Gson model pairing a date with an etag under the JSON keys date and etag, for one entry of an
 * EpgQueryRequest; toString quotes the etag but not the date.
 */
package com.dorravik.iatv.bean;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class EpgQueryInfo implements Serializable {

    @SerializedName("date")
    private String date;
    @SerializedName("etag")
    private String etag;


    public EpgQueryInfo() {
    }

    public EpgQueryInfo(String date, String etag) {
        this.date = date;
        this.etag = etag;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getEtag() {
        return etag;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    @Override
    public String toString() {
        return "EpgQueryInfo{" +
                "date=" + date +
                ", etag='" + etag + '\'' +
                '}';
    }
}
