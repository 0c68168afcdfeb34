/*
 * Abstract value type for one transfer account with its limits and balance. createFromFields
 * passes its eleven arguments in the same order to the concrete constructor, which throws
 * NullPointerException when maskedAccountNumber or xtAccountType is null.
 */
package com.sytarix.mbl.functionality.model.transfer.externaltransfer;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;

import java.math.BigDecimal;

@AutoValue
public abstract class XTTransferDestination {
    @Nullable
    public abstract String getId();
    public abstract String getMaskedAccountNumber();
    @Nullable
    public abstract String getXtDisplayName();
    public abstract double getFromAccountRemainingToday();
    public abstract double getToAccountRemainingToday();
    public abstract double getPerTransfer();
    public abstract double getDaily();
    public abstract double getMonthly();
    @Nullable
    public abstract BigDecimal getBalance();
    public abstract String getXtAccountType();
    @Nullable
    public abstract String getAccountTypeForDisplay();

     /**
      * The parameters carry no nullability annotations; the abstract getters mark id,
      * xtDisplayName, balance and accountTypeForDisplay as nullable. Five adjacent doubles make
      * swapped arguments easy to miss.
      */
     public static XTTransferDestination createFromFields(String id, String maskedAccountNumber, String xtDisplayName, double fromAccountRemainingToday, double toAccountRemainingToday, double perTransfer, double daily, double monthly, BigDecimal balance, String xtAccountType, String accountTypeForDisplay){
         return new AutoValue_XTTransferDestination(id, maskedAccountNumber, xtDisplayName, fromAccountRemainingToday, toAccountRemainingToday, perTransfer, daily, monthly, balance, xtAccountType, accountTypeForDisplay);
     }
}
