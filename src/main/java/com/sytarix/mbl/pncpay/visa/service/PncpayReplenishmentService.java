/*
 * Started service that saves each TokenKey from the "TOKENS" extra into the expired-token
 * repository, then initializes TokenReplenisher with the base context. Binding is refused, and
 * START_NOT_STICKY means it is not restarted after being killed.
 */
package com.sytarix.mbl.pncpay.visa.service;

import com.annimon.stream.Stream;
import SelvoFen.startup3.TokenReplenisher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.sytarix.mbl.pncpay.dao.repository.PncpayExpiredTokensRepository;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;

@Deprecated
public class PncpayReplenishmentService extends Service {

    public static final String TAG = PncpayReplenishmentService.class.getSimpleName();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // With a null intent or no "TOKENS" extra nothing is saved, but the replenisher is still
        // initialized.
        if (intent != null && intent.hasExtra("TOKENS")) {
            Stream.of(intent.<TokenKey>getParcelableArrayListExtra("TOKENS"))
                    .forEach(this::saveExpiredToken);
        }

        TokenReplenisher.getInstance()
                .initialize(getBaseContext());

        return START_NOT_STICKY;
    }

    public final void saveExpiredToken(TokenKey expiredToken) {
        PncpayExpiredTokensRepository.getInstance(getBaseContext()).save(expiredToken);
    }
}
