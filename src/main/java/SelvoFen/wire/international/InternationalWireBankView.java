package SelvoFen.wire.international;

import SelvoFen.gM.l;
import SelvoFen.gM.m;
import SelvoFen.wire.accountinfo.BankAccountInfoUi;
import SelvoFen.wiretransfer.WireTransferContract;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferRepositoryModel;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.CountryProfile;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalFinancialInstitution;

/**
 * Contract for the recipient-bank step of an international wire. Each field has its own validity
 * check, and isDataValid covers the step as a whole.
 */
public interface InternationalWireBankView {
    boolean isAccountNumberValid();

    boolean isBankSearchEnabled();

    boolean isDataValid();

    boolean isInternationalBank();

    boolean isLoading();

    boolean isSwiftCodeValid();

    void reset();

    void setBankDetail(@l BankDetail bankDetail);

    void setBasePresenter(@m WireTransferContract.BasePresenter basePresenter);

    /**
     * Takes four strings in a fixed positional order, so callers must match the implementation's
     * parameter order.
     */
    void setRecipientBankInfo(@l String str, @l String str2, @l String str3, @l String str4);

    void setRecipientCountryName(@l String str);

    void setSearchText(@l String str);

    void showBankSearch();

    @m
    CountryProfile getCountryProfile();

    @m
    BankAccountInfoUi getBankSearchResult();

    @l
    String getRecipientCountryName();

    @m
    WireTransferRepositoryModel.InternationalRecipientBankInfo getRecipientBankInfo();

    @m
    InternationalFinancialInstitution getFinancialInstitution();

    int getCurrentItem();
}
