/*
 * Holds one immutable set of three boolean flags: master, application and email registration.
 * Since every field is primitive there are no null checks, and any combination of values is
 * accepted. equals compares the three flags with ==, and hashCode and toString read them in the
 * same order.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

abstract class $AutoValue_ZelleSettings extends ZelleSettings {

    private final boolean masterFlag;
    private final boolean applicationFlag;
    private final boolean emailRegistrationFlag;

    public $AutoValue_ZelleSettings(
            boolean masterFlag,
            boolean applicationFlag,
            boolean emailRegistrationFlag) {
        this.masterFlag = masterFlag;
        this.applicationFlag = applicationFlag;
        this.emailRegistrationFlag = emailRegistrationFlag;
    }

    @Override
    public boolean applicationFlag() {
        return applicationFlag;
    }

    @Override
    public boolean emailRegistrationFlag() {
        return emailRegistrationFlag;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ZelleSettings) {
            ZelleSettings that = (ZelleSettings) o;
            // Two settings are equal only when all three flags agree, so there are exactly eight
            // distinct values.
            return (this.masterFlag == that.masterFlag())
                    && (this.applicationFlag == that.applicationFlag())
                    && (this.emailRegistrationFlag == that.emailRegistrationFlag());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each flag adds 1231 for true or 1237 for false after a multiply by 1000003. With
        // masterFlag true, the first steps give 1 * 1000003 = 1000003 and 1000003 ^ 1231 =
        // 1001100, and the multiplying and XOR-ing then repeat for the other two flags with int
        // overflow wrapping. Because of the multiply, (true, false, false) and (false, true,
        // false) give different hashes.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= masterFlag ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= applicationFlag ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= emailRegistrationFlag ? 1231 : 1237;
        return h$;
    }

    @Override
    public boolean masterFlag() {
        return masterFlag;
    }

    @Override
    public String toString() {
        return "ZelleSettings{"
                + "masterFlag=" + masterFlag + ", "
                + "applicationFlag=" + applicationFlag + ", "
                + "emailRegistrationFlag=" + emailRegistrationFlag
                + "}";
    }

}
