/*
 * Reacts to VisibilityState values emitted while the intro popup is showing. A Show state makes
 * the binding's title visible and clickable. Clicking the title finishes the flow context,
 * dismisses the popup through complete(), stores false through PazeSettings.setHubIntroPopupShown,
 * and records an analytics action. The binding, flow context and popup are supplied by
 * WalletIntroPopup.show2 for one display of the sheet.
 */
package SelvoFen.pazeintro;

import SelvoFen.analytics.PazeAction;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import javax.annotation.Nonnull;
import SelvoFen.chain.FlowContext;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.paze4.PazeSettings;
import SelvoFen.paze2.VisibilityState;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.module.paze.databinding.PazeHubNewWalletIntroPopupBinding;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A State Consumer for the Paze popup
 */
public final class StateConsumer<T> implements Consumer {
    
    public final PazeHubNewWalletIntroPopupBinding binding;
    
    public final FlowContext flowContext;
    
    public final WalletIntroPopup popup;

    public StateConsumer(PazeHubNewWalletIntroPopupBinding binding, FlowContext flowContext, WalletIntroPopup walletIntroPopup) {
        this.binding = binding;
        this.flowContext = flowContext;
        this.popup = walletIntroPopup;
    }

    @Override
    public void accept(Object obj) {
        // The raw Consumer interface delivers Object; a value that is not a VisibilityState throws
        // ClassCastException here.
        handleState((VisibilityState) obj);
    }

    public final void handleState(@Nonnull VisibilityState state) {
        Intrinsics.checkNotNullParameter(state, "it");
        // Only Show changes the UI; any other state leaves the title's visibility and listener as
        // they were.
        if (Intrinsics.areEqual(state, VisibilityState.Show.INSTANCE)) {
            binding.title.setVisibility(View.VISIBLE);
            final AppCompatTextView titleView = binding.title;
            titleView.setOnClickListener(new View.OnClickListener() { 
                @Override
                public final void onClick(View it) 
                {
                    // The flow is finished before the sheet is dismissed, so dismissal-driven work
                    // runs after the flow has ended.
                    flowContext.finish();
                    popup.complete();
                    Context context = titleView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // Uses the title's own context to build PazeSettings, since this consumer
                    // holds no context of its own.
                    new PazeSettings(context).setHubIntroPopupShown(false);
                    AdobeAnalytics.trackAction(PazeAction.COMPANION.introOverlayDontShowAgain(null));
                }
            });
        }
    }
}
