/*
 * Holds one account type as a list item of kind 25; its getter and setter use this class's own
 * accountType field, which hides the inherited one, so the base-class field stays unset.
 */
package SelvoFen.SavingsGoals;

import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;

public class AccountTypeItem extends BaseGoalItem {

    public VirtualWalletAccount.Type accountType;

    public AccountTypeItem(VirtualWalletAccount.Type accountType) {
        this.accountType = accountType;
    }

    @Override
    public VirtualWalletAccount.Type getAccountType() {
        return accountType;
    }

    @Override
    public void setAccountType(VirtualWalletAccount.Type type) {
        this.accountType = type;
    }

    @Override
    public int getKind() {
        return ItemTypes.ITEM_TYPE_25;
    }
}
