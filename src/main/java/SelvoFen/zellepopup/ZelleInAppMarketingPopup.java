/*
 * Shows a marketing bottom sheet as one node of a ChainNode chain. canHandle decides from
 * ZelleStateStore state and a feature flag whether this node applies, and handle then shows the
 * popup for a non-null FlowContext. Three lazies build the content view, its RippleButtonsBinding
 * and the dialog, each only on first access. The binding and the dialog both read the content
 * view, so they share a single inflated view. Every click handler finishes the visitor, dismisses
 * the dialog and logs an analytics action.
 */
package SelvoFen.zellepopup;

import SelvoFen.features.FeatureFlag;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.binding9.RippleButtonsBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.onboarding.ZelleEnrollmentTutorialPageController;
import SelvoFen.analytics.ZelleDeeplink;
import SelvoFen.chain.ChainNode;
import SelvoFen.chain.FlowContext;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.NavigationEngine;
import kotlin.Lazy;
import kotlin.LazyKt;
import SelvoFen.zelle5.ZelleStateStore;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

@SourceDebugExtension({"SMAP\nZelleInAppMarketingPopup.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZelleInAppMarketingPopup.kt\ncom/pnc/mbl/functionality/ux/zelle/frontdoorpopup/ZelleInAppMarketingPopup\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,94:1\n1#2:95\n*E\n"})
public final class ZelleInAppMarketingPopup extends ChainNode {
    @NotNull
    public final Lazy bottomSheetDialog$delegate;
    @NotNull
    public final Lazy binding$delegate;
    @NotNull
    public final Lazy contentView$delegate;

    // Only sets up the lazies; nothing is inflated or shown until showPopup reads the binding.
    // checkNotNullParameter throws if context is null.
    public ZelleInAppMarketingPopup(@NotNull Context context, @Nullable ChainNode next) {
        super(next);
        Intrinsics.checkNotNullParameter(context, "context");
        this.contentView$delegate = LazyKt.lazy(new InAppMarketingContentViewFactory(context));
        this.binding$delegate = LazyKt.lazy(new Function0() {
            @NotNull
            public final RippleButtonsBinding invoke() {
                return RippleButtonsBinding.bind(ZelleInAppMarketingPopup.contentViewOf(ZelleInAppMarketingPopup.this));
            }
        });
        this.bottomSheetDialog$delegate = LazyKt.lazy(new InAppMarketingBottomSheetFactory(context, this));
    }

    // Static accessor that lets the bottom sheet factory and the binding lambda reach the private
    // content view getter.
    public static final View contentViewOf(ZelleInAppMarketingPopup this$0) {
        return this$0.getContentView();
    }

    private final BottomSheetDialog getBottomSheetDialog() {
        return (BottomSheetDialog)this.bottomSheetDialog$delegate.getValue();
    }

    private final View getContentView() {
        return (View)this.contentView$delegate.getValue();
    }

    @Override
    public boolean canHandle() {
        // All three must hold: suggested contacts enabled, isMarketingPopupShown true in the
        // store, and READY_UNENROLL_BANNER enabled.
        return ZelleStateStore.Companion.getState().getSuggestedContactsEnabled() && ZelleStateStore.Companion.getState()
                .isMarketingPopupShown() && FeatureFlag.READY_UNENROLL_BANNER.isEnabled();
    }

    @Override
    public void complete() {
        // Dismisses the dialog; if it was never shown, reading the lazy creates it first.
        this.getBottomSheetDialog().dismiss();
    }

    public final RippleButtonsBinding getBinding() {
        return (RippleButtonsBinding)this.binding$delegate.getValue();
    }

    @Override
    public void handle(@Nullable FlowContext visitor) {
        // A null visitor is ignored, so no popup appears and nothing is logged.
        if (visitor != null) {
            this.showPopup(visitor);
        }

    }

    public final BottomSheetDialog showPopup(final FlowContext visitor) {
        // The get-started action is logged on every call, before any click.
        AdobeAnalytics.trackAction(ZelleDeeplink.promoModalGetStarted());
        RippleButtonsBinding binding = this.getBinding();
        // Listeners are set on every call; setOnClickListener replaces the earlier listener, so
        // repeated calls don't stack handlers.
        binding.secondaryButton.setOnClickListener(view -> {
            visitor.finish();
            ZelleInAppMarketingPopup.this.complete();
            // Navigation to ZelleEnrollmentTutorialPageController happens only after the visitor
            // is finished and the sheet dismissed; the enroll action is logged last.
            NavigationEngine.newAction().asForward().withToPageControllerClass(ZelleEnrollmentTutorialPageController.class).withHubModule(7).withPageData(null).navigate();
            AdobeAnalytics.trackAction(ZelleDeeplink.promoModalEnroll());
        });
        binding.primaryButton.setOnClickListener(view -> {
            visitor.finish();
            ZelleInAppMarketingPopup.this.complete();
            AdobeAnalytics.trackAction(ZelleDeeplink.promoModalDismiss());
        });
        binding.primaryLabel.setOnClickListener(view -> {
            visitor.finish();
            ZelleInAppMarketingPopup.this.complete();
            // The only write to the store in this class: setMarketingPopupState(false), made after
            // dismissal and before logging.
            ZelleStateStore.Companion.getState().setMarketingPopupState(false);
            AdobeAnalytics.trackAction(ZelleDeeplink.promoModalDontShow());
        });
        this.getBottomSheetDialog().show();
        BottomSheetDialog dialog = this.getBottomSheetDialog();
        // Throws if the lazy produced null; otherwise it returns the same cached dialog that was
        // just shown.
        Intrinsics.checkNotNullExpressionValue(dialog, "<get-bottomSheetDialog>(...)");
        return dialog;
    }
}
