/*
 * Wraps one required Account in an immutable value. The constructor throws NullPointerException on
 * null, and equals, hashCode and toString each defer to the Account's own methods, so their
 * behaviour depends entirely on that class.
 */
package com.sytarix.mbl.vwallet.model.widget;

import com.sytarix.mbl.android.module.models.account.model.Account;

final class AutoValue_WidgetPageData extends WidgetPageData {

    private final Account account;

    public AutoValue_WidgetPageData(
            Account account) {
        if (account == null) {
            throw new NullPointerException("Null account");
        }
        this.account = account;
    }

    @Override
    public Account account() {
        return account;
    }

    @Override
    public String toString() {
        return "WidgetPageData{"
                + "account=" + account
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof WidgetPageData) {
            WidgetPageData that = (WidgetPageData) o;
            // Any WidgetPageData whose account() returns an equal Account compares equal, whatever
            // its concrete class.
            return this.account.equals(that.account());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= account.hashCode();
        return h$;
    }
}
