/*
 * Names three authentication modes, each with a fixed storage number, and maps a number back to
 * its constant. The lookup table is filled once in the static initializer, and
 * Companion.fromStorageVal reads it.
 */
package SelvoFen.authentication3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;

import android.util.SparseArray;

public enum AuthenticationType {
    SIGN_UP(0),
    UN_AUTH(1),
    AUTH(2);
    
    public static final Companion Companion = new Companion(null);
    private static final SparseArray<AuthenticationType> storageValMap;
    /**
     * Kept apart from the ordinal; lookups by stored number go through storageValMap, not
     * values().
     */
    private final int storageVal;

    AuthenticationType(int storageVal) {
        this.storageVal = storageVal;
    }

    public final int getStorageVal() {
        return this.storageVal;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        @Nullable
        public final AuthenticationType fromStorageVal(int storageVal) {
            // Returns null for a number with no constant, for example 5.
            return (AuthenticationType) AuthenticationType.storageValMap.get(storageVal);
        }
    }

    static {
        // Sized to the number of constants, then filled with one entry per constant, keyed by
        // storageVal.
        SparseArray<AuthenticationType> sparseArray = new SparseArray<>(values().length);
        storageValMap = sparseArray;
        for (AuthenticationType type : values()) {
            sparseArray.put(type.getStorageVal(), type);
        }
    }
}
