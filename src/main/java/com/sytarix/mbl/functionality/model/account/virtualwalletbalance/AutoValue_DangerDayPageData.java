/*
 * Holds the concrete, immutable values behind DangerDayPageData. The constructor stores five
 * fields and throws NullPointerException for any null among the first four, while
 * accountDetailPageData may be null. Getters return the stored references. equals, hashCode and
 * toString are built over all five fields in one fixed order, so two instances with the same
 * values compare equal and hash alike, whichever route created them.
 */
package com.sytarix.mbl.functionality.model.account.virtualwalletbalance;

import SelvoFen.gs.FlowInitiators;
import SelvoFen.navigation.PageData;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;

import java.math.BigDecimal;

/**
 * Instances come from DangerDayPageData.create; because the class is final and package-private,
 * nothing outside this package can subclass it or name it directly.
 */
final class AutoValue_DangerDayPageData extends DangerDayPageData {
    private final VirtualWalletBalance virtualWalletBalance;
    private final CharSequence accountTitle;
    private final FlowInitiators.FlowOrigin flowInitiator;
    private final BigDecimal availableBalance;
    private final PageData accountDetailPageData;

    public AutoValue_DangerDayPageData(
            VirtualWalletBalance virtualWalletBalance,
            BigDecimal availableBalance,
            CharSequence accountTitle,
            FlowInitiators.FlowOrigin flowInitiator,
            @Nullable PageData accountDetailPageData) {
        // The checks run in parameter order, so when several arguments are null, only the first of
        // them (starting at virtualWalletBalance) is named in the exception.
        if (virtualWalletBalance == null) {
            throw new NullPointerException("Null virtualWalletBalance");
        } else {
            this.virtualWalletBalance = virtualWalletBalance;
            if (availableBalance == null) {
                throw new NullPointerException("Null availableBalance");
            } else {
                this.availableBalance = availableBalance;
                if (accountTitle == null) {
                    throw new NullPointerException("Null accountTitle");
                } else {
                    this.accountTitle = accountTitle;
                    if (flowInitiator == null) {
                        throw new NullPointerException("Null flowInitiator");
                    } else {
                        this.flowInitiator = flowInitiator;
                        // There is no null check here because accountDetailPageData is the one
                        // optional field, matching its @Nullable getter.
                        this.accountDetailPageData = accountDetailPageData;
                    }
                }
            }
        }
    }

    @Override
    @Nullable
    public PageData getAccountDetailPageData() {
        return this.accountDetailPageData;
    }

    @NonNull
    @Override
    public CharSequence getAccountTitle() {
        return this.accountTitle;
    }

    @NonNull
    @Override
    public BigDecimal getAvailableBalance() {
        return this.availableBalance;
    }

    @NonNull
    @Override
    public FlowInitiators.FlowOrigin getFlowInitiator() {
        return this.flowInitiator;
    }

    @NonNull
    @Override
    public VirtualWalletBalance getVirtualWalletBalance() {
        return this.virtualWalletBalance;
    }

    @Override
    public String toString() {
        return "DangerDayPageData{virtualWalletBalance="
                + this.virtualWalletBalance
                + ", availableBalance="
                + this.availableBalance
                + ", accountTitle="
                + this.accountTitle
                + ", flowInitiator="
                + this.flowInitiator
                + ", accountDetailPageData="
                + this.accountDetailPageData
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof DangerDayPageData) {
            DangerDayPageData that = (DangerDayPageData) o;
            return this.virtualWalletBalance.equals(that.getVirtualWalletBalance())
                    && this.availableBalance.equals(that.getAvailableBalance())
                    && this.accountTitle.equals(that.getAccountTitle())
                    && this.flowInitiator.equals(that.getFlowInitiator())
                    && (this.accountDetailPageData == null
                    ? that.getAccountDetailPageData() == null
                    : this.accountDetailPageData.equals(that.getAccountDetailPageData()));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 1000003 and XORs in one field's hash, so field
        // order changes the result. A null accountDetailPageData contributes 0, which leaves the
        // last product unchanged.
        int h = 1;
        h *= 1000003;
        h = h ^ this.virtualWalletBalance.hashCode();
        h *= 1000003;
        h = h ^ this.availableBalance.hashCode();
        h *= 1000003;
        h = h ^ this.accountTitle.hashCode();
        h *= 1000003;
        h = h ^ this.flowInitiator.hashCode();
        h *= 1000003;
        return h ^ (this.accountDetailPageData == null ? 0 : this.accountDetailPageData.hashCode());
    }
}
