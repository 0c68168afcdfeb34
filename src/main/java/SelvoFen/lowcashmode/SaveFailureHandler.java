/*
 * Runs when saving one tutorial's viewed flag fails, for the tutorial type it was built with: it
 * marks that tutorial as still pending and no longer saving.
 */
package SelvoFen.lowcashmode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;

public final class SaveFailureHandler extends Lambda implements Function1 {
    public final TutorialViewedManager.TutorialType $tutorialType;

    public SaveFailureHandler(TutorialViewedManager.TutorialType tutorialType) {
        super(1);
        this.$tutorialType = tutorialType;
    }

    @Override
    public Object invoke(Object argument) {
        this.invoke(((Throwable)argument));
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable error) {
        Intrinsics.checkNotNullParameter(error, "it");
        // Pending TRUE with saving FALSE is exactly the pair markTutorialViewed looks for, so the
        // next call retries this save.
        TutorialViewedManager.getPendingTutorials().put(this.$tutorialType, Boolean.TRUE);
        TutorialViewedManager.getSavingTutorials().put(this.$tutorialType, Boolean.FALSE);
    }
}
