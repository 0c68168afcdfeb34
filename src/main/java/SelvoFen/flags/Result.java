/*
 * Defines typed outcomes of a keyed lookup, with one nested final class for each value kind:
 * boolean, float, int, long, string and string set. Each class is an immutable record of the key
 * asked for, the value produced, whether the key was found, and the default value the request
 * carried. Each class implements the Result interface, and getValue returns the boxed value.
 * isDefaultValue is not decided locally; the whole result is passed to
 * RequestUtilsKt.isValueDefault. The classes share one shape: a full constructor that null-checks
 * and stores the fields, shorter overloads that fill value and wasKeyFound with zero-like
 * defaults, a bit-mask copy helper, and value-based equals, hashCode and toString over all four
 * fields in the same order.
 */
package SelvoFen.flags;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.CallSuper;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.SetsKt;
import SelvoFen.preferences3.DefaultValue;
import SelvoFen.preferences3.Named;

/**
 * Generic over the value type T so callers can read the key, the found flag and the request
 * default without knowing which kind of value was resolved; the nested classes fix T to a boxed
 * type and narrow the return types to match.
 */
public interface Result<T> {
    /**
     * A representation of a resolved request.
     */
    final class BooleanResult implements Result<Boolean> {

        /**
         * Identifies which key was requested; never null, because every constructor path ends in
         * the full constructor's null check.
         */
        @NotNull
        public final Named keyName;

        /**
         * Resolved boolean; it is false when built without an explicit value, so a false here does
         * not by itself tell a stored false from a missing one, and wasKeyFound must be checked.
         */
        public final boolean value;

        /**
         * True only when a caller passed true explicitly; every shorter constructor sets it to
         * false.
         */
        public final boolean wasKeyFound;

        /**
         * The default the originating request supplied, kept with the value so it travels with the
         * result and takes part in equals and hashCode.
         */
        @NotNull
        public final DefaultValue<Boolean> requestDefaultValue;

        @JvmOverloads
        public BooleanResult(@NotNull Named keyName, @NotNull DefaultValue<Boolean> requestDefaultValue) {
            // Delegates with value false and wasKeyFound false; unlike the other kinds,
            // BooleanResult calls the full constructor directly rather than the mask-taking one.
            this(keyName, (boolean) false, (boolean) false, requestDefaultValue);
        }

        @JvmOverloads
        public BooleanResult(@NotNull Named keyName, boolean value, @NotNull DefaultValue<Boolean> requestDefaultValue) {
            // Keeps the given value but marks the key as not found.
            this(keyName, value, (boolean) false, requestDefaultValue);
        }

        @JvmOverloads
        public BooleanResult(@NotNull Named keyName, boolean value, boolean wasKeyFound, @NotNull DefaultValue<Boolean> requestDefaultValue) {
            // Both reference parameters are rejected here if null, with an exception naming the
            // parameter, so no instance holds a null key or default.
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            Intrinsics.checkNotNullParameter(requestDefaultValue, "requestDefaultValue");
            this.keyName = keyName;
            this.value = value;
            this.wasKeyFound = wasKeyFound;
            // The cast only restates the declared type; generics are erased, so it performs no
            // runtime check.
            this.requestDefaultValue = (DefaultValue<Boolean>) requestDefaultValue;
        }

        /**
         * Entry point for Kotlin default arguments: bit 2 of i replaces z with false and bit 4
         * replaces z2 with false, while named and defaultValue always pass through. For example, i
         * = 6 yields BooleanResult(named, false, false, defaultValue). The marker parameter only
         * makes this signature distinct.
         */
        public /* synthetic */ BooleanResult(Named named, boolean z, boolean z2, DefaultValue defaultValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(named, (i & 2) != 0 ? false : z, (i & 4) != 0 ? false : z2, defaultValue);
        }

        @Override // SelvoFen.flags.Result
        @NotNull
        public Named getKeyName() {
            return this.keyName;
        }

        @Override // SelvoFen.flags.Result
        public boolean isKeyFound() {
            return this.wasKeyFound;
        }

        @Override // SelvoFen.flags.Result
        public boolean isDefaultValue() {
            // Not decided here: the whole result, including value and requestDefaultValue, goes to
            // RequestUtilsKt.isValueDefault, and every nested class delegates the same way.
            return RequestUtilsKt.isValueDefault(this);
        }


        @Override // SelvoFen.flags.Result
        @NotNull
        public DefaultValue<Boolean> getRequestDefaultValue() {
            return this.requestDefaultValue;
        }

        /**
         * The componentN accessors return the fields in declaration order, which Kotlin
         * destructuring such as val (key, value, found, def) = result relies on; reordering the
         * fields would reorder destructured values.
         */
        @NotNull
        public final Named component1() {
            return this.keyName;
        }

        public final boolean component2() {
            return this.value;
        }

        public final boolean component3() {
            return this.wasKeyFound;
        }

        @NotNull
        public final DefaultValue<Boolean> component4() {
            return this.requestDefaultValue;
        }

        /**
         * Backs Kotlin's copy with omitted arguments. Each set bit in i means keep that field from
         * booleanResult (1 keyName, 2 value, 4 wasKeyFound, 8 requestDefaultValue), and a clear
         * bit means use the passed argument. With i = 13 only bit 2 is clear, so the copy differs
         * from the original only in value, taken from z.
         */
        public static /* synthetic */ BooleanResult copy$default(BooleanResult booleanResult, Named named, boolean z, boolean z2, DefaultValue defaultValue, int i, Object obj) {
            if ((i & 1) != 0) {
                named = booleanResult.keyName;
            }
            if ((i & 2) != 0) {
                z = booleanResult.value;
            }
            if ((i & 4) != 0) {
                z2 = booleanResult.wasKeyFound;
            }
            if ((i & 8) != 0) {
                defaultValue = booleanResult.requestDefaultValue;
            }

            // Goes through copy so the null checks apply to whichever arguments were not taken
            // from the original.
            return booleanResult.copy(named, z, z2, defaultValue);
        }

        @NotNull
        public final BooleanResult copy(@NotNull Named keyName, boolean value, boolean wasKeyFound, @NotNull DefaultValue<Boolean> requestDefaultValue) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            Intrinsics.checkNotNullParameter(requestDefaultValue, "requestDefaultValue");


            // Always returns a new instance; the original cannot change, since all its fields are
            // final.
            return new BooleanResult(keyName, value, wasKeyFound, requestDefaultValue);
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier fold over the fields in declaration order, with int overflow
            // wrapping silently. Boolean.hashCode gives 1231 for true and 1237 for false. With key
            // hash h, value true and found false, the middle steps are h*31+1231, then that times
            // 31 plus 1237.
            int result = this.keyName.hashCode();


            result = result * 31 + Boolean.hashCode(this.value);

            result = result * 31 + Boolean.hashCode(this.wasKeyFound);

            return result * 31 + this.requestDefaultValue.hashCode();
        }

        /**
         * Compares all four fields, so two results for the same key and value still differ if one
         * found the key and the other did not, or if their request defaults differ.
         */
        @Override // Object
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }

            // The instanceof test also rejects null and results of other kinds, so an IntResult
            // never equals a LongResult holding the same number.
            if (!(other instanceof BooleanResult)) {
                return false;
            }

            BooleanResult booleanResult = (BooleanResult) other;

            // Intrinsics.areEqual is a null-tolerant equals that delegates to Named's own equals.
            if (!Intrinsics.areEqual(this.keyName, booleanResult.keyName)) {
                return false;
            }

            if (this.value != booleanResult.value) {
                return false;
            }

            if (this.wasKeyFound != booleanResult.wasKeyFound) {
                return false;
            }

            if (!Intrinsics.areEqual(this.requestDefaultValue, booleanResult.requestDefaultValue)) {
                return false;
            }

            return true;
        }

        // Result
        @NotNull
        public Boolean getValue() {
            // Boxes through Boolean.valueOf, which returns the shared TRUE or FALSE instance.
            return Boolean.valueOf(this.value);
        }

        @NotNull
        @Override // Object
        public String toString() {
            // Lists the fields in declaration order and relies on the toString of Named and
            // DefaultValue for the key and the default.
            return "BooleanResult(keyName=" + this.keyName + ", value=" + this.value + ", wasKeyFound=" + this.wasKeyFound + ", requestDefaultValue=" + this.requestDefaultValue + ")";
        }
    }

    final class FloatResult implements Result<Float> {

        @NotNull
        public final Named keyName;

        /**
         * Resolved float; 0.0f when not given, and NaN or -0.0f are stored exactly as passed.
         */
        public final float value;

        public final boolean wasKeyFound;

        @NotNull
        public final DefaultValue<Float> requestDefaultValue;


        @JvmOverloads
        public FloatResult(@NotNull Named keyName, @NotNull DefaultValue<Float> requestDefaultValue) {
            // Goes through the mask-taking constructor with mask 4, which substitutes false for
            // wasKeyFound; bit 2 is clear, so the 0.0f passed here is used as the value.
            this(keyName, 0.0f, (boolean) false, requestDefaultValue, 4, (DefaultConstructorMarker) null);
        }

        @JvmOverloads
        public FloatResult(@NotNull Named keyName, float value, @NotNull DefaultValue<Float> requestDefaultValue) {
            // Same mask 4 path: the given value is kept and wasKeyFound becomes false.
            this(keyName, value, (boolean) false, requestDefaultValue, 4, (DefaultConstructorMarker) null);
        }


        @JvmOverloads
        public FloatResult(@NotNull Named keyName, float value, boolean wasKeyFound, @NotNull DefaultValue<Float> requestDefaultValue) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            Intrinsics.checkNotNullParameter(requestDefaultValue, "requestDefaultValue");
            this.keyName = keyName;
            this.value = value;
            this.wasKeyFound = wasKeyFound;
            this.requestDefaultValue = (DefaultValue<Float>) requestDefaultValue;
        }

        public /* synthetic */ FloatResult(Named named, float f, boolean z, DefaultValue defaultValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 2 of i swaps in 0.0f and bit 4 swaps in false. With i = 4, as the shorter
            // constructors pass, FloatResult(k, 2.5f, true, d, 4, null) still ends with
            // wasKeyFound false.
            this(named, (i & 2) != 0 ? 0.0f : f, (i & 4) != 0 ? false : z, defaultValue);
        }

        @Override // SelvoFen.flags.Result
        @NotNull
        public Named getKeyName() {
            return this.keyName;
        }

        @Override // SelvoFen.flags.Result
        public boolean isKeyFound() {
            return this.wasKeyFound;
        }

        @Override // SelvoFen.flags.Result
        public boolean isDefaultValue() {
            return RequestUtilsKt.isValueDefault(this);
        }

        @Override // SelvoFen.flags.Result
        @NotNull
        public DefaultValue<Float> getRequestDefaultValue() {
            return this.requestDefaultValue;
        }

        @NotNull
        public final Named component1() {
            return this.keyName;
        }

        public final float component2() {
            return this.value;
        }

        public final boolean component3() {
            return this.wasKeyFound;
        }

        @NotNull
        public final DefaultValue<Float> component4() {
            return this.requestDefaultValue;
        }

        /**
         * Same keep-bit scheme as BooleanResult.copy$default, with bit 2 covering the float value.
         */
        public static /* synthetic */ FloatResult copy$default(FloatResult floatResult, Named named, float f, boolean z, DefaultValue defaultValue, int i, Object obj) {
            if ((i & 1) != 0) {
                named = floatResult.keyName;
            }
            if ((i & 2) != 0) {
                f = floatResult.value;
            }
            if ((i & 4) != 0) {
                z = floatResult.wasKeyFound;
            }
            if ((i & 8) != 0) {
                defaultValue = floatResult.requestDefaultValue;
            }
            return floatResult.copy(named, f, z, defaultValue);
        }

        @NotNull
        public final FloatResult copy(@NotNull Named keyName, float value, boolean wasKeyFound, @NotNull DefaultValue<Float> requestDefaultValue) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            Intrinsics.checkNotNullParameter(requestDefaultValue, "requestDefaultValue");

            return new FloatResult(keyName, value, wasKeyFound, requestDefaultValue);
        }

        public int hashCode() {
            int result = this.keyName.hashCode();

            // floatToIntBits hashes the bit pattern, so 0.0f and -0.0f hash differently while
            // every NaN collapses to one canonical pattern. This matches the Float.compare test in
            // equals, so equal objects keep equal hashes.
            result = result * 31 + Float.floatToIntBits(this.value);
            result = result * 31 + Boolean.hashCode(this.wasKeyFound);

            return result * 31 + this.requestDefaultValue.hashCode();
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof FloatResult)) {
                return false;
            }

            FloatResult floatResult = (FloatResult) other;

            if (!Intrinsics.areEqual(this.keyName, floatResult.keyName)) {
                return false;
            }

            // Float.compare is used rather than != because it treats NaN as equal to NaN and
            // separates 0.0f from -0.0f; with != a NaN result would not equal itself.
            if (Float.compare(this.value, floatResult.value) != 0) {
                return false;
            }

            if (this.wasKeyFound != floatResult.wasKeyFound) {
                return false;
            }


            if (!Intrinsics.areEqual(this.requestDefaultValue, floatResult.requestDefaultValue)) {
                return false;
            }

            return true;
        }

        @Override // Result
        @NotNull
        public Float getValue() {
            // Boxes on each call, so two calls may return distinct Float objects; compare them
            // with equals, not ==.
            return Float.valueOf(this.value);
        }

        @NotNull
        public String toString() {
            return "FloatResult(keyName=" + this.keyName + ", value=" + this.value + ", wasKeyFound=" + this.wasKeyFound + ", requestDefaultValue=" + this.requestDefaultValue + ")";
        }
    }

    final class IntResult implements Result<Integer> {

        @NotNull
        public final Named keyName;

        /**
         * Resolved int; 0 when not given.
         */
        public final int value;

        public final boolean wasKeyFound;

        @NotNull
        public final DefaultValue<Integer> requestDefaultValue;


        @JvmOverloads
        public IntResult(@NotNull Named keyName, @NotNull DefaultValue<Integer> requestDefaultValue) {
            // Mask 4 makes the mask-taking constructor substitute false for wasKeyFound; the value
            // 0 passes through because bit 2 is clear.
            this(keyName, 0, (boolean) false, requestDefaultValue, 4, (DefaultConstructorMarker) null);
        }

        @JvmOverloads
        public IntResult(@NotNull Named keyName, int value, @NotNull DefaultValue<Integer> requestDefaultValue) {
            this(keyName, value, (boolean) false, requestDefaultValue, 4, (DefaultConstructorMarker) null);
        }


        @JvmOverloads
        public IntResult(@NotNull Named keyName, int value, boolean wasKeyFound, @NotNull DefaultValue<Integer> requestDefaultValue) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            Intrinsics.checkNotNullParameter(requestDefaultValue, "requestDefaultValue");
            this.keyName = keyName;
            this.value = value;
            this.wasKeyFound = wasKeyFound;
            this.requestDefaultValue = (DefaultValue<Integer>) requestDefaultValue;
        }

        public /* synthetic */ IntResult(Named named, int i, boolean z, DefaultValue defaultValue, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 2 of i2 substitutes 0 for the value and bit 4 substitutes false for the found
            // flag; here i is the value and i2 the mask.
            this(named, (i2 & 2) != 0 ? 0 : i, (i2 & 4) != 0 ? false : z, defaultValue);
        }

        @Override // SelvoFen.flags.Result
        @NotNull
        public Named getKeyName() {
            return this.keyName;
        }

        @Override // SelvoFen.flags.Result
        public boolean isKeyFound() {
            return this.wasKeyFound;
        }

        @Override // SelvoFen.flags.Result
        public boolean isDefaultValue() {
            return RequestUtilsKt.isValueDefault(this);
        }

        @Override // SelvoFen.flags.Result
        @NotNull
        public DefaultValue<Integer> getRequestDefaultValue() {
            return this.requestDefaultValue;
        }

        @NotNull
        public final Named component1() {
            return this.keyName;
        }

        public final int component2() {
            return this.value;
        }

        public final boolean component3() {
            return this.wasKeyFound;
        }

        @NotNull
        public final DefaultValue<Integer> component4() {
            return this.requestDefaultValue;
        }

        /**
         * i2 is the keep mask; bit 2 keeps intResult.value over the passed i.
         */
        public static /* synthetic */ IntResult copy$default(IntResult intResult, Named named, int i, boolean z, DefaultValue defaultValue, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                named = intResult.keyName;
            }
            if ((i2 & 2) != 0) {
                i = intResult.value;
            }
            if ((i2 & 4) != 0) {
                z = intResult.wasKeyFound;
            }
            if ((i2 & 8) != 0) {
                defaultValue = intResult.requestDefaultValue;
            }
            return intResult.copy(named, i, z, defaultValue);
        }

        @NotNull
        public final IntResult copy(@NotNull Named keyName, int value, boolean wasKeyFound, @NotNull DefaultValue<Integer> requestDefaultValue) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            Intrinsics.checkNotNullParameter(requestDefaultValue, "requestDefaultValue");

            return new IntResult(keyName, value, wasKeyFound, requestDefaultValue);
        }

        public int hashCode() {
            int result = this.keyName.hashCode();

            // Integer.hashCode is the value itself. For key hash h, value 7 and found true, the
            // steps give h*31+7 and then (h*31+7)*31+1231.
            result = result * 31 + Integer.hashCode(this.value);
            result = result * 31 + Boolean.hashCode(this.wasKeyFound);

            return result * 31 + this.requestDefaultValue.hashCode();
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof IntResult)) {
                return false;
            }

            IntResult intResult = (IntResult) other;

            if (!Intrinsics.areEqual(this.keyName, intResult.keyName)) {
                return false;
            }

            if (this.value != intResult.value) {
                return false;
            }

            if (this.wasKeyFound != intResult.wasKeyFound) {
                return false;
            }


            if (!Intrinsics.areEqual(this.requestDefaultValue, intResult.requestDefaultValue)) {
                return false;
            }

            return true;
        }

        @Override // SelvoFen.flags.Result
        @NotNull
        public Integer getValue() {
            // Integer.valueOf reuses cached boxes only for a limited range around zero, so boxed
            // results outside that range may not be ==.
            return Integer.valueOf(this.value);
        }

        @NotNull
        public String toString() {
            return "IntResult(keyName=" + this.keyName + ", value=" + this.value + ", wasKeyFound=" + this.wasKeyFound + ", requestDefaultValue=" + this.requestDefaultValue + ")";
        }
    }

    final class LongResult implements Result<Long> {

        @NotNull
        public final Named keyName;

        /**
         * Resolved long; 0L when not given.
         */
        public final long value;

        public final boolean wasKeyFound;

        @NotNull
        public final DefaultValue<Long> requestDefaultValue;


        @JvmOverloads
        public LongResult(@NotNull Named keyName, @NotNull DefaultValue<Long> requestDefaultValue) {
            // Same mask 4 path as the other numeric kinds: value 0L and wasKeyFound false.
            this(keyName, 0L, (boolean) false, requestDefaultValue, 4, (DefaultConstructorMarker) null);
        }

        @JvmOverloads
        public LongResult(@NotNull Named keyName, long value, @NotNull DefaultValue<Long> requestDefaultValue) {
            this(keyName, value, (boolean) false, requestDefaultValue, 4, (DefaultConstructorMarker) null);
        }


        @JvmOverloads
        public LongResult(@NotNull Named keyName, long value, boolean wasKeyFound, @NotNull DefaultValue<Long> requestDefaultValue) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            Intrinsics.checkNotNullParameter(requestDefaultValue, "requestDefaultValue");
            this.keyName = keyName;
            this.value = value;
            this.wasKeyFound = wasKeyFound;
            this.requestDefaultValue = (DefaultValue<Long>) requestDefaultValue;
        }

        public /* synthetic */ LongResult(Named named, long j, boolean z, DefaultValue defaultValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 2 of i substitutes 0L for j and bit 4 substitutes false for z.
            this(named, (i & 2) != 0 ? 0L : j, (i & 4) != 0 ? false : z, defaultValue);
        }

        @Override // SelvoFen.flags.Result
        @NotNull
        public Named getKeyName() {
            return this.keyName;
        }

        @Override // SelvoFen.flags.Result
        public boolean isKeyFound() {
            return this.wasKeyFound;
        }

        @Override // SelvoFen.flags.Result
        public boolean isDefaultValue() {
            return RequestUtilsKt.isValueDefault(this);
        }

        @Override // SelvoFen.flags.Result
        @NotNull
        public DefaultValue<Long> getRequestDefaultValue() {
            return this.requestDefaultValue;
        }

        @NotNull
        public final Named component1() {
            return this.keyName;
        }

        public final long component2() {
            return this.value;
        }

        public final boolean component3() {
            return this.wasKeyFound;
        }

        @NotNull
        public final DefaultValue<Long> component4() {
            return this.requestDefaultValue;
        }

        /**
         * Keep mask in i; bit 2 keeps longResult.value over the passed j.
         */
        public static /* synthetic */ LongResult copy$default(LongResult longResult, Named named, long j, boolean z, DefaultValue defaultValue, int i, Object obj) {
            if ((i & 1) != 0) {
                named = longResult.keyName;
            }
            if ((i & 2) != 0) {
                j = longResult.value;
            }
            if ((i & 4) != 0) {
                z = longResult.wasKeyFound;
            }
            if ((i & 8) != 0) {
                defaultValue = longResult.requestDefaultValue;
            }
            return longResult.copy(named, j, z, defaultValue);
        }

        @NotNull
        public final LongResult copy(@NotNull Named keyName, long value, boolean wasKeyFound, @NotNull DefaultValue<Long> requestDefaultValue) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            Intrinsics.checkNotNullParameter(requestDefaultValue, "requestDefaultValue");

            return new LongResult(keyName, value, wasKeyFound, requestDefaultValue);
        }

        public int hashCode() {
            int result = this.keyName.hashCode();

            // Long.hashCode folds the two 32-bit halves with XOR, so 1L<<32 and 1L both contribute
            // 1 and collide, though equals still tells them apart.
            result = result * 31 + Long.hashCode(this.value);
            result = result * 31 + Boolean.hashCode(this.wasKeyFound);

            return result * 31 + this.requestDefaultValue.hashCode();
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof LongResult)) {
                return false;
            }

            LongResult longResult = (LongResult) other;

            if (!Intrinsics.areEqual(this.keyName, longResult.keyName)) {
                return false;
            }

            // Exact 64-bit comparison with no rounding, unlike the float kind.
            if (this.value != longResult.value) {
                return false;
            }

            if (this.wasKeyFound != longResult.wasKeyFound) {
                return false;
            }


            if (!Intrinsics.areEqual(this.requestDefaultValue, longResult.requestDefaultValue)) {
                return false;
            }

            return true;
        }

        @Override // Result
        @NotNull
        public Long getValue() {
            return Long.valueOf(this.value);
        }

        @NotNull
        public String toString() {
            return "LongResult(keyName=" + this.keyName + ", value=" + this.value + ", wasKeyFound=" + this.wasKeyFound + ", requestDefaultValue=" + this.requestDefaultValue + ")";
        }
    }

    final class StringResult implements Result<String> {

        @NotNull
        public final Named keyName;

        /**
         * Resolved string, never null; the empty string when not given, so an empty value does not
         * by itself show whether the key was found.
         */
        @NotNull
        public final String value;

        public final boolean wasKeyFound;

        @NotNull
        public final DefaultValue<String> requestDefaultValue;

        @JvmOverloads
        public StringResult(@NotNull Named keyName, @NotNull String value, @NotNull DefaultValue<String> requestDefaultValue) {
            // Keeps the given string and forces wasKeyFound to false via mask 4.
            this(keyName, value, (boolean) false, requestDefaultValue, 4, (DefaultConstructorMarker) null);
        }

        @JvmOverloads
        public StringResult(@NotNull Named keyName, @NotNull DefaultValue<String> requestDefaultValue) {
            // Empty-string value with wasKeyFound false.
            this(keyName, "", (boolean) false, requestDefaultValue, 4, (DefaultConstructorMarker) null);
        }


        @JvmOverloads
        public StringResult(@NotNull Named keyName, @NotNull String value, boolean wasKeyFound, @NotNull DefaultValue<String> requestDefaultValue) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            // Unlike in the numeric kinds, value is a reference and is null-checked too, so even
            // an absent string must be passed as a non-null string.
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(requestDefaultValue, "requestDefaultValue");
            this.keyName = keyName;
            this.value = value;
            this.wasKeyFound = wasKeyFound;
            this.requestDefaultValue = (DefaultValue<String>) requestDefaultValue;
        }

        public /* synthetic */ StringResult(Named named, String str, boolean z, DefaultValue defaultValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 2 of i substitutes the empty string for str and bit 4 substitutes false for z.
            this(named, (i & 2) != 0 ? "" : str, (i & 4) != 0 ? false : z, defaultValue);
        }

        @Override // Result
        @NotNull
        public Named getKeyName() {
            return this.keyName;
        }

        @Override // Result
        public boolean isKeyFound() {
            return this.wasKeyFound;
        }

        @Override
        public boolean isDefaultValue() {
            return RequestUtilsKt.isValueDefault(this);
        }


        @Override // SelvoFen.flags.Result
        @NotNull
        public DefaultValue<String> getRequestDefaultValue() {
            return this.requestDefaultValue;
        }

        @NotNull
        public final Named component1() {
            return this.keyName;
        }

        @NotNull
        public final String component2() {
            return this.value;
        }

        public final boolean component3() {
            return this.wasKeyFound;
        }

        @NotNull
        public final DefaultValue<String> component4() {
            return this.requestDefaultValue;
        }

        /**
         * Keep bits as in the other kinds; bit 2 keeps stringResult.value over str.
         */
        public static /* synthetic */ StringResult copy$default(StringResult stringResult, Named named, String str, boolean z, DefaultValue defaultValue, int i, Object obj) {
            if ((i & 1) != 0) {
                named = stringResult.keyName;
            }
            if ((i & 2) != 0) {
                str = stringResult.value;
            }
            if ((i & 4) != 0) {
                z = stringResult.wasKeyFound;
            }
            if ((i & 8) != 0) {
                defaultValue = stringResult.requestDefaultValue;
            }
            return stringResult.copy(named, str, z, defaultValue);
        }

        @NotNull
        public final StringResult copy(@NotNull Named keyName, @NotNull String value, boolean wasKeyFound, @NotNull DefaultValue<String> requestDefaultValue) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(requestDefaultValue, "requestDefaultValue");

            return new StringResult(keyName, value, wasKeyFound, requestDefaultValue);
        }

        public int hashCode() {
            int result = this.keyName.hashCode();

            // Uses String.hashCode, so two results with equal text hash alike whichever String
            // instances they hold.
            result = result * 31 + this.value.hashCode();
            result = result * 31 + Boolean.hashCode(this.wasKeyFound);

            return result * 31 + this.requestDefaultValue.hashCode();
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof StringResult)) {
                return false;
            }

            StringResult stringResult = (StringResult) other;

            if (!Intrinsics.areEqual(this.keyName, stringResult.keyName)) {
                return false;
            }

            // Compares strings by content, not identity.
            if (!Intrinsics.areEqual(this.value, stringResult.value)) {
                return false;
            }

            if (this.wasKeyFound != stringResult.wasKeyFound) {
                return false;
            }


            if (!Intrinsics.areEqual(this.requestDefaultValue, stringResult.requestDefaultValue)) {
                return false;
            }

            return true;
        }

        @Override // Result
        @NotNull
        public String getValue() {
            return this.value;
        }

        @NotNull
        public String toString() {
            return "StringResult(keyName=" + this.keyName + ", value=" + this.value + ", wasKeyFound=" + this.wasKeyFound + ", requestDefaultValue=" + this.requestDefaultValue + ")";
        }
    }

    /**
     * Implements Result over Set<? extends String> while storing a Set<String>; getValue returns
     * the narrower Set<String>, which that wildcard allows as a covariant return.
     */
    final class StringSetResult implements Result<java.util.Set<? extends String>> {

        @NotNull
        public final Named keyName;

        /**
         * Holds the set reference passed in, without copying it. If that set is mutable, later
         * changes to it show through value, equals and hashCode, so it must not change while the
         * result is a hash key.
         */
        @NotNull
        public final java.util.Set<String> value;

        public final boolean wasKeyFound;

        /**
         * Stored through an unchecked cast from DefaultValue<? extends Set<String>>, so the
         * constructors accept a default whose type argument is any subtype of Set<String>.
         */
        @NotNull
        public final DefaultValue<java.util.Set<String>> requestDefaultValue;

        @JvmOverloads
        public StringSetResult(@NotNull Named keyName, @NotNull java.util.Set<String> value, @NotNull DefaultValue<? extends java.util.Set<String>> requestDefaultValue) {
            this(keyName, value, (boolean) false, requestDefaultValue, 4, (DefaultConstructorMarker) null);
        }

        @JvmOverloads
        public StringSetResult(@NotNull Named keyName, @NotNull DefaultValue<? extends java.util.Set<String>> requestDefaultValue) {
            // SetsKt.emptySet supplies Kotlin's shared empty read-only set as the value;
            // wasKeyFound becomes false via mask 4.
            this(keyName, SetsKt.emptySet(), (boolean) false, requestDefaultValue, 4, (DefaultConstructorMarker) null);
        }


        @JvmOverloads
        public StringSetResult(@NotNull Named keyName, @NotNull java.util.Set<String> value, boolean wasKeyFound, @NotNull DefaultValue<? extends java.util.Set<String>> requestDefaultValue) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(requestDefaultValue, "requestDefaultValue");
            this.keyName = keyName;
            this.value = value;
            this.wasKeyFound = wasKeyFound;
            this.requestDefaultValue = (DefaultValue<java.util.Set<String>>) requestDefaultValue;
        }

        public /* synthetic */ StringSetResult(Named named, java.util.Set set, boolean z, DefaultValue defaultValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 2 of i substitutes an empty set for set and bit 4 substitutes false for z.
            this(named, (i & 2) != 0 ? SetsKt.emptySet() : set, (i & 4) != 0 ? false : z, defaultValue);
        }

        @Override // SelvoFen.flags.Result
        @NotNull
        public Named getKeyName() {
            return this.keyName;
        }

        @Override // SelvoFen.flags.Result
        public boolean isKeyFound() {
            return this.wasKeyFound;
        }

        @Override // SelvoFen.flags.Result
        public boolean isDefaultValue() {
            return RequestUtilsKt.isValueDefault(this);
        }

        @Override // SelvoFen.flags.Result
        @NotNull
        public DefaultValue<java.util.Set<String>> getRequestDefaultValue() {
            return this.requestDefaultValue;
        }

        @NotNull
        public final Named component1() {
            return this.keyName;
        }

        @NotNull
        public final java.util.Set<String> component2() {
            return this.value;
        }

        public final boolean component3() {
            return this.wasKeyFound;
        }

        @NotNull
        public final DefaultValue<java.util.Set<String>> component4() {
            return this.requestDefaultValue;
        }

        /**
         * Keep bits as in the other kinds; bit 2 keeps stringSetResult.value over the passed set.
         */
        public static /* synthetic */ StringSetResult copy$default(StringSetResult stringSetResult, Named named, java.util.Set set, boolean z, DefaultValue defaultValue, int i, Object obj) {
            if ((i & 1) != 0) {
                named = stringSetResult.keyName;
            }
            if ((i & 2) != 0) {
                set = stringSetResult.value;
            }
            if ((i & 4) != 0) {
                z = stringSetResult.wasKeyFound;
            }
            if ((i & 8) != 0) {
                defaultValue = stringSetResult.requestDefaultValue;
            }
            return stringSetResult.copy(named, set, z, defaultValue);
        }

        @NotNull
        public final StringSetResult copy(@NotNull Named keyName, @NotNull java.util.Set<String> value, boolean wasKeyFound, @NotNull DefaultValue<? extends java.util.Set<String>> requestDefaultValue) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(requestDefaultValue, "requestDefaultValue");

            return new StringSetResult(keyName, value, wasKeyFound, requestDefaultValue);
        }

        public int hashCode() {
            int result = this.keyName.hashCode();

            // Set.hashCode is the sum of the element hashes, so neither element order nor the
            // set's implementation matters, and an empty set contributes 0.
            result = result * 31 + this.value.hashCode();
            result = result * 31 + Boolean.hashCode(this.wasKeyFound);

            return result * 31 + this.requestDefaultValue.hashCode();
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof StringSetResult)) {
                return false;
            }

            StringSetResult stringSetResult = (StringSetResult) other;

            if (!Intrinsics.areEqual(this.keyName, stringSetResult.keyName)) {
                return false;
            }

            // Set equality by contents: a HashSet and a LinkedHashSet holding the same strings
            // compare equal here.
            if (!Intrinsics.areEqual(this.value, stringSetResult.value)) {
                return false;
            }

            if (this.wasKeyFound != stringSetResult.wasKeyFound) {
                return false;
            }


            if (!Intrinsics.areEqual(this.requestDefaultValue, stringSetResult.requestDefaultValue)) {
                return false;
            }

            return true;
        }

        // Result
        @NotNull
        public java.util.Set<String> getValue() {
            return this.value;
        }

        @NotNull
        public String toString() {
            // value prints with the set's own toString, for example [] for an empty set.
            return "StringSetResult(keyName=" + this.keyName + ", value=" + this.value + ", wasKeyFound=" + this.wasKeyFound + ", requestDefaultValue=" + this.requestDefaultValue + ")";
        }
    }

    /**
     * Boxed resolved value; for a result built without one it is the kind's zero-like default:
     * false, 0, 0.0f, 0L, the empty string or the empty set.
     */
    T getValue();

    @NotNull
    Named getKeyName();

    /**
     * Separates a real stored value from a filled-in one; every shorter constructor of the nested
     * classes leaves it false.
     */
    boolean isKeyFound();

    @CallSuper
    boolean isDefaultValue();


    /**
     * Declared with ? extends T so implementations can return a more specific DefaultValue type;
     * each nested class returns DefaultValue of its exact boxed type.
     */
    @NotNull
    DefaultValue<? extends T> getRequestDefaultValue();
}
