/*
 * Keeps the most recent Punch the Pig customizations response in memory on one shared instance and
 * answers lookups by account. setCustomizationResponse stores the response and
 * getCustomizationForAccount searches its pig list by fromAccountId. updateCustomizationForAccount
 * swaps a matching entry in place. cleanSlate drops the response, so lookups return null until a
 * new one is set.
 */
package com.sytarix.mbl.vwallet.dao.repository;

import com.sytarix.mbl.vwallet.dao.client.dto.VWPunchThePigCustomization;
import com.sytarix.mbl.vwallet.dao.client.dto.VWPunchThePigResponse;

public class VWPunchThePigRepository {
    private static VWPunchThePigRepository repository;
    private VWPunchThePigResponse customizations;

    private VWPunchThePigRepository() {
    }

    public static VWPunchThePigRepository getInstance() {
        if (repository == null) {
            repository = new VWPunchThePigRepository();
        }
        return repository;
    }

    public void cleanSlate() {
        customizations = null;
    }

    /**
     * Returns the first entry whose fromAccountId equals accountId, or null when no response is
     * stored, its pig list is null or nothing matches; accountId must not be null because equals
     * is called on it.
     */
    public VWPunchThePigCustomization getCustomizationForAccount(String accountId) {
        if (customizations != null && customizations.pig() != null) {
            for (VWPunchThePigCustomization customization : customizations.pig()) {
                if (accountId.equals(customization.fromAccountId())) {
                    return customization;
                }
            }
        }
        return null;
    }

    public void setCustomizationResponse(VWPunchThePigResponse customizations) {
        this.customizations = customizations;
    }

    public void updateCustomizationForAccount(String accountId, VWPunchThePigCustomization customization) {
        VWPunchThePigCustomization oldCustomization = getCustomizationForAccount(accountId);

        if (oldCustomization != null) {
            // Replaces the first element equal to the old entry, so the list keeps its order and
            // size; an account with no existing entry is left unchanged and nothing is added.
            customizations.pig().set(customizations.pig().indexOf(oldCustomization), customization);
        }
    }
}
