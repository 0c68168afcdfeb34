/*
 * Entry point for an app-to-app activation. On creation it exits the navigation engine, records
 * any step-up code sent with the A2A action, applies login state and starts MainActivity for a
 * result. When that result comes back it turns step-up off, signs the session out, passes
 * MainActivity's data back to the caller and closes the whole task.
 */
package com.sytarix.mbl.ui;

import SelvoFen.authentication2.SessionManager;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.logout.LogoutData;
import SelvoFen.storage3.StepUpState;
import javax.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class DigitalWalletActivationActivity extends AppCompatActivity {
    public static final String TAG = "DigitalWalletActivationActivity";
    public static final String A2A_ACTION = "com.sytarix.ecommerce.mobile.a2a";
    public static final String EXTRA_TEXT = "android.intent.extra.TEXT";

    public static final int REQUEST_CODE = 1;

    public final void handleIntent() {
        Intent intent = getIntent();
        if (A2A_ACTION.equals(intent.getAction())) {
            String authenticationCode = intent.getStringExtra(EXTRA_TEXT);

            // Step-up is enabled for every A2A launch, even when the text extra is missing, and
            // the response is stored only when a code is present.
            StepUpState.setStepUpEnabled(true);
            if (authenticationCode != null)
                StepUpState.setStepUpResponse(authenticationCode);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StepUpState.setStepUpEnabled(false);
        SessionManager.signOut(this, false);
        // A result is set only for this activity's own request code with non-null data; in every
        // other case no result is set here.
        if (requestCode == REQUEST_CODE && data != null) {
            setResult(RESULT_OK, data);
        }

        // Exit the app after ending the session.
        finishAndRemoveTask();
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NavigationEngine.getInstance().exit();
        handleIntent();
        SessionManager.applyLoginState(new LogoutData(this));
        Intent intent = new Intent(this, MainActivity.class);
        startActivityForResult(intent, REQUEST_CODE);
    }
}
