/*
 * Minimal contract for eligibility records: each exposes a non-null account identifier.
 */
package com.sytarix.mbl.android.module.models.account.model;

import javax.annotation.Nonnull;

public interface EligibleAccount {
    @Nonnull String accountId();
}
