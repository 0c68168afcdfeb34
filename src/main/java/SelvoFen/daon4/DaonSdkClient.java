/*
 * Exposes the SDK's device-side data: a Bundle, the ids allowed for a given value, discovery data
 * and keys. getRegisteredAuthenticators and getRegistrations add no logic and return exactly what
 * getAllowedIds returns for the same argument.
 */
package SelvoFen.daon4;

import org.jetbrains.annotations.NotNull;
import SelvoFen.auth4.SdkHolder;

import android.os.Bundle;

import com.qualevik.fido.client.sdk.model.DiscoveryData;
import com.qualevik.fido.client.sdk.state.Keys;

import java.util.Collection;

public interface DaonSdkClient extends SdkHolder {
    @NotNull
    Bundle getBundle();

    @NotNull
    Collection<String> getAllowedIds(@NotNull String value);

    /** The registrations held on this device for the authenticator with the given AAID. */
    @NotNull
    default Collection<String> getRegisteredAuthenticators(@NotNull String aaid) {
        return getAllowedIds(aaid);
    }

    @NotNull
    default Collection<String> getRegistrations(@NotNull String aaid) {
        return getAllowedIds(aaid);
    }

    @NotNull
    DiscoveryData getDiscoveryData();

    @NotNull
    Keys getKeys();
}
