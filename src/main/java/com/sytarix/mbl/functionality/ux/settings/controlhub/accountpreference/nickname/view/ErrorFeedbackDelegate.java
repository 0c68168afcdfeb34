/*
 * Handles validation results for one nickname row built from the outer account details. Each error
 * callback writes an error message into the row's nickname, then posts a delayed task that asks
 * the owning NicknamesView to scroll the row into view, or to defer that scroll until the keyboard
 * shows. The host context, the delay and the scrolling all come from NicknamesView's static
 * accessors. So the delegate keeps no state beyond the two views it was built with.
 */
package com.sytarix.mbl.functionality.ux.settings.controlhub.accountpreference.nickname.view;

import android.os.Handler;

import com.sytarix.ecommerce.mobile.R;

import SelvoFen.nickname.NicknameContract;

public class ErrorFeedbackDelegate implements NicknameContract.ViewContract.ErrorListener {
    NicknameView nicknameView;
    NicknamesView nicknamesView;

    ErrorFeedbackDelegate(final NicknamesView setNicknamesView, final NicknameView setNicknameView) {
        this.nicknamesView = setNicknamesView;
        this.nicknameView = setNicknameView;
    }

    @Override
    public void onClear() {
        this.nicknameView.clearNickname();
    }

    @Override
    public void onInvalidCharacters() {
        // The second argument fills the format placeholder of the error text with the list of
        // rejected characters.
        this.nicknameView.setNickname(NicknamesView.getHostContext(this.nicknamesView).getString(
                R.string.nicknames_invalid_chars_error_text, "< > \" % ; ( ) & + = { } [ ] / \\"));

        // new Handler() binds to the calling thread's looper, so this must run on a thread that
        // has one, normally the main thread where text changes arrive.
        new Handler().postDelayed(() -> ErrorFeedbackDelegate.this.restoreInvalidCharsRow(ErrorFeedbackDelegate.this.nicknameView),
                NicknamesView.getErrorDelayMillis(this.nicknamesView));
    }

    @Override
    public void onInvalidEntry() {
        this.nicknameView.setNickname(NicknamesView.getHostContext(this.nicknamesView).getString(
                R.string.nicknames_invalid_entry_error_text));

        new Handler().postDelayed(() -> ErrorFeedbackDelegate.this.restoreInvalidEntryRow(ErrorFeedbackDelegate.this.nicknameView),
                NicknamesView.getErrorDelayMillis(this.nicknamesView));
    }

    @Override
    public void onMaxLengthExceeded() {
        this.nicknameView.setNickname(NicknamesView.getHostContext(this.nicknamesView).getText(
                R.string.nicknames_max_length_error_text));

        new Handler().postDelayed(() -> ErrorFeedbackDelegate.this.restoreMaxLengthRow(ErrorFeedbackDelegate.this.nicknameView),
                NicknamesView.getErrorDelayMillis(this.nicknamesView));
    }

    private void restoreInvalidCharsRow(final NicknameView setNicknameView) {
        NicknamesView.scrollToRow(this.nicknamesView, setNicknameView);
    }

    private void restoreInvalidEntryRow(final NicknameView setNicknameView) {
        NicknamesView.scrollToRow(this.nicknamesView, setNicknameView);
    }

    private void restoreMaxLengthRow(final NicknameView setNicknameView) {
        NicknamesView.scrollToRow(this.nicknamesView, setNicknameView);
    }
}
