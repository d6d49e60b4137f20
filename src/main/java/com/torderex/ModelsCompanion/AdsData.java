/*
 * Gson model for a response holding an integer success and an adsIds_List array. @SerializedName
 * maps those JSON keys, and each field stays null when its key is absent.
 */
package com.torderex.ModelsCompanion;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdsData {

    @SerializedName("success")
    private Integer success;

    @SerializedName("adsIds_List")
    private List<AdsIdsList> adsIdsList = null;


    public List<AdsIdsList> getAdsIdsList() {
        return adsIdsList;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setAdsIdsList(List<AdsIdsList> adsIdsList) {
        this.adsIdsList = adsIdsList;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

}
