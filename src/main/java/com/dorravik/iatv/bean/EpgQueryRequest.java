/*
 * Gson model for the query of one EPG: its id goes under the JSON key epg_id and a list of
 * EpgQueryInfo date and etag pairs under infos. AllEpgQueryRequest holds these in a list, and
 * fields are set through the constructor or setters with no checks.
 */
package com.dorravik.iatv.bean;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EpgQueryRequest implements Serializable {
    @SerializedName("epg_id")
    private String epgId;
    @SerializedName("infos")
    private List<EpgQueryInfo> infos;

    public EpgQueryRequest() {
    }

    public EpgQueryRequest(String epgId, List<EpgQueryInfo> infos) {
        this.epgId = epgId;
        this.infos = infos;
    }

    public String getEpgId() {
        return epgId;
    }

    public void setEpgId(String epgId) {
        this.epgId = epgId;
    }

    public List<EpgQueryInfo> getInfos() {
        return infos;
    }

    public void setInfos(List<EpgQueryInfo> infos) {
        this.infos = infos;
    }

    @Override
    public String toString() {
        return "EpgQueryRequest{" +
                "epgId='" + epgId + '\'' +
                ", infos=" + infos +
                '}';
    }
}
