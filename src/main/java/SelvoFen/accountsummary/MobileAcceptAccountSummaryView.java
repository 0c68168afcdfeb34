/*
 * Describes a lifecycle-aware screen that shows account summary cards: it checks whether an
 * account qualifies, adds a summary card under a parent TitleCardView, and exposes the factory
 * through which presenter lookup and dismissal flow. MobileAcceptAccountSummaryHelper holds static
 * versions of the card operations that take such a view as their first argument.
 */
package SelvoFen.accountsummary;

import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.CallSuper;
import androidx.lifecycle.LifecycleOwner;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

@SourceDebugExtension({"SMAP\nMobileAcceptAccountSummaryView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptAccountSummaryView.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/ui/accountsummary/MobileAcceptAccountSummaryView\n+ 2 Animator.kt\nandroidx/core/animation/AnimatorKt\n*L\n1#1,64:1\n32#2:65\n95#2,14:66\n*S KotlinDebug\n*F\n+ 1 MobileAcceptAccountSummaryView.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/ui/accountsummary/MobileAcceptAccountSummaryView\n*L\n58#1:65\n58#1:66,14\n*E\n"})
public interface MobileAcceptAccountSummaryView extends LifecycleOwner {

    // The helper's isAccountEligible defers to the presenter and returns false when there is none.
    @CallSuper
    boolean isEligible(@NotNull Account account);

    @CallSuper
    @NotNull
    TitleCardView addSummaryCard(@NotNull Account account, @NotNull TitleCardView titleCardView);

    // The helper calls this afresh for each card operation and again when a dismiss callback runs,
    // rather than keeping the result.
    @NotNull
    MobileAcceptAccountSummaryFactory getMobileAcceptAccountSummaryPresenter();
}
