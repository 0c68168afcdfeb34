package SelvoFen.viewmodel2;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.mobileaccept17.MobileAcceptRouter;

import androidx.lifecycle.ViewModelProvider;

/**
 * Factory that combines common extras to be passed to viewModels
 */
public interface ExtrasViewModelFactory extends ViewModelProvider.Factory {
    @NotNull
    Companion Default = new Companion();
    final class Companion {
        public static final Companion INSTANCE = new Companion();

        /**
         * Returns a new factory on every call. Every ViewModel it builds takes its extras from
         * extrasProducer.
         */
        @NotNull
        public final ExtrasViewModelFactory create(@NotNull MobileAcceptRouter extrasProducer) {
            Intrinsics.checkNotNullParameter(extrasProducer, "extrasProducer");
            return new ExtrasViewModelFactoryImpl(extrasProducer);
        }
    }
}
