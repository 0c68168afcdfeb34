/*
 * Builds a TipsViewModel from the CreationExtras that the factory in TipsViewModel's static block
 * passes in, taking the load, modify and toggle use cases out of the extras.
 */
package SelvoFen.mobileaccepttips;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.mobileaccept17.MobileAcceptCreationExtrasKt;

public final class TipsViewModelInitializer extends Lambda<TipsViewModel> implements Function1<CreationExtras, TipsViewModel> {

    /**
     * The single instance registered with the factory; it holds no state.
     */
    public static final TipsViewModelInitializer INSTANCE = new TipsViewModelInitializer();

    public TipsViewModelInitializer() {
        super(1);
    }

    @Override
    @NotNull
    public final TipsViewModel invoke(@NotNull CreationExtras $this$initializer) {
        Intrinsics.checkNotNullParameter($this$initializer, "$this$initializer");
        return new TipsViewModel(MobileAcceptCreationExtrasKt.getLoadTipsUseCase($this$initializer), MobileAcceptCreationExtrasKt.getModifyTipUseCase($this$initializer), MobileAcceptCreationExtrasKt.getToggleTipsUseCase($this$initializer));
    }
}
