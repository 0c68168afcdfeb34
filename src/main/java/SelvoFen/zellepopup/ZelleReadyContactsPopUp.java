/*
 * Shows a ready-contacts bottom sheet as one node of a ChainNode chain. canHandle checks
 * ZelleStateStore flags and READY_ACTIVITY_BANNER, and handle shows the popup for a non-null
 * FlowContext. The context is kept in a field, and three lazies build the inflated view, its
 * TwoButtonBinding and the dialog on first access, the last two sharing that one view. Only the
 * navigation handler finishes the visitor. The dismiss and don't-show-again handlers call
 * passOn(visitor) after dismissing instead.
 */
package SelvoFen.zellepopup;

import SelvoFen.features.FeatureFlag;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.binding9.TwoButtonBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.analytics.ZelleDeeplink;
import SelvoFen.chain.ChainNode;
import SelvoFen.chain.FlowContext;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.NavigationEngine;
import kotlin.Lazy;
import kotlin.LazyKt;
import SelvoFen.widgets.BottomSheetDialogs;
import SelvoFen.zelle5.ZelleStateStore;
import SelvoFen.zelle.landing.ZelleLandingFragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytarix.ecommerce.mobile.R;

@SourceDebugExtension({"SMAP\nZelleReadyContactsPopUp.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZelleReadyContactsPopUp.kt\ncom/pnc/mbl/functionality/ux/zelle/frontdoorpopup/ZelleReadyContactsPopUp\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,97:1\n1#2:98\n*E\n"})
public final class ZelleReadyContactsPopUp extends ChainNode {
    @NotNull
    public final Context context;
    @NotNull
    public final Lazy bottomSheetDialog$delegate;
    @NotNull
    public final Lazy contentView$delegate;
    @NotNull
    public final Lazy binding$delegate;

    // Nothing is inflated here; the lazies run when showPopup first reads the binding.
    // checkNotNullParameter throws if context is null.
    public ZelleReadyContactsPopUp(@NotNull Context context, @Nullable ChainNode next) {
        super(next);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.contentView$delegate = LazyKt.lazy(new Function0() {
            public final View invoke() {
                // Inflated without a parent, so the view is detached and left for the dialog to
                // hold.
                return LayoutInflater.from(ZelleReadyContactsPopUp.contextOf(ZelleReadyContactsPopUp.this)).inflate(R.layout.zelle_ready_contacts_inactive_popup, null, false);
            }
        });
        this.binding$delegate = LazyKt.lazy(new Function0() {
            @NotNull
            public final TwoButtonBinding invoke() {
                // Reading the content view here inflates it if needed, so the binding and the
                // dialog point at the same view.
                return TwoButtonBinding.bind(ZelleReadyContactsPopUp.contentViewOf(ZelleReadyContactsPopUp.this));
            }
        });
        this.bottomSheetDialog$delegate = LazyKt.lazy(new Function0() {
            public final BottomSheetDialog invoke() {
                return BottomSheetDialogs.createBottomSheet(ZelleReadyContactsPopUp.contextOf(ZelleReadyContactsPopUp.this), ZelleReadyContactsPopUp.contentViewOf(ZelleReadyContactsPopUp.this));
            }
        });
    }

    // Static accessors that let the anonymous factories read the private context field and the
    // content view getter.
    public static final Context contextOf(ZelleReadyContactsPopUp this$0) {
        return this$0.context;
    }

    public static final View contentViewOf(ZelleReadyContactsPopUp this$0) {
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
        // All three must hold: isReadyContactsPopupShown true in the store, READY_ACTIVITY_BANNER
        // enabled, and getZelleEnabled true.
        return ZelleStateStore.Companion.getState().isReadyContactsPopupShown() && FeatureFlag.READY_ACTIVITY_BANNER.isEnabled() &&
                ZelleStateStore.Companion.getState().getZelleEnabled();
    }

    public final TwoButtonBinding getBinding() {
        return (TwoButtonBinding)this.binding$delegate.getValue();
    }

    @Override
    public void handle(@Nullable FlowContext visitor) {
        // A null visitor is ignored: no popup, no event, and the visitor is not passed on.
        if (visitor != null) {
            this.showPopup(visitor);
        }

    }

    @Override
    public void complete() {
        // Dismisses the dialog; if it was never shown, reading the lazy creates it first.
        this.getBottomSheetDialog().dismiss();
    }

    private final void trackEvent(ZelleDeeplink event) {
        AdobeAnalytics.trackAction(event);
    }

    public final BottomSheetDialog showPopup(final FlowContext visitor) {
        // The opening event is logged on every call, before any click; checkNotNullExpressionValue
        // throws if the factory returned null.
        ZelleDeeplink event = ZelleDeeplink.promoModalReadyContacts();
        Intrinsics.checkNotNullExpressionValue(event, "zelleReadyContactModal(...)");
        this.trackEvent(event);
        TwoButtonBinding binding = this.getBinding();
        // Handlers are reassigned on each call; setOnClickListener replaces any earlier listener.
        binding.secondButton.setOnClickListener(view -> {
            // This path ends the flow. finish runs before dismissal and before the forward
            // navigation to ZelleLandingFragment with the enter animation flag; the go event is
            // logged last.
            visitor.finish();
            ZelleReadyContactsPopUp.this.complete();
            NavigationEngine.NavigationAction action = NavigationEngine.newAction();
            action.asForward();
            action.withToPageControllerClass(ZelleLandingFragment.class);
            action.withEnterAnimationFlag(true);
            action.withHubModule(7);
            action.navigate();
            ZelleDeeplink goEvent = ZelleDeeplink.promoModalGoTo();
            Intrinsics.checkNotNullExpressionValue(goEvent, "zelleReadyContactModalGo(...)");
            ZelleReadyContactsPopUp.this.trackEvent(goEvent);
        });
        binding.firstButton.setOnClickListener(view -> {
            // The dismiss path logs first, then dismisses, then hands the visitor to passOn rather
            // than finishing it.
            ZelleDeeplink dismissEvent = ZelleDeeplink.promoModalDismissAlt2();
            Intrinsics.checkNotNullExpressionValue(dismissEvent, "zelleReadyContactModalDismiss(...)");
            ZelleReadyContactsPopUp.this.trackEvent(dismissEvent);
            ZelleReadyContactsPopUp.this.complete();
            ZelleReadyContactsPopUp.this.passOn(visitor);
        });
        binding.captionText.setOnClickListener(view -> {
            // The store is updated before logging and dismissal; setReadyContactsPopupState(false)
            // is the only store write in this class.
            ZelleStateStore.Companion.getState().setReadyContactsPopupState(false);
            ZelleDeeplink dontShowEvent = ZelleDeeplink.promoModalDontShowAlt();
            Intrinsics.checkNotNullExpressionValue(dontShowEvent, "zelleReadyContactModalDontShowAgain(...)");
            ZelleReadyContactsPopUp.this.trackEvent(dontShowEvent);
            ZelleReadyContactsPopUp.this.complete();
            ZelleReadyContactsPopUp.this.passOn(visitor);
        });
        this.getBottomSheetDialog().show();
        BottomSheetDialog dialog = this.getBottomSheetDialog();
        // Throws if the lazy produced null; otherwise it returns the same dialog just shown, since
        // the lazy caches it.
        Intrinsics.checkNotNullExpressionValue(dialog, "<get-bottomSheetDialog>(...)");
        return dialog;
    }
}
