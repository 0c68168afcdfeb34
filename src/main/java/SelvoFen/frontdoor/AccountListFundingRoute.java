package SelvoFen.frontdoor;

import androidx.annotation.NonNull;
import SelvoFen.chain.ChainNode;

import android.content.Context;

import com.sytarix.mbl.android.module.models.account.model.Account;

import java.util.List;

/**
 * Base class for funding popup routes that are built from an account list.
 */
public abstract class AccountListFundingRoute extends FundingPopupRoute {

    /**
     * Adds no behaviour; subclasses still supply showPopup, isEligible and getAccountMessageKey.
     */
    public AccountListFundingRoute(ChainNode parent,
                                   @NonNull List<Account> accounts,
                                   @NonNull Context context) {
        super( parent, accounts, context );
    }
}
