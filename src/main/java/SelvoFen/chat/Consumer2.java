/*
 * Carries one consumer's identity as an immutable value: authentication params, brand id, consumer
 * id, an original consumer id and an lp token, each of which may be null. It follows a Kotlin
 * data-class shape, with componentN accessors for destructuring, copy to build a changed instance,
 * and copy$default to change only some fields. Equality and hashing look only at consumerId, so
 * instances that differ just in token or brand count as the same consumer.
 */
package SelvoFen.chat;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.authentication3.AuthenticationParams;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

public final class Consumer2 {
    @Nullable
    public final AuthenticationParams authenticationParams;
    @Nullable
    public final String brandId;
    @Nullable
    public final String consumerId;
    @Nullable
    public final String originalConsumerId;
    @Nullable
    public final String lpToken;

    /**
     * Stores every argument as given, and any of them may be null.
     */
    public Consumer2(@Nullable AuthenticationParams authenticationParams, @Nullable String brandId, @Nullable String consumerId, @Nullable String originalConsumerId, @Nullable String lpToken) {
        this.authenticationParams = authenticationParams;
        this.brandId = brandId;
        this.consumerId = consumerId;
        this.originalConsumerId = originalConsumerId;
        this.lpToken = lpToken;
    }

    // Each set bit in mask keeps the current value of the matching field instead of the given argument.
    public static /* synthetic */ Consumer2 copy$default(Consumer2 consumer2, AuthenticationParams authenticationParams, String brandId, String consumerId, String originalConsumerId, String lpToken, int mask, Object obj) {
        // For example, mask 5 (bits 1 and 4) keeps the current authenticationParams and consumerId
        // and takes brandId, originalConsumerId and lpToken from the arguments; mask 0 uses every
        // argument.
        return consumer2.copy((mask & 1) != 0 ? consumer2.authenticationParams : authenticationParams, (mask & 2) != 0 ? consumer2.brandId : brandId, (mask & 4) != 0 ? consumer2.consumerId : consumerId, (mask & 8) != 0 ? consumer2.originalConsumerId : originalConsumerId, (mask & 16) != 0 ? consumer2.lpToken : lpToken);
    }

    /**
     * component1 to component5 return the fields in constructor order, which destructuring relies
     * on.
     */
    @Nullable
    public final AuthenticationParams component1() {
        return this.authenticationParams;
    }

    @Nullable
    public final String component2() {
        return this.brandId;
    }

    @Nullable
    public final String component3() {
        return this.consumerId;
    }

    @Nullable
    public final String component4() {
        return this.originalConsumerId;
    }

    @Nullable
    public final String component5() {
        return this.lpToken;
    }

    // Two consumers are equal when their consumer ids match.
    public boolean equals(@Nullable Object obj) {
        // A HashSet or map keyed by Consumer2 therefore keeps one entry per consumerId even when
        // the tokens differ, and two consumers whose consumerId is null are equal.
        return (obj instanceof Consumer2) && Intrinsics.areEqual(this.consumerId, ((Consumer2) obj).consumerId);
    }

    @NonNull
    public final Consumer2 copy(@Nullable AuthenticationParams authenticationParams, @Nullable String brandId, @Nullable String consumerId, @Nullable String originalConsumerId, @Nullable String lpToken) {
        // Builds a new instance and leaves the receiver unchanged.
        return new Consumer2(authenticationParams, brandId, consumerId, originalConsumerId, lpToken);
    }

    @Nullable
    public final String getBrandId() {
        return this.brandId;
    }

    /**
     * Uses only consumerId, the same field that equals compares, with null
     * counting as 0.
     */
    public int hashCode() {
        String consumerId = this.consumerId;
        return consumerId != null ? consumerId.hashCode() : 0;
    }

    @Nullable
    public final String getConsumerId() {
        return this.consumerId;
    }

    @Nullable
    public final AuthenticationParams getAuthenticationParams() {
        return this.authenticationParams;
    }

    @Nullable
    public final String getLpToken() {
        return this.lpToken;
    }

    // The same values under the names the messaging code reads them by.
    public final AuthenticationParams getAuthParamsAlias() {
        return getAuthenticationParams();
    }

    public final String getConsumerIdAlias() {
        return getConsumerId();
    }

    public final String getBrandIdAlias() {
        return getBrandId();
    }

    public final String getLpTokenAlias() {
        return getLpToken();
    }

    /**
     * getTokenAlias and getLpTokenAlias both return lpToken.
     */
    public final String getTokenAlias() {
        return getLpToken();
    }

    @Nullable
    public final String getOriginalConsumerId() {
        return this.originalConsumerId;
    }

    @NonNull
    public String toString() {
        // Lists all five fields and labels authenticationParams as lpAuthenticationParams.
        return "Consumer(lpAuthenticationParams=" + this.authenticationParams + ", brandId=" + this.brandId + ", consumerId=" + this.consumerId + ", originalConsumerId=" + this.originalConsumerId + ", lpToken=" + this.lpToken + ")";
    }
}
