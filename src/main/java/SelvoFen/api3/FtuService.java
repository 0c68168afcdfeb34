package SelvoFen.api3;

import SelvoFen.network6.ApiEnvironment;
import SelvoFen.network6.ApiEnvironmentKey;
import SelvoFen.nM.B;
import SelvoFen.sM.a;
import SelvoFen.sM.f;
import SelvoFen.sM.o;
import SelvoFen.sM.p;

import com.sytarix.mbl.android.module.models.app.model.atmpreferences.SecurityChallengeQuestionResponse;
import com.sytarix.mbl.android.module.models.app.model.atmpreferences.UpdateSecurityAnswerRequest;
import com.sytarix.mbl.android.module.models.app.model.common.SendByEmailRequest;
import com.sytarix.mbl.android.module.models.app.model.ftu.FtuAccountEnrollRequest;
import com.sytarix.mbl.android.module.models.app.model.ftu.FtuCreateLoginRequest;
import com.sytarix.mbl.android.module.models.app.model.ftu.FtuEmailVerificationRequest;
import com.sytarix.mbl.android.module.models.app.model.ftu.FtuServicesResponse;
import com.sytarix.mbl.android.module.models.app.model.ftu.FtuVerifyIdentityRequest;
import com.sytarix.mbl.android.module.models.app.model.ftu.SecurityQAnswerRequest;
import com.sytarix.mbl.android.module.models.app.model.ftu.SecurityQuestionResponse;

import io.reactivex.rxjava3.core.Single;

@ApiEnvironmentKey(ApiEnvironment.FTU)
public interface FtuService {

    @o("/nonxml/mbl/massmarket/api/mbl/v1/ftu/enrollment/confirmation/email")
    Single<B<Void>> sendEmailConfirmation(@a FtuEmailVerificationRequest request);

    @o("/nonxml/mbl/massmarket/api/mbl/v1/ftu/enrollment/verification/email")
    Single<B<Void>> verifyEmail(@a FtuEmailVerificationRequest request);

    @o("/nonxml/mbl/massmarket/api/mbl/v1/ftu/enrollment/verification")
    Single<B<Void>> verifyIdentity(@a FtuVerifyIdentityRequest request);

    /**
     * This path is shared with enrollAccount and only the annotation tells the two calls apart, so
     * a change to the path must be made in both.
     */
    @f("/nonxml/mbl/massmarket/api/mbl/v1/ftu/enrollment/services")
    Single<FtuServicesResponse> getServices();

    @o("/nonxml/mbl/massmarket/api/mbl/v1/ftu/enrollment/services")
    Single<B<Void>> enrollAccount(@a FtuAccountEnrollRequest request);

    /**
     * This path is shared with submitSecurityAnswers and differs only by annotation, so keep the
     * two paths identical.
     */
    @f("/nonxml/mbl/massmarket/api/mbl/v1/ftu/enrollment/security-questions")
    Single<SecurityQuestionResponse> getEnrollmentSecurityQuestions();

    @o("/nonxml/mbl/massmarket/api/mbl/v1/ftu/enrollment/security-questions")
    Single<B<Void>> submitSecurityAnswers(@a SecurityQAnswerRequest request);

    /**
     * This path lies outside ftu/enrollment and is shared with updateSecurityAnswers under a
     * different annotation.
     */
    @f("/nonxml/mbl/massmarket/api/mbl/v1/customer/security-questions")
    Single<SecurityChallengeQuestionResponse> getCustomerSecurityQuestions();

    @p("/nonxml/mbl/massmarket/api/mbl/v1/customer/security-questions")
    Single<B<Void>> updateSecurityAnswers(@a UpdateSecurityAnswerRequest request);

    @o("/nonxml/mbl/massmarket/api/mbl/v1/ftu/enrollment/notifications/terms")
    Single<B<Void>> sendTermsNotification(@a SendByEmailRequest request);

    @o("/nonxml/mbl/massmarket/api/mbl/v1/ftu/enrollment/login-details")
    Single<B<Void>> createLogin(@a FtuCreateLoginRequest request);

    /**
     * Unlike the other enrollment steps, this call takes no argument, so it sends nothing beyond
     * the path.
     */
    @o("/nonxml/mbl/massmarket/api/mbl/v1/ftu/enrollment/complete")
    Single<B<Void>> completeEnrollment();
}
