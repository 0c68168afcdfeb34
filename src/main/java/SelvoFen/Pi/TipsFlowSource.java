/*
 * Contract for Rx streams of tip lists and tip status, with a factory that builds the
 * repository-backed implementation.
 */
package SelvoFen.Pi;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.mobileaccepttips.TipModel;
import SelvoFen.mobileaccepttips.TipState;
import org.jetbrains.annotations.NotNull;
import SelvoFen.mobileaccepttips2.TipsRepository;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

public interface TipsFlowSource {

    @NotNull
    Flowable<List<TipModel>> invoke();

    @NotNull
    Flowable<TipState.Status> observeTips();

    public static final class Factory {
        public static final Factory INSTANCE = new Factory();

        /**
         * Rejects a null repository and returns a new TipsFlowSourceImpl on each call.
         */
        @NotNull
        public final TipsFlowSource createSource(@NotNull TipsRepository tipsRepository) {
            Intrinsics.checkNotNullParameter(tipsRepository, "tipsRepository");
            return new TipsFlowSourceImpl(tipsRepository);
        }
    }

    /**
     * Shortcut to the same single Factory instance.
     */
    @NotNull
    public static final Factory FACTORY = Factory.INSTANCE;
}
