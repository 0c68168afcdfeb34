package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

/**
 * The root CardView is also exposed as needHelpCard. It holds the help text and its container.
 */
public final class PncpayBbvaOnboardingChecklistNeedHelpBinding implements ViewBinding {
    @NonNull
    public final CardView helpButton;
    @NonNull
    public final ConstraintLayout needHelpContainer;
    @NonNull
    public final TextView needHelpText;
    @NonNull
    public final CardView rootView;

    /**
     * The first two arguments receive the same object from bind, so rootView and needHelpCard are
     * always identical when built by bind.
     */
    public PncpayBbvaOnboardingChecklistNeedHelpBinding(@NonNull CardView cardView, @NonNull CardView cardView2, @NonNull TextView textView, @NonNull ConstraintLayout constraintLayout) {
        this.rootView = cardView;
        this.needHelpCard = cardView2;
        this.needHelpText = textView;
        this.needHelpContainer = constraintLayout;
    }

    @NonNull
    public static PncpayBbvaOnboardingChecklistNeedHelpBinding bind(@NonNull View view) {
        // The root is cast before any lookup, so a non-CardView root throws ClassCastException
        // even if the children are present.
        CardView cardView = (CardView) view;
        // i records the ID being looked up, so the exception names whichever of the text or the
        // container is missing first.
        int i = R.id.onboarding_checklist_need_help;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.onboarding_checklist_need_help);
        if (textView != null) {
            i = R.id.onboarding_checklist_need_help_container;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.onboarding_checklist_need_help_container);
            if (constraintLayout != null) {
                // cardView is passed twice because the root doubles as needHelpCard.
                return new PncpayBbvaOnboardingChecklistNeedHelpBinding(cardView, cardView, textView, constraintLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PncpayBbvaOnboardingChecklistNeedHelpBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static PncpayBbvaOnboardingChecklistNeedHelpBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent gives layout params only. Attaching afterwards keeps the returned view as the
        // card, and attachToParent true needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.pncpay_bbva_onboarding_checklist_need_help, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}
