package SelvoFen.acls3;

import SelvoFen.kotlinfunctions.Function1;
import SelvoFen.kotlininternal.Lambda;

import com.sytarix.mbl.functionality.ux.account.acls.data.model.account.ACLSAccount;

/**
 * Value mapper for mapAccountsByType: returns the account itself, so map values are the converted
 * accounts.
 */
public final class AccountIdentity extends Lambda implements Function1<ACLSAccount, ACLSAccount> {
    public static final AccountIdentity instance = new AccountIdentity();

    public AccountIdentity() {
        super(1);
    }

    @Override
    public final ACLSAccount invoke(ACLSAccount aCLSAccount) {
        return aCLSAccount;
    }
}
