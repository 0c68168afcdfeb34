package com.sytarix.mbl.functionality.ux.bootstrap.version;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.ui.BaseActivity;

import butterknife.ButterKnife;

/**
 * Tells the user that this app version is out of date, with the server's message. For a version
 * that still works (WARN) the button continues the start; otherwise it closes the app.
 */
public class OutDatedVersionWarningActivity extends BaseActivity {
    public Button continueOrClose;
    public TextView txMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outdated_version_warning);
        ButterKnife.bind(this);

        txMessage.setText(getIntent().getStringExtra(OutDatedVersionHelper.EXTRA_MESSAGE));
        boolean canContinue = OutDatedVersionHelper.STATUS_WARN.equalsIgnoreCase(
                getIntent().getStringExtra(OutDatedVersionHelper.EXTRA_STATUS));
        continueOrClose.setText(canContinue ? R.string.continue_button : R.string.close);
        continueOrClose.setOnClickListener(v -> {
            setResult(canContinue ? OutDatedVersionHelper.RESULT_CONTINUE : RESULT_CANCELED);
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
