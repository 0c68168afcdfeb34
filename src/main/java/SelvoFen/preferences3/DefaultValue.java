/*
 * Holds default values for typed preferences. Each nested holder pairs a fixed value of one type
 * (boolean, float, int, long, string or string set) with a no-argument producer, and exposes both
 * through the two interface getters. A constructor given only a value builds a producer object
 * that returns that same value. The no-argument constructors use false, 0.0f, 0, 0L, an empty
 * string or an empty set. Nothing ties the two fields together, so a caller may pass a producer
 * that returns something other than the stored value. equals and hashCode cover both fields, so
 * the producer object counts whenever holders are compared or hashed.
 */
package SelvoFen.preferences3;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.SetsKt;

import java.util.Set;

/**
 * Contract shared by the six holders: a stored default plus a producer that can supply one on
 * demand, and callers choose which of the two to read.
 */
public interface DefaultValue<T> {

    /**
     * Boolean holder; the holders below follow the same scheme for constructors, copying, equality
     * and hashing, each with its own type and fallback.
     */
    public static final class BooleanValue implements DefaultValue<Boolean> {
        /**
         * getDefaultValue returns this boxed; it is kept apart from the producer, which the
         * two-argument constructor stores as given without checking it against this value.
         */
        public final boolean defaultValue;
        /**
         * Every constructor path ends in the two-argument constructor, which rejects null here, so
         * this field is set on every instance.
         */
        @NotNull
        public final Function0<Boolean> defaultValueProducer;

        /**
         * Delegates with mask 3, so both parts come from the fallbacks: the value is false and the
         * producer returns false.
         */
        @JvmOverloads
        public BooleanValue() {
            this(false, null, 3, null);
        }

        // Bit 1 of the mask keeps the current value, bit 2 keeps the current producer.
        public static /* synthetic */ BooleanValue copy$default(BooleanValue booleanValue, boolean z, Function0 function0, int i, Object obj) {
            // Example: copy$default(h, true, null, 2, null) keeps h's producer but sets the value
            // to true, so the new holder's producer may no longer agree with its value.
            if ((i & 1) != 0) {
                z = booleanValue.defaultValue;
            }
            if ((i & 2) != 0) {
                function0 = booleanValue.defaultValueProducer;
            }
            // If bit 2 is clear and null was passed as the producer, the null check in copy
            // rejects it.
            return booleanValue.copy(z, function0);
        }

        /**
         * Destructuring order follows the constructor: component1 is the value and component2 the
         * producer.
         */
        public final boolean component1() {
            return this.defaultValue;
        }

        @NotNull
        public final Function0<Boolean> component2() {
            return this.defaultValueProducer;
        }

        /**
         * Builds a new holder instead of changing this one; both fields are final, so a holder
         * never changes after it is built.
         */
        @NotNull
        public final BooleanValue copy(boolean z, @NotNull Function0<Boolean> defaultValueProducer) {
            // Rejects a null producer before construction; the two-argument constructor repeats
            // the same check.
            Intrinsics.checkNotNullParameter(defaultValueProducer, "defaultValueProducer");
            return new BooleanValue(z, defaultValueProducer);
        }

        /**
         * True for the same instance, or for another BooleanValue with an equal value whose
         * producer areEqual accepts, which compares with null handling and then with the
         * producer's own equals.
         */
        public boolean equals(@Nullable Object obj) {
            // The same-instance case returns true at once without consulting the producer.
            if (this != obj) {
                if (!(obj instanceof BooleanValue)) {
                    return false;
                }
                BooleanValue booleanValue = (BooleanValue) obj;
                if (this.defaultValue != booleanValue.defaultValue || !Intrinsics.areEqual(this.defaultValueProducer, booleanValue.defaultValueProducer)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        /**
         * Boxes on each call; Boolean.valueOf hands back the shared Boolean.TRUE or Boolean.FALSE
         * objects.
         */
        @Override // SelvoFen.preferences3.DefaultValue
        @NotNull
        public Boolean getDefaultValue() {
            return Boolean.valueOf(this.defaultValue);
        }

        @Override // SelvoFen.preferences3.DefaultValue
        @NotNull
        public Function0<Boolean> getDefaultValueProducer() {
            return this.defaultValueProducer;
        }

        public int hashCode() {
            // Computed as value hash * 31 + producer hash. Boolean.hashCode gives 1231 for true
            // and 1237 for false, so a true value contributes 1231 * 31 = 38161.
            return (Boolean.hashCode(this.defaultValue) * 31) + this.defaultValueProducer.hashCode();
        }

        /**
         * Shows both fields; the producer part is whatever that object's own toString returns.
         */
        @NotNull
        public String toString() {
            return "BooleanValue(defaultValue=" + this.defaultValue + ", defaultValueProducer=" + this.defaultValueProducer + ')';
        }

        /**
         * Passes mask 2, which keeps the given value and creates a BooleanValueProducer for it.
         * Example: BooleanValue(true) gets a producer whose invoke returns true.
         */
        @JvmOverloads
        public BooleanValue(boolean z) {
            this(z, null, 2, null);
        }

        /**
         * The only constructor that assigns the fields; every other constructor reaches it, so its
         * null check covers every instance.
         */
        @JvmOverloads
        public BooleanValue(boolean z, @NotNull Function0<Boolean> defaultValueProducer) {
            Intrinsics.checkNotNullParameter(defaultValueProducer, "defaultValueProducer");
            this.defaultValue = z;
            this.defaultValueProducer = defaultValueProducer;
        }

        // Bit 1 of the mask falls back to false, bit 2 to a producer returning the value.
        public /* synthetic */ BooleanValue(boolean z, Function0 function0, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // With mask 3 the value argument is ignored even when it is true: the fallback false
            // is evaluated once for the value and again for the producer, and both give false.
            this((i & 1) != 0 ? false : z, (i & 2) != 0 ? new BooleanValueProducer((i & 1) != 0 ? false : z) : function0);
        }
    }

    /**
     * Float holder with fallback 0.0f.
     */
    public static final class FloatValue implements DefaultValue<Float> {
        public final float defaultValue;
        @NotNull
        public final Function0<Float> defaultValueProducer;

        @JvmOverloads
        public FloatValue() {
            this(0.0f, null, 3, null);
        }

        public static /* synthetic */ FloatValue copy$default(FloatValue floatValue, float f, Function0 function0, int i, Object obj) {
            if ((i & 1) != 0) {
                f = floatValue.defaultValue;
            }
            if ((i & 2) != 0) {
                function0 = floatValue.defaultValueProducer;
            }
            return floatValue.copy(f, function0);
        }

        public final float component1() {
            return this.defaultValue;
        }

        @NotNull
        public final Function0<Float> component2() {
            return this.defaultValueProducer;
        }

        @NotNull
        public final FloatValue copy(float f, @NotNull Function0<Float> defaultValueProducer) {
            Intrinsics.checkNotNullParameter(defaultValueProducer, "defaultValueProducer");
            return new FloatValue(f, defaultValueProducer);
        }

        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (!(obj instanceof FloatValue)) {
                    return false;
                }
                FloatValue floatValue = (FloatValue) obj;
                // Float.compare, unlike !=, treats NaN as equal to NaN and tells 0.0f from -0.0f.
                // Float.compare(0.0f, -0.0f) is 1, so holders with those two values are unequal
                // even though 0.0f == -0.0f is true.
                if (Float.compare(this.defaultValue, floatValue.defaultValue) != 0 || !Intrinsics.areEqual(this.defaultValueProducer, floatValue.defaultValueProducer)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override // SelvoFen.preferences3.DefaultValue
        @NotNull
        public Float getDefaultValue() {
            return Float.valueOf(this.defaultValue);
        }

        @Override // SelvoFen.preferences3.DefaultValue
        @NotNull
        public Function0<Float> getDefaultValueProducer() {
            return this.defaultValueProducer;
        }

        public int hashCode() {
            // Float.hashCode works on the float's bit pattern, which matches the Float.compare
            // equality above, so 0.0f and -0.0f also hash differently.
            return (Float.hashCode(this.defaultValue) * 31) + this.defaultValueProducer.hashCode();
        }

        @NotNull
        public String toString() {
            return "FloatValue(defaultValue=" + this.defaultValue + ", defaultValueProducer=" + this.defaultValueProducer + ')';
        }

        @JvmOverloads
        public FloatValue(float f) {
            this(f, null, 2, null);
        }

        @JvmOverloads
        public FloatValue(float f, @NotNull Function0<Float> defaultValueProducer) {
            Intrinsics.checkNotNullParameter(defaultValueProducer, "defaultValueProducer");
            this.defaultValue = f;
            this.defaultValueProducer = defaultValueProducer;
        }

        public /* synthetic */ FloatValue(float f, Function0 function0, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Same fallback scheme: mask 3 gives the value 0.0f and a new
            // FloatValueProducer(0.0f).
            this((i & 1) != 0 ? 0.0f : f, (i & 2) != 0 ? new FloatValueProducer((i & 1) != 0 ? 0.0f : f) : function0);
        }
    }

    /**
     * Int holder with fallback 0.
     */
    public static final class IntValue implements DefaultValue<Integer> {
        public final int defaultValue;
        @NotNull
        public final Function0<Integer> defaultValueProducer;

        @JvmOverloads
        public IntValue() {
            this(0, null, 3, null);
        }

        public static /* synthetic */ IntValue copy$default(IntValue intValue, int i, Function0 function0, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                i = intValue.defaultValue;
            }
            if ((i2 & 2) != 0) {
                function0 = intValue.defaultValueProducer;
            }
            return intValue.copy(i, function0);
        }

        public final int component1() {
            return this.defaultValue;
        }

        @NotNull
        public final Function0<Integer> component2() {
            return this.defaultValueProducer;
        }

        @NotNull
        public final IntValue copy(int i, @NotNull Function0<Integer> defaultValueProducer) {
            Intrinsics.checkNotNullParameter(defaultValueProducer, "defaultValueProducer");
            return new IntValue(i, defaultValueProducer);
        }

        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (!(obj instanceof IntValue)) {
                    return false;
                }
                IntValue intValue = (IntValue) obj;
                if (this.defaultValue != intValue.defaultValue || !Intrinsics.areEqual(this.defaultValueProducer, intValue.defaultValueProducer)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override // SelvoFen.preferences3.DefaultValue
        @NotNull
        public Integer getDefaultValue() {
            return Integer.valueOf(this.defaultValue);
        }

        @Override // SelvoFen.preferences3.DefaultValue
        @NotNull
        public Function0<Integer> getDefaultValueProducer() {
            return this.defaultValueProducer;
        }

        public int hashCode() {
            // The int value serves as its own hash, and the multiplication wraps on overflow.
            // Example: a value of 100 gives 3100 plus the producer's hash.
            return (this.defaultValue * 31) + this.defaultValueProducer.hashCode();
        }

        @NotNull
        public String toString() {
            return "IntValue(defaultValue=" + this.defaultValue + ", defaultValueProducer=" + this.defaultValueProducer + ')';
        }

        @JvmOverloads
        public IntValue(int i) {
            this(i, null, 2, null);
        }

        @JvmOverloads
        public IntValue(int i, @NotNull Function0<Integer> defaultValueProducer) {
            Intrinsics.checkNotNullParameter(defaultValueProducer, "defaultValueProducer");
            this.defaultValue = i;
            this.defaultValueProducer = defaultValueProducer;
        }

        public /* synthetic */ IntValue(int i, Function0 function0, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            // Example: IntValue(7) arrives here with mask 2, keeping 7 and wrapping it in a new
            // IntValueProducer(7).
            this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? new IntValueProducer((i2 & 1) != 0 ? 0 : i) : function0);
        }
    }

    /**
     * Long holder with fallback 0L.
     */
    public static final class LongValue implements DefaultValue<Long> {
        public final long defaultValue;
        @NotNull
        public final Function0<Long> defaultValueProducer;

        @JvmOverloads
        public LongValue() {
            this(0L, null, 3, null);
        }

        public static /* synthetic */ LongValue copy$default(LongValue longValue, long j, Function0 function0, int i, Object obj) {
            if ((i & 1) != 0) {
                j = longValue.defaultValue;
            }
            if ((i & 2) != 0) {
                function0 = longValue.defaultValueProducer;
            }
            return longValue.copy(j, function0);
        }

        public final long component1() {
            return this.defaultValue;
        }

        @NotNull
        public final Function0<Long> component2() {
            return this.defaultValueProducer;
        }

        @NotNull
        public final LongValue copy(long j, @NotNull Function0<Long> defaultValueProducer) {
            Intrinsics.checkNotNullParameter(defaultValueProducer, "defaultValueProducer");
            return new LongValue(j, defaultValueProducer);
        }

        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (!(obj instanceof LongValue)) {
                    return false;
                }
                LongValue longValue = (LongValue) obj;
                if (this.defaultValue != longValue.defaultValue || !Intrinsics.areEqual(this.defaultValueProducer, longValue.defaultValueProducer)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override // SelvoFen.preferences3.DefaultValue
        @NotNull
        public Long getDefaultValue() {
            return Long.valueOf(this.defaultValue);
        }

        @Override // SelvoFen.preferences3.DefaultValue
        @NotNull
        public Function0<Long> getDefaultValueProducer() {
            return this.defaultValueProducer;
        }

        public int hashCode() {
            // Long.hashCode folds the 64 bits into 32 by XOR-ing the high word with the low word.
            // So 1L and 1L << 32 both hash to 1 and collide when the producer is the same.
            return (Long.hashCode(this.defaultValue) * 31) + this.defaultValueProducer.hashCode();
        }

        @NotNull
        public String toString() {
            return "LongValue(defaultValue=" + this.defaultValue + ", defaultValueProducer=" + this.defaultValueProducer + ')';
        }

        @JvmOverloads
        public LongValue(long j) {
            this(j, null, 2, null);
        }

        @JvmOverloads
        public LongValue(long j, @NotNull Function0<Long> defaultValueProducer) {
            Intrinsics.checkNotNullParameter(defaultValueProducer, "defaultValueProducer");
            this.defaultValue = j;
            this.defaultValueProducer = defaultValueProducer;
        }

        public /* synthetic */ LongValue(long j, Function0 function0, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Example: LongValue(5L) passes mask 2, keeping 5 and creating a new
            // LongValueProducer(5L).
            this((i & 1) != 0 ? 0L : j, (i & 2) != 0 ? new LongValueProducer((i & 1) != 0 ? 0L : j) : function0);
        }
    }

    /**
     * Holder for a set of strings with an empty set as fallback. The set is stored by reference,
     * so later changes to a mutable set passed in show through getDefaultValue and through the
     * producer built from it.
     */
    public static final class StringSetValue implements DefaultValue<Set<String>> {
        @NotNull
        public final Set<String> defaultValue;
        @NotNull
        public final Function0<Set<String>> defaultValueProducer;

        @JvmOverloads
        public StringSetValue() {
            // Passes null for both parts with mask 3; the nulls are replaced by empty sets before
            // the two-argument constructor's null checks run.
            this(null, null, 3, null);
        }

        public static /* synthetic */ StringSetValue copy$default(StringSetValue stringSetValue, Set set, Function0 function0, int i, Object obj) {
            if ((i & 1) != 0) {
                set = stringSetValue.defaultValue;
            }
            if ((i & 2) != 0) {
                function0 = stringSetValue.defaultValueProducer;
            }
            return stringSetValue.copy(set, function0);
        }

        @NotNull
        public final Set<String> component1() {
            return this.defaultValue;
        }

        @NotNull
        public final Function0<Set<String>> component2() {
            return this.defaultValueProducer;
        }

        @NotNull
        public final StringSetValue copy(@NotNull Set<String> defaultValue, @NotNull Function0<? extends Set<String>> defaultValueProducer) {
            Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
            Intrinsics.checkNotNullParameter(defaultValueProducer, "defaultValueProducer");
            return new StringSetValue(defaultValue, defaultValueProducer);
        }

        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (!(obj instanceof StringSetValue)) {
                    return false;
                }
                StringSetValue stringSetValue = (StringSetValue) obj;
                // Set equality compares contents, so holders whose sets hold the same strings in
                // different Set implementations still match if their producers do.
                if (!Intrinsics.areEqual(this.defaultValue, stringSetValue.defaultValue) || !Intrinsics.areEqual(this.defaultValueProducer, stringSetValue.defaultValueProducer)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override // SelvoFen.preferences3.DefaultValue
        @NotNull
        public Set<String> getDefaultValue() {
            return this.defaultValue;
        }

        @Override // SelvoFen.preferences3.DefaultValue
        @NotNull
        public Function0<Set<String>> getDefaultValueProducer() {
            return this.defaultValueProducer;
        }

        public int hashCode() {
            // Uses the set's content-based hash, so changing a mutable set after construction
            // changes this holder's hash as well.
            return (this.defaultValue.hashCode() * 31) + this.defaultValueProducer.hashCode();
        }

        @NotNull
        public String toString() {
            return "StringSetValue(defaultValue=" + this.defaultValue + ", defaultValueProducer=" + this.defaultValueProducer + ')';
        }

        /**
         * A null set passes through the mask constructor as null and is rejected by the
         * two-argument constructor's check, before the check after this(...) runs.
         */
        @JvmOverloads
        public StringSetValue(@NotNull Set<String> defaultValue) {
            this(defaultValue, null, 2, null);
            Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        }

        @JvmOverloads
        public StringSetValue(@NotNull Set<String> defaultValue, @NotNull Function0<? extends Set<String>> defaultValueProducer) {
            Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
            Intrinsics.checkNotNullParameter(defaultValueProducer, "defaultValueProducer");
            this.defaultValue = defaultValue;
            // The cast lets a producer declared to return a narrower Set of String be stored as a
            // producer of Set of String; this holds because the producer's result is only ever
            // read.
            this.defaultValueProducer = (Function0<Set<String>>) (Function0) defaultValueProducer;
        }

        public /* synthetic */ StringSetValue(Set set, Function0 function0, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // SetsKt.emptySet() is called separately for the value and for the producer when bit 1 is
            // set.
            this((i & 1) != 0 ? SetsKt.<String>emptySet() : (Set<String>) set, (i & 2) != 0 ? new StringSetValueProducer((i & 1) != 0 ? SetsKt.<String>emptySet() : (Set<String>) set) : (Function0<Set<String>>) function0);
        }
    }

    /**
     * String holder with an empty string as fallback.
     */
    public static final class StringValue implements DefaultValue<String> {
        @NotNull
        public final String defaultValue;
        @NotNull
        public final Function0<String> defaultValueProducer;

        @JvmOverloads
        public StringValue() {
            this(null, null, 3, null);
        }

        public static /* synthetic */ StringValue copy$default(StringValue stringValue, String str, Function0 function0, int i, Object obj) {
            if ((i & 1) != 0) {
                str = stringValue.defaultValue;
            }
            if ((i & 2) != 0) {
                function0 = stringValue.defaultValueProducer;
            }
            return stringValue.copy(str, function0);
        }

        @NotNull
        public final String component1() {
            return this.defaultValue;
        }

        @NotNull
        public final Function0<String> component2() {
            return this.defaultValueProducer;
        }

        @NotNull
        public final StringValue copy(@NotNull String defaultValue, @NotNull Function0<String> defaultValueProducer) {
            Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
            Intrinsics.checkNotNullParameter(defaultValueProducer, "defaultValueProducer");
            return new StringValue(defaultValue, defaultValueProducer);
        }

        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (!(obj instanceof StringValue)) {
                    return false;
                }
                StringValue stringValue = (StringValue) obj;
                if (!Intrinsics.areEqual(this.defaultValue, stringValue.defaultValue) || !Intrinsics.areEqual(this.defaultValueProducer, stringValue.defaultValueProducer)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override // SelvoFen.preferences3.DefaultValue
        @NotNull
        public String getDefaultValue() {
            return this.defaultValue;
        }

        @Override // SelvoFen.preferences3.DefaultValue
        @NotNull
        public Function0<String> getDefaultValueProducer() {
            return this.defaultValueProducer;
        }

        public int hashCode() {
            // Combines String.hashCode of the stored text with the producer's hash, in the same
            // way as the other holders.
            return (this.defaultValue.hashCode() * 31) + this.defaultValueProducer.hashCode();
        }

        @NotNull
        public String toString() {
            return "StringValue(defaultValue=" + this.defaultValue + ", defaultValueProducer=" + this.defaultValueProducer + ')';
        }

        @JvmOverloads
        public StringValue(@NotNull String defaultValue) {
            this(defaultValue, null, 2, null);
            Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        }

        @JvmOverloads
        public StringValue(@NotNull String defaultValue, @NotNull Function0<String> defaultValueProducer) {
            Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
            Intrinsics.checkNotNullParameter(defaultValueProducer, "defaultValueProducer");
            this.defaultValue = defaultValue;
            this.defaultValueProducer = defaultValueProducer;
        }

        public /* synthetic */ StringValue(String str, Function0 function0, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Example: StringValue("a") passes mask 2, keeping "a" and creating
            // StringValueProducer("a"); mask 3 puts an empty string in both places.
            this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? new StringValueProducer((i & 1) != 0 ? "" : str) : function0);
        }
    }

    /**
     * Supplier of a default computed on each call; the holders return their stored producer, whose
     * result may differ from getDefaultValue.
     */
    @NotNull
    Function0<T> getDefaultValueProducer();

    /**
     * The stored default, typed by the holder's parameter, so primitive holders return it boxed.
     */
    T getDefaultValue();
}
