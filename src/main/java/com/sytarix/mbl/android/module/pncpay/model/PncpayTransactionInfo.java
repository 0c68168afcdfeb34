/*
 * Holds one card transaction, built by Gson from JSON or by the constructor. Alternate serialized
 * names let one class read responses that name the merchant fields differently. The date is kept
 * as a long and turned into a Date when read, and compareTo orders transactions by that date.
 */
package com.sytarix.mbl.android.module.pncpay.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Holds the details of a card transaction of any status.
 */
public class PncpayTransactionInfo implements Comparable<PncpayTransactionInfo> {
    public final String transactionId;
    /**
     * Gson fills this from "merchantName", or else from "descriptionLine1" or "description". If
     * several of these keys are present, the last one Gson reads wins.
     */
    @SerializedName(value = "merchantName", alternate = {"descriptionLine1","description"})
    public final String merchantName;
    @SerializedName(value = "merchantCity", alternate = "descriptionLine2")
    public final String merchantCity;
    public final String amount;
    public final long date;
    /**
     * The JSON key "status" fills transactionStatus, so the field name differs from the wire name.
     */
    @SerializedName("status")
    public final String transactionStatus;
    public final String transactionType;

    /**
     * transactionType is the only parameter without a NonNull mark.
     */
    public PncpayTransactionInfo(@NonNull String transactionId, @NonNull String merchantName, @NonNull String merchantCity, @NonNull String amount, @NonNull String transactionStatus, String transactionType, long date) {
        this.transactionId = transactionId;
        this.merchantName = merchantName;
        this.merchantCity = merchantCity;
        this.amount = amount;
        this.date = date;
        this.transactionStatus = transactionStatus;
        this.transactionType = transactionType;
    }

    @Override
    public int compareTo(@NonNull PncpayTransactionInfo transactionInfo) {
        // Sorts in ascending order by date: a transaction at 1000 ms comes before one at 2000 ms,
        // and equal dates compare as 0. Each comparison builds two new Date objects.
        return getDate().compareTo(transactionInfo.getDate());
    }

    public Date getDate() {
        // Builds a new Date on every call, so changing the returned object does not change the
        // stored long.
        return new Date(date);
    }

    @NonNull
    @Override
    public String toString() {
        return "PncpayTransactionInfo{" +
                "transactionId='" + transactionId + '\'' +
                ", merchantName='" + merchantName + '\'' +
                ", merchantCity='" + merchantCity + '\'' +
                ", amount='" + amount + '\'' +
                ", date=" + date +
                '}';
    }
}
