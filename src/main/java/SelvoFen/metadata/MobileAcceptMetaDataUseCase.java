/*
 * Wires a MetaDataTask into a metadata-generation use case. createUseCase returns a lambda
 * implementation of the interface. Each call runs the task for the given amount and event and maps
 * its Single through MetaDataMapper into a result. The Companion constant gives static-style
 * access to the single Companion instance.
 */
package SelvoFen.metadata;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.payment2.MetaDataTask;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.metadata.MobileAcceptPaymentMetaDataEvent;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.metadata.MobileAcceptApiGenerateMetaDataUseCase;

import io.reactivex.rxjava3.core.Single;

/*
 * Use Case for creating metadata.
 *
 */
public interface MobileAcceptMetaDataUseCase extends MobileAcceptApiGenerateMetaDataUseCase {
    @NotNull
    Companion Companion = SelvoFen.metadata.MobileAcceptMetaDataUseCase.Companion.INSTANCE;

    /*
     * Companion for creating use case.
     *
     */
    final class Companion {
        public static final Companion INSTANCE = new Companion();

        @NotNull
        public final MobileAcceptMetaDataUseCase createUseCase(
                @NotNull final MetaDataTask metaDataRepository
        ) {
            // A null task makes this throw when the use case is created, not on its first use.
            Intrinsics.checkNotNullParameter(metaDataRepository, "metaDataRepository");

            // The lambda captures the task, so every call on a use case built here goes to that
            // same task instance.
            return (paymentAmount, event) -> generateMetaData(
                    metaDataRepository,
                    paymentAmount,
                    event
            );
        }


        public static final Single generateMetaData(MetaDataTask metaDataRepository, MobileAcceptApiTaskInputData.PaymentAmount paymentAmount, MobileAcceptPaymentMetaDataEvent event) {
            Intrinsics.checkNotNullParameter(metaDataRepository, "$metaDataRepository");
            Intrinsics.checkNotNullParameter(paymentAmount, "paymentAmount");
            Intrinsics.checkNotNullParameter(event, "event");
            // A new mapper on each call binds this call's amount and event to whatever response
            // the task emits.
            Single map = metaDataRepository.invoke(paymentAmount, event).map(new MetaDataMapper<>(paymentAmount, event));
            Intrinsics.checkNotNullExpressionValue(map, "map(...)");
            return map;
        }
    }
}
