/*
 * Wraps ACLSAccount.isAclsEligible as a one-argument function, so mapAccountsByType can filter
 * accounts through EligibilityPredicate using one shared instance.
 */
package SelvoFen.acls3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.functionality.ux.account.acls.data.model.account.ACLSAccount;

public final class AclsEligibilityPredicate extends FunctionReferenceImpl implements Function1 {
    public static final AclsEligibilityPredicate instance = new AclsEligibilityPredicate();

    public AclsEligibilityPredicate() {
        // Describes the referenced method: one parameter, owner ACLSAccount, name isAclsEligible,
        // and a signature that returns boolean.
        super(1, ACLSAccount.class, "isAclsEligible", "isAclsEligible()Z", 0);
    }

    // FunctionReferenceImpl's raw Function type leaves Function1 raw here: the generic call lands
    // on the typed invoke below.
    @Override
    public final Object invoke(Object account) {
        return invoke((ACLSAccount) account);
    }

    @NotNull
    public final Boolean invoke(@NotNull ACLSAccount aCLSAccount) {
        // A null account fails this check before isAclsEligible is called.
        Intrinsics.checkNotNullParameter(aCLSAccount, "p0");
        return aCLSAccount.isAclsEligible();
    }
}
