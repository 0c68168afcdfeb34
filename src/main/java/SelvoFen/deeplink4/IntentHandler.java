/*
 * Declares a callback that receives a context and an intent to process.
 */
package SelvoFen.deeplink4;

import android.content.Context;
import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Context context, Intent intent);
}
