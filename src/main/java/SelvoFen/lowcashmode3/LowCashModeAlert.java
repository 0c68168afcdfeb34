/*
 * Page data for one low cash mode alert. Title, body, account number and account name come from
 * the constructor, and the rest arrive through setters. It carries the alert's money threshold,
 * opt-in flags for email, text and push, and the preference and profile objects tied to the alert.
 * Every field is public and mutable, so each getter returns whatever was last assigned. Bundling
 * is handed to PageDataUtils and tracking-map building to GlassboxTracking.
 */
package SelvoFen.lowcashmode3;

import SelvoFen.tracking2.GlassboxTracking;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;

import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.CustomerPreferences;
import com.sytarix.mbl.framework.services.helper.alerts.model.alertpreferences.AlertsPreferencesSecurity;
import com.sytarix.mbl.framework.services.helper.alerts.model.alertprofile.EmailTextAlertsProfile;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class LowCashModeAlert implements PageData {
    public CharSequence title;
    public CharSequence body;
    /**
     * New alerts start at a threshold of 50.00 unless setThreshold replaces it. The string
     * constructor keeps a scale of two, so BigDecimal.equals treats this value as different from
     * 50, while compareTo treats them as the same.
     */
    public BigDecimal threshold = new BigDecimal("50.00");
    public String accountNumber;
    public String accountName;
    public AlertsPreferencesSecurity alertsPreferencesSecurity;
    public List<CustomerPreferences> customerPreferences;
    public EmailTextAlertsProfile emailTextAlertsProfile;
    /**
     * All three opt-in flags start false, and the constructor leaves them that way.
     */
    public boolean optedInEmail = false;

    public void setOptedInText(boolean optedInText) {
        this.optedInText = optedInText;
    }

    public boolean optedInText = false;
    public boolean optedInPush = false;

    /**
     * Takes Strings and stores them; title and body land in CharSequence fields. The threshold and
     * opt-in defaults come from the field initializers, which run before this body.
     */
    public LowCashModeAlert(String title, String body, String accountNumber, String accountName) {
        this.title = title;
        this.body = body;
        this.accountNumber = accountNumber;
        this.accountName = accountName;

    }

    public CharSequence getBody() {
        return body;
    }

    public boolean isOptedInPush() {
        return optedInPush;
    }

    public boolean isOptedInText() {
        return optedInText;
    }

    public boolean isOptedInEmail() {
        return optedInEmail;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setAlertsPreferencesSecurity(AlertsPreferencesSecurity alertsPreferencesSecurity) {
        this.alertsPreferencesSecurity = alertsPreferencesSecurity;
    }

    public void setCustomerPreferences(List<CustomerPreferences> customerPreferences) {
        this.customerPreferences = customerPreferences;
    }

    public void setEmailTextAlertsProfile(EmailTextAlertsProfile emailTextAlertsProfile) {
        this.emailTextAlertsProfile = emailTextAlertsProfile;
    }

    public void setOptedInPush(boolean optedInPush) {
        this.optedInPush = optedInPush;
    }

    public void setOptedInEmail(boolean optedInEmail) {
        this.optedInEmail = optedInEmail;
    }

    public void setThreshold(BigDecimal threshold) {
        this.threshold = threshold;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBody(CharSequence body) {this.body = body;}

    /**
     * getAccountId returns this same field.
     */
    public String getAccountName() { return accountName;}

    @Override
    public boolean isPageDataBundle() {return PageDataUtils.isPageDataBundle(this);}

    public CharSequence getTitle() {return title;}

    @Override
    public  Map generateGlassboxTrackingMap() {return GlassboxTracking.buildClassTrackingMap(this);}

    public AlertsPreferencesSecurity getAlertsPreferencesSecurity() { return alertsPreferencesSecurity;}

    /**
     * Returns the stored list reference, so a caller's edits to it reach this alert.
     */
    public List<CustomerPreferences> getCustomerPreferences() {return customerPreferences;}

    public EmailTextAlertsProfile getEmailTextAlertsProfile() {return emailTextAlertsProfile;}

    public BigDecimal getThreshold() {return threshold;}

    /**
     * getMdmContractId returns this same field.
     */
    public String getAccountNumber() {return accountNumber;}

    /** Callers build the alert with the account's MDM contract identifier as accountNumber. */
    public String getMdmContractId() {return accountNumber;}

    /** Callers build the alert with the account id in the accountName slot. */
    public String getAccountId() {return accountName;}

    @Override
    public  PageDataBundle asPageDataBundle() {return PageDataUtils.asPageDataBundle(this);}

}
