/*
 * Stores the trackAccounts flag and bases equality, hash and text form on it alone.
 */
package com.sytarix.mbl.functionality.model.adobe;

final class AutoValue_AccountsTrackActionData extends AccountsTrackActionData {
    private final boolean trackAccounts;

    public AutoValue_AccountsTrackActionData(boolean trackAccounts) {
        this.trackAccounts = trackAccounts;
    }

    @Override
    public boolean getTrackAccounts() {
        return this.trackAccounts;
    }

    @Override
    public String toString() {
        return "AccountsTrackActionData{trackAccounts=" + this.trackAccounts + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof AccountsTrackActionData) {
            AccountsTrackActionData that = (AccountsTrackActionData) o;
            return this.trackAccounts == that.getTrackAccounts();
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so true gives
        // 1000003 ^ 1231.
        return h ^ (this.trackAccounts ? 1231 : 1237);
    }
}
