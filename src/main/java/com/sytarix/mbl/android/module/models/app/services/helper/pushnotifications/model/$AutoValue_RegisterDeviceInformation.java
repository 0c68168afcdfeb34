/*
 * Immutable value object that holds one device's registration details: seventeen strings and three
 * flags, exposed through accessors that override those of RegisterDeviceInformation. The
 * constructor is the only place state is set, and it refuses a null contactIdentifier or
 * deviceIdentification, so later code can treat those two as always present. equals, hashCode and
 * toString all cover the same twenty fields in the same order. This keeps equal instances hashing
 * alike, so instances work as keys in hash-based collections.
 */
package com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Every field is final and set once in the constructor, so an instance cannot change after it is
 * built.
 */
abstract class $AutoValue_RegisterDeviceInformation extends RegisterDeviceInformation {
    private final String deviceType;
    private final String boundedStartDate;
    /**
     * Required: never null once construction succeeds.
     */
    private final String contactIdentifier;
    /**
     * The three booleans have no null state and default to whatever the caller passes.
     */
    private final boolean pushEnabled;
    private final boolean primary;
    private final boolean deviceBounded;
    private final String deviceDesignator;
    private final String deviceDescription;
    private final String deviceNickName;
    private final String deviceOSType;
    private final String deviceVersion;
    private final String deviceName;
    private final String deviceOSVersion;
    private final String deviceStatus;
    private final String deviceElement;
    private final String deviceProperty;
    private final String deviceModel;
    private final String boundedEndDate;
    /**
     * Required: never null once construction succeeds.
     */
    private final String deviceIdentification;
    private final String deviceManufacturer;

    /**
     * Arguments arrive in the same order as the fields above; callers passing twenty positional
     * values must keep that order, since swapping two strings compiles silently.
     */
    public $AutoValue_RegisterDeviceInformation(
            @Nullable String deviceType,
            @Nullable String boundedStartDate,
            String contactIdentifier,
            boolean pushEnabled,
            boolean primary,
            boolean deviceBounded,
            @Nullable String deviceDesignator,
            @Nullable String deviceDescription,
            @Nullable String deviceNickName,
            @Nullable String deviceOSType,
            @Nullable String deviceVersion,
            @Nullable String deviceName,
            @Nullable String deviceOSVersion,
            @Nullable String deviceStatus,
            @Nullable String deviceElement,
            @Nullable String deviceProperty,
            @Nullable String deviceModel,
            @Nullable String boundedEndDate,
            String deviceIdentification,
            @Nullable String deviceManufacturer) {
        this.deviceType = deviceType;
        this.boundedStartDate = boundedStartDate;
        // Fail fast here so the missing value is reported at construction rather than as a later
        // NullPointerException in equals or hashCode, which dereference this field without a
        // check.
        if (contactIdentifier == null) {
            throw new NullPointerException("Null contactIdentifier");
        }
        this.contactIdentifier = contactIdentifier;
        this.pushEnabled = pushEnabled;
        this.primary = primary;
        this.deviceBounded = deviceBounded;
        this.deviceDesignator = deviceDesignator;
        this.deviceDescription = deviceDescription;
        this.deviceNickName = deviceNickName;
        this.deviceOSType = deviceOSType;
        this.deviceVersion = deviceVersion;
        this.deviceName = deviceName;
        this.deviceOSVersion = deviceOSVersion;
        this.deviceStatus = deviceStatus;
        this.deviceElement = deviceElement;
        this.deviceProperty = deviceProperty;
        this.deviceModel = deviceModel;
        this.boundedEndDate = boundedEndDate;
        // Same guard as for contactIdentifier; equals and hashCode also dereference this field
        // directly.
        if (deviceIdentification == null) {
            throw new NullPointerException("Null deviceIdentification");
        }
        this.deviceIdentification = deviceIdentification;
        this.deviceManufacturer = deviceManufacturer;
    }

    @Nullable
    @Override
    public String boundedEndDate() {
        return boundedEndDate;
    }

    @Nullable
    @Override
    public String boundedStartDate() {
        return boundedStartDate;
    }

    @NonNull
    @Override
    public String contactIdentifier() {
        return contactIdentifier;
    }

    @Override
    public boolean deviceBounded() {
        return deviceBounded;
    }

    @Nullable
    @Override
    public String deviceDescription() {
        return deviceDescription;
    }

    @Nullable
    @Override
    public String deviceDesignator() {
        return deviceDesignator;
    }

    @Nullable
    @Override
    public String deviceElement() {
        return deviceElement;
    }

    @NonNull
    @Override
    public String deviceIdentification() {
        return deviceIdentification;
    }

    @Nullable
    @Override
    public String deviceManufacturer() {
        return deviceManufacturer;
    }

    @Nullable
    @Override
    public String deviceModel() {
        return deviceModel;
    }

    @Nullable
    @Override
    public String deviceName() {
        return deviceName;
    }

    @Nullable
    @Override
    public String deviceNickName() {
        return deviceNickName;
    }

    @Nullable
    @Override
    public String deviceOSType() {
        return deviceOSType;
    }

    @Nullable
    @Override
    public String deviceOSVersion() {
        return deviceOSVersion;
    }

    @Nullable
    @Override
    public String deviceProperty() {
        return deviceProperty;
    }

    @Nullable
    @Override
    public String deviceStatus() {
        return deviceStatus;
    }

    @Nullable
    @Override
    public String deviceType() {
        return deviceType;
    }

    @Nullable
    @Override
    public String deviceVersion() {
        return deviceVersion;
    }

    /**
     * Two instances are equal when all twenty fields match, using String.equals for text and ==
     * for the flags.
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut: an object always equals itself, so the field-by-field comparison is
        // skipped.
        if (o == this) {
            return true;
        }
        // Accepts any RegisterDeviceInformation, not just this class, and reads the other side
        // through its accessors rather than its fields.
        if (o instanceof RegisterDeviceInformation) {
            RegisterDeviceInformation that = (RegisterDeviceInformation) o;
            // Each nullable field is compared with a null-safe ternary, so two nulls count as
            // equal. The two required fields call equals directly because they can never be null
            // on this side; a null from the other side simply makes the result false.
            return (deviceType == null ? that.deviceType() == null : deviceType.equals(that.deviceType()))
                    && (boundedStartDate == null ? that.boundedStartDate() == null : boundedStartDate.equals(that.boundedStartDate()))
                    && contactIdentifier.equals(that.contactIdentifier())
                    && pushEnabled == that.pushEnabled()
                    && primary == that.primary()
                    && deviceBounded == that.deviceBounded()
                    && (deviceDesignator == null ? that.deviceDesignator() == null : deviceDesignator.equals(that.deviceDesignator()))
                    && (deviceDescription == null ? that.deviceDescription() == null : deviceDescription.equals(that.deviceDescription()))
                    && (deviceNickName == null ? that.deviceNickName() == null : deviceNickName.equals(that.deviceNickName()))
                    && (deviceOSType == null ? that.deviceOSType() == null : deviceOSType.equals(that.deviceOSType()))
                    && (deviceVersion == null ? that.deviceVersion() == null : deviceVersion.equals(that.deviceVersion()))
                    && (deviceName == null ? that.deviceName() == null : deviceName.equals(that.deviceName()))
                    && (deviceOSVersion == null ? that.deviceOSVersion() == null : deviceOSVersion.equals(that.deviceOSVersion()))
                    && (deviceStatus == null ? that.deviceStatus() == null : deviceStatus.equals(that.deviceStatus()))
                    && (deviceElement == null ? that.deviceElement() == null : deviceElement.equals(that.deviceElement()))
                    && (deviceProperty == null ? that.deviceProperty() == null : deviceProperty.equals(that.deviceProperty()))
                    && (deviceModel == null ? that.deviceModel() == null : deviceModel.equals(that.deviceModel()))
                    && (boundedEndDate == null ? that.boundedEndDate() == null : boundedEndDate.equals(that.boundedEndDate()))
                    && deviceIdentification.equals(that.deviceIdentification())
                    && (deviceManufacturer == null ? that.deviceManufacturer() == null : deviceManufacturer.equals(that.deviceManufacturer()));
        }
        // Reached for null and for objects of any unrelated type.
        return false;
    }

    /**
     * Folds the fields in the same order as equals, so equal objects give equal hashes.
     */
    @Override
    public int hashCode() {
        // Start at 1 and, before each field, multiply by the constant 1000003 and XOR in that
        // field's hash. Overflow wraps silently in int arithmetic. For example, 1 × 1000003 =
        // 1000003; XOR with 0 for a null deviceType leaves 1000003. The next multiply gives
        // 1000006000009, which wraps to -721379959.
        int h = 1;
        h *= 1000003;
        // A null field contributes 0, matching the null-equals-null rule in equals.
        h ^= (deviceType == null) ? 0 : deviceType.hashCode();
        h *= 1000003;
        h ^= (boundedStartDate == null) ? 0 : boundedStartDate.hashCode();
        h *= 1000003;
        h ^= contactIdentifier.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        h ^= pushEnabled ? 1231 : 1237;
        h *= 1000003;
        h ^= primary ? 1231 : 1237;
        h *= 1000003;
        h ^= deviceBounded ? 1231 : 1237;
        h *= 1000003;
        h ^= (deviceDesignator == null) ? 0 : deviceDesignator.hashCode();
        h *= 1000003;
        h ^= (deviceDescription == null) ? 0 : deviceDescription.hashCode();
        h *= 1000003;
        h ^= (deviceNickName == null) ? 0 : deviceNickName.hashCode();
        h *= 1000003;
        h ^= (deviceOSType == null) ? 0 : deviceOSType.hashCode();
        h *= 1000003;
        h ^= (deviceVersion == null) ? 0 : deviceVersion.hashCode();
        h *= 1000003;
        h ^= (deviceName == null) ? 0 : deviceName.hashCode();
        h *= 1000003;
        h ^= (deviceOSVersion == null) ? 0 : deviceOSVersion.hashCode();
        h *= 1000003;
        h ^= (deviceStatus == null) ? 0 : deviceStatus.hashCode();
        h *= 1000003;
        h ^= (deviceElement == null) ? 0 : deviceElement.hashCode();
        h *= 1000003;
        h ^= (deviceProperty == null) ? 0 : deviceProperty.hashCode();
        h *= 1000003;
        h ^= (deviceModel == null) ? 0 : deviceModel.hashCode();
        h *= 1000003;
        h ^= (boundedEndDate == null) ? 0 : boundedEndDate.hashCode();
        h *= 1000003;
        h ^= deviceIdentification.hashCode();
        h *= 1000003;
        h ^= (deviceManufacturer == null) ? 0 : deviceManufacturer.hashCode();
        // The result may be negative because of overflow; callers must not assume a non-negative
        // value.
        return h;
    }

    @Override
    public boolean primary() {
        return primary;
    }

    @Override
    public boolean pushEnabled() {
        return pushEnabled;
    }

    @Override
    public String toString() {
        // Lists every field as name=value in declaration order; null fields print as the text
        // "null" through string concatenation.
        return "RegisterDeviceInformation{"
                + "deviceType=" + deviceType + ", "
                + "boundedStartDate=" + boundedStartDate + ", "
                + "contactIdentifier=" + contactIdentifier + ", "
                + "pushEnabled=" + pushEnabled + ", "
                + "primary=" + primary + ", "
                + "deviceBounded=" + deviceBounded + ", "
                + "deviceDesignator=" + deviceDesignator + ", "
                + "deviceDescription=" + deviceDescription + ", "
                + "deviceNickName=" + deviceNickName + ", "
                + "deviceOSType=" + deviceOSType + ", "
                + "deviceVersion=" + deviceVersion + ", "
                + "deviceName=" + deviceName + ", "
                + "deviceOSVersion=" + deviceOSVersion + ", "
                + "deviceStatus=" + deviceStatus + ", "
                + "deviceElement=" + deviceElement + ", "
                + "deviceProperty=" + deviceProperty + ", "
                + "deviceModel=" + deviceModel + ", "
                + "boundedEndDate=" + boundedEndDate + ", "
                + "deviceIdentification=" + deviceIdentification + ", "
                + "deviceManufacturer=" + deviceManufacturer
                + "}";
    }
}
