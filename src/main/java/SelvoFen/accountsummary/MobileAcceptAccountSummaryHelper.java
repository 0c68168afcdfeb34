/*
 * Implements the account summary view's two card operations as static functions that take the view
 * as their first argument. Both look up the AccountCardContract through the view's factory on each
 * call. When that lookup yields null, eligibility is false and the parent card is only re-laid
 * out. Otherwise addSummaryCard binds the account card with a dismiss callback, animates its
 * height open, and records a display event from the animator's end callback.
 */
package SelvoFen.accountsummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.mobileaccept.databinding.ActionButtonsBinding;
import androidx.annotation.CallSuper;
import SelvoFen.flow.AccountCardContract;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.action.BaseAction;
import org.jetbrains.annotations.NotNull;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

public final class MobileAcceptAccountSummaryHelper {

    @CallSuper
    public static boolean isAccountEligible(MobileAcceptAccountSummaryView mobileAcceptAccountSummaryView, @NotNull Account account) {
        Intrinsics.checkNotNullParameter(account, "account");
        AccountCardContract presenter = mobileAcceptAccountSummaryView.getMobileAcceptAccountSummaryPresenter().getPresenter();
        if (presenter != null) {
            return presenter.isAccountEligible(account);
        }
        // Reached only when the factory has no presenter, so no account is eligible in that state.
        return false;
    }

    @CallSuper
    @NotNull
    public static TitleCardView addSummaryCard(MobileAcceptAccountSummaryView mobileAcceptAccountSummaryView, @NotNull Account account, @NotNull TitleCardView titleCardView) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(titleCardView, "parentViewGroup");
        AccountCardContract presenter = mobileAcceptAccountSummaryView.getMobileAcceptAccountSummaryPresenter().getPresenter();
        if (presenter != null) {
            // The dismiss callback handed to the card binding fetches the factory from the view
            // again when it runs, not when the card is bound, and forwards to its dismissSummary.
            final class DismissSummaryAction extends Lambda implements Function0 {
                public DismissSummaryAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    dismissSummary();
                    return Unit.INSTANCE;
                }

                public final void dismissSummary() {
                    mobileAcceptAccountSummaryView.getMobileAcceptAccountSummaryPresenter().dismissSummary();
                }
            }
            ActionButtonsBinding bindAccountCard = presenter.bindAccountCard(titleCardView, account, new DismissSummaryAction());
            // A null binding means there is nothing to expand, so no animation runs and no display
            // event is tracked.
            if (bindAccountCard != null) {
                ValueAnimator createAnimator = AnimationUtil.createExpandHeightAnimator(bindAccountCard.getRoot());
                // The animator must be non-null; a null result throws here, before any listener is
                // attached.
                Intrinsics.checkNotNull(createAnimator);
                createAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationCancel(@NotNull Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(@NotNull Animator animator) {
                        // The display event is tracked from the end callback, after the expansion
                        // animation finishes.
                        AdobeAnalytics.trackAction(new BaseAction.DisplayMobileAcceptCard(null, 1, null));
                    }

                    @Override
                    public void onAnimationRepeat(@NotNull Animator animator) {
                    }

                    @Override
                    public void onAnimationStart(@NotNull Animator animator) {
                    }
                });
                createAnimator.start();
            }
        }
        // Runs whether or not a card was bound, and the same parent view passed in is returned to
        // the caller.
        titleCardView.requestLayout();
        return titleCardView;
    }
}
