/*
 * Inflates the intro popup layout on invoke; WalletIntroPopup keeps the result in a Lazy so later
 * callers share one view.
 */
package SelvoFen.pazeintro;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Provides the root view for the Paze popup
 */
public final class RootViewProvider extends Lambda<View> implements Function0<View> {
    public final Context context;

    public RootViewProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final View invoke() {
        // Inflated with no parent, so the view is not attached and is later placed into the bottom
        // sheet.
        return LayoutInflater.from(context).inflate(com.sytarix.ecommerce.mobile.R.layout.paze_hub_new_wallet_intro_popup, null, false);
    }
}
