/*
 * Adapts three DepositTermsApi calls to simple results: the acceptance submit maps to whether the
 * response status is "SUCCESS", the initiation terms map to their accepted flag, and the terms
 * fragments are joined into one display string. Each mapping is a stateless singleton method
 * applied through map, so it runs only when the API's Single emits, and an API error reaches
 * subscribers unchanged.
 */
package SelvoFen.depositterms;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import SelvoFen.deposit10.DepositTermsApi;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.ux.deposit.termsconditions.data.dto.DepositTerm;
import com.sytarix.mbl.functionality.ux.deposit.termsconditions.data.dto.DepositTermData;
import com.sytarix.mbl.functionality.ux.deposit.termsconditions.data.dto.DepositTerms;

import io.reactivex.rxjava3.core.Single;

/**
 * Deposit terms and conditions repository.
 */
public final class DepositTermsRepository implements DepositTermsSource {

    @NotNull


    public final DepositTermsApi api;

    public DepositTermsRepository(@NotNull final DepositTermsApi api) {
        this.api = api;
    }

    @Override
    @NotNull


    public Single<Boolean> submitAcceptance() {
        // True only for an exact, case-sensitive "SUCCESS" status.
        return api.acceptDepositTerms().map(IsSuccessMapper.INSTANCE::isSuccess);
    }

    @Override
    @NotNull


    public Single<Boolean> isAccepted() {
        // Emits the accepted flag from the response data, with no further checks.
        return api.getDepositInitiationTerms().map(AcceptedMapper.INSTANCE::extractAccepted);
    }

    @Override
    @NotNull


    public Single<String> getTermsText() {
        return api.getDepositTerms().map(TermsTextMapper.INSTANCE::formatTerms);
    }

    private static final class IsSuccessMapper {
        private static final IsSuccessMapper INSTANCE = new IsSuccessMapper();

        @NotNull


        private Boolean isSuccess(@NotNull final ResponseDto<DepositTermData> it) {
            // Written with the literal first, so a null status yields false instead of throwing.
            return "SUCCESS".equals(it.getStatus());
        }
    }

    private static final class AcceptedMapper {
        private static final AcceptedMapper INSTANCE = new AcceptedMapper();

        @NotNull


        private Boolean extractAccepted(@NotNull final ResponseDto<DepositTermData> it) {
            return it.getData().getAccepted();
        }
    }

    private static final class TermsTextMapper {
        private static final TermsTextMapper INSTANCE = new TermsTextMapper();

        /**
         * Fragments are separated by three newlines and each is rendered by TermFormatter, e.g.
         * titles T1, T2 with contents C1, C2 give "T1\n\nC1\n\n\nT2\n\nC2"; an empty list gives an
         * empty string, and with limit -1 the "..." marker is never used.
         */
        @NotNull


        private String formatTerms(@NotNull final ResponseDto<DepositTerms> it) {
            // Mask 30 leaves prefix, postfix, limit and truncation at their defaults.
            return CollectionsKt.joinToString(it.getData().getFragments(), "\n\n\n", "", "", -1, "...", TermFormatter.INSTANCE);
        }

        /**
         * Declared with arity 1 to match the single-argument transform that joinToString calls for
         * each fragment.
         */
        private static final class TermFormatter extends Lambda<CharSequence> implements Function1<DepositTerm, CharSequence> {
            private static final TermFormatter INSTANCE = new TermFormatter();

            private TermFormatter() {
                super(1);
            }

            @Override
            @NotNull


            public CharSequence invoke(@NotNull final DepositTerm term) {
                // Title and content are separated by two newlines, one fewer than between
                // fragments, which keeps each title visually attached to its own body.
                return term.getTitle() + "\n\n" + term.getContent();
            }
        }
    }
}
