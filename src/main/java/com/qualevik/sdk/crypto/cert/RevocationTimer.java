/*
 * Decides whether a certificate revocation check is due and records when one was done. It keeps
 * the last check time in SettingsStore under "revocation.check.time" as milliseconds since the
 * epoch. The context is only tested for null: without one, no check is ever due and nothing is
 * recorded.
 */
package com.qualevik.sdk.crypto.cert;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.sdk.crypto.util.SettingsStore;

import java.util.Date;

public class RevocationTimer implements IRevocationTimer, RevocationCheckConstants {
    private final Context context;

    public RevocationTimer(Context context) {
        this.context = context;
    }

    private Date getLastCheckTime() {
        // -1 marks that no check has been recorded, which makes a check due at once.
        long linuxDate = SettingsStore.getInstance().getLong("revocation.check.time", -1L);
        if (linuxDate == -1L) {
            return null;
        }
        return new Date(linuxDate);
    }

    private boolean isCheckDue(Bundle extraData) {
        int oneMonthInDays = 30;
        if (this.context == null) {
            return false;
        }
        // Frequency is in days and defaults to 30. A negative value falls back to 30, and zero
        // makes a check due as soon as any time has passed.
        int days = extraData.getInt("com.qualevik.sdk.revocation.check.frequency", 30);
        if (days < 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("Invalid revocation check frequency value: ");
            sb.append(days);
            sb.append(". Reverting to default of ");
            sb.append(30);
            days = oneMonthInDays;
        }
        Date lastCheckTime = getLastCheckTime();
        // Example: 7 days is 604,800,000 ms, so a check last recorded 8 days ago is due and one
        // recorded 6 days ago is not. Casting days to long first keeps the product in long
        // arithmetic.
        return lastCheckTime == null || ((long) days) * 86400000 < new Date().getTime() - lastCheckTime.getTime();
    }

    @Override // com.qualevik.sdk.crypto.cert.IRevocationTimer
    public boolean isRevocationRequired(Bundle extraData) {
        String revocationCheckMethod = extraData.getString("com.qualevik.sdk.revocation.check", null);
        boolean required = true;
        // A missing method or "None" means no check, whatever the stored time says.
        if (revocationCheckMethod == null || revocationCheckMethod.equals("None") || !isCheckDue(extraData)) {
            required = false;
        }
        return required;
    }

    @Override // com.qualevik.sdk.crypto.cert.IRevocationTimer
    public void onRevocationChecked() {
        if (this.context != null) {
            Date date = new Date();
            new StringBuilder().append("Set revocation check time: ").append(date.toString());
            SettingsStore.getInstance().putLong("revocation.check.time", date.getTime());
        }
    }
}
