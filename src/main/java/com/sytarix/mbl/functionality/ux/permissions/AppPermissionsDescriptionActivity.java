/*
 * Explains the app's permissions as a numbered list and returns RESULT_OK to its caller when the
 * user taps OK. After binding, onCreate formats the first entry's text. It then shows or hides the
 * second entry depending on PhoneUtils.hasTelephony and renumbers the third badge so the visible
 * badges stay consecutive. The other entries keep the text the layout gives them.
 */
package com.sytarix.mbl.functionality.ux.permissions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.customtabs.PhoneUtils;

import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.pncpay.ui.text.ViewTextUtils;
import com.sytarix.mbl.ui.BaseActivity;

public class AppPermissionsDescriptionActivity extends BaseActivity {

    static final String TAG = "AppPermissionsDescriptionActivity";

    @BindView(R.id.permissions_ok_button)
    RippleButton okButton;

    @BindView(R.id.badge_number_2)
    TextView badgeNumber2;
    
    @BindView(R.id.permissions_list_text1)
    TextView permissionList1;

    @BindView(R.id.permissions_list_text2)
    TextView permissionList2;

    @BindView(R.id.permissions_list_text3)
    TextView permissionList3;

    
    @BindView(R.id.badge_number_3)
    TextView badgeNumber3;


    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        setContentView(R.layout.permissions_description);

        ButterKnife.bind(this);
        permissionList1.setText(ViewTextUtils.formatText((CharSequence) getString(R.string.permissions_list_text1)));

        // Without telephony the second badge and entry are GONE rather than INVISIBLE, so they
        // take no space and the third badge reads 2. For example, on a device with no phone radio
        // the list shows badges 1 and 2.
        if (PhoneUtils.hasTelephony()) {
            badgeNumber2.setVisibility(View.VISIBLE);
            permissionList2.setVisibility(View.VISIBLE);
            badgeNumber3.setText("3");
        }
        else {
            badgeNumber2.setVisibility(View.GONE);
            permissionList2.setVisibility(View.GONE);
            badgeNumber3.setText("2");
        }



        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result Intent carries no extras, so the caller learns only that OK was
                // tapped.
                Intent result = new Intent();
                setResult(Activity.RESULT_OK, result);
                finish();
            }
        });


    }


}
