/*
 * Immutable list of account-id wrappers that also acts as PageData. Each PageData method passes
 * this object to a helper: PageDataUtils for the bundle check and cast, and GlassboxTracking for
 * the tracking map. create stores the list as given, and typeAdapter supplies the JSON conversion.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import com.google.auto.value.AutoValue;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;
import java.util.Map;

@AutoValue
public abstract class OnyxEligibleFromAccounts implements PageData {
    public abstract List<OnyxEligibleFromAccountId> accounts();

    public static OnyxEligibleFromAccounts create(List<OnyxEligibleFromAccountId> accounts) {
        return new AutoValue_OnyxEligibleFromAccounts(accounts);
    }

    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    /**
     * Returns a raw Map, so the compiler checks neither its key nor its value types.
     */
    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }

    public static TypeAdapter<OnyxEligibleFromAccounts> typeAdapter(Gson gson) {
        return new AutoValue_OnyxEligibleFromAccounts.GsonTypeAdapter(gson);
    }
}
