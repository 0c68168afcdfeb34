package com.sytarix.mbl.android.module.models.auth.model.request.validation;

import SelvoFen.M8.d;
import SelvoFen.W.O;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.validation.ValidationRequest;

import java.util.Collection;

/**
 * Model that contains all the parameters needed for password customer validation
 */
@d
public abstract class CredentialsValidationRequest implements ValidationRequest {

    /**
     * Adapter to register with Gson for this abstract type. Reading yields the concrete subclass.
     */
    public static TypeAdapter<CredentialsValidationRequest> typeAdapter(Gson gson) {
        return new AutoValue_CredentialsValidationRequest.GsonTypeAdapter(gson);
    }

    /**
     * All five arguments are required. The first null one throws NullPointerException.
     */
    public static CredentialsValidationRequest create(@O String username,
                                                      @O String tpcdSessionId,
                                                      @O String appVersion,
                                                      @O Collection<String> pncDaonGUIDs,
                                                      @O String password) {
        return new AutoValue_CredentialsValidationRequest(username, tpcdSessionId, appVersion, pncDaonGUIDs, password);
    }

    @SerializedName("password")
    @O
    public abstract String password();
}
