/*
 * Page data for the real-time verification step. It is built once, either from a newly added
 * account's response or from an existing OtherAccount plus a FiSeedDataResponse. Both constructors
 * fill the same seven final fields, so the page reads the same getters whichever path created it.
 */
package com.sytarix.mbl.functionality.model.transfer.externaltransfer;

import androidx.annotation.NonNull;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.FiSeedDataResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.LoginParametersInfoResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response.XTAddAccountResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.transactions.OtherAccount;

import java.util.List;
import java.util.Map;

public class RealTimeVerificationPageData implements PageData {

    /**
     * Fields are final and set only in the constructors; there are no setters.
     */
    private final String cfiId;
    private final List<LoginParametersInfoResponse> fiLoginParametersInfo;
    private final String nickname;
    private final String bankName;
    private final String accountType;
    private final String accountNumber;
    private final String displayName;

    /**
     * Every value comes from the add-account response, and accountNumber takes the masked number.
     */
    public RealTimeVerificationPageData(@NonNull XTAddAccountResponse addAccountResponse) {
        this.cfiId = addAccountResponse.getCfiId();
        this.fiLoginParametersInfo = addAccountResponse.getFiLoginParametersInfo();
        this.nickname = addAccountResponse.getNickname();
        this.bankName = addAccountResponse.getBankName();
        this.accountType = addAccountResponse.getAccountType();
        this.accountNumber = addAccountResponse.getMaskedAccountNumber();
        this.displayName = addAccountResponse.getDisplayName();
    }

    /**
     * Account details come from the OtherAccount, but the login parameters come from the seed
     * response, so both arguments are needed. Passing null for either throws NullPointerException
     * at its first getter call.
     */
    public RealTimeVerificationPageData(@NonNull OtherAccount account, @NonNull FiSeedDataResponse fiSeedDataResponse) {
        this.cfiId = account.getCfiId();
        this.bankName = account.getBankName();
        this.nickname = account.getNickname();
        this.accountType = account.getAccountType();
        this.accountNumber = account.getMaskedAccountNumber();
        this.displayName = account.getDisplayName();
        this.fiLoginParametersInfo = fiSeedDataResponse.getFiLoginParameters();
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    public String getAccountType() {
        return accountType;
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    public String getBankName() {
        return bankName;
    }

    public String getCfiId() {
        return cfiId;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Returns the list reference the constructor received from the response getter. It is not
     * copied here, so changes made through it are visible to every holder.
     */
    public List<LoginParametersInfoResponse> getFiLoginParametersInfo() {
        return fiLoginParametersInfo;
    }

    public String getNickname() {
        return nickname;
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }

}
