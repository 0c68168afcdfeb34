package SelvoFen.visa;

import com.pelvinex.cbp.sdk.facade.VisaPaymentSDK;

/**
 * Callbacks for Visa SDK setup: readiness, initialization with the SDK instance, and per-card
 * migration results.
 */
public interface VisaSdkListener {
    void onReady();

    /**
     * @param visaSDK The Visa SDK.
     */
    void onSdkInitialized(VisaPaymentSDK visaSDK);

    /**
     * Result of a migration attempt.
     * @param primaryCardPanId Primary Pan Id to be migrated to SDK.
     * @param migrationResult    <code>true</code> if the migration succeeded.
     */
    void onMigrationResult(String primaryCardPanId, boolean migrationResult);
}
