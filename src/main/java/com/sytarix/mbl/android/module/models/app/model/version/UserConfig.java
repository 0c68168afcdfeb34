package com.sytarix.mbl.android.module.models.app.model.version;

import SelvoFen.M8.d;
import SelvoFen.W.O;
import SelvoFen.W.Q;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.app.model.configfeatures.Features;

/**
 * Value type holding an optional Features.
 */
@d
public abstract class UserConfig {

    @O
    public static TypeAdapter<UserConfig> typeAdapter(Gson gson) {
        return new AutoValue_UserConfig.GsonTypeAdapter(gson);
    }

    @O
    public static UserConfig create(Features features) {
        return new AutoValue_UserConfig(features);
    }

    /**
     * May be null, both from create(null) and from JSON without a features value.
     */
    @Q
    public abstract Features features();
}
