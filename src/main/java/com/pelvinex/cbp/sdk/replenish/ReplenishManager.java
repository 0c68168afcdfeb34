/*
 * Finds issued tokens whose personalization state and policy allow replenishment and passes them
 * to a static ReplenishCallbackInterface. The callback runs in two passes: standard replenishment
 * from the token details list, then ODA replenishment from the token data list. Every lookup goes
 * through the TokenDataService given to the constructor. Two static methods register a
 * ReplenishWorker task under this class's simple name with i.KEEP, and scheduleReplenishAck also
 * stores the callback that runReplenish later uses. runReplenish calls nothing until callback has
 * been set.
 */
package com.pelvinex.cbp.sdk.replenish;

import SelvoFen.Y5.I;
import SelvoFen.Y5.d;
import SelvoFen.Y5.i;
import SelvoFen.Y5.z;

import android.content.Context;

import androidx.work.Data;

import com.pelvinex.cbp.sdk.facade.TokenRepersoStatus;
import com.pelvinex.cbp.sdk.facade.activeaccountmanagement.ReplenishCallbackInterface;
import com.pelvinex.cbp.sdk.facade.activeaccountmanagement.ReplenishWorker;
import com.pelvinex.cbp.sdk.facade.data.TokenData;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;
import com.pelvinex.cbp.sdk.facade.util.MiscUtils;
import com.pelvinex.cbp.sdk.settings.TokenDataService;
import com.pelvinex.cbp.sdk.settings.store.details.TokenDetails;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ReplenishManager {


    private static final String LOG_PREFIX = "";
    private TokenDataService tokenRepository;

    public void runReplenish(Context context) {
        Calendar.getInstance().getTime();
        ArrayList<TokenKey> tokenKeys = getReplenishableKeys(context);
        // Nothing is called when no key qualifies or no callback is set. The ODA pass below still
        // runs either way.
        if (tokenKeys.size() > 0 && callback != null) {
            callback.doReplenish(context, tokenKeys);
        }

        ArrayList<TokenKey> odaReplenishableKeys = getOdaReplenishableKeys();
        if (odaReplenishableKeys.size() > 0 && callback != null) {
            callback.doOdaReplenish(context, odaReplenishableKeys);
        }
    }

    public ArrayList<TokenKey> getReplenishableKeys(Context context) {
        ArrayList<TokenKey> tokenKeys = new ArrayList<TokenKey>();
        List<TokenDetails> tokenDetailList = tokenRepository.getTokenDetailsList();
        // Check for replenishment in all the issued tokens.
        if (MiscUtils.isNotEmptyList(tokenDetailList)) {
            for (TokenDetails tokenDetails : tokenDetailList) {
                TokenKey tokenKey = tokenDetails.getTokenKey();
                // && short-circuits, so the replenish policy is only looked up for tokens whose
                // personalization is finished.
                if (isRepersoComplete(tokenRepository, tokenKey) && tokenRepository.getReplenishPolicy(context, tokenKey).isEligible(tokenRepository, tokenKey)) {
                    tokenKeys.add(tokenKey);
                }
            }
        }
        return tokenKeys;
    }

    public ArrayList<TokenKey> getOdaReplenishableKeys() {
        ArrayList<TokenKey> tokenKeys = new ArrayList<TokenKey>();
        List<TokenData> tokenDataList = tokenRepository.getTokenDataList();
        // Check for oda replenishment in all the issued tokens.
        if (MiscUtils.isNotEmptyList(tokenDataList)) {
            for (TokenData tokenData : tokenDataList) {
                TokenKey tokenKey = tokenData.getTokenKey();
                // This pass needs no Context; it asks the repository directly whether ODA
                // replenishment applies.
                if (isRepersoComplete(tokenRepository, tokenKey) && tokenRepository.isOdaReplenishable(tokenKey)) {
                    tokenKeys.add(tokenKey);
                }
            }
        }
        return tokenKeys;
    }


    /**
     * True only for COMPLETED_REPERSO or NO_MIGRATION; any other status, including null, returns
     * false. The parameter shadows the field of the same name.
     */
    private  boolean isRepersoComplete(TokenDataService tokenRepository, TokenKey tokenKey) {
        TokenRepersoStatus tokenRepersoStatus = tokenRepository.getRepersoInfo(tokenKey).getRepersoStatus();
        return tokenRepersoStatus == TokenRepersoStatus.COMPLETED_REPERSO || tokenRepersoStatus == TokenRepersoStatus.NO_MIGRATION;
    }	
	
    public static void scheduleReplenishWork(ReplenishInterval replenishInterval){

        d constraints = new d.a()
                .d(true)
                .b();

        Data.Builder builder = new Data.Builder();
        // The worker gets an empty Data object; no input values are passed to it.
        Data even = builder.build();

        z replenishTask =
                new z.a(ReplenishWorker.class, replenishInterval.getHours(), TimeUnit.HOURS)
                        .w(even)
                        .o(constraints)
                        .b();

        I
                .p()
                .l(ReplenishManager.class.getSimpleName(), i.KEEP,replenishTask);
    }


    public boolean canReplenish( Context context,TokenKey tokenKey) {
        // The checks run in order and stop at the first false: isReplenishable, then
        // personalization status, then the policy.
        return tokenRepository.isReplenishable(tokenKey) && isRepersoComplete(tokenRepository, tokenKey)
                && tokenRepository.getReplenishPolicy(context, tokenKey).isEligible(tokenRepository, tokenKey);

    }

    public ReplenishManager(TokenDataService tokenRepository) { this.tokenRepository = tokenRepository; }

    /**
     * Package-private and static, so it is shared by all instances; scheduleReplenishAck assigns
     * it.
     */
    static ReplenishCallbackInterface callback;
    public static void scheduleReplenishAck(ReplenishInterval replenishInterval, ReplenishCallbackInterface callbackInterface){
        // The callback is stored before the task is registered, so it is already set when the task
        // is queued.
        callback = callbackInterface;
        d constraints = new d.a()
                .d(true)
                .b();
        Data.Builder builder = new Data.Builder();
        Data even = builder.build();

        z replenishTask =
                new z.a(ReplenishWorker.class, replenishInterval.getHours(), TimeUnit.MINUTES)
                        .w(even)
                        .o(constraints)
                        .b();

        I
                .p()
                .l(ReplenishManager.class.getSimpleName(), i.KEEP,replenishTask);
    }


    public enum ReplenishInterval {
        /**
         * DAY is the only interval and gives 24 from getHours.
         */
        DAY(24);

        int hours;

        ReplenishInterval(int hours) {
            this.hours = hours;
        }

        public final int getHours() {
            return hours;
        }
    }

}
