/*
 * Carries question-and-answer MFA state for a real-time verification page in one of two forms: an
 * MFA response with its Q&A params, or an outer transfer response with its outer Q&A params.
 * Whichever constructor is used, the other pair of fields stays null, so readers must use the
 * getters that match how the object was built. The two answers start null and are stored through
 * setters later.
 */
package com.sytarix.mbl.functionality.model.transfer.externaltransfer.verification.realtime.qna;

import androidx.annotation.NonNull;
import SelvoFen.navigation.PageData;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.realtimeverification.RealTimeAccountVerificationParam;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.realtimeverification.response.XtRtvMFAResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response.RealTimeAccountVerificationParams;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response.RtvExternalTransferResponse;

import java.util.List;

public class XtRtvMfaQuestionAnswerPageData implements PageData {
    private XtRtvMFAResponse xtRtv1MFAResponse;
    private RtvExternalTransferResponse outerRtv1MFAResponse;
    private List<RealTimeAccountVerificationParams> outerQuestionsAndAnswerParams;
    private List<RealTimeAccountVerificationParam> qnAParams;
    /**
     * Set independently of which constructor ran; nothing here ties answer1 or answer2 to a
     * particular entry of either params list.
     */
    private String answer1, answer2;

    public XtRtvMfaQuestionAnswerPageData(@NonNull XtRtvMFAResponse xtRtv1MFAResponse, @NonNull List<RealTimeAccountVerificationParam> qnAParams) {
        this.xtRtv1MFAResponse = xtRtv1MFAResponse;
        this.qnAParams = qnAParams;
    }

    /**
     * Leaves xtRtv1MFAResponse and qnAParams null, so getXtRtv1MFAResponse and getQnAParams return
     * null for objects built this way.
     */
    public XtRtvMfaQuestionAnswerPageData(@NonNull RtvExternalTransferResponse outerRtv1MFAResponse, @NonNull List<RealTimeAccountVerificationParams> outerQuestionsAndAnswerParams) {
        this.outerRtv1MFAResponse = outerRtv1MFAResponse;
        this.outerQuestionsAndAnswerParams = outerQuestionsAndAnswerParams;
    }

    public void setAnswer2(String answer2) {
        this.answer2 = answer2;
    }

    public String getAnswer1() {
        return answer1;
    }

    public String getAnswer2() {
        return answer2;
    }

    public List<RealTimeAccountVerificationParams> getOuterQuestionsAndAnswerParams() {
        return outerQuestionsAndAnswerParams;
    }

    public RtvExternalTransferResponse getOuterRtv1MFAResponse() {
        return outerRtv1MFAResponse;
    }

    public List<RealTimeAccountVerificationParam> getQnAParams() {
        return qnAParams;
    }

    public XtRtvMFAResponse getXtRtv1MFAResponse() {
        return xtRtv1MFAResponse;
    }

    public void setAnswer1(String answer1) {
        this.answer1 = answer1;
    }
}
