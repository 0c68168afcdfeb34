/*
 * Adapts the FIDO client to AuthenticationDaonLib. The constructor fetches the client for the
 * given context, fills an options Bundle from string and array resources, reads the facet id and
 * builds two sets of SDK error codes. The three getters hand back these same fields, so a caller
 * that changes the returned Bundle changes it for every later caller.
 */
package SelvoFen.daon;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.SetsKt;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;

import com.qualevik.fido.client.ixuaf.Fido;
import com.qualevik.fido.client.ixuaf.IXUAF;
import com.sytarix.mbl.android.feature.authentication.daonlib.AuthenticationDaonLib;

import java.util.Set;

public final class DaonFidoClient implements AuthenticationDaonLib {

    public final @NotNull Context context;
    public final @NotNull IXUAF fidoClient;
    public final @NotNull Bundle options;
    public final @NotNull String facetId;

    public final @NotNull Set<Integer> blockedErrorCodes;
    public final @NotNull Set<Integer> noAuthenticatorErrorCodes;

    public DaonFidoClient(@NotNull Context applicationContext) {
        this.context = applicationContext;
        this.fidoClient = Fido.getInstance(applicationContext);
        this.options = new Bundle();

        Resources resources = context.getResources();
        // Both the key and the value of each option come from string resources; the second value
        // is a format string filled with the device manufacturer and model.
        options.putString(resources.getString(ResourceIds.StringIds.TENTH_STRING),
                resources.getString(ResourceIds.StringIds.SEVENTH_STRING));
        options.putString(resources.getString(ResourceIds.StringIds.EIGHTH_STRING),
        resources.getString(ResourceIds.StringIds.NINTH_STRING, Build.MANUFACTURER, Build.MODEL));

        // Each key in the two array resources is set to the string "true", not a boolean; a key
        // repeated across both arrays, or one matching a key set above, is overwritten with
        // "true".
        for (String option : resources.getStringArray(ResourceIds.ArrayIds.THIRD_ARRAY)) {
            options.putString(option, "true");
        }

        for (String option : resources.getStringArray(ResourceIds.ArrayIds.FOURTH_ARRAY)) {
            options.putString(option, "true");
        }

        this.facetId = context.getString(ResourceIds.StringIds.FIRST_STRING);
        // The blocked set holds the untrusted-facet and protocol error codes; the other set holds
        // only the no-authenticators license code.
        this.blockedErrorCodes = SetsKt.setOf(new Integer[]{com.qualevik.fido.client.sdk.core.Error.UNTRUSTED_FACET_ID.getCode(),
                com.qualevik.fido.client.sdk.core.Error.PROTOCOL_ERROR.getCode()});
        this.noAuthenticatorErrorCodes = SetsKt.<Integer>setOf(com.qualevik.fido.client.sdk.core.Error.LICENSE_NO_AUTHENTICATORS.getCode());
    }

    @Override
    public @NotNull String getLibraryName() {
        return facetId;
    }

    @Override
    public @NotNull IXUAF getDaonClient() {
        return fidoClient;
    }

    @Override
    public @NotNull Bundle getOptions() {
        return options;
    }
}
