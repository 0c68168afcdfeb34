/*
 * Declares the payee-detail request as an abstract value type. Its instances come either from
 * create or from the Gson adapter, and both produce the same final subclass. The PageData methods
 * are answered by passing this object to navigation and tracking utility classes. It also derives
 * three values from the stored fields: a legacy request object, an integer group id and a combined
 * zip string.
 */
package com.sytarix.mbl.android.module.models.app.model.pay;

import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import com.google.auto.value.AutoValue;
import SelvoFen.tracking2.GlassboxTracking;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.sytarix.mbl.android.module.models.billpay.SearchPayeeAddress;
import com.sytarix.mbl.android.module.models.billpay.request.AddPayeeDetailLegacyRequest;

import java.util.Map;

@AutoValue
public abstract class AddPayeeDetailRequest implements PageData {

    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.asPageDataBundle(this);
    }

    /**
     * Passes the arguments to the constructor in the same order. name must be non-null or a
     * NullPointerException is thrown, and every other argument may be null.
     */
    public static AddPayeeDetailRequest create(String accountNumber,
                                               String merchantNumber,
                                               boolean merchantZipRequired,
                                               String groupId,
                                               String name,
                                               String nickName,
                                               String phoneNumber,
                                               String zip4,
                                               String zip5,
                                               SearchPayeeAddress address) {
        return new AutoValue_AddPayeeDetailRequest(accountNumber, merchantNumber, merchantZipRequired,
                groupId, name, nickName, phoneNumber, zip4, zip5, address);
    }

    /**
     * Each call builds a new adapter bound to the given Gson, and that adapter caches its own
     * delegate adapters.
     */
    public static TypeAdapter<AddPayeeDetailRequest> typeAdapter(Gson gson) {
        return new AutoValue_AddPayeeDetailRequest.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract String accountNumber();

    @Nullable
    public abstract String merchantNumber();

    public abstract boolean merchantZipRequired();

    @Nullable
    public abstract String groupId();

    public abstract String name();

    @Nullable
    public abstract String nickName();

    @Nullable
    public abstract String phoneNumber();

    @Nullable
    public abstract String zip4();

    @Nullable
    public abstract String zip5();

    @SerializedName("address")
    @Nullable
    public abstract SearchPayeeAddress address();

    /**
     * Copies all ten accessor values, in declaration order, into the legacy request type.
     */
    public AddPayeeDetailLegacyRequest getLegacyRequest() {
        return new AddPayeeDetailLegacyRequest(accountNumber(), merchantNumber(), merchantZipRequired(),
                groupId(), name(), nickName(), phoneNumber(), zip4(), zip5(), address());
    }

    public int getGroupId() {
        // A null groupId yields 0, and "42" yields 42. A non-numeric or out-of-range text makes
        // Integer.parseInt throw NumberFormatException.
        return groupId() != null ? Integer.parseInt(groupId()) : 0;
    }

    /**
     * With zip5 "12345" and zip4 "6789" the result is "12345-6789", and zip5 alone gives "12345".
     * A zip4 without a zip5, or both values null, returns null.
     */
    public String getZip() {
        String zip = null;

        if (zip4() != null && zip5() != null) {
            zip = zip5() + "-" + zip4();
        } else if (zip5() != null) {
            zip = zip5();
        }

        return zip;
    }

}
