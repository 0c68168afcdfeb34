/*
 * Handles token replenish requests from the SDK's active account management. Each token key it is
 * given is saved as expired, and the token replenisher is then initialised with the context. One
 * shared instance is kept in a static field. getOrCreateCallback returns whatever is stored there,
 * and creates and stores a new instance only when the field is null.
 */
package SelvoFen.pncpayvisa;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.startup3.TokenReplenisher;

import android.content.Context;

import com.sytarix.mbl.pncpay.dao.repository.PncpayExpiredTokensRepository;
import com.pelvinex.cbp.sdk.facade.activeaccountmanagement.ReplenishCallbackInterface;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;

import java.util.ArrayList;
import java.util.Iterator;

@SourceDebugExtension("SMAP\nPncpayReplenishCallbackImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PncpayReplenishCallbackImpl.kt\ncom/pnc/mbl/pncpay/visa/service/PncpayReplenishCallbackImpl\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,47:1\n1855#2,2:48\n1#3:50\n*S KotlinDebug\n*F\n+ 1 PncpayReplenishCallbackImpl.kt\ncom/pnc/mbl/pncpay/visa/service/PncpayReplenishCallbackImpl\n*L\n35#1:48,2\n*E\n")
public final class PncpayReplenishCallbackImpl implements ReplenishCallbackInterface {
    @NotNull
    public static final Companion Companion = new Companion(null);

    /** The shared callback, made on first use (the boot receiver takes it). */
    public static ReplenishCallbackInterface getOrCreateCallback() {
        return Companion.getOrCreateCallback();
    }
    /**
     * Backing field for the shared callback. setCallback can store any ReplenishCallbackInterface
     * or null, and getOrCreateCallback returns whatever is stored, which need not be an instance
     * of this class.
     */
    @Nullable
    public static ReplenishCallbackInterface callbackInstance;

    public static final ReplenishCallbackInterface getCallbackInstance() {
        return callbackInstance;
    }

    @Override
    public void doOdaReplenish(@Nullable Context context, @Nullable ArrayList<TokenKey> tokenList) {
    }

    @Override
    public void doReplenish(@Nullable Context context, @Nullable ArrayList<TokenKey> tokenList) {
        // A null list skips the saving but still lets the replenisher be initialised.
        if (tokenList != null) {
            Iterator<TokenKey> iterator = tokenList.iterator();

            while (iterator.hasNext()) {
                TokenKey tokenKey = iterator.next();
                // Each key is saved separately, in list order.
                this.saveExpiredToken(context, tokenKey);
            }
        }

        if (context != null) {
            // With a null context nothing is saved and initialisation is skipped, so the call has
            // no effect.
            TokenReplenisher.getInstance().initialize(context);
        }
    }

    public final void saveExpiredToken(Context context, TokenKey tokenKey) {
        // Without a context the repository cannot be reached, and the key is dropped.
        if (context != null) {
            PncpayExpiredTokensRepository.getInstance(context).save(tokenKey);
        }
    }

    public static final void setCallbackInstance(ReplenishCallbackInterface callbackInterface) {
        callbackInstance = callbackInterface;
    }

    public static final class Companion {
        public Companion() {
        }

        @Nullable
        public final ReplenishCallbackInterface getCallback() {
            return PncpayReplenishCallbackImpl.getCallbackInstance();
        }

        @NotNull
        public final ReplenishCallbackInterface getOrCreateCallback() {
            ReplenishCallbackInterface callback = this.getCallback();
            if (callback != null) {
                return callback;
            } else {
                // Stores the new instance through setCallback and reads it back, so the value
                // returned is the one now in the static field. Later calls get that same instance
                // until setCallback replaces it or sets it to null.
                this.setCallback(new PncpayReplenishCallbackImpl());
                callback = this.getCallback();
                Intrinsics.checkNotNull(callback);
                return callback;
            }
        }

        /**
         * Passing null clears the shared instance, so the next getOrCreateCallback call creates a
         * fresh one.
         */
        public final void setCallback(@Nullable ReplenishCallbackInterface replenishCallback) {
            PncpayReplenishCallbackImpl.setCallbackInstance(replenishCallback);
        }

        /**
         * Used by the static Companion field, which passes null for the marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
