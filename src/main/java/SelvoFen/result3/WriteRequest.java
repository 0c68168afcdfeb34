/*
 * Represents one typed value to be written under a key, plus a flag saying whether to encrypt it.
 * Six immutable final classes sit behind one generic interface, one each for boolean, float, int,
 * long, String and a set of strings. Generic callers read any request through getKeyName, getValue
 * and isEncrypted, while code holding a concrete class can use keyName, value and encrypted to get
 * the value without boxing. In every class the constructors funnel into a three-argument
 * constructor that checks for null. copy and copyDefault build new instances instead of changing
 * fields, and equals, hashCode and toString each cover all three fields.
 */
package SelvoFen.result3;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.preferences3.Named;

import java.util.Set;

/**
 * T is the boxed type that getValue returns: Boolean, Float, Integer, Long, String or a set of
 * strings.
 */
public interface WriteRequest<T> {
    @NotNull
    Named getKeyName();

    boolean isEncrypted();

    /**
     * The primitive-backed classes box their stored field on each call, while StringSetRequest
     * returns the very set it holds.
     */
    T getValue();

    /**
     * Every member works from the three final fields, so two requests built from equal arguments
     * are interchangeable in hash-based collections.
     */
    final class BooleanRequest implements WriteRequest<Boolean> {
        @NotNull
        public final Named keyName;
        public final boolean valueToWrite;
        public final boolean encrypted;

        /**
         * Passes mask 4 to the marker constructor, which discards the false placeholder and uses
         * false, so the result equals BooleanRequest(keyName, value, false).
         */
        @JvmOverloads
        public BooleanRequest(@NotNull Named keyName, boolean valueToWrite) {
            this(keyName, valueToWrite, false, 4, null);
        }

        /**
         * The only constructor that assigns fields, so this null check on keyName also covers the
         * two-argument and marker constructors and copy.
         */
        @JvmOverloads
        public BooleanRequest(@NotNull Named keyName, boolean valueToWrite, boolean encrypted) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            this.keyName = keyName;
            this.valueToWrite = valueToWrite;
            this.encrypted = encrypted;
        }

        // Bit 4 of mask means encrypted falls back to false.
        public BooleanRequest(Named keyName, boolean valueToWrite, boolean encrypted, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(keyName, valueToWrite, (mask & 4) != 0 ? false : encrypted);
        }

        // Each set bit of mask takes that field from instance instead of the argument.
        public static BooleanRequest copyDefault(BooleanRequest instance, Named keyName, boolean valueToWrite, boolean encrypted, int mask, Object defaultConstructorMarker) {
            // Bit 1 takes the key from the instance. For example, mask 6 (bits 2 and 4) keeps the
            // value and the encrypted flag from the instance and uses only the keyName argument,
            // so the result differs from the instance at most in its key.
            if ((mask & 1) != 0) {
                keyName = instance.keyName;
            }

            if ((mask & 2) != 0) {
                valueToWrite = instance.valueToWrite;
            }

            // With mask 7 all three fields come from the instance, so the result equals the
            // instance but is a new object.
            if ((mask & 4) != 0) {
                encrypted = instance.encrypted;
            }

            // copy repeats the null check, so when bit 1 is clear a null keyName argument is
            // rejected here.
            return instance.copy(keyName, valueToWrite, encrypted);
        }

        @Override
        @NotNull
        public Named getKeyName() {
            return this.keyName;
        }

        @Override
        public boolean isEncrypted() {
            return this.encrypted;
        }

        /**
         * Returns the same field as getKeyName; the duplicate accessors let callers that hold the
         * concrete type skip the interface.
         */
        @NotNull
        public final Named keyName() {
            return this.keyName;
        }

        /**
         * Returns the primitive, whereas getValue returns a boxed Boolean.
         */
        public final boolean value() {
            return this.valueToWrite;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof BooleanRequest)) {
                return false;
            } else {
                BooleanRequest other = (BooleanRequest) o;
                // areEqual tolerates null on either side, though the constructors already keep
                // keyName non-null.
                if (!Intrinsics.areEqual(this.keyName, other.keyName)) {
                    return false;
                } else if (this.valueToWrite != other.valueToWrite) {
                    return false;
                } else {
                    return this.encrypted == other.encrypted;
                }
            }
        }

        public final boolean encrypted() {
            return this.encrypted;
        }

        @NotNull
        public final BooleanRequest copy(@NotNull Named keyName, boolean valueToWrite, boolean encrypted) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            return new BooleanRequest(keyName, valueToWrite, encrypted);
        }

        @Override
        public int hashCode() {
            // Combines the fields with multiplier 31; Boolean.hashCode gives 1231 for true and
            // 1237 for false. With a key hash of 0, value true and encrypted false:
            // (0*31+1231)*31+1237 = 39398. Overflow wraps without error.
            return ((this.keyName.hashCode() * 31 + Boolean.hashCode(this.valueToWrite)) * 31 + Boolean.hashCode(this.encrypted));
        }

        @Override
        @NotNull
        public Boolean getValue() {
            return this.valueToWrite;
        }

        @Override
        @NotNull
        public String toString() {
            // Produces the text layout shared by all six classes; the key part comes from
            // keyName's own toString.
            return "BooleanRequest(keyName=" + this.keyName + ", valueToWrite=" + this.valueToWrite + ", encrypted=" + this.encrypted + ")";
        }
    }

    /**
     * Float variant, where equals and hashCode go by the float's bit pattern rather than by ==.
     */
    final class FloatRequest implements WriteRequest<Float> {
        @NotNull
        public final Named keyName;
        public final float valueToWrite;
        public final boolean encrypted;

        @JvmOverloads
        public FloatRequest(@NotNull Named keyName, float valueToWrite) {
            // As in the other classes, mask 4 makes the marker constructor default encrypted to
            // false.
            this(keyName, valueToWrite, false, 4, null);
        }

        @JvmOverloads
        public FloatRequest(@NotNull Named keyName, float valueToWrite, boolean encrypted) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            this.keyName = keyName;
            this.valueToWrite = valueToWrite;
            this.encrypted = encrypted;
        }

        // Bit 4 of mask means encrypted falls back to false.
        public FloatRequest(Named keyName, float valueToWrite, boolean encrypted, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(keyName, valueToWrite, (mask & 4) != 0 ? false : encrypted);
        }

        // Each set bit of mask takes that field from instance instead of the argument.
        public static FloatRequest copyDefault(FloatRequest instance, Named keyName, float valueToWrite, boolean encrypted, int mask, Object defaultConstructorMarker) {
            // The masks follow the same bit layout in all six classes: 1 for keyName, 2 for the
            // value and 4 for encrypted.
            if ((mask & 1) != 0) {
                keyName = instance.keyName;
            }

            if ((mask & 2) != 0) {
                valueToWrite = instance.valueToWrite;
            }

            if ((mask & 4) != 0) {
                encrypted = instance.encrypted;
            }

            return instance.copy(keyName, valueToWrite, encrypted);
        }

        @Override
        @NotNull
        public Named getKeyName() {
            return this.keyName;
        }

        @Override
        public boolean isEncrypted() {
            return this.encrypted;
        }

        @NotNull
        public final Named keyName() {
            return this.keyName;
        }

        public final float value() {
            return this.valueToWrite;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof FloatRequest)) {
                return false;
            } else {
                FloatRequest other = (FloatRequest) o;
                if (!Intrinsics.areEqual(this.keyName, other.keyName)) {
                    return false;
                } else if (Float.compare(this.valueToWrite, other.valueToWrite) != 0) {
                    return false;
                } else {
                    return this.encrypted == other.encrypted;
                }
            }
        }

        public final boolean encrypted() {
            return this.encrypted;
        }

        @NotNull
        public final FloatRequest copy(@NotNull Named keyName, float valueToWrite, boolean encrypted) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            return new FloatRequest(keyName, valueToWrite, encrypted);
        }

        @Override
        public int hashCode() {
            // floatToIntBits maps every NaN to one pattern, matching equals. 0.0f gives 0 but
            // -0.0f gives 0x80000000, so those two values normally hash differently.
            return ((this.keyName.hashCode() * 31 + Float.floatToIntBits(this.valueToWrite)) * 31 + Boolean.hashCode(this.encrypted));
        }

        @Override
        @NotNull
        public Float getValue() {
            // Autoboxing turns the stored primitive into a Float for callers that use the
            // interface type.
            return this.valueToWrite;
        }

        @Override
        @NotNull
        public String toString() {
            return "FloatRequest(keyName=" + this.keyName + ", valueToWrite=" + this.valueToWrite + ", encrypted=" + this.encrypted + ")";
        }
    }

    /**
     * Int variant: equals compares with == and Integer.hashCode returns the value unchanged.
     */
    final class IntRequest implements WriteRequest<Integer> {
        @NotNull
        public final Named keyName;
        public final int valueToWrite;
        public final boolean encrypted;

        @JvmOverloads
        public IntRequest(@NotNull Named keyName, int valueToWrite) {
            this(keyName, valueToWrite, false, 4, null);
        }

        @JvmOverloads
        public IntRequest(@NotNull Named keyName, int valueToWrite, boolean encrypted) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            this.keyName = keyName;
            this.valueToWrite = valueToWrite;
            this.encrypted = encrypted;
        }

        // Bit 4 of mask means encrypted falls back to false.
        public IntRequest(Named keyName, int valueToWrite, boolean encrypted, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(keyName, valueToWrite, (mask & 4) != 0 ? false : encrypted);
        }

        // Each set bit of mask takes that field from instance instead of the argument.
        public static IntRequest copyDefault(IntRequest instance, Named keyName, int valueToWrite, boolean encrypted, int mask, Object defaultConstructorMarker) {
            if ((mask & 1) != 0) {
                keyName = instance.keyName;
            }

            if ((mask & 2) != 0) {
                // Example: copyDefault(r, k, 0, false, 2, null), where r holds 7, yields key k,
                // value 7 and encrypted false; the 0 argument is ignored.
                valueToWrite = instance.valueToWrite;
            }

            if ((mask & 4) != 0) {
                encrypted = instance.encrypted;
            }

            return instance.copy(keyName, valueToWrite, encrypted);
        }

        @Override
        @NotNull
        public Named getKeyName() {
            return this.keyName;
        }

        @Override
        public boolean isEncrypted() {
            return this.encrypted;
        }

        @NotNull
        public final Named keyName() {
            return this.keyName;
        }

        public final int value() {
            return this.valueToWrite;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof IntRequest)) {
                return false;
            } else {
                IntRequest other = (IntRequest) o;
                if (!Intrinsics.areEqual(this.keyName, other.keyName)) {
                    return false;
                } else if (this.valueToWrite != other.valueToWrite) {
                    return false;
                } else {
                    return this.encrypted == other.encrypted;
                }
            }
        }

        public final boolean encrypted() {
            return this.encrypted;
        }

        @NotNull
        public final IntRequest copy(@NotNull Named keyName, int valueToWrite, boolean encrypted) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            return new IntRequest(keyName, valueToWrite, encrypted);
        }

        @Override
        public int hashCode() {
            // Example: a key hash of 10, value 5 and encrypted true gives (10*31+5)*31+1231 =
            // 315*31+1231 = 10996.
            return ((this.keyName.hashCode() * 31 + Integer.hashCode(this.valueToWrite)) * 31 + Boolean.hashCode(this.encrypted));
        }

        @Override
        @NotNull
        public Integer getValue() {
            return this.valueToWrite;
        }

        @Override
        @NotNull
        public String toString() {
            return "IntRequest(keyName=" + this.keyName + ", valueToWrite=" + this.valueToWrite + ", encrypted=" + this.encrypted + ")";
        }
    }

    /**
     * Long variant, with the same constructor, copy and mask rules as the int class.
     */
    final class LongRequest implements WriteRequest<Long> {
        @NotNull
        public final Named keyName;
        public final long valueToWrite;
        public final boolean encrypted;

        @JvmOverloads
        public LongRequest(@NotNull Named keyName, long valueToWrite) {
            this(keyName, valueToWrite, false, 4, null);
        }

        @JvmOverloads
        public LongRequest(@NotNull Named keyName, long valueToWrite, boolean encrypted) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            this.keyName = keyName;
            this.valueToWrite = valueToWrite;
            this.encrypted = encrypted;
        }

        // Bit 4 of mask means encrypted falls back to false.
        public LongRequest(Named keyName, long valueToWrite, boolean encrypted, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(keyName, valueToWrite, (mask & 4) != 0 ? false : encrypted);
        }

        // Each set bit of mask takes that field from instance instead of the argument.
        public static LongRequest copyDefault(LongRequest instance, Named keyName, long valueToWrite, boolean encrypted, int mask, Object defaultConstructorMarker) {
            if ((mask & 1) != 0) {
                keyName = instance.keyName;
            }

            if ((mask & 2) != 0) {
                valueToWrite = instance.valueToWrite;
            }

            if ((mask & 4) != 0) {
                encrypted = instance.encrypted;
            }

            // The marker parameter of copyDefault is never read; only instance, the three field
            // arguments and mask decide the result.
            return instance.copy(keyName, valueToWrite, encrypted);
        }

        @Override
        @NotNull
        public Named getKeyName() {
            return this.keyName;
        }

        @Override
        public boolean isEncrypted() {
            return this.encrypted;
        }

        @NotNull
        public final Named keyName() {
            return this.keyName;
        }

        public final long value() {
            return this.valueToWrite;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof LongRequest)) {
                return false;
            } else {
                LongRequest other = (LongRequest) o;
                if (!Intrinsics.areEqual(this.keyName, other.keyName)) {
                    return false;
                } else if (this.valueToWrite != other.valueToWrite) {
                    return false;
                } else {
                    return this.encrypted == other.encrypted;
                }
            }
        }

        public final boolean encrypted() {
            return this.encrypted;
        }

        @NotNull
        public final LongRequest copy(@NotNull Named keyName, long valueToWrite, boolean encrypted) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            return new LongRequest(keyName, valueToWrite, encrypted);
        }

        @Override
        public int hashCode() {
            // Long.hashCode folds the halves together as (int)(v ^ (v >>> 32)), so 1L << 32 hashes
            // to 1, the same as 1L; equals still tells them apart.
            return ((this.keyName.hashCode() * 31 + Long.hashCode(this.valueToWrite)) * 31 + Boolean.hashCode(this.encrypted));
        }

        @Override
        @NotNull
        public Long getValue() {
            return this.valueToWrite;
        }

        @Override
        @NotNull
        public String toString() {
            return "LongRequest(keyName=" + this.keyName + ", valueToWrite=" + this.valueToWrite + ", encrypted=" + this.encrypted + ")";
        }
    }

    /**
     * String variant: unlike the primitive classes, both keyName and the value are checked for
     * null.
     */
    final class StringRequest implements WriteRequest<String> {
        @NotNull
        public final Named keyName;
        @NotNull
        public final String valueToWrite;
        public final boolean encrypted;

        @JvmOverloads
        public StringRequest(@NotNull Named keyName, @NotNull String valueToWrite) {
            this(keyName, valueToWrite, false, 4, null);
        }

        @JvmOverloads
        public StringRequest(@NotNull Named keyName, @NotNull String valueToWrite, boolean encrypted) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            // Only null is rejected; any string content, including whitespace, is accepted as is.
            Intrinsics.checkNotNullParameter(valueToWrite, "valueToWrite");
            this.keyName = keyName;
            this.valueToWrite = valueToWrite;
            this.encrypted = encrypted;
        }

        // Bit 4 of mask means encrypted falls back to false.
        public StringRequest(Named keyName, String valueToWrite, boolean encrypted, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // The marker constructor does no checks of its own; the null checks run in the
            // three-argument constructor it calls.
            this(keyName, valueToWrite, (mask & 4) != 0 ? false : encrypted);
        }

        // Each set bit of mask takes that field from instance instead of the argument.
        public static StringRequest copyDefault(StringRequest instance, Named keyName, String valueToWrite, boolean encrypted, int mask, Object defaultConstructorMarker) {
            if ((mask & 1) != 0) {
                keyName = instance.keyName;
            }

            if ((mask & 2) != 0) {
                valueToWrite = instance.valueToWrite;
            }

            if ((mask & 4) != 0) {
                encrypted = instance.encrypted;
            }

            // copy checks both keyName and valueToWrite for null, so a null argument whose mask
            // bit is clear fails here.
            return instance.copy(keyName, valueToWrite, encrypted);
        }

        @Override
        @NotNull
        public Named getKeyName() {
            return this.keyName;
        }

        @Override
        public boolean isEncrypted() {
            return this.encrypted;
        }

        @NotNull
        public final Named keyName() {
            return this.keyName;
        }

        @NotNull
        public final String value() {
            return this.valueToWrite;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof StringRequest)) {
                return false;
            } else {
                StringRequest other = (StringRequest) o;
                if (!Intrinsics.areEqual(this.keyName, other.keyName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.valueToWrite, other.valueToWrite)) {
                    return false;
                } else {
                    return this.encrypted == other.encrypted;
                }
            }
        }

        public final boolean encrypted() {
            return this.encrypted;
        }

        @NotNull
        public final StringRequest copy(@NotNull Named keyName, @NotNull String valueToWrite, boolean encrypted) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            Intrinsics.checkNotNullParameter(valueToWrite, "valueToWrite");
            return new StringRequest(keyName, valueToWrite, encrypted);
        }

        @Override
        public int hashCode() {
            // String.hashCode depends only on the characters, so equal values hash the same, as
            // equals requires.
            return ((this.keyName.hashCode() * 31 + this.valueToWrite.hashCode()) * 31 + Boolean.hashCode(this.encrypted));
        }

        @Override
        @NotNull
        public String getValue() {
            return this.valueToWrite;
        }

        @Override
        @NotNull
        public String toString() {
            // The value is printed without quotes, so a value that contains commas can make the
            // output hard to split back into fields.
            return "StringRequest(keyName=" + this.keyName + ", valueToWrite=" + this.valueToWrite + ", encrypted=" + this.encrypted + ")";
        }
    }

    /**
     * The interface is parameterised with Set<? extends String> while the fields and getValue use
     * Set<String>; Java accepts that as a covariant return.
     */
    final class StringSetRequest implements WriteRequest<Set<? extends String>> {
        @NotNull
        public final Named keyName;
        /**
         * The constructor stores the caller's set reference without copying it, so equals,
         * hashCode and toString reflect whatever the set holds when they are called.
         */
        @NotNull
        public final Set<String> valueToWrite;
        public final boolean encrypted;

        @JvmOverloads
        public StringSetRequest(@NotNull Named keyName, @NotNull Set<String> valueToWrite) {
            this(keyName, valueToWrite, false, 4, null);
        }

        @JvmOverloads
        public StringSetRequest(@NotNull Named keyName, @NotNull Set<String> valueToWrite, boolean encrypted) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            // The set may be empty; only a null set is rejected.
            Intrinsics.checkNotNullParameter(valueToWrite, "valueToWrite");
            this.keyName = keyName;
            this.valueToWrite = valueToWrite;
            this.encrypted = encrypted;
        }

        // Bit 4 of mask means encrypted falls back to false.
        public StringSetRequest(Named keyName, Set valueToWrite, boolean encrypted, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Takes a raw Set, so the compiler does not check its element type on this path.
            this(keyName, valueToWrite, (mask & 4) != 0 ? false : encrypted);
        }

        // Each set bit of mask takes that field from instance instead of the argument.
        public static StringSetRequest copyDefault(StringSetRequest instance, Named keyName, Set valueToWrite, boolean encrypted, int mask, Object defaultConstructorMarker) {
            if ((mask & 1) != 0) {
                keyName = instance.keyName;
            }

            if ((mask & 2) != 0) {
                // Bit 2 shares the instance's set reference with the new request instead of
                // copying its elements.
                valueToWrite = instance.valueToWrite;
            }

            if ((mask & 4) != 0) {
                encrypted = instance.encrypted;
            }

            return instance.copy(keyName, valueToWrite, encrypted);
        }

        @Override
        @NotNull
        public Named getKeyName() {
            return this.keyName;
        }

        @Override
        public boolean isEncrypted() {
            return this.encrypted;
        }

        @NotNull
        public final Named keyName() {
            return this.keyName;
        }

        @NotNull
        public final Set<String> value() {
            return this.valueToWrite;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof StringSetRequest)) {
                return false;
            } else {
                StringSetRequest other = (StringSetRequest) o;
                if (!Intrinsics.areEqual(this.keyName, other.keyName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.valueToWrite, other.valueToWrite)) {
                    return false;
                } else {
                    return this.encrypted == other.encrypted;
                }
            }
        }

        public final boolean encrypted() {
            return this.encrypted;
        }

        @NotNull
        public final StringSetRequest copy(@NotNull Named keyName, @NotNull Set<String> valueToWrite, boolean encrypted) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            Intrinsics.checkNotNullParameter(valueToWrite, "valueToWrite");
            // Builds the new request around the same set reference that was passed in.
            return new StringSetRequest(keyName, valueToWrite, encrypted);
        }

        @Override
        public int hashCode() {
            // Under the Set contract the hash is the sum of the element hashes, so it does not
            // depend on order and agrees with equals.
            return ((this.keyName.hashCode() * 31 + this.valueToWrite.hashCode()) * 31 + Boolean.hashCode(this.encrypted));
        }

        @Override
        @NotNull
        public Set<String> getValue() {
            // Returns the stored reference itself, so changes made through it are visible in this
            // request.
            return this.valueToWrite;
        }

        @Override
        @NotNull
        public String toString() {
            // The set part is rendered by the set's own toString, typically like [a, b], in the
            // set's iteration order.
            return "StringSetRequest(keyName=" + this.keyName + ", valueToWrite=" + this.valueToWrite + ", encrypted=" + this.encrypted + ")";
        }
    }
}
