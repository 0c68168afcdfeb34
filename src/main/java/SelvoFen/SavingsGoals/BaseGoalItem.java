/*
 * Gives every goal list item a shared account type and name, plus a fixed activity type of NONE.
 * It leaves getKind from ItemType to the subclasses, and each of them picks one value from
 * ItemTypes.
 */
package SelvoFen.SavingsGoals;

import SelvoFen.ActionItems.ItemType;

import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;

public abstract class BaseGoalItem implements ItemType {

    public VirtualWalletAccount.Type accountType;
    public String accountName;

    public String getAccountName() {
        return accountName;
    }

    public VirtualWalletAccount.Type getAccountType() { return accountType; }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountType(VirtualWalletAccount.Type type) {
        this.accountType = type;
    }

    @Override
    public int getActivityType() {
        return BaseActivityTypes.NONE;
    }

    /**
     * Each value from 20 to 25 is returned as the kind by exactly one subclass in this package.
     */
    public interface ItemTypes {
        int ITEM_TYPE_20 = 20;
        int ITEM_TYPE_21 = 21;
        int ITEM_TYPE_22 = 22;
        int ITEM_TYPE_23 = 23;
        int ITEM_TYPE_24 = 24;
        int ITEM_TYPE_25 = 25;
    }

    public interface BaseActivityTypes {
        int NONE = 0;
    }
}
