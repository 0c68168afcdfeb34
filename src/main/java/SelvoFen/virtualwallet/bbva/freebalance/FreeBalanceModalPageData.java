/*
 * Immutable value holder for the free balance modal. The constructor rejects null for the balance,
 * available amount, title and flow origin, and keeps the detail page data and account identifier
 * as optional. Equality is checked against any ModalPageData through its getters, and the hash
 * mixes the same six fields in a fixed order. Together they let two instances with matching fields
 * act as the same page data.
 */
package SelvoFen.virtualwallet.bbva.freebalance;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.gs.FlowInitiators;
import SelvoFen.navigation.PageData;

import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;

import java.math.BigDecimal;

public final class FreeBalanceModalPageData extends ModalPageData {

    public final VirtualWalletBalance virtualWalletBalance;
    public final BigDecimal availableBalance;
    public final CharSequence accountTitle;
    public final FlowInitiators.FlowOrigin flowInitiator;
    public final PageData accountDetailPageData;
    public final String accountIdentifier;

    public FreeBalanceModalPageData(
            final VirtualWalletBalance virtualWalletBalance,
            final BigDecimal availableBalance,
            final CharSequence accountTitle,
            final FlowInitiators.FlowOrigin flowInitiator,
            @Nullable
            final PageData accountDetailPageData,
            @Nullable
            final String accountIdentifier
    ) {
        // Required fields are checked in order. The first null one throws with a message naming
        // it; for example, a null availableBalance throws "Null availableBalance".
        if (virtualWalletBalance == null) {
            throw new NullPointerException("Null virtualWalletBalance");
        }
        this.virtualWalletBalance = virtualWalletBalance;
        if (availableBalance == null) {
            throw new NullPointerException("Null availableBalance");
        }
        this.availableBalance = availableBalance;
        if (accountTitle == null) {
            throw new NullPointerException("Null accountTitle");
        }
        this.accountTitle = accountTitle;
        if (flowInitiator == null) {
            throw new NullPointerException("Null flowInitiator");
        }
        this.flowInitiator = flowInitiator;
        // Optional values are stored as given; null is allowed.
        this.accountDetailPageData = accountDetailPageData;
        this.accountIdentifier = accountIdentifier;
    }

    @Nonnull
    @Override
    public VirtualWalletBalance getVirtualWalletBalance() {
        return virtualWalletBalance;
    }

    @Nonnull
    @Override
    public BigDecimal getAvailableBalance() {
        return availableBalance;
    }

    @Nonnull
    @Override
    public CharSequence getAccountTitle() {
        return accountTitle;
    }

    @Nonnull
    @Override
    public FlowInitiators.FlowOrigin getFlowInitiator() {
        return flowInitiator;
    }

    @Nullable
    @Override
    public PageData getAccountDetailPageData() {
        return accountDetailPageData;
    }

    @Nullable
    @Override
    public String getAccountIdentifier() {
        return accountIdentifier;
    }

    @Override
    public String toString() {
        // Logged output uses the prefix "VWBBVAFreeBalanceModalPageData" and lists all six fields.
        return "VWBBVAFreeBalanceModalPageData{"
                + "virtualWalletBalance=" + virtualWalletBalance + ", "
                + "availableBalance=" + availableBalance + ", "
                + "accountTitle=" + accountTitle + ", "
                + "flowInitiator=" + flowInitiator + ", "
                + "accountDetailPageData=" + accountDetailPageData + ", "
                + "accountIdentifier=" + accountIdentifier
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ModalPageData subclass can compare equal, since fields are read through getters.
        // BigDecimal.equals is scale-sensitive, so 1.0 and 1.00 differ. The title uses the
        // CharSequence's own equals, so a String and a StringBuilder with the same text are not
        // equal.
        if (o instanceof ModalPageData) {
            ModalPageData that = (ModalPageData) o;
            return this.virtualWalletBalance.equals(that.getVirtualWalletBalance())
                    && this.availableBalance.equals(that.getAvailableBalance())
                    && this.accountTitle.equals(that.getAccountTitle())
                    && this.flowInitiator.equals(that.getFlowInitiator())
                    && (this.accountDetailPageData == null ? that.getAccountDetailPageData() == null : this.accountDetailPageData.equals(that.getAccountDetailPageData()))
                    && (this.accountIdentifier == null ? that.getAccountIdentifier() == null : this.accountIdentifier.equals(that.getAccountIdentifier()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in its hash, with a null
        // field adding 0. Overflow wraps, which is fine for a hash. After the first field, h is
        // 1000003 XOR the balance's hash. BigDecimal's hash is scale-sensitive too, so this stays
        // consistent with equals.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.virtualWalletBalance.hashCode();
        h$ *= 1000003;
        h$ ^= this.availableBalance.hashCode();
        h$ *= 1000003;
        h$ ^= this.accountTitle.hashCode();
        h$ *= 1000003;
        h$ ^= this.flowInitiator.hashCode();
        h$ *= 1000003;
        h$ ^= (this.accountDetailPageData == null) ? 0 : this.accountDetailPageData.hashCode();
        h$ *= 1000003;
        h$ ^= (this.accountIdentifier == null) ? 0 : this.accountIdentifier.hashCode();
        return h$;
    }

}
