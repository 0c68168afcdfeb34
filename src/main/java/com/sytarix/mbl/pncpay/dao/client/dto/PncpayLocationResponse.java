/*
 * Holds three string-to-string lookup tables, for Canadian provinces, countries and US states,
 * which Gson fills from a location service reply and which are read back through plain getters.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Response class to the service that returns location details.
 */
public class PncpayLocationResponse {

    /**
     * Gson fills this from either the canadaProvinceMap key or the provinceMap key in the JSON.
     */
    @SerializedName(value = "canadaProvinceMap", alternate = {"provinceMap"})
    private Map<String, String> canadaProvinceMap;
    /**
     * This field has no annotation, so it only matches a JSON key spelled exactly countryMap.
     */
    private Map<String, String> countryMap;

    /**
     * Gson accepts either the usStateMap key or the stateMap key for this table.
     */
    @SerializedName(value = "usStateMap", alternate = {"stateMap"})
    private Map<String, String> usStateMap;


    public Map<String, String> getCanadaProvinceMap() {
        return canadaProvinceMap;
    }

    public Map<String, String> getCountryMap() {
        return countryMap;
    }

    public Map<String, String> getUsStateMap() {
        return usStateMap;
    }

}
