/*
 * Mutable bean for one card design option: image names and paths, a feature path, a fee, a plastic
 * type and a sequence id, each with a plain getter and setter. Nothing is validated; fields stay
 * null, or 0 for the sequence id, until set.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

/**
 * PNC Pay Card Art design.
 */
public class PncpayCardDesignCardArt {

    private String digitalImgPath;
    private String featurePath;
    /**
     * Kept as a String, so any numeric use must parse it.
     */
    private String fee;
    private String imgName;
    private String imgPath;
    /**
     * Primitive int, so an unset id reads as 0, not null.
     */
    private int imgSeqId;
    private String plasticType;

    public String getDigitalImgPath() {
        return digitalImgPath;
    }

    public String getFeaturePath() {
        return featurePath;
    }

    public String getFee() {
        return fee;
    }

    public String getImgName() {
        return imgName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public int getImgSeqId() {
        return imgSeqId;
    }

    public String getPlasticType() {
        return plasticType;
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

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setImgSeqId(int imgSeqId) {
        this.imgSeqId = imgSeqId;
    }

    public void setPlasticType(String plasticType) {
        this.plasticType = plasticType;
    }

}
