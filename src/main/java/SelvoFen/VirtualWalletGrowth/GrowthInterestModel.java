/*
 * Carries one growth account's interest data as page data for GrowthInterestFragment, which hands
 * it to its presenter when it arrives as root-page data. The constructor assigns every field once
 * and the fields are final, but the interest rate list is stored as the reference passed in. The
 * page-data bundle checks and the tracking map are delegated to the navigation and tracking
 * helpers, with this object passed in.
 */
package SelvoFen.VirtualWalletGrowth;

import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import com.sytarix.mbl.android.module.models.account.model.vw.VWAAInterestRate;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class GrowthInterestModel implements PageData {
    public final List<VWAAInterestRate> interestRates;
    public final BigDecimal balance;
    public final String rateName;
    public final String currencyCode;
    public final String nickname;
    public final String accountNumber;
    public final String status;

    /**
     * Stores each argument as given, with no null checks and no conversion of the balance or of
     * the strings.
     */
    public GrowthInterestModel( List<VWAAInterestRate> interestRates, BigDecimal balance, String rateName, String currencyCode, String nickname, String accountNumber, String status ) {
        this.interestRates = interestRates;
        this.balance = balance;
        this.rateName = rateName;
        this.currencyCode = currencyCode;
        this.nickname = nickname;
        this.accountNumber = accountNumber;
        this.status = status;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    @Override
    public boolean isPageDataBundle() {
        // Whether this model counts as a bundle is decided entirely by PageDataUtils;
        // asPageDataBundle casts through the same helper.
        return PageDataUtils.isPageDataBundle(this);
    }

    public String getStatus() {
        return status;
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        // The tracking map is built by the tracking helper from this object itself.
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    public String getNickname() {
        return nickname;
    }

    public List<VWAAInterestRate> getInterestRates() {
        return interestRates;
    }

    public String getRateName() {
        return rateName;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }
}
