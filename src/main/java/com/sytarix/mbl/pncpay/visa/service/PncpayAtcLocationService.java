/*
 * Records where the device was after a Visa token transaction and uploads it. onStartCommand posts
 * each start request's "Token" extra to a background handler, which calls sendTransactionLocations
 * and stops the service once no token messages wait. sendTransactionLocations starts the Visa SDK
 * and, in onSdkInitialized, takes the ATC from the token's transaction log and, if permissions and
 * GPS allow, registers an AtcLocationListener for GPS and network updates. The listener saves its
 * first fix with that ATC, uploads when online and unregisters itself.
 */
package com.sytarix.mbl.pncpay.visa.service;

import SelvoFen.network5.NetworkMonitor;
import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.visa.VisaPaymentManager;
import SelvoFen.visa.VisaSdkListener;
import SelvoFen.startup3.TransactionLocationUploader;
import SelvoFen.security5.SecurityCheckException;
import SelvoFen.logging.Logger;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayTransactionLocation;
import com.sytarix.mbl.pncpay.dao.repository.PncpayTransactionLocationRepository;
import com.pelvinex.cbp.sdk.facade.VisaPaymentSDK;
import com.pelvinex.cbp.sdk.facade.data.TokenData;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;
import com.pelvinex.cbp.sdk.facade.data.TvlEntry;

import java.util.List;

public class PncpayAtcLocationService extends Service {

    public static final String TAG = "PncpayAtcLocationService";

    public Handler handler;
    public Context context = this;

    /**
     * Set in onCreate; sendTransactionLocations checks it for null before use.
     */
    public LocationManager locationManager;

    /**
     * Replaced on each request; an earlier listener stays registered until it gets its own first
     * fix.
     */
    public AtcLocationListener locationListener;

    public final void sendTransactionLocations(TokenKey tokenKey) {
        try {
            // The work happens inside onSdkInitialized; SDK start failures here are only logged.
            VisaPaymentManager.initVisaPaymentSDKWithListener(context, new VisaSdkListener() {
                @Override
                public void onReady() {
                    //Do nothing
                }

                @Override
                public void onSdkInitialized(@NonNull VisaPaymentSDK sdk) {
                    try {
                        List<TvlEntry> list = VisaPaymentManager.getTvlLog(context, tokenKey);
                        if (list != null && !list.isEmpty()) {
                            // Uses the last log entry, e.g. entries with ATCs 5, 6 and 7 give 7; a
                            // null or empty log registers nothing.
                            int mAtcValue = list.get(list.size() - 1).getAtc();

                            // Both fine and coarse permissions must be granted and GPS enabled, or
                            // no listener is registered.
                            if (ContextCompat.checkSelfPermission(context,
                                    Manifest.permission.ACCESS_FINE_LOCATION)
                                    == PackageManager.PERMISSION_GRANTED
                                    && ContextCompat.checkSelfPermission(context,
                                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                                if (locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                    TokenData tokenData = VisaPaymentManager.getTokenData(context, tokenKey);
                                    if (tokenData != null) {
                                        locationListener = new AtcLocationListener(tokenData.getVProvisionedTokenID(), mAtcValue);

                                        // GPS asks for updates with no minimum time or distance,
                                        // network with a 3 ms minimum time; both feed one
                                        // listener, so the first fix from either is kept.
                                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                                                0,
                                                0,
                                                locationListener);

                                        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                                                3,
                                                0,
                                                locationListener);
                                    }
                                }
                            }
                        }
                    } catch (SecurityCheckException mVisaUtilSecurityException) {
                        Logger.tag(TAG).error(mVisaUtilSecurityException.getExceptionMessage());
                    }
                }

                @Override
                public void onMigrationResult(@NonNull String errorCode, boolean isMigrationSuccess) {
                    Logger.tag(TAG).error("VISA_SDK_INIT: #sendTransactionLocations(): SDK Init Failed: %s", errorCode);
                }
            });
        } catch (SecurityCheckException mVisaUtilSecurityException) {
            Logger.tag(TAG).error(mVisaUtilSecurityException.getExceptionMessage());
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only, not bindable.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A background looper keeps SDK and location setup off the main thread and handles start
        // requests one at a time, in order.
        HandlerThread thread = new HandlerThread("ATC handler thread", android.os.Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();

        Looper serviceLooper = thread.getLooper();
        handler = new TokenHandler(serviceLooper);

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no token and is skipped; START_NOT_STICKY keeps the system from
        // restarting the service with a null intent after killing it.
        if (intent != null) {
            Message msg = handler.obtainMessage();
            msg.what = 1;
            msg.arg1 = startId;
            msg.obj = intent.getParcelableExtra("Token");
            handler.sendMessage(msg);
        }
        return Service.START_NOT_STICKY;
    }

    public class TokenHandler extends Handler {
        public TokenHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The "Token" extra must be a TokenKey, or this cast throws.
            TokenKey tokenKey = (TokenKey) msg.obj;
            sendTransactionLocations(tokenKey);
            // Stops only when no further what=1 message is queued, so queued tokens are still
            // handled first.
            if (!hasMessages(1)) {
                stopSelf();
            }
        }
    }

    public class AtcLocationListener implements LocationListener {
        /**
         * True until the first fix, so later fixes from either provider are ignored.
         */
        public boolean pending;
        public String tokenId;
        public int atc;

        public AtcLocationListener(String tokenId, int atc) {
            this.pending = true;
            this.tokenId = tokenId;
            this.atc = atc;
        }

        @Override
        public void onLocationChanged(Location location) {
            if (pending) {
                this.pending = false;

                final PncpayTransactionLocation transactionLocation = new PncpayTransactionLocation(
                        String.valueOf(atc),
                        String.valueOf(location.getLatitude()),
                        String.valueOf(location.getLongitude())
                );

                // Saved before any upload attempt, so a fix taken offline stays in the repository
                // with its token id.
                PncpayTransactionLocationRepository.getInstance(getBaseContext()).save(transactionLocation, tokenId);

                if (NetworkMonitor.isNetworkConnected(getBaseContext())) {
                    TransactionLocationUploader.getInstance().uploadTransactionLocations(getBaseContext());
                }
                // One call removes this listener from both providers, since the same instance was
                // registered for each.
                locationManager.removeUpdates(this);
            }
        }

        @Override
        public void onProviderEnabled(String arg0) {
            //Do nothing
        }

        @Override
        public void onProviderDisabled(String provider) {
            //Do nothing
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            //Do nothing
        }
    }
}
