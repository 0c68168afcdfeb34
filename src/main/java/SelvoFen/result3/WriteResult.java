/*
 * Describes the outcome of writing one value under a named key: the key, the value now held, the
 * value held before (null when there was none) and whether this write was the first. Six final
 * nested classes implement it for Boolean, Float, Integer, Long, String and String-set values,
 * each a Kotlin-style data class with final fields, value-based equals and hashCode, positional
 * componentN accessors and copy. Every construction path ends in the four-argument constructor,
 * which rejects a null key and, for the String and set variants, a null current value. Shorter
 * constructors pass through a mask constructor that fills omitted arguments with defaults, so an
 * omitted previous value becomes null and an omitted isFirstWrite becomes true.
 */
package SelvoFen.result3;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.SetsKt;
import SelvoFen.preferences3.Named;

import java.util.Set;

/**
 * Read-only view shared by all six result classes, so callers can handle any value type through
 * one type; T is the boxed value type, and only getPreviousValue is declared nullable.
 */
public interface WriteResult<T> {
    /**
     * Every implementation here checks the key with Intrinsics.checkNotNullParameter in its
     * four-argument constructor, so a result with a null key cannot be built through these
     * constructors.
     */
    @NotNull
    public Named getKeyName();

    /**
     * In every implementation here, a constructor that omits this flag sets it to true, because
     * the masks 14, 12 and 8 used by the shorter constructors all carry bit 8.
     */
    public boolean isFirstWrite();

    /**
     * Null stands for "no earlier value"; each implementation stores a boxed type here precisely
     * so that null is possible even when the current value is a primitive.
     */
    @Nullable
    public T getPreviousValue();

    public T getCurrentValue();

    /**
     * Immutable record for a Boolean write; all four fields are final and public, and equals,
     * hashCode and toString each use all four of them.
     */
    public final class BooleanResult implements WriteResult<Boolean> {

        @NotNull
        public final Named keyName;
        /**
         * Kept as a primitive, so it cannot be null; it defaults to false when the constructor
         * omits it.
         */
        public final boolean currentValue;
        /**
         * Boxed so that null can mark the absence of an earlier value; null and Boolean.FALSE are
         * different states and compare unequal in equals.
         */
        @Nullable
        public final Boolean previousValue;
        public final boolean isFirstWrite;

        @Override
        @NotNull
        public String toString() {
            // Produces, for example, "BooleanResult(keyName=k, currentValue=true,
            // previousValue=null, isFirstWrite=true)", where k is whatever the key's own toString
            // returns.
            return "BooleanResult(keyName=" + this.keyName + ", currentValue=" + this.currentValue + ", previousValue=" + this.previousValue + ", isFirstWrite=" + this.isFirstWrite + ")";
        }

        @Override
        public int hashCode() {
            // Folds the fields with multiplier 31 in declaration order, wrapping silently on int
            // overflow. With a key hashing to 0, currentValue true (1231), previousValue null (0)
            // and isFirstWrite true (1231): (0*31+1231)*31 = 38161, then (38161+0)*31+1231 =
            // 1184222.
            int result = (this.keyName.hashCode() * 31 + Boolean.hashCode(this.currentValue)) * 31;
            Boolean previous = this.previousValue;
            return (result + (previous == null ? 0 : previous.hashCode())) * 31 + Boolean.hashCode(this.isFirstWrite);
        }

        @Override
        public boolean equals(@Nullable Object object) {
            // An identity shortcut; the field-by-field comparison below would reach the same
            // answer.
            if (this == object) {
                return true;
            }
            // Rejects null and every other class, so an IntResult with the same key never equals a
            // BooleanResult even if its values look alike.
            if (!(object instanceof BooleanResult)) {
                return false;
            }
            BooleanResult booleanResult = (BooleanResult)object;
            // Intrinsics.areEqual is a null-tolerant equals; the key is never null here, but the
            // call form is the same as for the nullable field below.
            if (!Intrinsics.areEqual(this.keyName, booleanResult.keyName)) {
                return false;
            }
            if (this.currentValue != booleanResult.currentValue) {
                return false;
            }
            // Two nulls are equal, but null against any Boolean is not.
            if (!Intrinsics.areEqual(this.previousValue, booleanResult.previousValue)) {
                return false;
            }
            return this.isFirstWrite == booleanResult.isFirstWrite;
        }

        /**
         * The single constructor that writes the fields; every other constructor and copy end up
         * here, so this null check on the key guards all of them.
         */
        @JvmOverloads
        public BooleanResult(@NotNull Named keyName, boolean currentValue, @Nullable Boolean previousValue, boolean isFirstWrite) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            this.keyName = keyName;
            this.currentValue = currentValue;
            this.previousValue = previousValue;
            this.isFirstWrite = isFirstWrite;
        }

        // Parameters whose bit is set in mask take their default value
        public BooleanResult(Named keyName, boolean currentValue, Boolean previousValue, boolean isFirstWrite, int mask, DefaultConstructorMarker marker) {
            // Bits 2, 4 and 8 select currentValue, previousValue and isFirstWrite; bit 1 is never
            // tested, so the key is passed through as given. Mask 14 yields (key, false, null,
            // true) whatever the other arguments hold.
            this(keyName, (mask & 2) != 0 ? false : currentValue, (mask & 4) != 0 ? null : previousValue, (mask & 8) != 0 ? true : isFirstWrite);
        }

        @JvmOverloads
        public BooleanResult(@NotNull Named keyName) {
            // Mask 14 sets bits 2, 4 and 8, so the false, null and false passed here are
            // discarded: the result has currentValue false, previousValue null and isFirstWrite
            // true. The check after delegation runs only once the four-argument constructor has
            // already checked the key.
            this(keyName, false, null, false, 14, null);
            Intrinsics.checkNotNullParameter(keyName, "keyName");
        }

        @JvmOverloads
        public BooleanResult(@NotNull Named keyName, boolean currentValue) {
            // Mask 12 is bits 4 and 8: the given currentValue is kept, previousValue becomes null
            // and isFirstWrite becomes true instead of the false written here.
            this(keyName, currentValue, null, false, 12, null);
            Intrinsics.checkNotNullParameter(keyName, "keyName");
        }

        @JvmOverloads
        public BooleanResult(@NotNull Named keyName, boolean currentValue, @Nullable Boolean previousValue) {
            // Mask 8 replaces only isFirstWrite, so a result built with three arguments reports a
            // first write.
            this(keyName, currentValue, previousValue, false, 8, null);
            Intrinsics.checkNotNullParameter(keyName, "keyName");
        }

        // Parameters whose bit is set in mask keep the value of the given result
        public static BooleanResult copy$default(BooleanResult result, Named keyName, boolean currentValue, Boolean previousValue, boolean isFirstWrite, int mask, Object marker) {
            // Here bit 1 does cover the key. With mask 13 (bits 1, 4 and 8) only the passed
            // currentValue is used, and the key, previousValue and isFirstWrite come from result;
            // the marker argument is never read.
            return result.copy((mask & 1) != 0 ? result.keyName : keyName, (mask & 2) != 0 ? result.currentValue : currentValue, (mask & 4) != 0 ? result.previousValue : previousValue,
                    (mask & 8) != 0 ? result.isFirstWrite : isFirstWrite);
        }

        /**
         * The four componentN accessors return the fields in constructor order (key, current,
         * previous, first-write flag), which is also the parameter order of copy.
         */
        @NotNull
        public final Named component1() {
            return this.keyName;
        }

        public final boolean component2() {
            return this.currentValue;
        }

        @Nullable
        public final Boolean component3() {
            return this.previousValue;
        }

        public final boolean component4() {
            return this.isFirstWrite;
        }

        /**
         * Builds a new instance through the four-argument constructor and leaves this one
         * unchanged; supplying all four values is the caller's job, as copy$default does for
         * partial copies.
         */
        @NotNull
        public final BooleanResult copy(@NotNull Named keyName, boolean currentValue, @Nullable Boolean previousValue, boolean isFirstWrite) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            return new BooleanResult(keyName, currentValue, previousValue, isFirstWrite);
        }

        @Override
        @NotNull
        public Named getKeyName() {
            return this.keyName;
        }

        @Override
        public boolean isFirstWrite() {
            return this.isFirstWrite;
        }

        /**
         * Autoboxes the primitive field into a Boolean so it can satisfy WriteResult<Boolean>.
         */
        @Override
        @NotNull
        public Boolean getCurrentValue() {
            return this.currentValue;
        }

        @Override
        @Nullable
        public Boolean getPreviousValue() {
            return this.previousValue;
        }
    }

    /**
     * Immutable record for a Float write, with the same fields, defaults and construction paths as
     * BooleanResult; its current value defaults to 0.0f.
     */
    public final class FloatResult implements WriteResult<Float> {

        @NotNull
        public final Named keyName;
        public final float currentValue;
        @Nullable
        public final Float previousValue;
        public final boolean isFirstWrite;

        @Override
        @NotNull
        public String toString() {
            // Float.valueOf only boxes the value before concatenation; the printed text is the
            // usual float form, such as 1.5 or NaN.
            return "FloatResult(keyName=" + this.keyName + ", currentValue=" + Float.valueOf(this.currentValue) + ", previousValue=" + this.previousValue + ", isFirstWrite=" + this.isFirstWrite + ")";
        }

        @Override
        public int hashCode() {
            // Adds the terms in a different order from the other classes, but addition commutes in
            // int arithmetic, so the value equals (key*31 + Float.hashCode(current))*31 as
            // elsewhere.
            int result = (Float.hashCode(this.currentValue) + this.keyName.hashCode() * 31) * 31;
            Float previous = this.previousValue;
            return (result + (previous == null ? 0 : previous.hashCode())) * 31 + Boolean.hashCode(this.isFirstWrite);
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof FloatResult)) {
                return false;
            }
            FloatResult floatResult = (FloatResult)object;
            if (!Intrinsics.areEqual(this.keyName, floatResult.keyName)) {
                return false;
            }
            // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from
            // -0.0f, which matches Float.hashCode and keeps equal results hashing alike.
            if (Float.compare(this.currentValue, floatResult.currentValue) != 0) {
                return false;
            }
            // Float.equals on the boxed previous value follows the same bit-level rules as
            // Float.compare, so NaN and -0.0f behave the same way as for currentValue.
            if (!Intrinsics.areEqual(this.previousValue, floatResult.previousValue)) {
                return false;
            }
            return this.isFirstWrite == floatResult.isFirstWrite;
        }

        @JvmOverloads
        public FloatResult(@NotNull Named keyName, float currentValue, @Nullable Float previousValue, boolean isFirstWrite) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            this.keyName = keyName;
            this.currentValue = currentValue;
            this.previousValue = previousValue;
            this.isFirstWrite = isFirstWrite;
        }

        // Parameters whose bit is set in mask take their default value
        public FloatResult(Named keyName, float currentValue, Float previousValue, boolean isFirstWrite, int mask, DefaultConstructorMarker marker) {
            // Float.valueOf(0.0f).floatValue() simply yields 0.0f, the default used when bit 2 is
            // set.
            this(keyName, (mask & 2) != 0 ? Float.valueOf(0.0f).floatValue() : currentValue, (mask & 4) != 0 ? null : previousValue, (mask & 8) != 0 ? true : isFirstWrite);
        }

        @JvmOverloads
        public FloatResult(@NotNull Named keyName) {
            // Mask 14 gives currentValue 0.0f, previousValue null and isFirstWrite true.
            this(keyName, 0.0f, null, false, 14, null);
            Intrinsics.checkNotNullParameter(keyName, "keyName");
        }

        @JvmOverloads
        public FloatResult(@NotNull Named keyName, float currentValue) {
            this(keyName, currentValue, null, false, 12, null);
            Intrinsics.checkNotNullParameter(keyName, "keyName");
        }

        @JvmOverloads
        public FloatResult(@NotNull Named keyName, float currentValue, @Nullable Float previousValue) {
            this(keyName, currentValue, previousValue, false, 8, null);
            Intrinsics.checkNotNullParameter(keyName, "keyName");
        }

        // Parameters whose bit is set in mask keep the value of the given result
        public static FloatResult copy$default(FloatResult result, Named keyName, float currentValue, Float previousValue, boolean isFirstWrite, int mask, Object marker) {
            // Same field selection as the other copy$default methods: for instance, mask 2 keeps
            // result's currentValue and takes the three other values from the arguments.
            return result.copy((mask & 1) != 0 ? result.keyName : keyName, (mask & 2) != 0 ? result.currentValue : currentValue, (mask & 4) != 0 ? result.previousValue : previousValue,
                    (mask & 8) != 0 ? result.isFirstWrite : isFirstWrite);
        }

        @NotNull
        public final Named component1() {
            return this.keyName;
        }

        public final float component2() {
            return this.currentValue;
        }

        @Nullable
        public final Float component3() {
            return this.previousValue;
        }

        public final boolean component4() {
            return this.isFirstWrite;
        }

        /**
         * Returns a fresh instance; a result equal to this one is produced when all four arguments
         * match the current fields.
         */
        @NotNull
        public final FloatResult copy(@NotNull Named keyName, float currentValue, @Nullable Float previousValue, boolean isFirstWrite) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            return new FloatResult(keyName, currentValue, previousValue, isFirstWrite);
        }

        @Override
        @NotNull
        public Named getKeyName() {
            return this.keyName;
        }

        @Override
        public boolean isFirstWrite() {
            return this.isFirstWrite;
        }

        @Override
        @NotNull
        public Float getCurrentValue() {
            // Boxes on every call, so callers comparing two returned values should use equals
            // rather than ==.
            return Float.valueOf(this.currentValue);
        }

        @Override
        @Nullable
        public Float getPreviousValue() {
            return this.previousValue;
        }
    }

    /**
     * Immutable record for an Integer write, built and compared like BooleanResult; its current
     * value defaults to 0.
     */
    public final class IntResult implements WriteResult<Integer> {

        @NotNull
        public final Named keyName;
        public final int currentValue;
        @Nullable
        public final Integer previousValue;
        public final boolean isFirstWrite;

        @Override
        @NotNull
        public String toString() {
            return "IntResult(keyName=" + this.keyName + ", currentValue=" + this.currentValue + ", previousValue=" + this.previousValue + ", isFirstWrite=" + this.isFirstWrite + ")";
        }

        @Override
        public int hashCode() {
            // Integer.hashCode of an int is the int itself. With key hash 2, currentValue 5,
            // previousValue 7 and isFirstWrite false (1237): (2*31+5)*31 = 2077, then
            // (2077+7)*31+1237 = 65841.
            int result = (this.keyName.hashCode() * 31 + Integer.hashCode(this.currentValue)) * 31;
            Integer previous = this.previousValue;
            return (result + (previous == null ? 0 : previous.hashCode())) * 31 + Boolean.hashCode(this.isFirstWrite);
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof IntResult)) {
                return false;
            }
            IntResult intResult = (IntResult)object;
            if (!Intrinsics.areEqual(this.keyName, intResult.keyName)) {
                return false;
            }
            // Plain int comparison suffices here; only the boxed previousValue needs the
            // null-tolerant check below.
            if (this.currentValue != intResult.currentValue) {
                return false;
            }
            if (!Intrinsics.areEqual(this.previousValue, intResult.previousValue)) {
                return false;
            }
            return this.isFirstWrite == intResult.isFirstWrite;
        }

        @JvmOverloads
        public IntResult(@NotNull Named keyName, int currentValue, @Nullable Integer previousValue, boolean isFirstWrite) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            this.keyName = keyName;
            this.currentValue = currentValue;
            this.previousValue = previousValue;
            this.isFirstWrite = isFirstWrite;
        }

        // Parameters whose bit is set in mask take their default value
        public IntResult(Named keyName, int currentValue, Integer previousValue, boolean isFirstWrite, int mask, DefaultConstructorMarker marker) {
            // With mask 14 the result is (key, 0, null, true); with mask 8 only the flag changes
            // to true.
            this(keyName, (mask & 2) != 0 ? 0 : currentValue, (mask & 4) != 0 ? null : previousValue, (mask & 8) != 0 ? true : isFirstWrite);
        }

        @JvmOverloads
        public IntResult(@NotNull Named keyName) {
            // The 0, null and false here are placeholders replaced under mask 14, so
            // IntResult(key) equals new IntResult(key, 0, null, true).
            this(keyName, 0, null, false, 14, null);
            Intrinsics.checkNotNullParameter(keyName, "keyName");
        }

        @JvmOverloads
        public IntResult(@NotNull Named keyName, int currentValue) {
            // IntResult(key, 5) equals new IntResult(key, 5, null, true), because mask 12 resets
            // the previous value and the flag.
            this(keyName, currentValue, null, false, 12, null);
            Intrinsics.checkNotNullParameter(keyName, "keyName");
        }

        @JvmOverloads
        public IntResult(@NotNull Named keyName, int currentValue, @Nullable Integer previousValue) {
            // Only isFirstWrite is overridden to true; passing a previous value does not by itself
            // mark the write as a repeat.
            this(keyName, currentValue, previousValue, false, 8, null);
            Intrinsics.checkNotNullParameter(keyName, "keyName");
        }

        // Parameters whose bit is set in mask keep the value of the given result
        public static IntResult copy$default(IntResult result, Named keyName, int currentValue, Integer previousValue, boolean isFirstWrite, int mask, Object marker) {
            // With mask 0 every value comes from the arguments, and the result is equivalent to
            // calling copy directly.
            return result.copy((mask & 1) != 0 ? result.keyName : keyName, (mask & 2) != 0 ? result.currentValue : currentValue, (mask & 4) != 0 ? result.previousValue : previousValue,
                    (mask & 8) != 0 ? result.isFirstWrite : isFirstWrite);
        }

        @NotNull
        public final Named component1() {
            return this.keyName;
        }

        public final int component2() {
            return this.currentValue;
        }

        @Nullable
        public final Integer component3() {
            return this.previousValue;
        }

        public final boolean component4() {
            return this.isFirstWrite;
        }

        /**
         * Checks the key again before delegating, which the four-argument constructor also does; a
         * null key fails at the first check.
         */
        @NotNull
        public final IntResult copy(@NotNull Named keyName, int currentValue, @Nullable Integer previousValue, boolean isFirstWrite) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            return new IntResult(keyName, currentValue, previousValue, isFirstWrite);
        }

        @Override
        @NotNull
        public Named getKeyName() {
            return this.keyName;
        }

        @Override
        public boolean isFirstWrite() {
            return this.isFirstWrite;
        }

        @Override
        @NotNull
        public Integer getCurrentValue() {
            // Autoboxes through Integer.valueOf, so reference equality between two returned values
            // is not dependable; use equals.
            return this.currentValue;
        }

        @Override
        @Nullable
        public Integer getPreviousValue() {
            return this.previousValue;
        }
    }

    /**
     * Immutable record for a Long write, built and compared like IntResult; its current value
     * defaults to 0L.
     */
    public final class LongResult implements WriteResult<Long> {

        @NotNull
        public final Named keyName;
        public final long currentValue;
        @Nullable
        public final Long previousValue;
        public final boolean isFirstWrite;

        @Override
        @NotNull
        public String toString() {
            return "LongResult(keyName=" + this.keyName + ", currentValue=" + this.currentValue + ", previousValue=" + this.previousValue + ", isFirstWrite=" + this.isFirstWrite + ")";
        }

        @Override
        public int hashCode() {
            // Long.hashCode folds the two 32-bit halves with XOR, so 0L and -1L both contribute 0
            // here; equals still tells them apart.
            int result = (this.keyName.hashCode() * 31 + Long.hashCode(this.currentValue)) * 31;
            Long previous = this.previousValue;
            return (result + (previous == null ? 0 : previous.hashCode())) * 31 + Boolean.hashCode(this.isFirstWrite);
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof LongResult)) {
                return false;
            }
            LongResult longResult = (LongResult)object;
            if (!Intrinsics.areEqual(this.keyName, longResult.keyName)) {
                return false;
            }
            // Compares the primitive longs directly; previousValue is compared through Long.equals
            // below, so a null previous value equals only another null.
            if (this.currentValue != longResult.currentValue) {
                return false;
            }
            if (!Intrinsics.areEqual(this.previousValue, longResult.previousValue)) {
                return false;
            }
            return this.isFirstWrite == longResult.isFirstWrite;
        }

        @JvmOverloads
        public LongResult(@NotNull Named keyName, long currentValue, @Nullable Long previousValue, boolean isFirstWrite) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            this.keyName = keyName;
            this.currentValue = currentValue;
            this.previousValue = previousValue;
            this.isFirstWrite = isFirstWrite;
        }

        // Parameters whose bit is set in mask take their default value
        public LongResult(Named keyName, long currentValue, Long previousValue, boolean isFirstWrite, int mask, DefaultConstructorMarker marker) {
            // Mask 14 yields (key, 0L, null, true); bit 1 is not consulted, so the key is never
            // replaced.
            this(keyName, (mask & 2) != 0 ? 0L : currentValue, (mask & 4) != 0 ? null : previousValue, (mask & 8) != 0 ? true : isFirstWrite);
        }

        @JvmOverloads
        public LongResult(@NotNull Named keyName) {
            // As in the other single-argument constructors, the caller gets currentValue 0L and a
            // first-write flag of true.
            this(keyName, 0L, null, false, 14, null);
            Intrinsics.checkNotNullParameter(keyName, "keyName");
        }

        @JvmOverloads
        public LongResult(@NotNull Named keyName, long currentValue) {
            this(keyName, currentValue, null, false, 12, null);
            Intrinsics.checkNotNullParameter(keyName, "keyName");
        }

        @JvmOverloads
        public LongResult(@NotNull Named keyName, long currentValue, @Nullable Long previousValue) {
            // Mask 8: the given current and previous values are kept and isFirstWrite becomes
            // true.
            this(keyName, currentValue, previousValue, false, 8, null);
            Intrinsics.checkNotNullParameter(keyName, "keyName");
        }

        // Parameters whose bit is set in mask keep the value of the given result
        public static LongResult copy$default(LongResult result, Named keyName, long currentValue, Long previousValue, boolean isFirstWrite, int mask, Object marker) {
            // Mask 15 keeps all four fields and produces a result equal to the original.
            return result.copy((mask & 1) != 0 ? result.keyName : keyName, (mask & 2) != 0 ? result.currentValue : currentValue, (mask & 4) != 0 ? result.previousValue : previousValue,
                    (mask & 8) != 0 ? result.isFirstWrite : isFirstWrite);
        }

        @NotNull
        public final Named component1() {
            return this.keyName;
        }

        public final long component2() {
            return this.currentValue;
        }

        @Nullable
        public final Long component3() {
            return this.previousValue;
        }

        public final boolean component4() {
            return this.isFirstWrite;
        }

        /**
         * Returns a new LongResult; the receiver stays unchanged because its fields are final.
         */
        @NotNull
        public final LongResult copy(@NotNull Named keyName, long currentValue, @Nullable Long previousValue, boolean isFirstWrite) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            return new LongResult(keyName, currentValue, previousValue, isFirstWrite);
        }

        @Override
        @NotNull
        public Named getKeyName() {
            return this.keyName;
        }

        @Override
        public boolean isFirstWrite() {
            return this.isFirstWrite;
        }

        @Override
        @NotNull
        public Long getCurrentValue() {
            // Autoboxes the primitive long into a Long for the generic interface.
            return this.currentValue;
        }

        @Override
        @Nullable
        public Long getPreviousValue() {
            return this.previousValue;
        }
    }

    /**
     * Immutable record for a String write; unlike the primitive variants, its current value is a
     * reference that constructors and copy check for null.
     */
    public final class StringResult implements WriteResult<String> {

        @NotNull
        public final Named keyName;
        /**
         * Non-null by construction: the four-argument constructor rejects null, and the mask
         * constructor substitutes "" only when bit 2 is set.
         */
        @NotNull
        public final String currentValue;
        @Nullable
        public final String previousValue;
        public final boolean isFirstWrite;

        @Override
        @NotNull
        public String toString() {
            return "StringResult(keyName=" + this.keyName + ", currentValue=" + this.currentValue + ", previousValue=" + this.previousValue + ", isFirstWrite=" + this.isFirstWrite + ")";
        }

        @Override
        public int hashCode() {
            // Calls currentValue.hashCode() directly, which is possible only because the
            // constructor forbids a null current value.
            int result = (this.keyName.hashCode() * 31 + this.currentValue.hashCode()) * 31;
            String previous = this.previousValue;
            return (result + (previous == null ? 0 : previous.hashCode())) * 31 + Boolean.hashCode(this.isFirstWrite);
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof StringResult)) {
                return false;
            }
            StringResult stringResult = (StringResult)object;
            if (!Intrinsics.areEqual(this.keyName, stringResult.keyName)) {
                return false;
            }
            // Compares string contents, so two results holding equal but distinct String objects
            // are equal.
            if (!Intrinsics.areEqual(this.currentValue, stringResult.currentValue)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.previousValue, stringResult.previousValue)) {
                return false;
            }
            return this.isFirstWrite == stringResult.isFirstWrite;
        }

        /**
         * Both required references are checked before any field is written, so a rejected call
         * leaves no partly built object.
         */
        @JvmOverloads
        public StringResult(@NotNull Named keyName, @NotNull String currentValue, @Nullable String previousValue, boolean isFirstWrite) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            Intrinsics.checkNotNullParameter(currentValue, "currentValue");
            this.keyName = keyName;
            this.currentValue = currentValue;
            this.previousValue = previousValue;
            this.isFirstWrite = isFirstWrite;
        }

        // Parameters whose bit is set in mask take their default value
        public StringResult(Named keyName, String currentValue, String previousValue, boolean isFirstWrite, int mask, DefaultConstructorMarker marker) {
            // Bit 2 substitutes the empty string for currentValue; without it a null currentValue
            // reaches the four-argument constructor and fails there.
            this(keyName, (mask & 2) != 0 ? "" : currentValue, (mask & 4) != 0 ? null : previousValue, (mask & 8) != 0 ? true : isFirstWrite);
        }

        @JvmOverloads
        public StringResult(@NotNull Named keyName) {
            this(keyName, "", null, false, 14, null);
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            // The empty string is only a placeholder argument; bit 2 of mask 14 discards it in
            // favour of the same default.
        }

        @JvmOverloads
        public StringResult(@NotNull Named keyName, @NotNull String currentValue) {
            // Mask 12 keeps the given string, clears the previous value and sets isFirstWrite to
            // true; a null currentValue is already rejected inside the delegated constructor,
            // before these checks run.
            this(keyName, currentValue, null, false, 12, null);
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            Intrinsics.checkNotNullParameter(currentValue, "currentValue");
        }

        @JvmOverloads
        public StringResult(@NotNull Named keyName, @NotNull String currentValue, @Nullable String previousValue) {
            // Mask 8: the given current and previous strings are kept, and isFirstWrite becomes
            // true.
            this(keyName, currentValue, previousValue, false, 8, null);
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            Intrinsics.checkNotNullParameter(currentValue, "currentValue");
        }

        // Parameters whose bit is set in mask keep the value of the given result
        public static StringResult copy$default(StringResult result, Named keyName, String currentValue, String previousValue, boolean isFirstWrite, int mask, Object marker) {
            // Takes raw String arguments with no checks of its own; copy then rejects a null key
            // or current value.
            return result.copy((mask & 1) != 0 ? result.keyName : keyName, (mask & 2) != 0 ? result.currentValue : currentValue, (mask & 4) != 0 ? result.previousValue : previousValue,
                    (mask & 8) != 0 ? result.isFirstWrite : isFirstWrite);
        }

        @NotNull
        public final Named component1() {
            return this.keyName;
        }

        @NotNull
        public final String component2() {
            return this.currentValue;
        }

        @Nullable
        public final String component3() {
            return this.previousValue;
        }

        public final boolean component4() {
            return this.isFirstWrite;
        }

        /**
         * Enforces the same two null checks as the constructor, then delegates to it.
         */
        @NotNull
        public final StringResult copy(@NotNull Named keyName, @NotNull String currentValue, @Nullable String previousValue, boolean isFirstWrite) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            Intrinsics.checkNotNullParameter(currentValue, "currentValue");
            return new StringResult(keyName, currentValue, previousValue, isFirstWrite);
        }

        @Override
        @NotNull
        public Named getKeyName() {
            return this.keyName;
        }

        @Override
        public boolean isFirstWrite() {
            return this.isFirstWrite;
        }

        @Override
        @NotNull
        public String getCurrentValue() {
            // Returns the stored String reference; no boxing is needed.
            return this.currentValue;
        }

        @Override
        @Nullable
        public String getPreviousValue() {
            return this.previousValue;
        }
    }

    /**
     * Immutable-field record for a write of a set of strings; the interface type argument is Set<?
     * extends String>, and the getters narrow it to Set<String>.
     */
    public final class StringSetResult implements WriteResult<Set<? extends String>> {

        @NotNull
        public final Named keyName;
        /**
         * The constructor stores the caller's set reference as given, with no copy; equals and
         * hashCode read this same set.
         */
        @NotNull
        public final Set<String> currentValue;
        @Nullable
        public final Set<String> previousValue;
        public final boolean isFirstWrite;

        @Override
        @NotNull
        public String toString() {
            return "StringSetResult(keyName=" + this.keyName + ", currentValue=" + this.currentValue + ", previousValue=" + this.previousValue + ", isFirstWrite=" + this.isFirstWrite + ")";
        }

        @Override
        public int hashCode() {
            // Uses Set.hashCode, which by the Set contract is the sum of the element hashes, so
            // iteration order does not affect the result.
            int result = (this.keyName.hashCode() * 31 + this.currentValue.hashCode()) * 31;
            Set<String> previous = this.previousValue;
            return (result + (previous == null ? 0 : previous.hashCode())) * 31 + Boolean.hashCode(this.isFirstWrite);
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof StringSetResult)) {
                return false;
            }
            StringSetResult stringSetResult = (StringSetResult)object;
            if (!Intrinsics.areEqual(this.keyName, stringSetResult.keyName)) {
                return false;
            }
            // By the Set contract, two sets are equal when they hold the same elements, whatever
            // their implementation classes or iteration order.
            if (!Intrinsics.areEqual(this.currentValue, stringSetResult.currentValue)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.previousValue, stringSetResult.previousValue)) {
                return false;
            }
            return this.isFirstWrite == stringSetResult.isFirstWrite;
        }

        /**
         * Stores both sets by reference after checking the key and the current set for null;
         * previousValue may be null.
         */
        @JvmOverloads
        public StringSetResult(@NotNull Named keyName, @NotNull Set<String> currentValue, @Nullable Set<String> previousValue, boolean isFirstWrite) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            Intrinsics.checkNotNullParameter(currentValue, "currentValue");
            this.keyName = keyName;
            this.currentValue = currentValue;
            this.previousValue = previousValue;
            this.isFirstWrite = isFirstWrite;
        }

        // Parameters whose bit is set in mask take their default value
        public StringSetResult(Named keyName, Set currentValue, Set previousValue, boolean isFirstWrite, int mask, DefaultConstructorMarker marker) {
            // Bit 2 substitutes SetsKt.emptySet() for currentValue, which is the only way a null set passed
            // to this constructor gets replaced. Without bit 2, the set passes through unchanged
            // to the four-argument constructor.
            this(keyName, (mask & 2) != 0 ? SetsKt.emptySet() : currentValue, (mask & 4) != 0 ? null : previousValue, (mask & 8) != 0 ? true : isFirstWrite);
        }

        @JvmOverloads
        public StringSetResult(@NotNull Named keyName) {
            this(keyName, null, null, false, 14, null);
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            // The null passed for currentValue never reaches the field, because bit 2 of mask 14
            // replaces it with the value of SetsKt.emptySet(). As with the other single-argument
            // constructors, isFirstWrite ends up true.
        }

        @JvmOverloads
        public StringSetResult(@NotNull Named keyName, @NotNull Set<String> currentValue) {
            // Mask 12 keeps the given set, sets previousValue to null and isFirstWrite to true.
            this(keyName, currentValue, null, false, 12, null);
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            Intrinsics.checkNotNullParameter(currentValue, "currentValue");
        }

        @JvmOverloads
        public StringSetResult(@NotNull Named keyName, @NotNull Set<String> currentValue, @Nullable Set<String> previousValue) {
            // Mask 8 keeps both given sets and sets isFirstWrite to true.
            this(keyName, currentValue, previousValue, false, 8, null);
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            Intrinsics.checkNotNullParameter(currentValue, "currentValue");
        }

        // Parameters whose bit is set in mask keep the value of the given result
        public static StringSetResult copy$default(StringSetResult result, Named keyName, Set currentValue, Set previousValue, boolean isFirstWrite, int mask, Object marker) {
            // Raw Set parameters accept any set; copy checks only the key and current set for
            // null, not the element types.
            return result.copy((mask & 1) != 0 ? result.keyName : keyName, (mask & 2) != 0 ? result.currentValue : currentValue, (mask & 4) != 0 ? result.previousValue : previousValue,
                    (mask & 8) != 0 ? result.isFirstWrite : isFirstWrite);
        }

        @NotNull
        public final Named component1() {
            return this.keyName;
        }

        @NotNull
        public final Set<String> component2() {
            return this.currentValue;
        }

        @Nullable
        public final Set<String> component3() {
            return this.previousValue;
        }

        public final boolean component4() {
            return this.isFirstWrite;
        }

        /**
         * Passes the given sets straight to the constructor, so the copy shares them with the
         * caller.
         */
        @NotNull
        public final StringSetResult copy(@NotNull Named keyName, @NotNull Set<String> currentValue, @Nullable Set<String> previousValue,
                boolean isFirstWrite) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            Intrinsics.checkNotNullParameter(currentValue, "currentValue");
            return new StringSetResult(keyName, currentValue, previousValue, isFirstWrite);
        }

        @Override
        @NotNull
        public Named getKeyName() {
            return this.keyName;
        }

        @Override
        public boolean isFirstWrite() {
            return this.isFirstWrite;
        }

        @Override
        @NotNull
        public Set<String> getCurrentValue() {
            // Returns the stored set itself, so a caller sees the same instance that equals and
            // hashCode use.
            return this.currentValue;
        }

        @Override
        @Nullable
        public Set<String> getPreviousValue() {
            // Null when no earlier set was supplied; otherwise the reference passed in at
            // construction.
            return this.previousValue;
        }
    }
}
