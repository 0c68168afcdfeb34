/*
 * Kotlin lazy initializer for TermsView's binding. invoke inflates the layout into the view and
 * wires accept to presenter.onBack and decline to presenter.onClose.
 */
package SelvoFen.terms5;

import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.bindings.TermsViewBinding;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public final class TermsViewBindingInitializer extends Lambda<TermsViewBinding> implements Function0<TermsViewBinding> {
    public final Context context;
    public final TermsView termsView;

    public TermsViewBindingInitializer(Context context, TermsView termsView) {
        // Arity 0 for the Kotlin Lambda base, matching Function0's no-argument invoke.
        super(0);
        this.context = context;
        this.termsView = termsView;
    }

    /**
     * Both handlers read termsView.presenter when tapped, so if setPresenter has not run, the tap
     * throws NullPointerException.
     */
    public static final void onAcceptClick(TermsView termsView, View view) {
        termsView.presenter.onBack();
    }

    public static final void onDeclineClick(TermsView termsView, View view) {
        termsView.presenter.onClose();
    }

    @Override
    @NotNull
    public final TermsViewBinding invoke() {
        // The true flag attaches the inflated layout to the TermsView itself, so no separate
        // addView is needed.
        TermsViewBinding inflate = TermsViewBinding.inflate(LayoutInflater.from(this.context), this.termsView, true);
        TermsView termsView = this.termsView;
        inflate.acceptButton.setOnClickListener(view -> onAcceptClick(termsView, view));
        inflate.declineButton.setOnClickListener(view -> onDeclineClick(termsView, view));
        return inflate;
    }
}
