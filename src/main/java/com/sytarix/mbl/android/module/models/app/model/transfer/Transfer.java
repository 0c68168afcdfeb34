/*
 * Abstract shape of a transfer between two Account objects, with amount, date, delete and modify
 * permissions, and an optional frequency. It also holds two sets of String constants naming
 * transfer kinds and transaction list filters.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import androidx.annotation.Nullable;

import com.sytarix.mbl.android.module.models.account.model.Account;

import java.time.OffsetDateTime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;

public abstract class Transfer {

    public abstract Account fromAccount();

    public abstract Account toAccount();

    public abstract BigDecimal amount();

    public abstract OffsetDateTime date();

    public abstract boolean canDelete();

    public abstract boolean canModify();

    @Nullable
    public abstract String frequency();

    /**
     * Constants in an annotation type are compile-time Strings that are inlined where they are
     * used, so changing a value means recompiling every class that uses it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TransferType {
        String EXTERNAL = "EXTERNAL";
        String INTERNAL = "INTERNAL";
        String WIRE = "WIRE";
        String EXTERNAL_EDIT = "EXTERNAL_EDIT";
        String INTERNAL_EDIT = "INTERNAL_EDIT";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface TransactionType {
        String SCHEDULED = "SCHEDULED";
        String RECENT = "RECENT";
        String PENDING = "PENDING";
        String ALL = "ALL";
    }

}
