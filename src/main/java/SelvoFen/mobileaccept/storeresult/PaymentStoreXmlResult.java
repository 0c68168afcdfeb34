/*
 * Holds the eight store details of a payment result as an immutable value of non-null strings,
 * with data-class style equality, hashing, printing and copying. It can be built up one field at a
 * time. The no-argument constructor starts with every field empty, and the static copy with a bit
 * mask replaces exactly the fields whose bits are clear, which is how the PaymentStoreField
 * converters add each parsed tag. It also implements the task result's Store interface, supplying
 * the getters, a formatted address and a small tracking map. Each field has two getters, a plain
 * one and one prefixed with Store, and both return the same value.
 */
package SelvoFen.mobileaccept.storeresult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import SelvoFen.resultdata.StoreAddressFormatter;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.data.MobileAcceptApiTaskResultData;

import java.util.Map;

public final class PaymentStoreXmlResult implements MobileAcceptApiTaskResultData.Payment.Store {

    @NotNull
    public final String storeName;

    @NotNull
    public final String storeStreet;

    @NotNull
    public final String storeCity;

    @NotNull
    public final String storeState;

    @NotNull
    public final String storeZip;

    @NotNull
    public final String storeMid;

    @NotNull
    public final String storeTid;

    @NotNull
    public final String storePhone;

    public PaymentStoreXmlResult() {
        // Mask 255 has all eight bits set, so every field starts as an empty string and the null
        // arguments are discarded.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    // Copies the given result, keeping its own value for every field whose bit is set in mask.
    public static PaymentStoreXmlResult copy(PaymentStoreXmlResult paymentStoreXmlResult, String storeName, String storeStreet, String storeCity, String storeState, String storeZip, String storeMid, String storeTid, String storePhone, int mask, Object marker) {
        // Example: mask 251 is 11111011, so only bit 4 is clear; storeCity comes from the argument
        // and the other seven fields from the original. A null in a kept position is harmless, but
        // a null in a replaced position fails the not-null check in the instance copy. The marker
        // is never read.
        return paymentStoreXmlResult.copy((mask & 1) != 0 ? paymentStoreXmlResult.storeName : storeName, (mask & 2) != 0 ? paymentStoreXmlResult.storeStreet : storeStreet, (mask & 4) != 0 ? paymentStoreXmlResult.storeCity : storeCity, (mask & 8) != 0 ? paymentStoreXmlResult.storeState : storeState, (mask & 16) != 0 ? paymentStoreXmlResult.storeZip : storeZip, (mask & 32) != 0 ? paymentStoreXmlResult.storeMid : storeMid, (mask & 64) != 0 ? paymentStoreXmlResult.storeTid : storeTid, (mask & 128) != 0 ? paymentStoreXmlResult.storePhone : storePhone);
    }

    @NotNull
    public final String getPhone() {
        return this.storePhone;
    }

    /**
     * Always returns a new object, even when every value matches the current one, and checks each
     * argument for null first.
     */
    @NotNull
    public final PaymentStoreXmlResult copy(@NotNull String storeName, @NotNull String storeStreet, @NotNull String storeCity, @NotNull String storeState, @NotNull String storeZip, @NotNull String storeMid, @NotNull String storeTid, @NotNull String storePhone) {
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Intrinsics.checkNotNullParameter(storeStreet, "storeStreet");
        Intrinsics.checkNotNullParameter(storeCity, "storeCity");
        Intrinsics.checkNotNullParameter(storeState, "storeState");
        Intrinsics.checkNotNullParameter(storeZip, "storeZip");
        Intrinsics.checkNotNullParameter(storeMid, "storeMid");
        Intrinsics.checkNotNullParameter(storeTid, "storeTid");
        Intrinsics.checkNotNullParameter(storePhone, "storePhone");
        return new PaymentStoreXmlResult(storeName, storeStreet, storeCity, storeState, storeZip, storeMid, storeTid, storePhone);
    }

    @NotNull
    public final String getName() {
        return this.storeName;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentStoreXmlResult)) {
            return false;
        }
        PaymentStoreXmlResult paymentStoreXmlResult = (PaymentStoreXmlResult) obj;
        // Compares all eight fields in declaration order with null-tolerant equality; the first
        // difference makes the method return false.
        if (!Intrinsics.areEqual(this.storeName, paymentStoreXmlResult.storeName) || !Intrinsics.areEqual(this.storeStreet, paymentStoreXmlResult.storeStreet) || !Intrinsics.areEqual(this.storeCity, paymentStoreXmlResult.storeCity) || !Intrinsics.areEqual(this.storeState, paymentStoreXmlResult.storeState) || !Intrinsics.areEqual(this.storeZip, paymentStoreXmlResult.storeZip) || !Intrinsics.areEqual(this.storeMid, paymentStoreXmlResult.storeMid) || !Intrinsics.areEqual(this.storeTid, paymentStoreXmlResult.storeTid) || !Intrinsics.areEqual(this.storePhone, paymentStoreXmlResult.storePhone)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final String getStreet() {
        return this.storeStreet;
    }

    @Override
    @NotNull
    public Map<String, Object> generateGlassboxTrackingMap() {
        // Holds three entries: STORE_NAME, STORE_ADDRESS_FORMATTED and STORE_PHONE. mutableMapOf
        // keeps insertion order and lets the receiver add more entries. MID, TID and the separate
        // address parts are not included.
        return MapsKt.mutableMapOf(TuplesKt.to("STORE_NAME", getStoreName()), TuplesKt.to("STORE_ADDRESS_FORMATTED", storeAddress()), TuplesKt.to("STORE_PHONE", getStorePhone()));
    }

    @Override
    @NotNull
    public String getStoreCity() {
        return this.storeCity;
    }

    @Override
    @NotNull
    public String getStoreMid() {
        return this.storeMid;
    }

    @Override
    @NotNull
    public String getStoreName() {
        return this.storeName;
    }

    @Override
    @NotNull
    public String getStorePhone() {
        return this.storePhone;
    }

    @Override
    @NotNull
    public String getStoreState() {
        return this.storeState;
    }

    @Override
    @NotNull
    public String getStoreStreet() {
        return this.storeStreet;
    }

    @Override
    @NotNull
    public String getStoreTid() {
        return this.storeTid;
    }

    @Override
    @NotNull
    public String getStoreZip() {
        return this.storeZip;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash over the same eight fields, in the same order as
        // equals, so equal objects hash equally, and integer overflow simply wraps. The
        // constructor's null checks mean no field can be null at this point.
        return (((((((((((((this.storeName.hashCode() * 31) + this.storeStreet.hashCode()) * 31) + this.storeCity.hashCode()) * 31) + this.storeState.hashCode()) * 31) + this.storeZip.hashCode()) * 31) + this.storeMid.hashCode()) * 31) + this.storeTid.hashCode()) * 31) + this.storePhone.hashCode();
    }

    @NotNull
    public final String getCity() {
        return this.storeCity;
    }

    @NotNull
    public final String getState() {
        return this.storeState;
    }

    @Override
    public String storeAddress() {
        // Recomputed on every call rather than stored, so the result always comes from this
        // object's current fields.
        return StoreAddressFormatter.formatStoreAddress(this);
    }

    @NotNull
    public final String getZip() {
        return this.storeZip;
    }

    @Override
    @NotNull
    public String toString() {
        return "MobileAcceptSdkPaymentTaskStoreXmlResult(storeName=" + this.storeName + ", storeStreet=" + this.storeStreet + ", storeCity=" + this.storeCity + ", storeState=" + this.storeState + ", storeZip=" + this.storeZip + ", storeMid=" + this.storeMid + ", storeTid=" + this.storeTid + ", storePhone=" + this.storePhone + ")";
    }

    @NotNull
    public final String getMid() {
        return this.storeMid;
    }

    @NotNull
    public final String getTid() {
        return this.storeTid;
    }

    /**
     * Rejects null for any field with an exception naming that field, which lets equals, hashCode
     * and toString treat every field as non-null.
     */
    public PaymentStoreXmlResult(@NotNull String storeName, @NotNull String storeStreet, @NotNull String storeCity, @NotNull String storeState, @NotNull String storeZip, @NotNull String storeMid, @NotNull String storeTid, @NotNull String storePhone) {
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Intrinsics.checkNotNullParameter(storeStreet, "storeStreet");
        Intrinsics.checkNotNullParameter(storeCity, "storeCity");
        Intrinsics.checkNotNullParameter(storeState, "storeState");
        Intrinsics.checkNotNullParameter(storeZip, "storeZip");
        Intrinsics.checkNotNullParameter(storeMid, "storeMid");
        Intrinsics.checkNotNullParameter(storeTid, "storeTid");
        Intrinsics.checkNotNullParameter(storePhone, "storePhone");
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
    public PaymentStoreXmlResult(String storeName, String storeStreet, String storeCity, String storeState, String storeZip, String storeMid, String storeTid, String storePhone, int mask, DefaultConstructorMarker marker) {
        // Example: mask 3 sets bits 1 and 2, so storeName and storeStreet become empty and the
        // other six arguments are kept. The marker is never read.
        this((mask & 1) != 0 ? "" : storeName, (mask & 2) != 0 ? "" : storeStreet, (mask & 4) != 0 ? "" : storeCity, (mask & 8) != 0 ? "" : storeState, (mask & 16) != 0 ? "" : storeZip, (mask & 32) != 0 ? "" : storeMid, (mask & 64) != 0 ? "" : storeTid, (mask & 128) != 0 ? "" : storePhone);
    }
}
