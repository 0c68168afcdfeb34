/*
 * Thin wrappers over android.util.Base64 that decode or encode byte arrays, either with flags 0 or
 * with caller-supplied flags. Each asserts that the platform result is non-null before returning
 * it.
 */
package SelvoFen.Base64;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import android.util.Base64;

public final class Base64Kt {
    @NonNull
    public static final byte[] decode(@NonNull byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        // Flags 0 is Base64.DEFAULT, so the standard alphabet is used with padding expected.
        return decodeWithFlags(bytes, 0);
    }

    @NonNull
    public static final byte[] decodeWithFlags(@NonNull byte[] bytes, int flags) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        // The platform call throws IllegalArgumentException when the input is not valid Base64,
        // for example when padding is wrong.
        byte[] decoded = Base64.decode(bytes, flags);
        Intrinsics.checkNotNullExpressionValue(decoded, "decode(this, flags)");
        return decoded;
    }

    /**
     * Unlike decode and encodeToString, this accepts a null array and passes it to the platform
     * call without a check.
     */
    @NonNull
    public static final byte[] encode(@Nullable byte[] bytes) {
        return encodeWithFlags(bytes, 0);
    }

    @NonNull
    public static final byte[] encodeWithFlags(@Nullable byte[] bytes, int flags) {
        byte[] encoded = Base64.encode(bytes, flags);
        Intrinsics.checkNotNullExpressionValue(encoded, "encode(this, flags)");
        return encoded;
    }

    @NonNull
    public static final String encodeToString(@NonNull byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        return encodeToStringWithFlags(bytes, 0);
    }

    @NonNull
    public static final String encodeToStringWithFlags(@NonNull byte[] bytes, int flags) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        String encoded = Base64.encodeToString(bytes, flags);
        Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(this, flags)");
        return encoded;
    }
}
