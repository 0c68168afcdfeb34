/*
 * A stateless one-argument function that returns an account's ACLS id; mapAccountsByType uses its
 * shared instance, through AccountIdMapper, to compute map keys, so a null account throws.
 */
package SelvoFen.acls3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.sytarix.mbl.functionality.ux.account.acls.data.model.account.ACLSAccount;

public final class AccountIdExtractor extends Lambda<String> implements Function1<ACLSAccount, String> {
    public static final AccountIdExtractor instance = new AccountIdExtractor();

    public AccountIdExtractor() {
        super(1);
    }

    @Override
    public final String invoke(ACLSAccount aCLSAccount) {
        return aCLSAccount.getAclsAccountId();
    }
}
