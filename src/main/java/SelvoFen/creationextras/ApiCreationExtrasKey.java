/*
 * Declares a small hierarchy of key types, each nested class binding the type parameter to one
 * MobileAcceptTasks type and exposing one shared INSTANCE. ScopedKey and ScopedGenericKey narrow
 * the parent interface, so a key's interface tells its group while its type parameter tells the
 * value type it stands for.
 */
package SelvoFen.creationextras;

import SelvoFen.mobileaccept20.MobileAcceptTasks;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.di.MobileAcceptApiCreationExtrasKey;

public interface ApiCreationExtrasKey<T> extends MobileAcceptApiCreationExtrasKey<T> {
    /**
     * Declares no fields or equals, so two references to this key match only when both are the
     * same INSTANCE.
     */
    final class DefaultKey implements ApiCreationExtrasKey<MobileAcceptTasks.PrepareLibServiceUseCase> {
        @NotNull
        public static final DefaultKey INSTANCE = new DefaultKey();
    }

    public interface ScopedKey<T> extends ApiCreationExtrasKey<T> {
        final class ScopedDefaultKey implements ScopedKey<MobileAcceptTasks.PaymentTasks.PaymentTask> {
            @NotNull
            public static final ScopedDefaultKey INSTANCE = new ScopedDefaultKey();
        }

        final class ScopedThirdKey implements ScopedKey<MobileAcceptTasks.PaymentTasks.ReceiptLookupTask> {
            @NotNull
            public static final ScopedThirdKey INSTANCE = new ScopedThirdKey();
        }

        /**
         * Adds no members of its own; it only groups the two credit task keys beneath ScopedKey.
         */
        interface ScopedGenericKey<T> extends ScopedKey<T> {
           final class ScopedGenericFirstKey implements ScopedGenericKey<MobileAcceptTasks.PaymentTasks.CreditTasks.CreditPaymentTask> {
               @NotNull
               public static final ScopedGenericFirstKey INSTANCE = new ScopedGenericFirstKey();
           }

           final class ScopedGenericSecondKey implements ScopedGenericKey<MobileAcceptTasks.PaymentTasks.CreditTasks.ReversePaymentTask> {
               @NotNull
               public static final ScopedGenericSecondKey INSTANCE = new ScopedGenericSecondKey();
           }
        }
    }
}
