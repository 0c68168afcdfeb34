/*
 * Holds one wallet account's identity, naming, balances and timestamps as a mutable record passed
 * between pages as page data; BudgetAccountCallbacks adds and shows these records and identifies
 * accounts by iban. Every field is public with a plain getter and setter, and no setter validates
 * or converts its value. The only derived value is getDisplayName.
 */
package SelvoFen.accountactivity;

import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.Map;

public class WalletAccountDetails implements PageData {

    public String subtype;

    public String currency;

    public String customName;

    public String primaryName;

    /**
     * Starts at -1 and stays there until setIndex is called; the getter returns it unchanged.
     */
    public int index = -1;

    public String alias;

    /**
     * Boxed, so it is null until setOwnerId is called.
     */
    public Long ownerId;

    public OffsetDateTime createdAt;

    public String displayLabel;

    /**
     * Kept separately from balance; neither getter computes one from the other, so each must be
     * set on its own.
     */
    public BigDecimal availableBalance;

    /**
     * The string BudgetAccountCallbacks methods such as hasAccount and showLastUpdated use to
     * identify this account.
     */
    public String iban;

    public String bankName;

    public String institution;

    public String accountCode;

    public String maskedNumber;

    /**
     * Null until setType is called; BudgetAccountCallbacks checks types through supportsType and
     * isValidForType.
     */
    public VirtualWalletAccount.Type type;

    /**
     * Same type that BudgetAccountCallbacks.showLastUpdated takes for an account's update time.
     */
    public OffsetDateTime lastUpdated;

    public String routingCode;
    /** The account a check image request names (the check's account). */
    public String referenceId;

    public BigDecimal balance;

    /**
     * Boxed, so it can be null as well as true or false; unboxing getActive() into a boolean
     * throws on null.
     */
    public Boolean active;


    public String getCustomName() {
        return customName;
    }


    public OffsetDateTime getCreatedAt() {
        return createdAt;
    }


    public String getCurrency() {
        return currency;
    }


    public String getInstitution() {
        return institution;
    }


    public String getBankName() {
        return bankName;
    }


    public String getRoutingCode() {
        return routingCode;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }


    public String getAlias() {
        return alias;
    }


    public String getSubtype() {
        return subtype;
    }


    public Boolean getActive() {
        return active;
    }


    public BigDecimal getAvailableBalance() {
        return availableBalance;
    }


    public String getIban() {
        return iban;
    }


    public OffsetDateTime getLastUpdated() {
        return lastUpdated;
    }


    public String getDisplayLabel() {
        return displayLabel;
    }


    public int getIndex() {
        return index;
    }


    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }


    public String getPrimaryName() {
        return primaryName;
    }


    public void setType(VirtualWalletAccount.Type type) {
        this.type = type;
    }


    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }


    public void setMaskedNumber(String maskedNumber) {
        this.maskedNumber = maskedNumber;
    }


    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }


    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }


    @Override
    public boolean isPageDataBundle() {
        // Both page-bundle methods hand this object to PageDataUtils and return its answer
        // unchanged.
        return PageDataUtils.isPageDataBundle(this);
    }


    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }


    public void setCustomName(String customName) {
        this.customName = customName;
    }


    public String getDisplayName() {
        // Only null falls back: customName null and primaryName Checking gives Checking, while an
        // empty customName is returned as is and primaryName is ignored.
        return (customName == null) ? primaryName : customName;
    }


    public void setCreatedAt(OffsetDateTime createdAt) {
        this.createdAt = createdAt;
    }


    @Override
    public Map generateGlassboxTrackingMap() {
        // Passes the whole record to the shared tracking helper, as BudgetSpendingModel does.
        return GlassboxTracking.buildClassTrackingMap(this);
    }


    public void setCurrency(String currency) {
        this.currency = currency;
    }


    public void setInstitution(String institution) {
        this.institution = institution;
    }


    public VirtualWalletAccount.Type getType() {
        return type;
    }


    public void setBankName(String bankName) {
        this.bankName = bankName;
    }


    public void setRoutingCode(String routingCode) {
        this.routingCode = routingCode;
    }


    public void setAlias(String alias) {
        this.alias = alias;
    }


    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }


    public void setActive(Boolean active) {
        this.active = active;
    }


    public void setAvailableBalance(BigDecimal availableBalance) {
        this.availableBalance = availableBalance;
    }


    public void setIban(String iban) {
        this.iban = iban;
    }


    public void setLastUpdated(OffsetDateTime lastUpdated) {
        this.lastUpdated = lastUpdated;
    }


    public BigDecimal getBalance() {
        return balance;
    }


    public void setDisplayLabel(String displayLabel) {
        this.displayLabel = displayLabel;
    }


    public void setIndex(int index) {
        this.index = index;
    }


    public String getMaskedNumber() {
        return maskedNumber;
    }


    public String getAccountCode() {
        return accountCode;
    }


    public Long getOwnerId() {
        return ownerId;
    }

}
