/*
 * Used by NicknamesView for rows built by setData; a fresh instance goes to the presenter on every
 * text change of a row. Every error callback reads the host context, the delay and the scroll
 * routine through NicknamesView's static helpers. Each pending delayed scroll keeps both views
 * referenced until it runs.
 */
package com.sytarix.mbl.functionality.ux.settings.controlhub.accountpreference.nickname.view;

import android.os.Handler;

import com.sytarix.ecommerce.mobile.R;

import SelvoFen.nickname.NicknameContract;

/**
 * Receives the validation result for a nickname row: shows the matching error on the row
 * and scrolls the row into view after a short delay.
 */
public class ErrorFeedbackListener implements NicknameContract.ViewContract.ErrorListener {
    NicknameView nicknameView;
    NicknamesView nicknamesView;

    ErrorFeedbackListener(NicknamesView NicknamesView, NicknameView nicknameView) {
        this.nicknamesView = NicknamesView;
        this.nicknameView = nicknameView;
    }

    @Override
    public void onClear() {
        // Clearing posts no delayed scroll, unlike the three error callbacks.
        nicknameView.clearNickname();
    }

    @Override
    public void onInvalidCharacters() {
        nicknameView.setNickname(NicknamesView.getHostContext(nicknamesView).getString(R.string.nicknames_invalid_chars_error_text, "< > \" % ; ( ) & + = { } [ ] / \\"));

        // The delay is the host's errorDelayMillis, and the scroll itself may be deferred again if
        // the keyboard is not yet judged visible.
        new Handler().postDelayed(() -> restoreInvalidCharsRow(nicknameView), NicknamesView.getErrorDelayMillis(nicknamesView));
    }

    @Override
    public void onInvalidEntry() {
        nicknameView.setNickname(NicknamesView.getHostContext(nicknamesView).getString(R.string.nicknames_invalid_entry_error_text));

        new Handler().postDelayed(() -> restoreInvalidEntryRow(nicknameView), NicknamesView.getErrorDelayMillis(nicknamesView));
    }

    @Override
    public void onMaxLengthExceeded() {
        nicknameView.setNickname(NicknamesView.getHostContext(nicknamesView).getText(R.string.nicknames_max_length_error_text));

        new Handler().postDelayed(() -> restoreMaxLengthRow(nicknameView), NicknamesView.getErrorDelayMillis(nicknamesView));
    }

    private void restoreInvalidCharsRow(NicknameView nicknameView) {
        NicknamesView.scrollToRow(nicknamesView, nicknameView);
    }

    private void restoreInvalidEntryRow(NicknameView nicknameView) {
        NicknamesView.scrollToRow(nicknamesView, nicknameView);
    }

    private void restoreMaxLengthRow(NicknameView nicknameView) {
        NicknamesView.scrollToRow(nicknamesView, nicknameView);
    }
}
