/*
 * Single shared function that the ViewModel factory calls to create MobileAcceptFAQViewModel. It
 * reads the FaqRepository from the supplied CreationExtras through getFaqRepository. super(1)
 * declares the function's arity of one argument.
 */
package SelvoFen.mobileaccept.faq;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.mobileaccept17.MobileAcceptCreationExtrasKt;

public final class MobileAcceptFAQViewModelInitializer extends Lambda<MobileAcceptFAQViewModel> implements Function1<androidx.lifecycle.viewmodel.CreationExtras, MobileAcceptFAQViewModel> {
    public static final MobileAcceptFAQViewModelInitializer INSTANCE = new MobileAcceptFAQViewModelInitializer();

    public MobileAcceptFAQViewModelInitializer() {
        super(1);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final MobileAcceptFAQViewModel invoke(@org.jetbrains.annotations.NotNull androidx.lifecycle.viewmodel.CreationExtras $this$initializer) {
        Intrinsics.checkNotNullParameter($this$initializer, "$this$initializer");
        // A new ViewModel is built on every invocation, so caching instances is left to
        // ViewModelProvider.
        return new MobileAcceptFAQViewModel(MobileAcceptCreationExtrasKt.getFaqRepository($this$initializer));
    }
}
