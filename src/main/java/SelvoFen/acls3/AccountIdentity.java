/*
 * Returns its ACLSAccount argument unchanged, so mapAccountsByType stores each account itself as
 * the map value under its ACLS id.
 */
package SelvoFen.acls3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.sytarix.mbl.functionality.ux.account.acls.data.model.account.ACLSAccount;

public final class AccountIdentity extends Lambda<ACLSAccount> implements Function1<ACLSAccount, ACLSAccount> {
    public static final AccountIdentity instance = new AccountIdentity();

    public AccountIdentity() {
        super(1);
    }

    @Override
    public final ACLSAccount invoke(ACLSAccount aCLSAccount) {
        return aCLSAccount;
    }
}
