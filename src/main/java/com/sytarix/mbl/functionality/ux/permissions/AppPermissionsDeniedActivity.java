/*
 * Shows the denied-permissions screen and closes the app when the user taps its one button.
 * onCreate sets the layout, binds okButton through ButterKnife and wires its click to exitApp.
 */
package com.sytarix.mbl.functionality.ux.permissions;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.ui.BaseActivity;

public class AppPermissionsDeniedActivity extends BaseActivity {

    static final String TAG = "AppPermissionsDeniedActivity";

    @BindView(R.id.permissions_ok_button)
    RippleButton okButton;

    

    /**
     * Finishes this activity and the ones below it in its task, using ActivityCompat before API
     * 16. System.exit(0) then ends the process, so this method never returns to its caller.
     */
    void exitApp() {
        if (Build.VERSION.SDK_INT >= 16) {
            finishAffinity();
        } else {
            ActivityCompat.finishAffinity(this);
        }

        System.exit(0);
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        setContentView(R.layout.permissions_denied);

        ButterKnife.bind(this);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitApp();
            }
        });
    }


}
