/*
 * Declares the bank-entry view's state and data access. It offers validity checks for the account
 * number, the SWIFT code and the data as a whole, and flags for loading, international bank and
 * bank search. It has setters for the bank detail, recipient country, search text and bank info,
 * and getters for the country profile, bank search result, financial institution and current item.
 */
package SelvoFen.wire.international;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.wire.accountinfo.BankAccountInfoUi;
import SelvoFen.externaltransfer.otpflow.WireTransferContract;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferRepositoryModel;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.CountryProfile;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalFinancialInstitution;

public interface InternationalWireBankView {
    boolean isAccountNumberValid();

    boolean isBankSearchEnabled();

    boolean isDataValid();

    boolean isInternationalBank();

    boolean isLoading();

    boolean isSwiftCodeValid();

    void reset();

    /**
     * Takes a non-null BankDetail, the same type the fragment view returns from getBankDetail.
     */
    void setBankDetail(@NotNull BankDetail bankDetail);

    void setBasePresenter(@Nullable WireTransferContract.WireTransferPresenter basePresenter);

    void setRecipientBankInfo(@NotNull String str, @NotNull String str2, @NotNull String str3, @NotNull String str4);

    void setRecipientCountryName(@NotNull String str);

    void setSearchText(@NotNull String str);

    void showBankSearch();

    @Nullable
    CountryProfile getCountryProfile();

    @Nullable
    BankAccountInfoUi getBankSearchResult();

    @NotNull
    String getRecipientCountryName();

    @Nullable
    WireTransferRepositoryModel.InternationalRecipientBankInfo getRecipientBankInfo();

    @Nullable
    InternationalFinancialInstitution getFinancialInstitution();

    int getCurrentItem();
}
