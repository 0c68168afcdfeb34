package SelvoFen.mobileaccept.storeresult;

import SelvoFen.HI.L;
import SelvoFen.HI.w;
import SelvoFen.gM.l;
import SelvoFen.gM.m;
import SelvoFen.iI.q0;
import SelvoFen.kI.Y;
import SelvoFen.resultdata.StoreAddressFormatter;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.data.MobileAcceptApiTaskResultData;

import java.util.Map;

/**
 * All fields are final. Each change goes through copy and yields a new instance, so a converter
 * chain can pass results along without side effects.
 */
public final class PaymentStoreXmlResult implements MobileAcceptApiTaskResultData.Payment.Store {

    @l
    public final String storeName;

    @l
    public final String storeStreet;

    @l
    public final String storeCity;

    @l
    public final String storeState;

    @l
    public final String storeZip;

    @l
    public final String storeMid;

    @l
    public final String storeTid;

    @l
    public final String storePhone;

    public PaymentStoreXmlResult() {
        // 255 sets all eight mask bits (1+2+4+...+128), so every field starts as an empty string.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    // Copies the given result, keeping its own value for every field whose bit is set in mask.
    public static PaymentStoreXmlResult copy(PaymentStoreXmlResult paymentStoreXmlResult, String storeName, String storeStreet, String storeCity, String storeState, String storeZip, String storeMid, String storeTid, String storePhone, int mask, Object marker) {
        // Bit layout: 1 name, 2 street, 4 city, 8 state, 16 zip, 32 mid, 64 tid, 128 phone. For
        // example, mask 254 keeps seven fields and takes only the given storeName. The arguments
        // for kept fields are ignored, so null is passed there. marker is never read.
        return paymentStoreXmlResult.copy((mask & 1) != 0 ? paymentStoreXmlResult.storeName : storeName, (mask & 2) != 0 ? paymentStoreXmlResult.storeStreet : storeStreet, (mask & 4) != 0 ? paymentStoreXmlResult.storeCity : storeCity, (mask & 8) != 0 ? paymentStoreXmlResult.storeState : storeState, (mask & 16) != 0 ? paymentStoreXmlResult.storeZip : storeZip, (mask & 32) != 0 ? paymentStoreXmlResult.storeMid : storeMid, (mask & 64) != 0 ? paymentStoreXmlResult.storeTid : storeTid, (mask & 128) != 0 ? paymentStoreXmlResult.storePhone : storePhone);
    }

    /**
     * The short getters (getPhone, getName, getStreet and so on) return the same fields as the
     * getStore* interface getters.
     */
    @l
    public final String getPhone() {
        return this.storePhone;
    }

    @l
    public final PaymentStoreXmlResult copy(@l String storeName, @l String storeStreet, @l String storeCity, @l String storeState, @l String storeZip, @l String storeMid, @l String storeTid, @l String storePhone) {
        L.p(storeName, "storeName");
        L.p(storeStreet, "storeStreet");
        L.p(storeCity, "storeCity");
        L.p(storeState, "storeState");
        L.p(storeZip, "storeZip");
        L.p(storeMid, "storeMid");
        L.p(storeTid, "storeTid");
        L.p(storePhone, "storePhone");
        return new PaymentStoreXmlResult(storeName, storeStreet, storeCity, storeState, storeZip, storeMid, storeTid, storePhone);
    }

    @l
    public final String getName() {
        return this.storeName;
    }

    @Override
    public boolean equals(@m Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentStoreXmlResult)) {
            return false;
        }
        PaymentStoreXmlResult paymentStoreXmlResult = (PaymentStoreXmlResult) obj;
        // All eight fields take part, so two results differing only in mid or tid are unequal.
        if (!L.g(this.storeName, paymentStoreXmlResult.storeName) || !L.g(this.storeStreet, paymentStoreXmlResult.storeStreet) || !L.g(this.storeCity, paymentStoreXmlResult.storeCity) || !L.g(this.storeState, paymentStoreXmlResult.storeState) || !L.g(this.storeZip, paymentStoreXmlResult.storeZip) || !L.g(this.storeMid, paymentStoreXmlResult.storeMid) || !L.g(this.storeTid, paymentStoreXmlResult.storeTid) || !L.g(this.storePhone, paymentStoreXmlResult.storePhone)) {
            return false;
        }
        return true;
    }

    @l
    public final String getStreet() {
        return this.storeStreet;
    }

    @Override
    @l
    public Map<String, Object> generateGlassboxTrackingMap() {
        // The tracking map carries only the name, the formatted address and the phone. Mid, tid
        // and the separate address parts stay out of it.
        return Y.j0(q0.a("STORE_NAME", getStoreName()), q0.a("STORE_ADDRESS_FORMATTED", storeAddress()), q0.a("STORE_PHONE", getStorePhone()));
    }

    @Override
    @l
    public String getStoreCity() {
        return this.storeCity;
    }

    @Override
    @l
    public String getStoreMid() {
        return this.storeMid;
    }

    @Override
    @l
    public String getStoreName() {
        return this.storeName;
    }

    @Override
    @l
    public String getStorePhone() {
        return this.storePhone;
    }

    @Override
    @l
    public String getStoreState() {
        return this.storeState;
    }

    @Override
    @l
    public String getStoreStreet() {
        return this.storeStreet;
    }

    @Override
    @l
    public String getStoreTid() {
        return this.storeTid;
    }

    @Override
    @l
    public String getStoreZip() {
        return this.storeZip;
    }

    @Override
    public int hashCode() {
        // Uses the same eight fields as equals, so equal results hash equally. Changing the field
        // set in one method requires the same change in the other.
        return (((((((((((((this.storeName.hashCode() * 31) + this.storeStreet.hashCode()) * 31) + this.storeCity.hashCode()) * 31) + this.storeState.hashCode()) * 31) + this.storeZip.hashCode()) * 31) + this.storeMid.hashCode()) * 31) + this.storeTid.hashCode()) * 31) + this.storePhone.hashCode();
    }

    @l
    public final String getCity() {
        return this.storeCity;
    }

    @l
    public final String getState() {
        return this.storeState;
    }

    @Override
    public String storeAddress() {
        // The whole object goes to the formatter, so the output depends on street, city, state and
        // zip as stored here.
        return StoreAddressFormatter.formatStoreAddress(this);
    }

    @l
    public final String getZip() {
        return this.storeZip;
    }

    @Override
    @l
    public String toString() {
        return "MobileAcceptSdkPaymentTaskStoreXmlResult(storeName=" + this.storeName + ", storeStreet=" + this.storeStreet + ", storeCity=" + this.storeCity + ", storeState=" + this.storeState + ", storeZip=" + this.storeZip + ", storeMid=" + this.storeMid + ", storeTid=" + this.storeTid + ", storePhone=" + this.storePhone + ")";
    }

    @l
    public final String getMid() {
        return this.storeMid;
    }

    @l
    public final String getTid() {
        return this.storeTid;
    }

    public PaymentStoreXmlResult(@l String storeName, @l String storeStreet, @l String storeCity, @l String storeState, @l String storeZip, @l String storeMid, @l String storeTid, @l String storePhone) {
        L.p(storeName, "storeName");
        L.p(storeStreet, "storeStreet");
        L.p(storeCity, "storeCity");
        L.p(storeState, "storeState");
        L.p(storeZip, "storeZip");
        L.p(storeMid, "storeMid");
        L.p(storeTid, "storeTid");
        L.p(storePhone, "storePhone");
        this.storeName = storeName;
        this.storeStreet = storeStreet;
        this.storeCity = storeCity;
        this.storeState = storeState;
        this.storeZip = storeZip;
        this.storeMid = storeMid;
        this.storeTid = storeTid;
        this.storePhone = storePhone;
    }

    // Uses an empty string for every field whose bit is set in mask.
    public PaymentStoreXmlResult(String storeName, String storeStreet, String storeCity, String storeState, String storeZip, String storeMid, String storeTid, String storePhone, int mask, w marker) {
        // Same bit layout as the static copy. Mask 255 gives the all-empty record used by the
        // no-argument constructor. marker is never read.
        this((mask & 1) != 0 ? "" : storeName, (mask & 2) != 0 ? "" : storeStreet, (mask & 4) != 0 ? "" : storeCity, (mask & 8) != 0 ? "" : storeState, (mask & 16) != 0 ? "" : storeZip, (mask & 32) != 0 ? "" : storeMid, (mask & 64) != 0 ? "" : storeTid, (mask & 128) != 0 ? "" : storePhone);
    }
}
