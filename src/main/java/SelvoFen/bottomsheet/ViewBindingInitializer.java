/*
 * Inflates the checklist layout into its parent view and returns a binding over it.
 * PncpayOnboardingView passes this to LazyKt.lazy, so the layout is inflated on the first binding
 * access rather than at construction.
 */
package SelvoFen.bottomsheet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.binding3.PncpayBbvaOnboardingChecklistBinding;
import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.view.LayoutInflater;

public final class ViewBindingInitializer extends Lambda<PncpayBbvaOnboardingChecklistBinding> implements Function0<PncpayBbvaOnboardingChecklistBinding> {
    public final Context context;
    public final PncpayOnboardingView parent;

    public ViewBindingInitializer(Context context, PncpayOnboardingView pncpayOnboardingView) {
        super(0);
        this.context = context;
        this.parent = pncpayOnboardingView;
    }

    @Override
    @NotNull
    public final PncpayBbvaOnboardingChecklistBinding invoke() {
        // With a non-null root, the two-argument inflate attaches the layout to the parent and
        // returns the parent, so bind searches the parent's new children.
        PncpayBbvaOnboardingChecklistBinding bind = PncpayBbvaOnboardingChecklistBinding.bind(LayoutInflater.from(this.context)
                .inflate(com.sytarix.ecommerce.mobile.R.layout.pncpay_bbva_onboarding_checklist, this.parent));
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        return bind;
    }
}
