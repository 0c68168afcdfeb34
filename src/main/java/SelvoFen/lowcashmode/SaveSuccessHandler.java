/*
 * Runs when saving one tutorial's viewed flag succeeds: it clears both the pending and the saving
 * flag for the tutorial type it was built with, so markTutorialViewed will not send that save
 * again.
 */
package SelvoFen.lowcashmode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;

public final class SaveSuccessHandler extends Lambda implements Function1 {
    public final TutorialViewedManager.TutorialType $tutorialType;

    public SaveSuccessHandler(TutorialViewedManager.TutorialType tutorialType) {
        super(1);
        this.$tutorialType = tutorialType;
    }

    @Override
    public Object invoke(Object argument) {
        // The untyped invoke casts its argument and delegates to the typed overload, then returns
        // Unit as Function1 requires.
        this.invoke(((ResponseDto)argument));
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ResponseDto<Void> response) {
        Intrinsics.checkNotNullParameter(response, "it");
        TutorialViewedManager.getPendingTutorials().put(this.$tutorialType, Boolean.FALSE);
        TutorialViewedManager.getSavingTutorials().put(this.$tutorialType, Boolean.FALSE);
    }
}
