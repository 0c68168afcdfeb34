package com.sytarix.mbl.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;


/**
 * Hands a launcher shortcut on to AppConfigActivity and finishes; it shows no page itself.
 */
public class AppShortcutActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        //Hands the shortcut intent on to AppConfigActivity.
        setContentView(new FrameLayout(this));
        // setFlags replaces any flags copied from the incoming intent, so only CLEAR_TOP is left.
        startActivity(new Intent(getIntent())
                .setClass(getBaseContext(), AppConfigActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

}
