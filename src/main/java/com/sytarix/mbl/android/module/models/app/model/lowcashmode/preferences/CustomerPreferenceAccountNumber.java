/*
 * Immutable value holding one optional account number that Gson can convert through typeAdapter
 * and that also serves as PageData. create and typeAdapter both hand off to
 * AutoValue_CustomerPreferenceAccountNumber. Each of the three PageData methods passes this
 * instance to a shared helper.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;
import SelvoFen.tracking2.GlassboxTracking;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Map;

@AutoValue
public abstract class CustomerPreferenceAccountNumber implements PageData {

    /**
     * Returns a new adapter on each call, bound to the given Gson instance.
     */
    public static TypeAdapter<CustomerPreferenceAccountNumber> typeAdapter(Gson gson) {
        return new AutoValue_CustomerPreferenceAccountNumber.GsonTypeAdapter(gson);
    }

    /**
     * The number is stored as given; null is allowed and nothing is validated.
     */
    public static CustomerPreferenceAccountNumber create(@Nullable String accountNumber) {
        return new AutoValue_CustomerPreferenceAccountNumber(accountNumber);
    }

    public abstract @Nullable String accountNumber();

    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    /**
     * The map's contents come from the helper, which is given this whole object.
     */
    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }
}
