/*
 * Pairs a supplier of a trust-store KeyStore with the password for that store, as an immutable
 * value carried inside NetworkConfig. The supplier is only stored and handed back here; nothing in
 * this class calls it. Equality, hashing and copying all follow both fields.
 */
package SelvoFen.network;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;
import java.security.KeyStore;

public final class SecurityConfig implements Serializable {
    @NotNull
    public final String trustStorePassword;
    /**
     * The KeyStore exists only once some caller invokes this function.
     */
    @NotNull
    public final Function0<KeyStore> trustStoreProvider;

    public SecurityConfig(@NotNull Function0<? extends KeyStore> trustStoreProvider, @NotNull String trustStorePassword) {
        Intrinsics.checkNotNullParameter(trustStoreProvider, "trustStoreProvider");
        Intrinsics.checkNotNullParameter(trustStorePassword, "trustStorePassword");
        this.trustStoreProvider = (Function0<KeyStore>) trustStoreProvider;
        this.trustStorePassword = trustStorePassword;
    }

    /**
     * Each set bit of mask keeps this object's own value: bit 1 the provider, bit 2 the password.
     * For example mask 2 with a new provider replaces only the provider.
     */
    public static SecurityConfig copy$default(SecurityConfig securityConfig, Function0 trustStoreProvider, String trustStorePassword, int mask, Object marker) {
        if ((mask & 1) != 0) {
            trustStoreProvider = securityConfig.trustStoreProvider;
        }
        if ((mask & 2) != 0) {
            trustStorePassword = securityConfig.trustStorePassword;
        }
        return securityConfig.copy(trustStoreProvider, trustStorePassword);
    }

    @NotNull
    public final Function0<KeyStore> component1() {
        return this.trustStoreProvider;
    }

    @NotNull
    public final String component2() {
        return this.trustStorePassword;
    }

    @NotNull
    public final SecurityConfig copy(@NotNull Function0<? extends KeyStore> trustStoreProvider, @NotNull String trustStorePassword) {
        Intrinsics.checkNotNullParameter(trustStoreProvider, "trustStoreProvider");
        Intrinsics.checkNotNullParameter(trustStorePassword, "trustStorePassword");
        return new SecurityConfig(trustStoreProvider, trustStorePassword);
    }

    @NotNull
    public final String getTrustStorePassword() {
        return this.trustStorePassword;
    }

    @NotNull
    public final Function0<KeyStore> getTrustStoreProvider() {
        return this.trustStoreProvider;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecurityConfig)) {
            return false;
        }
        SecurityConfig securityConfig = (SecurityConfig) obj;
        // Providers are compared with their own equals, so two configs wrapping different function
        // objects are unequal unless that function's equals says otherwise.
        if (!Intrinsics.areEqual(this.trustStoreProvider, securityConfig.trustStoreProvider) || !Intrinsics.areEqual(this.trustStorePassword, securityConfig.trustStorePassword)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, combined as provider hash times 31 plus password
        // hash, in wrapping int arithmetic.
        return (this.trustStoreProvider.hashCode() * 31) + this.trustStorePassword.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "SecurityConfig(trustStoreProvider=" + this.trustStoreProvider + ", trustStorePassword=" + this.trustStorePassword + ")";
    }
}
