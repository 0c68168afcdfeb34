/*
 * Static predicates that decide which virtual wallet tiles appear for the account being viewed.
 * The single-type checks all require the virtual wallet flag and a non-null type, and the combined
 * checks OR them together, so a null type or a non-virtual-wallet account makes them false.
 * isSpendOrCredit ignores the flag, and the punch-the-pig and savings checks also look at which
 * wallets the account holds.
 */
package SelvoFen.vwallet.tiles;

import SelvoFen.accountdetail.AccountUtils;
import javax.annotation.Nonnull;
import SelvoFen.savenow4.PunchThePigCache;
import SelvoFen.toggle.ToggleState;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.savenow.model.VWPunchThePigCustomization;

import java.math.BigDecimal;

public class TileVisibilityRules {

    public static boolean isCreditType(boolean isVirtualWallet, VirtualWalletAccount.Type accountBeingViewed) {
        // compareTo on an enum orders by declaration position, so zero means the same constant.
        return isVirtualWallet
                && accountBeingViewed != null
                && accountBeingViewed.compareTo(VirtualWalletAccount.Type.CREDIT) == 0;
    }

    public static boolean isGrowthType(boolean isVirtualWallet, VirtualWalletAccount.Type accountBeingViewed) {
        return isVirtualWallet
                && accountBeingViewed != null
                && accountBeingViewed.compareTo(VirtualWalletAccount.Type.GROWTH) == 0;
    }

    public static boolean isReserveType(boolean isVirtualWallet, VirtualWalletAccount.Type accountBeingViewed) {
        return isVirtualWallet
                && accountBeingViewed != null
                && accountBeingViewed.compareTo(VirtualWalletAccount.Type.RESERVE) == 0;
    }

    public static boolean isSpendType(boolean isVirtualWallet, VirtualWalletAccount.Type accountBeingViewed) {
        return isVirtualWallet
                && accountBeingViewed != null
                && accountBeingViewed.compareTo(VirtualWalletAccount.Type.SPEND) == 0;
    }

    public static boolean isSpendOrCreditType(boolean isVirtualWallet, VirtualWalletAccount.Type accountBeingViewed) {
        return isSpendType(isVirtualWallet, accountBeingViewed)
                || isCreditType(isVirtualWallet, accountBeingViewed);
    }

    public static boolean isGrowthOrReserveType(boolean isVirtualWallet, VirtualWalletAccount.Type accountBeingViewed) {
        return isGrowthType(isVirtualWallet, accountBeingViewed)
                || isReserveType(isVirtualWallet, accountBeingViewed);
    }

    public static boolean isSpendAccountType(@Nonnull Account account, VirtualWalletAccount.Type accountBeingViewed) {
        return isSpendType(account.isVirtualWallet(), accountBeingViewed);
    }

    public static boolean isSpendOrReserveType(boolean isVirtualWallet, VirtualWalletAccount.Type accountBeingViewed) {
        return isSpendType(isVirtualWallet, accountBeingViewed)
                || isReserveType(isVirtualWallet, accountBeingViewed);
    }

    /**
     * Visibility depends on which wallets the account holds and on the viewed id, not on the
     * viewed type.
     */
    public static boolean isPunchThePigVisible(@Nonnull Account account, @Nonnull String accountId) {
        VirtualWalletAccount spendWallet = account.spend();
        VirtualWalletAccount rsvWallet = account.reserve();
        VirtualWalletAccount grWallet = account.growth();
        // With spend and reserve present, the cached customization for the spend wallet decides;
        // when none is cached, a default is built from the spend id and the growth id, or the
        // reserve id when there is no growth wallet.
        if (spendWallet != null && rsvWallet != null) {
            VWPunchThePigCustomization ptpCustomization = PunchThePigCache.getInstance().findCustomization(spendWallet.getAccountIdentifier());
            if (ptpCustomization == null) {
                ptpCustomization = new VWPunchThePigCustomization(
                        ToggleState.ON.name(),
                        BigDecimal.ONE,
                        grWallet != null ? grWallet.getAccountIdentifier() : rsvWallet.getAccountIdentifier(),
                        spendWallet.getAccountIdentifier(),
                        "Gold");
            }

            // For example, with spend, reserve and growth wallets and nothing cached, the default
            // holds only the growth and spend ids, so viewing the reserve account returns false.
            return accountId.equals(ptpCustomization.getFromAccountId())
                    || accountId.equals(ptpCustomization.getToAccountId());
        } else if (spendWallet != null && grWallet != null) {
            return AccountUtils.isSpendWallet(accountId)
                    || AccountUtils.isReserveWallet(accountId)
                    || AccountUtils.isGrowthWallet(accountId);
        }

        // No spend wallet, or a spend wallet with neither reserve nor growth, hides the tile.
        return false;
    }

    public static boolean isSavingsTileEligible(@Nonnull Account account, VirtualWalletAccount.Type accountBeingViewed) {
        boolean isVirtualWallet = account.isVirtualWallet();
        VirtualWalletAccount spendAcct = account.spend();
        VirtualWalletAccount rsvAcct = account.reserve();
        VirtualWalletAccount grAcct = account.growth();
        // Needs a spend wallet plus a reserve or growth wallet, and a viewed type of spend,
        // reserve or growth; e.g. spend and growth held while viewing the credit account gives
        // false.
        return spendAcct != null
                && (rsvAcct != null || grAcct != null)
                && (isSpendType(isVirtualWallet, accountBeingViewed)
                || isReserveType(isVirtualWallet, accountBeingViewed)
                || isGrowthType(isVirtualWallet, accountBeingViewed)
        );
    }

    /**
     * Unlike the other checks this skips the virtual wallet flag and compares constants directly;
     * a null type returns false.
     */
    public static boolean isSpendOrCredit(@Nonnull VirtualWalletAccount.Type accountBeingViewed) {
        return accountBeingViewed == VirtualWalletAccount.Type.SPEND || accountBeingViewed == VirtualWalletAccount.Type.CREDIT;
    }
}
