/*
 * Gson model for an EPG query: one EpgQueryRequest per EPG, listed under the JSON key epgs, with
 * the list stored and returned as passed, without a copy.
 */
package com.dorravik.iatv.bean;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AllEpgQueryRequest implements Serializable {

    @SerializedName("epgs")
    private List<EpgQueryRequest> epgs;

    public AllEpgQueryRequest() {
    }

    public AllEpgQueryRequest(List<EpgQueryRequest> epgs) {
        this.epgs = epgs;
    }

    public List<EpgQueryRequest> getEpgs() {
        return epgs;
    }

    public void setEpgs(List<EpgQueryRequest> epgs) {
        this.epgs = epgs;
    }

    @Override
    public String toString() {
        return "AllEpgQueryRequest{" +
                "epgs=" + epgs +
                '}';
    }
}
