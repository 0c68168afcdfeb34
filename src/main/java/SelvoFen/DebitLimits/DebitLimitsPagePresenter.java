/*
 * Handles the continue button on the disclosure PDF page by running the VoidAction it holds.
 * DebitCardLimitsPdfPage creates it with its callBack, and setCallback can swap the action later.
 */
package SelvoFen.DebitLimits;

import SelvoFen.action2.VoidAction;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

public final class DebitLimitsPagePresenter implements DebitLimitsDisplayContract.Presenter {
    @NonNull
    public final DebitLimitsDisplayContract.DisclosureView view;
    @Nullable
    public VoidAction callback;

    public DebitLimitsPagePresenter(@NonNull DebitLimitsDisplayContract.DisclosureView view2, @Nullable VoidAction voidAction) {
        Intrinsics.checkNotNullParameter(view2, "view");
        this.view = view2;
        this.callback = voidAction;
    }

    @Override
    public void onContinueClicked() {
        // A null callback makes continue do nothing; the constructor accepts null.
        VoidAction voidAction = this.callback;
        if (voidAction != null) {
            voidAction.execute();
        }
    }

    @Override
    public void setCallback(@NonNull VoidAction voidAction) {
        Intrinsics.checkNotNullParameter(voidAction, "callback");
        this.callback = voidAction;
    }
}
