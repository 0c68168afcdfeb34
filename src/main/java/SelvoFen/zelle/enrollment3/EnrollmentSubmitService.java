package SelvoFen.zelle.enrollment3;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.network6.ApiFactory;
import SelvoFen.zelleenrollment.ZelleEnrollmentApi;

import com.sytarix.mbl.android.module.zelle.data.api.v1.shared.dto.ZelleCustomerEnrollmentResponseModule;
import com.sytarix.mbl.android.module.zelle.data.api.v1.shared.dto.ZelleRequestTokenModule;
import com.sytarix.mbl.android.module.zelle.data.api.v1.shared.dto.ZelleTokenModule;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Enrolls a customer in Zelle. On the submit endpoint only the contract id, classification and
 * token results are sent. On the other path only accountId and the token list are sent.
 */
public interface EnrollmentSubmitService {
    @NotNull
    public final Factory FACTORY = Factory.INSTANCE;

    /**
     * Submits a request to enroll a customer in Zelle.
     * @param mdmContractIdentifier The mdm contract id for the account being enrolled
     * @param customerClassification Classification of the customer being enrolled.
     * @param tokenResult Token result to submit. (Optional)
     * @param contactLessTokenResult Second token result to submit. (Optional)
     * @param accountId The client side account id of the account being enrolled.
     * @param tokens List of tokens to enroll in Zelle
     * @return Response model with the enrollment result
     */
    @NotNull
    public Single<ZelleCustomerEnrollmentResponseModule> submitEnrollment(@NotNull String mdmContractIdentifier, @NotNull String customerClassification, @Nullable ZelleTokenModule tokenResult, @Nullable ZelleTokenModule contactLessTokenResult, @NotNull String accountId, @NotNull List<ZelleRequestTokenModule> tokens);

    /**
     * Both collaborators are required. useSubmitApi is stored exactly as given.
     */
    public final class Factory {
        public static final Factory INSTANCE = new Factory();

        @JvmStatic
        @NotNull
        public final EnrollmentSubmitService create(@NotNull ApiFactory apiProvider, @NotNull ZelleEnrollmentApi processSubmitEnrollmentResponseUseCase, boolean useSubmitApi) {
            Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
            Intrinsics.checkNotNullParameter(processSubmitEnrollmentResponseUseCase, "processSubmitEnrollmentResponseUseCase");
            return new EnrollmentSubmitServiceImpl(apiProvider, processSubmitEnrollmentResponseUseCase, useSubmitApi);
        }
    }

}
