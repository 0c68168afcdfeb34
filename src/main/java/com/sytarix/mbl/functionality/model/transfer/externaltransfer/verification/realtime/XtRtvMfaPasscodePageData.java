/*
 * Wraps one real-time verification MFA response for the passcode page. The constructor converts
 * the response's passcode options once into PasscodeOption values; every other getter reads
 * straight from the response. The later methods are aliases that forward to the earlier getters
 * under other names.
 */
package com.sytarix.mbl.functionality.model.transfer.externaltransfer.verification.realtime;

import SelvoFen.passcode.PasscodeOption;
import androidx.annotation.NonNull;
import SelvoFen.navigation.PageData;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.realtimeverification.response.PasscodeOptionsResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.realtimeverification.response.XtRtvMFAResponse;

import java.util.ArrayList;
import java.util.List;

public final class XtRtvMfaPasscodePageData implements PageData {
    private final XtRtvMFAResponse xtRtv1MFAResponse;
    private final List<PasscodeOption> xtRtvMfaPasscodeOptionVOS;

    public XtRtvMfaPasscodePageData(@NonNull XtRtvMFAResponse xtRtv1MFAResponse) {
        this.xtRtv1MFAResponse = xtRtv1MFAResponse;
        // Built once here, so options added to the response afterwards are not seen; order follows
        // the response's list, an empty list gives no options, and a null list throws
        // NullPointerException in the loop.
        this.xtRtvMfaPasscodeOptionVOS = new ArrayList<>();
        for (PasscodeOptionsResponse passcodeOptionsResponse : xtRtv1MFAResponse.getPasscodeOptions()) {
            xtRtvMfaPasscodeOptionVOS.add(PasscodeOption.fromResponse(passcodeOptionsResponse));
        }
    }

    public String getFirstParamValue() {
        // Assumes the verification params list has at least two entries: index 0 supplies the
        // first name and value, index 1 the second, and a shorter list makes List.get throw
        // IndexOutOfBoundsException.
        return xtRtv1MFAResponse.getRealTimeAccountVerificationParams().get(0).getValue();
    }

    public XtRtvMFAResponse getXtRtv1MFAResponse() {
        return xtRtv1MFAResponse;
    }

    public String getBankName() {
        return xtRtv1MFAResponse.getBankName();
    }

    public String getCfiId() {
        return xtRtv1MFAResponse.getCfiId();
    }

    /**
     * Returns the internal list itself, so a caller that changes it changes what this page data
     * holds.
     */
    public List<PasscodeOption> getPasscodeOptionVOS() {
        return xtRtvMfaPasscodeOptionVOS;
    }

    public String getSecondParamName() {
        return xtRtv1MFAResponse.getRealTimeAccountVerificationParams().get(1).getName();
    }

    public String getSecondParamValue() {
        return xtRtv1MFAResponse.getRealTimeAccountVerificationParams().get(1).getValue();
    }

    public String getRunId() {
        return xtRtv1MFAResponse.getRunId();
    }

    public String getFirstParamName() {
        return xtRtv1MFAResponse.getRealTimeAccountVerificationParams().get(0).getName();
    }

    /** The account the passcode is for, as the verification response describes it. */
    public XtRtvMFAResponse getAccount() {
        // Same object as getXtRtv1MFAResponse, not a separate account value.
        return xtRtv1MFAResponse;
    }

    /** The institution named in the passcode message. */
    public String getMessage() {
        return getBankName();
    }

    public List<PasscodeOption> getPasscodeOptions() {
        return getPasscodeOptionVOS();
    }

    /**
     * Forwards to getCfiId, so it yields the response's cfi id.
     */
    public String getAccountExternalIdentifier() {
        return getCfiId();
    }

    /** The request's four verification slots: user id name and value, password name and value. */
    public String getFirstVerificationParam() {
        return getFirstParamName();
    }

    public String getSecondVerificationParam() {
        return getFirstParamValue();
    }

    public String getThirdVerificationParam() {
        return getSecondParamName();
    }

    public String getFourthVerificationParam() {
        return getSecondParamValue();
    }
}
