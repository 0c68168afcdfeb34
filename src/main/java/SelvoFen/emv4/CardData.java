/*
 * Carries five byte arrays and two single bytes across processes as an Android Parcelable. A
 * Parcel holds values by position with no field names. The order used by writeToParcel must
 * therefore match the reads in the CREATOR step for step.
 */
package SelvoFen.emv4;

import android.os.Parcel;
import android.os.Parcelable;

public class CardData implements Parcelable {
    public byte[] data;
    public byte flag;
    public byte[] alpha;
    public byte[] beta;
    public byte[] gamma;
    public byte mode;
    public byte[] delta;
    
    public void setMode(byte mode) {
        this.mode = mode;
    }
    
    public void setBeta(byte[] beta) {
        this.beta = beta;
    }
    
    public byte[] getBeta() {
        return beta;
    }
    
    public byte getFlag() {
        return flag;
    }
    
    public void setFlag(byte flag) {
        this.flag = flag;
    }
    
    public void setGamma(byte[] gamma) {
        this.gamma = gamma;
    }
    
    public byte[] getGamma() {
        return gamma;
    }
    
    public void setDelta(byte[] delta) {
        this.delta = delta;
    }
    
    public byte[] getDelta() {
        return delta;
    }
    
    public void setAlpha(byte[] alpha) {
        this.alpha = alpha;
    }
    
    public byte[] getAlpha() {
        return alpha;
    }
    
    public void setData(byte[] data) {
        this.data = data;
    }
    
    public byte[] getData() {
        return data;
    }
    
    public byte getMode() {
        return mode;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(data);
        dest.writeByte(flag);
        dest.writeByteArray(alpha);
        dest.writeByteArray(beta);
        dest.writeByteArray(gamma);
        dest.writeByte(mode);
        dest.writeByteArray(delta);
    }
    
    /**
     * The framework finds this field by its exact name to unparcel instances, so it must stay
     * public, static and final and be called CREATOR.
     */
    public static final Creator<CardData> CREATOR = new Creator<CardData>() {
        @Override
        public CardData[] newArray(int size) {
            return new CardData[size];
        }
        
        @Override
        public CardData createFromParcel(Parcel source) {
            CardData cardData = new CardData();
            cardData.setData(source.createByteArray());
            cardData.setFlag(source.readByte());
            cardData.setAlpha(source.createByteArray());
            cardData.setBeta(source.createByteArray());
            cardData.setGamma(source.createByteArray());
            cardData.setMode(source.readByte());
            cardData.setDelta(source.createByteArray());
            
            return cardData;
        }
    };
}
