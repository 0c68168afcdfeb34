/*
 * Holds one process-wide copy of the PunchThePig response, an enabled flag and an amount, all
 * reached through getInstance. findCustomization looks up an entry by source account in the cached
 * response, and updateCustomization either replaces that entry or appends a new one by rebuilding
 * the response, so later lookups see the change.
 */
package SelvoFen.savenow4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytarix.mbl.android.module.savenow.model.VWPunchThePigCustomization;
import com.sytarix.mbl.android.module.savenow.model.VWPunchThePigResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Simple cache for the PunchThePig response, enabled flag and amount. This cache holds these values until updated
 */

public class PunchThePigCache
{

    /**
     * Created on the first getInstance call and then shared by every caller. The fields are
     * public, so writes can bypass the setters.
     */
    public static PunchThePigCache instance;

    public VWPunchThePigResponse response;
    public boolean enabled = false;
    public BigDecimal amount;

    @NonNull
    public static PunchThePigCache getInstance() {
        if (instance == null) {
            instance = new PunchThePigCache();
        }

        return instance;
    }

    /**
     * Only the response is dropped; enabled and amount keep their last values.
     */
    public void clear() {
        response = null;
    }

    @Nullable
    public VWPunchThePigCustomization findCustomization(@NonNull String fromAccountId) {
        VWPunchThePigCustomization match = null;
        if (response != null && response.getPig() != null) {
            for (VWPunchThePigCustomization customization : response.getPig()) {
                // Because equals is called on the argument, customizations with a null account ID
                // never match. When there are duplicates, the first in list order wins.
                if (fromAccountId.equals(customization.getFromAccountId())) {
                    match = customization;
                    break;
                }
            }
        }

        return match;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setResponse(VWPunchThePigResponse response) {
        this.response = response;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * Replaces a matching customization in place. When none matches, the response is rebuilt
     * to hold any existing customizations plus this one.
     */
    public void updateCustomization(@NonNull String accountId, @NonNull VWPunchThePigCustomization updatedCustomization) {
        VWPunchThePigCustomization existingCustomization = findCustomization(accountId);
        if (existingCustomization != null) {
            this.response.getPig().set(this.response.getPig().indexOf(existingCustomization), updatedCustomization);
        }
        else {
            // Builds a fresh list because the response may be null or have no list. For example,
            // two cached entries plus this one give a new three-entry response.
            List<VWPunchThePigCustomization> updatedPigCustomizations = new ArrayList<>();
            if (response != null && response.getPig() != null) {
                updatedPigCustomizations.addAll(response.getPig());
            }
            updatedPigCustomizations.add(updatedCustomization);
            response = new VWPunchThePigResponse(updatedPigCustomizations);
        }
    }
}
