/*
 * Holds a balance row of kind 20: an account type and a label fixed at construction, a quantity, a
 * balance, and optional lower and upper limits that may be null.
 */
package SelvoFen.SavingsGoals;

import androidx.annotation.Nullable;

import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;

import java.math.BigDecimal;

public class BalanceItem extends BaseGoalItem {

    public final VirtualWalletAccount.Type accountType;
    public final String label;
    public int quantity;
    public BigDecimal balance;
    public @Nullable BigDecimal lowerLimit;
    public @Nullable BigDecimal upperLimit;

    public BalanceItem(int quantity, VirtualWalletAccount.Type accountType, String label, BigDecimal balance, @Nullable BigDecimal lowerLimit, @Nullable BigDecimal upperLimit) {
        this.quantity = quantity;
        this.accountType = accountType;
        this.label = label;
        this.balance = balance;
        this.lowerLimit = lowerLimit;
        this.upperLimit = upperLimit;
    }

    /**
     * Returns the final accountType of this class, fixed in the constructor; the inherited
     * setAccountType writes the base-class field instead, so it never changes what this returns.
     */
    @Override
    public VirtualWalletAccount.Type getAccountType() {
        return accountType;
    }

    public String getLabel() {
        return label;
    }

    @Nullable
    public BigDecimal getLowerLimit() {
        return lowerLimit;
    }

    @Override
    public int getKind() {
        return ItemTypes.ITEM_TYPE_20;
    }

    @Nullable
    public java.math.BigDecimal getUpperLimit() {
        return upperLimit;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setLowerLimit(@Nullable BigDecimal lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    public void setUpperLimit(@Nullable BigDecimal upperLimit) {
        this.upperLimit = upperLimit;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * BigDecimal is immutable, so the sum replaces the stored balance; for example, 10.50 plus
     * 2.25 leaves 12.75, and a negative increment lowers the balance. A null balance or a null
     * increment throws NullPointerException.
     */
    public void addToBalance(BigDecimal balanceIncrement) {
        this.balance = balance.add(balanceIncrement);
    }
}
