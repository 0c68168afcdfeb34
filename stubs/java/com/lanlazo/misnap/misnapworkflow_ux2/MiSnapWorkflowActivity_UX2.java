/*
 * Stand-in for the check-capture SDK's camera workflow screen (com.lanlazo.misnap), which is not
 * part of this build. No camera capture happens here: the screen closes at once and reports that
 * nothing was captured (RESULT_CANCELED), which the deposit flow treats as a cancelled capture.
 */
package com.lanlazo.misnap.misnapworkflow_ux2;

import android.app.Activity;
import android.os.Bundle;

public class MiSnapWorkflowActivity_UX2 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
