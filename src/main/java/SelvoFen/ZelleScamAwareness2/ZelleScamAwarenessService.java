/*
 * Declares the service that loads scam-awareness video data as an RxJava Single, along with a
 * singleton factory that builds the default implementation. FACTORY points at Factory.INSTANCE, so
 * every caller reaches the same factory object. create takes the AemService instance from that
 * service's own factory for the given ApiFactory and wraps it, together with the call data, in a
 * ZelleScamAwarenessRepository.
 */
package SelvoFen.ZelleScamAwareness2;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.ZelleScamAwareness.ZelleScamAwarenessAemCallData;
import SelvoFen.zelle24.ZelleScamAwarenessRepository;
import SelvoFen.aem.AemService;
import SelvoFen.network6.ApiFactory;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.zelle.aem.model.ZelleScamAwarenessVideoDataModel;

import io.reactivex.rxjava3.core.Single;

public interface ZelleScamAwarenessService {
    @NotNull
    ZelleScamAwarenessService.Factory FACTORY = ZelleScamAwarenessService.Factory.INSTANCE;

    /** Factory of {@link ZelleScamAwarenessService} implementations. */
    final class Factory {

        public static final Factory INSTANCE = new ZelleScamAwarenessService.Factory();

        /**
         * Creates an instance of the default {@link ZelleScamAwarenessService} implementation.
         *
         * @param apiProvider Provider of all API instances.
         * @return {@link ZelleScamAwarenessService} implementation.
         */
        @JvmStatic
        @NotNull
        public ZelleScamAwarenessService create(@NotNull final ApiFactory apiProvider,
                @NotNull final ZelleScamAwarenessAemCallData zelleScamAwarenessAemCallData) {
            // A null argument throws here before any service is built.
            Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
            Intrinsics.checkNotNullParameter(zelleScamAwarenessAemCallData, "zelleScamAwarenessAemCallData");
            return new ZelleScamAwarenessRepository(AemService.FACTORY.getInstance(apiProvider) ,
                    zelleScamAwarenessAemCallData);
        }
    }

    @NotNull
    Single<ZelleScamAwarenessVideoDataModel> loadScamAwarenessVideo();
}
