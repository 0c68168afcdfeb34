/*
 * Filters VirtualWalletAccount.Type values against one integer code, giving the same code to every
 * test call.
 */
package SelvoFen.collections;

import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;

import java.util.function.Predicate;

public final class VirtualWalletTypePredicate implements Predicate<VirtualWalletAccount.Type> {

    /**
     * Public but final, so callers can read the code while it stays fixed for the life of the
     * instance.
     */
    public final int typeCode;

    public VirtualWalletTypePredicate(final int typeCode) {
        this.typeCode = typeCode;
    }

    @Override
    public boolean test(VirtualWalletAccount.Type aType) {
        // Matching is left to VirtualWalletAccount.typeMatchesValue, with the code fixed at
        // construction.
        return VirtualWalletAccount.typeMatchesValue(typeCode, aType);
    }
}
