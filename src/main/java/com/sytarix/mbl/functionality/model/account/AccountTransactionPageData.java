/*
 * Immutable value object holding an account detail, a display title and one transaction. create
 * hands all three to the generated subclass, which throws NullPointerException on any null. The
 * PageData methods delegate to the shared navigation and tracking helpers.
 */
package com.sytarix.mbl.functionality.model.account;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import com.sytarix.mbl.android.module.models.account.model.AccountDetail;
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;

import java.util.Map;

/**
 * PageData for the transaction details page.
 */
@AutoValue
public abstract class AccountTransactionPageData implements PageData {

    /**
     * Despite its name this returns the AccountDetail, not an Account.
     */
    public abstract AccountDetail getAccount();

    public abstract CharSequence getAccountTitle();

    public abstract AccountTransaction getTransaction();

    @NonNull
    public static AccountTransactionPageData create(@NonNull final AccountDetail accountDetail, @NonNull final CharSequence title, @NonNull final AccountTransaction accountTransaction) {
        // Arguments go in the order the generated constructor expects: detail, title, transaction.
        return new AutoValue_AccountTransactionPageData(accountDetail, title, accountTransaction);
    }

    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }
}
