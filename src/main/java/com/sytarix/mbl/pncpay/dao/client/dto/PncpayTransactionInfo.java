/*
 * Holds a single transaction's id, merchant, amount, date, status and type, with Gson name
 * mappings so that differently named JSON keys fill the same fields. Instances order by date
 * through compareTo, which makes lists of them sortable chronologically.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class PncpayTransactionInfo implements Comparable<PncpayTransactionInfo> {

    public final String transactionId;
    /**
     * Gson fills merchantName from "merchantName" or from either alternate key, "descriptionLine1"
     * or "description".
     */
    @SerializedName(
            value = "merchantName",
            alternate = {"descriptionLine1", "description"})
    public final String merchantName;
    @SerializedName(
            value = "merchantCity",
            alternate = {"descriptionLine2"})
    public final String merchantCity;
    public final String amount;
    public final long date;
    /**
     * The JSON key is "status", but the Java field is transactionStatus; the constructor parameter
     * is also named status.
     */
    @SerializedName("status")
    public final String transactionStatus;
    public final String transactionType;

    public PncpayTransactionInfo(final String transactionId, final String merchantName,
            final String merchantCity, final String amount, final String status,
            final String transactionType, final long date) {
        this.transactionId = transactionId;
        this.merchantName = merchantName;
        this.merchantCity = merchantCity;
        this.amount = amount;
        this.date = date;
        this.transactionStatus = status;
        this.transactionType = transactionType;
    }

    @Override
    public int compareTo(PncpayTransactionInfo o) {
        // Ascending order: an earlier date compares below a later one. Equal longs give 0.
        return this.getDate().compareTo(o.getDate());
    }

    public Date getDate() {
        // Builds a new Date from the stored long on every call, so changing the returned Date does
        // not affect this object.
        return new Date(date);
    }

    @Override
    public String toString() {
        // Includes id, merchant, city, amount and the raw date long, but leaves out
        // transactionStatus and transactionType.
        return "PncpayTransactionInfo{" +
                "transactionId='" + transactionId + '\'' +
                ", merchantName='" + merchantName + '\'' +
                ", merchantCity='" + merchantCity + '\'' +
                ", amount='" + amount + '\'' +
                ", date=" + date +
                '}';
    }
}
