/*
 * Holds what an MFA code-entry page needs: a message, a passcode option title and an MFA response
 * given at construction, plus an answer set later. Run id, cfi id and the user-id and password
 * parameters are not copied but read from the stored request on each call.
 */
package com.sytarix.mbl.functionality.model.transfer.externaltransfer.verification.realtime;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.navigation.PageData;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.realtimeverification.request.XtRtvMFARequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.realtimeverification.response.XtRtvMFAResponse;

public class XtRtvMfaCodeVerificationPageData implements PageData {
    @Nullable
    private final String message;
    /**
     * Not null-checked here, yet every request-backed getter dereferences it, so building with a
     * null request makes those getters throw NullPointerException.
     */
    private final XtRtvMFARequest request;
    @NonNull
    private XtRtvMFAResponse xtRtvMFAResponse;
    @Nullable
    private String passcodeOptionTitle;
    @Nullable
    private String answer;

    public XtRtvMfaCodeVerificationPageData(XtRtvMFARequest request, @Nullable final String message, @NonNull XtRtvMFAResponse xtRtvMFAResponse, @Nullable final String title) {
        this.message = message;
        this.request = request;
        this.xtRtvMFAResponse = xtRtvMFAResponse;
        this.passcodeOptionTitle = title;
    }

    /**
     * Read from the request at call time, so changes made to the request object after construction
     * are reflected in what this returns.
     */
    public String getRunId() {
        return request.getRunId();
    }

    public String getUserIdParamId() {
        return request.getUserIdParamId();
    }

    public String getUserIdValue() {
        return request.getUserIdValue();
    }

    @NonNull
    public XtRtvMFAResponse getXtRtvMFAResponse() {
        return xtRtvMFAResponse;
    }

    /**
     * The answer stays null until this setter runs, and passing null clears a previously stored
     * value.
     */
    public void setAnswer(@Nullable String answer) {
        this.answer = answer;
    }

    @Nullable
    public String getAnswer() {
        return answer;
    }

    public String getCfiId() {
        return request.getCfiId();
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    public String getAnswer1ParamId() {
        return request.getAnswer1ParamId();
    }

    public String getPasscodeOptionTitle() {
        return passcodeOptionTitle;
    }

    public String getPasswordParamId() {
        return request.getPasswordParamId();
    }

    public String getPasswordParamValue() {
        return request.getPasswordParamValue();
    }

}
