/*
 * Mutable bean for one card design image, with string fields for organization, image paths,
 * feature path, fee, name and plastic type plus an int sequence id, each read and written through
 * a plain getter and setter. Nothing is checked or defaulted, so strings stay null until set.
 */
package com.sytarix.mbl.android.module.pncpay.model;

/**
 * Data class used to represent a card design card art
 */
public class PncpayCardDesignCardArt {
    private String cardOrganization;
    private String digitalImgPath;
    private String featurePath;
    /**
     * The fee is kept as text, so no parsing, rounding or currency handling happens here.
     */
    private String fee;
    /**
     * Reads 0 until setImgSeqId is called, as it is a primitive int.
     */
    private int imgSeqId;
    private String imgName;
    private String imgPath;
    private String plasticType;

    public String getCardOrganization() {
        return cardOrganization;
    }

    public String getDigitalImgPath() {
        return digitalImgPath;
    }

    public String getFeaturePath() {
        return featurePath;
    }

    public String getFee() {
        return fee;
    }

    public int getImgSeqId() {
        return imgSeqId;
    }

    public String getImgName() {
        return imgName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getPlasticType() {
        return plasticType;
    }

    public void setCardOrganization(String cardOrganization) {
        this.cardOrganization = cardOrganization;
    }

    public void setDigitalImgPath(String digitalImgPath) {
        this.digitalImgPath = digitalImgPath;
    }

    public void setFeaturePath(String featurePath) {
        this.featurePath = featurePath;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setImgSeqId(int imgSeqId) {
        this.imgSeqId = imgSeqId;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setPlasticType(String plasticType) {
        this.plasticType = plasticType;
    }
}
