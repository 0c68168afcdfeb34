/*
 * Describes typed requests for a stored flag: each of six immutable classes pairs a key name with
 * a typed default value and an encrypted switch, and all six expose these through the three
 * FlagRequest getters. Callers build a request with one, two or three arguments. The shorter
 * constructors go through a mask constructor that fills in the omitted default value or false, and
 * then the full constructor null-checks and stores the fields. copy and copy$default derive a new
 * request from an existing one. equals and hashCode compare all three fields, so two requests of
 * the same class with equal parts behave as the same map key or set member.
 */
package SelvoFen.flags;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.preferences3.DefaultValue;
import SelvoFen.preferences3.Named;

import java.util.Set;

/**
 * Common view over every request class. Code holding only a FlagRequest sees the default as
 * DefaultValue<?>, while each nested class narrows the getter to its own element type.
 */
public interface FlagRequest {

    /**
     * Request for a Boolean flag. The three public final fields are assigned once in the full
     * constructor and never reassigned, so equals and hashCode read the same fields for the
     * object's whole life.
     */
    public static final class BooleanRequest implements FlagRequest {
        @NotNull
        public final DefaultValue<Boolean> defaultValue;
        public final boolean encrypted;
        @NotNull
        public final Named keyName;

        @JvmOverloads
        public BooleanRequest(@NotNull Named keyName) {
            // Mask 6 sets bits 2 and 4, so the mask constructor replaces both the null default
            // value and the passed false. The result carries a fresh DefaultValue.BooleanValue and
            // has encrypted set to false.
            this(keyName, null, false, 6, null);
        }

        @JvmOverloads
        public BooleanRequest(@NotNull Named keyName, @NotNull DefaultValue<Boolean> defaultValue) {
            // Mask 4 marks only the encrypted argument as omitted, so the caller's default value
            // is kept and encrypted becomes false.
            this(keyName, defaultValue, false, 4, null);
        }

        @JvmOverloads
        public BooleanRequest(@NotNull Named keyName, @NotNull DefaultValue<Boolean> defaultValue, boolean encrypted) {
            // Both checks run before any field is assigned, so a null key name or default value
            // throws here and no half-built request is returned. encrypted is a primitive and
            // needs no check.
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
            this.keyName = keyName;
            this.defaultValue = defaultValue;
            this.encrypted = encrypted;
        }

        /**
         * Mask constructor behind the shorter overloads: bit 2 stands for defaultValue and bit 4
         * for encrypted, while bit 1 is never read because the key name has no default. For
         * example, mask 6 yields (keyName, new BooleanValue, false) and mask 0 passes all three
         * arguments through. When bit 2 is set, the null passed for defaultValue is replaced
         * before the full constructor's null check, so that check sees null only if a caller
         * clears bit 2 and passes null itself.
         */
        public BooleanRequest(Named keyName, DefaultValue defaultValue, boolean encrypted, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // The substitute default is built through DefaultValue.BooleanValue's own
            // four-argument constructor with false, null and mask 3. A new instance is made on
            // each call, so two requests built this way are equal only if BooleanValue's equals
            // says their defaults are equal.
            this(keyName, (mask & 2) != 0 ? new DefaultValue.BooleanValue(false, null, 3, null) : defaultValue, (mask & 4) != 0 ? false : encrypted);
        }

        @Override // SelvoFen.flags.FlagRequest
        @NotNull
        public Named getKeyName() {
            return this.keyName;
        }

        @NotNull
        public final Named peekKeyName() {
            // Reads through getKeyName rather than the field; because the class is final, both
            // always give the same object.
            return getKeyName();
        }

        @Override // SelvoFen.flags.FlagRequest
        @NotNull
        public DefaultValue<Boolean> getDefaultValue() {
            return this.defaultValue;
        }

        @NotNull
        public final DefaultValue<Boolean> getTypedDefaultValue() {
            // Returns the same object as getDefaultValue, which in this class is already typed
            // DefaultValue<Boolean> rather than the interface's DefaultValue<?>.
            return getDefaultValue();
        }

        @Override // SelvoFen.flags.FlagRequest
        public boolean isEncrypted() {
            return this.encrypted;
        }

        public final boolean peekEncrypted() {
            return isEncrypted();
        }

        @NotNull
        public final BooleanRequest copy(@NotNull Named keyName, @NotNull DefaultValue<Boolean> defaultValue, boolean encrypted) {
            // Every field is passed explicitly here, and the same non-null checks run again inside
            // the constructor.
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
            return new BooleanRequest(keyName, defaultValue, encrypted);
        }

        /**
         * Static helper for copying with some fields kept: each set bit in mask takes that field
         * from booleanRequest instead of the argument. For example, mask 5 (bits 1 and 4) keeps
         * the key name and encrypted flag and uses the passed defaultValue, while mask 7 returns
         * an equal but distinct object. Unlike in the mask constructor, bit 1 is honoured here
         * because the source instance supplies a key name. The marker parameter is not read.
         */
        public static BooleanRequest copy$default(BooleanRequest booleanRequest, Named keyName, DefaultValue defaultValue, boolean encrypted, int mask, Object marker) {
            if ((mask & 1) != 0) {
                keyName = booleanRequest.getKeyName();
            }
            if ((mask & 2) != 0) {
                defaultValue = booleanRequest.getDefaultValue();
            }
            if ((mask & 4) != 0) {
                encrypted = booleanRequest.isEncrypted();
            }
            return booleanRequest.copy(keyName, defaultValue, encrypted);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // Identity short-cut. The instanceof test below also makes a null obj, or a request of
            // another class such as an IntRequest with the same key name, compare unequal.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BooleanRequest)) {
                return false;
            }
            BooleanRequest booleanRequest = (BooleanRequest) obj;
            // All three fields must match. Intrinsics.areEqual defers to the objects' equals, so
            // key names and default values compare by value as their own classes define it, and
            // the encrypted flags compare directly.
            if (!Intrinsics.areEqual(getKeyName(), booleanRequest.getKeyName()) || !Intrinsics.areEqual(getDefaultValue(), booleanRequest.getDefaultValue()) || isEncrypted() != booleanRequest.isEncrypted()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the three field hashes with the 31 multiplier over exactly the fields
            // equals compares. With key hash k, default hash d and encrypted true, the result is
            // (k*31 + d)*31 + 1231, wrapping silently on int overflow; false contributes 1237
            // instead.
            return (((getKeyName().hashCode() * 31) + getDefaultValue().hashCode()) * 31) + Boolean.hashCode(isEncrypted());
        }

        @Override
        @NotNull
        public String toString() {
            Named keyName = getKeyName();
            DefaultValue<Boolean> defaultValue = getDefaultValue();
            boolean encrypted = isEncrypted();
            // Each field is rendered through its own toString, so this text changes whenever Named
            // or DefaultValue format themselves differently.
            return "BooleanRequest(keyName=" + keyName + ", defaultValue=" + defaultValue + ", encrypted=" + encrypted + ")";
        }
    }

    /**
     * Request for a Float flag, built, copied and compared exactly like BooleanRequest; only the
     * element type and the substituted default differ.
     */
    public static final class FloatRequest implements FlagRequest {
        @NotNull
        public final DefaultValue<Float> defaultValue;
        public final boolean encrypted;
        @NotNull
        public final Named keyName;

        @JvmOverloads
        public FloatRequest(@NotNull Named keyName) {
            // Mask 6 makes the mask constructor supply both the default value and encrypted false.
            this(keyName, null, false, 6, null);
        }

        @JvmOverloads
        public FloatRequest(@NotNull Named keyName, @NotNull DefaultValue<Float> defaultValue) {
            this(keyName, defaultValue, false, 4, null);
        }

        @JvmOverloads
        public FloatRequest(@NotNull Named keyName, @NotNull DefaultValue<Float> defaultValue, boolean encrypted) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
            this.keyName = keyName;
            this.defaultValue = defaultValue;
            this.encrypted = encrypted;
        }

        public FloatRequest(Named keyName, DefaultValue defaultValue, boolean encrypted, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // With bit 2 set, the default becomes a DefaultValue.FloatValue built from 0.0f, null
            // and mask 3, and bit 4 still forces encrypted to false.
            this(keyName, (mask & 2) != 0 ? new DefaultValue.FloatValue(0.0f, null, 3, null) : defaultValue, (mask & 4) != 0 ? false : encrypted);
        }

        @Override // SelvoFen.flags.FlagRequest
        @NotNull
        public Named getKeyName() {
            return this.keyName;
        }

        @NotNull
        public final Named peekKeyName() {
            return getKeyName();
        }

        @Override // SelvoFen.flags.FlagRequest
        @NotNull
        public DefaultValue<Float> getDefaultValue() {
            return this.defaultValue;
        }

        @NotNull
        public final DefaultValue<Float> getTypedDefaultValue() {
            return getDefaultValue();
        }

        @Override // SelvoFen.flags.FlagRequest
        public boolean isEncrypted() {
            return this.encrypted;
        }

        public final boolean peekEncrypted() {
            return isEncrypted();
        }

        @NotNull
        public final FloatRequest copy(@NotNull Named keyName, @NotNull DefaultValue<Float> defaultValue, boolean encrypted) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
            return new FloatRequest(keyName, defaultValue, encrypted);
        }

        /**
         * Bit 1 keeps the key name, bit 2 the default value and bit 4 the encrypted flag. For
         * example, mask 2 takes the passed key name and encrypted flag while reusing the same
         * DefaultValue object.
         */
        public static FloatRequest copy$default(FloatRequest floatRequest, Named keyName, DefaultValue defaultValue, boolean encrypted, int mask, Object marker) {
            if ((mask & 1) != 0) {
                keyName = floatRequest.getKeyName();
            }
            if ((mask & 2) != 0) {
                defaultValue = floatRequest.getDefaultValue();
            }
            if ((mask & 4) != 0) {
                encrypted = floatRequest.isEncrypted();
            }
            return floatRequest.copy(keyName, defaultValue, encrypted);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FloatRequest)) {
                return false;
            }
            FloatRequest floatRequest = (FloatRequest) obj;
            // A FloatRequest and a BooleanRequest with equal parts are still unequal, because the
            // instanceof test rejects other request classes before any field is compared.
            if (!Intrinsics.areEqual(getKeyName(), floatRequest.getKeyName()) || !Intrinsics.areEqual(getDefaultValue(), floatRequest.getDefaultValue()) || isEncrypted() != floatRequest.isEncrypted()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Every request class uses this same formula, so requests of different classes can
            // share a hash code; equals still tells them apart.
            return (((getKeyName().hashCode() * 31) + getDefaultValue().hashCode()) * 31) + Boolean.hashCode(isEncrypted());
        }

        @Override
        @NotNull
        public String toString() {
            Named keyName = getKeyName();
            DefaultValue<Float> defaultValue = getDefaultValue();
            boolean encrypted = isEncrypted();
            return "FloatRequest(keyName=" + keyName + ", defaultValue=" + defaultValue + ", encrypted=" + encrypted + ")";
        }
    }

    /**
     * Request for an Integer flag, following the same construction, copy and equality rules as the
     * other request classes.
     */
    public static final class IntRequest implements FlagRequest {
        @NotNull
        public final DefaultValue<Integer> defaultValue;
        public final boolean encrypted;
        @NotNull
        public final Named keyName;

        @JvmOverloads
        public IntRequest(@NotNull Named keyName) {
            this(keyName, null, false, 6, null);
        }

        @JvmOverloads
        public IntRequest(@NotNull Named keyName, @NotNull DefaultValue<Integer> defaultValue) {
            // Only bit 4 is set, so the given default value survives and encrypted is forced to
            // false.
            this(keyName, defaultValue, false, 4, null);
        }

        @JvmOverloads
        public IntRequest(@NotNull Named keyName, @NotNull DefaultValue<Integer> defaultValue, boolean encrypted) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
            this.keyName = keyName;
            this.defaultValue = defaultValue;
            this.encrypted = encrypted;
        }

        public IntRequest(Named keyName, DefaultValue defaultValue, boolean encrypted, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // With bit 2 set, the default becomes a DefaultValue.IntValue built from 0, null and
            // mask 3.
            this(keyName, (mask & 2) != 0 ? new DefaultValue.IntValue(0, null, 3, null) : defaultValue, (mask & 4) != 0 ? false : encrypted);
        }

        @Override // SelvoFen.flags.FlagRequest
        @NotNull
        public Named getKeyName() {
            return this.keyName;
        }

        @NotNull
        public final Named peekKeyName() {
            return getKeyName();
        }

        @Override // SelvoFen.flags.FlagRequest
        @NotNull
        public DefaultValue<Integer> getDefaultValue() {
            return this.defaultValue;
        }

        @NotNull
        public final DefaultValue<Integer> getTypedDefaultValue() {
            return getDefaultValue();
        }

        @Override // SelvoFen.flags.FlagRequest
        public boolean isEncrypted() {
            return this.encrypted;
        }

        public final boolean peekEncrypted() {
            return isEncrypted();
        }

        @NotNull
        public final IntRequest copy(@NotNull Named keyName, @NotNull DefaultValue<Integer> defaultValue, boolean encrypted) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
            return new IntRequest(keyName, defaultValue, encrypted);
        }

        /**
         * Mask 3 keeps the key name and default value and takes the passed encrypted flag, giving
         * a same-key request that differs only in encryption.
         */
        public static IntRequest copy$default(IntRequest intRequest, Named keyName, DefaultValue defaultValue, boolean encrypted, int mask, Object marker) {
            if ((mask & 1) != 0) {
                keyName = intRequest.getKeyName();
            }
            if ((mask & 2) != 0) {
                defaultValue = intRequest.getDefaultValue();
            }
            if ((mask & 4) != 0) {
                encrypted = intRequest.isEncrypted();
            }
            return intRequest.copy(keyName, defaultValue, encrypted);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IntRequest)) {
                return false;
            }
            IntRequest intRequest = (IntRequest) obj;
            // Fields are read through the getters, which in this final class return the fields
            // directly.
            if (!Intrinsics.areEqual(getKeyName(), intRequest.getKeyName()) || !Intrinsics.areEqual(getDefaultValue(), intRequest.getDefaultValue()) || isEncrypted() != intRequest.isEncrypted()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // No null branches are needed, because the full constructor guarantees that the key
            // name and default value are non-null.
            return (((getKeyName().hashCode() * 31) + getDefaultValue().hashCode()) * 31) + Boolean.hashCode(isEncrypted());
        }

        @Override
        @NotNull
        public String toString() {
            Named keyName = getKeyName();
            DefaultValue<Integer> defaultValue = getDefaultValue();
            boolean encrypted = isEncrypted();
            return "IntRequest(keyName=" + keyName + ", defaultValue=" + defaultValue + ", encrypted=" + encrypted + ")";
        }
    }

    /**
     * Request for a Long flag, following the same construction, copy and equality rules as the
     * other request classes.
     */
    public static final class LongRequest implements FlagRequest {
        @NotNull
        public final DefaultValue<Long> defaultValue;
        public final boolean encrypted;
        @NotNull
        public final Named keyName;

        @JvmOverloads
        public LongRequest(@NotNull Named keyName) {
            this(keyName, null, false, 6, null);
        }

        @JvmOverloads
        public LongRequest(@NotNull Named keyName, @NotNull DefaultValue<Long> defaultValue) {
            // Mask 4: the default value passes through and encrypted becomes false.
            this(keyName, defaultValue, false, 4, null);
        }

        @JvmOverloads
        public LongRequest(@NotNull Named keyName, @NotNull DefaultValue<Long> defaultValue, boolean encrypted) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
            this.keyName = keyName;
            this.defaultValue = defaultValue;
            this.encrypted = encrypted;
        }

        public LongRequest(Named keyName, DefaultValue defaultValue, boolean encrypted, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // With bit 2 set, the default becomes a DefaultValue.LongValue built from 0L, null and
            // mask 3.
            this(keyName, (mask & 2) != 0 ? new DefaultValue.LongValue(0L, null, 3, null) : defaultValue, (mask & 4) != 0 ? false : encrypted);
        }

        @Override // SelvoFen.flags.FlagRequest
        @NotNull
        public Named getKeyName() {
            return this.keyName;
        }

        @NotNull
        public final Named peekKeyName() {
            return getKeyName();
        }

        @Override // SelvoFen.flags.FlagRequest
        @NotNull
        public DefaultValue<Long> getDefaultValue() {
            return this.defaultValue;
        }

        @NotNull
        public final DefaultValue<Long> getTypedDefaultValue() {
            return getDefaultValue();
        }

        @Override // SelvoFen.flags.FlagRequest
        public boolean isEncrypted() {
            return this.encrypted;
        }

        public final boolean peekEncrypted() {
            return isEncrypted();
        }

        @NotNull
        public final LongRequest copy(@NotNull Named keyName, @NotNull DefaultValue<Long> defaultValue, boolean encrypted) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
            return new LongRequest(keyName, defaultValue, encrypted);
        }

        /**
         * Mask 0 ignores every field of the source and behaves like copy with the passed
         * arguments, including its null checks.
         */
        public static LongRequest copy$default(LongRequest longRequest, Named keyName, DefaultValue defaultValue, boolean encrypted, int mask, Object marker) {
            if ((mask & 1) != 0) {
                keyName = longRequest.getKeyName();
            }
            if ((mask & 2) != 0) {
                defaultValue = longRequest.getDefaultValue();
            }
            if ((mask & 4) != 0) {
                encrypted = longRequest.isEncrypted();
            }
            return longRequest.copy(keyName, defaultValue, encrypted);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LongRequest)) {
                return false;
            }
            LongRequest longRequest = (LongRequest) obj;
            // Each field comparison runs only if the previous one matched, so a differing key name
            // ends the test before the default values are compared.
            if (!Intrinsics.areEqual(getKeyName(), longRequest.getKeyName()) || !Intrinsics.areEqual(getDefaultValue(), longRequest.getDefaultValue()) || isEncrypted() != longRequest.isEncrypted()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 or 1237, so two requests differing only in encryption
            // always hash differently.
            return (((getKeyName().hashCode() * 31) + getDefaultValue().hashCode()) * 31) + Boolean.hashCode(isEncrypted());
        }

        @Override
        @NotNull
        public String toString() {
            Named keyName = getKeyName();
            DefaultValue<Long> defaultValue = getDefaultValue();
            boolean encrypted = isEncrypted();
            return "LongRequest(keyName=" + keyName + ", defaultValue=" + defaultValue + ", encrypted=" + encrypted + ")";
        }
    }

    /**
     * Request for a String flag, following the same construction, copy and equality rules as the
     * other request classes.
     */
    public static final class StringRequest implements FlagRequest {
        @NotNull
        public final DefaultValue<String> defaultValue;
        public final boolean encrypted;
        @NotNull
        public final Named keyName;

        @JvmOverloads
        public StringRequest(@NotNull Named keyName) {
            // Mask 6 hands both the default value and the encrypted flag to the mask constructor.
            this(keyName, null, false, 6, null);
        }

        @JvmOverloads
        public StringRequest(@NotNull Named keyName, @NotNull DefaultValue<String> defaultValue) {
            this(keyName, defaultValue, false, 4, null);
        }

        @JvmOverloads
        public StringRequest(@NotNull Named keyName, @NotNull DefaultValue<String> defaultValue, boolean encrypted) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
            this.keyName = keyName;
            this.defaultValue = defaultValue;
            this.encrypted = encrypted;
        }

        public StringRequest(Named keyName, DefaultValue defaultValue, boolean encrypted, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Here the substitute default is a DefaultValue.StringValue given null as its first
            // argument with mask 3; what value it then holds is decided inside
            // DefaultValue.StringValue.
            this(keyName, (mask & 2) != 0 ? new DefaultValue.StringValue(null, null, 3, null) : defaultValue, (mask & 4) != 0 ? false : encrypted);
        }

        @Override // SelvoFen.flags.FlagRequest
        @NotNull
        public Named getKeyName() {
            return this.keyName;
        }

        @NotNull
        public final Named peekKeyName() {
            return getKeyName();
        }

        @Override // SelvoFen.flags.FlagRequest
        @NotNull
        public DefaultValue<String> getDefaultValue() {
            return this.defaultValue;
        }

        @NotNull
        public final DefaultValue<String> getTypedDefaultValue() {
            return getDefaultValue();
        }

        @Override // SelvoFen.flags.FlagRequest
        public boolean isEncrypted() {
            return this.encrypted;
        }

        public final boolean peekEncrypted() {
            return isEncrypted();
        }

        @NotNull
        public final StringRequest copy(@NotNull Named keyName, @NotNull DefaultValue<String> defaultValue, boolean encrypted) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
            return new StringRequest(keyName, defaultValue, encrypted);
        }

        /**
         * Fields with a set bit are read from stringRequest through its getters; the rest come
         * from the arguments, which copy then null-checks.
         */
        public static StringRequest copy$default(StringRequest stringRequest, Named keyName, DefaultValue defaultValue, boolean encrypted, int mask, Object marker) {
            if ((mask & 1) != 0) {
                keyName = stringRequest.getKeyName();
            }
            if ((mask & 2) != 0) {
                defaultValue = stringRequest.getDefaultValue();
            }
            if ((mask & 4) != 0) {
                encrypted = stringRequest.isEncrypted();
            }
            return stringRequest.copy(keyName, defaultValue, encrypted);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StringRequest)) {
                return false;
            }
            StringRequest stringRequest = (StringRequest) obj;
            // Default values compare through DefaultValue's equals, so two separately built
            // defaults count as equal only if that equals says so.
            if (!Intrinsics.areEqual(getKeyName(), stringRequest.getKeyName()) || !Intrinsics.areEqual(getDefaultValue(), stringRequest.getDefaultValue()) || isEncrypted() != stringRequest.isEncrypted()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (((getKeyName().hashCode() * 31) + getDefaultValue().hashCode()) * 31) + Boolean.hashCode(isEncrypted());
        }

        @Override
        @NotNull
        public String toString() {
            Named keyName = getKeyName();
            DefaultValue<String> defaultValue = getDefaultValue();
            boolean encrypted = isEncrypted();
            return "StringRequest(keyName=" + keyName + ", defaultValue=" + defaultValue + ", encrypted=" + encrypted + ")";
        }
    }

    /**
     * Request for a Set<String> flag. Its constructors and copy accept DefaultValue<? extends
     * Set<String>>, so a default typed to a Set subtype can be passed; it is stored as
     * DefaultValue<Set<String>>.
     */
    public static final class StringSetRequest implements FlagRequest {
        @NotNull
        public final DefaultValue<Set<String>> defaultValue;
        public final boolean encrypted;
        @NotNull
        public final Named keyName;

        @JvmOverloads
        public StringSetRequest(@NotNull Named keyName) {
            // Mask 6: the mask constructor supplies a fresh string-set default and encrypted
            // false.
            this(keyName, null, false, 6, null);
        }

        @JvmOverloads
        public StringSetRequest(@NotNull Named keyName, @NotNull DefaultValue<? extends Set<String>> defaultValue) {
            this(keyName, defaultValue, false, 4, null);
        }

        @JvmOverloads
        public StringSetRequest(@NotNull Named keyName, @NotNull DefaultValue<? extends Set<String>> defaultValue, boolean encrypted) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
            this.keyName = keyName;
            // The cast changes only the static type. Generics are erased, so no check happens at
            // run time and the field refers to the very object passed in.
            this.defaultValue = (DefaultValue<Set<String>>) defaultValue;
            this.encrypted = encrypted;
        }

        public StringSetRequest(Named keyName, DefaultValue defaultValue, boolean encrypted, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // With bit 2 set, the default is a DefaultValue.StringSetValue built from null, null
            // and mask 3.
            this(keyName, (mask & 2) != 0 ? new DefaultValue.StringSetValue(null, null, 3, null) : defaultValue, (mask & 4) != 0 ? false : encrypted);
        }

        @Override // SelvoFen.flags.FlagRequest
        @NotNull
        public Named getKeyName() {
            return this.keyName;
        }

        @NotNull
        public final Named peekKeyName() {
            return getKeyName();
        }

        @Override // SelvoFen.flags.FlagRequest
        @NotNull
        public DefaultValue<Set<String>> getDefaultValue() {
            return this.defaultValue;
        }

        @NotNull
        public final DefaultValue<Set<String>> getTypedDefaultValue() {
            return getDefaultValue();
        }

        @Override // SelvoFen.flags.FlagRequest
        public boolean isEncrypted() {
            return this.encrypted;
        }

        public final boolean peekEncrypted() {
            return isEncrypted();
        }

        @NotNull
        public final StringSetRequest copy(@NotNull Named keyName, @NotNull DefaultValue<? extends Set<String>> defaultValue, boolean encrypted) {
            Intrinsics.checkNotNullParameter(keyName, "keyName");
            Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
            // Goes through the full constructor, so the copy gets the same null checks and
            // wildcard cast.
            return new StringSetRequest(keyName, defaultValue, encrypted);
        }

        /**
         * Mask bits 1, 2 and 4 keep the key name, default value and encrypted flag of
         * stringSetRequest; mask 7 yields an equal but distinct object.
         */
        public static StringSetRequest copy$default(StringSetRequest stringSetRequest, Named keyName, DefaultValue defaultValue, boolean encrypted, int mask, Object marker) {
            if ((mask & 1) != 0) {
                keyName = stringSetRequest.getKeyName();
            }
            if ((mask & 2) != 0) {
                defaultValue = stringSetRequest.getDefaultValue();
            }
            if ((mask & 4) != 0) {
                encrypted = stringSetRequest.isEncrypted();
            }
            return stringSetRequest.copy(keyName, defaultValue, encrypted);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StringSetRequest)) {
                return false;
            }
            StringSetRequest stringSetRequest = (StringSetRequest) obj;
            // The default values compare through DefaultValue's equals, whatever Set
            // implementation each one wraps.
            if (!Intrinsics.areEqual(getKeyName(), stringSetRequest.getKeyName()) || !Intrinsics.areEqual(getDefaultValue(), stringSetRequest.getDefaultValue()) || isEncrypted() != stringSetRequest.isEncrypted()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same combination as the other request classes: (key*31 + default)*31 + 1231 or 1237.
            return (((getKeyName().hashCode() * 31) + getDefaultValue().hashCode()) * 31) + Boolean.hashCode(isEncrypted());
        }

        @Override
        @NotNull
        public String toString() {
            Named keyName = getKeyName();
            DefaultValue<Set<String>> defaultValue = getDefaultValue();
            boolean encrypted = isEncrypted();
            return "StringSetRequest(keyName=" + keyName + ", defaultValue=" + defaultValue + ", encrypted=" + encrypted + ")";
        }
    }

    /**
     * The wildcard lets one method serve every element type; each nested class narrows it
     * covariantly.
     */
    @NotNull
    DefaultValue<?> getDefaultValue();

    /**
     * Non-null in every nested class, enforced by its full constructor.
     */
    @NotNull
    Named getKeyName();

    /**
     * false unless the caller passes true to a three-argument constructor or copy.
     */
    boolean isEncrypted();
}
