/*
 * Navigation page data that carries one overdraft protection account to edit. It is set once in
 * the constructor and has no setter.
 */
package com.sytarix.mbl.functionality.model.overdraftsolution;

import androidx.annotation.Nullable;
import SelvoFen.navigation.PageData;

import com.sytarix.mbl.android.module.overdraftsolutions.model.OverdraftProtectionAccount;

/**
 * Page data for Overdraft protection.
 */
public class OverdraftProtectionPageData implements PageData{

    private OverdraftProtectionAccount editOverdraftProtectionAccount;

    /**
     * Null is allowed, and getEditOverdraftProtectionAccount then returns null.
     */
    public OverdraftProtectionPageData(@Nullable OverdraftProtectionAccount overdraftProtectionAccount) {
        this.editOverdraftProtectionAccount = overdraftProtectionAccount;
    }

    @Nullable
    public OverdraftProtectionAccount getEditOverdraftProtectionAccount() {
        return editOverdraftProtectionAccount;
    }
}
