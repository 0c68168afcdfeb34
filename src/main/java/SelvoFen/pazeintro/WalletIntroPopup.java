/*
 * Acts as one link in a ChainNode flow that can show a bottom sheet introducing the Paze wallet.
 * The root view, its binding and the dialog are each created lazily and once. The binding is bound
 * to the root view, and the dialog is built around it. canHandle reports whether a Paze wallet is
 * present, and handle shows the sheet for a non-null FlowContext. Inside the sheet, the secondary
 * button passes the flow on to the next node. The primary button finishes the flow and navigates
 * to PazeFragment. Both buttons then dismiss the sheet through complete(). A dismissal-link state
 * stream can reveal a title in the sheet. Each dismissal of the sheet increments a counter in the
 * popup repository.
 */
package SelvoFen.pazeintro;

import SelvoFen.analytics.PazeAction;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.chain.ChainNode;
import SelvoFen.chain.FlowContext;
import kotlin.jvm.functions.Function0;
import SelvoFen.paze12.PazeFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.paze7.PazeFrontDoorPopupRepository;
import SelvoFen.PazeStorage.PazeStorageHolder;
import SelvoFen.paze10.PazeWalletChecker;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytarix.mbl.android.module.paze.databinding.PazeHubNewWalletIntroPopupBinding;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Presents a bottom sheet popup introducing the new Paze wallet.
 */
public final class WalletIntroPopup extends ChainNode {
    
    /**
     * Created before visitorStateStore because the repository is built from it.
     */
    @Nonnull
    public final PazeStorageHolder.PazeStorage analyticsComponent;
    @Nonnull
    public final PazeFrontDoorPopupRepository visitorStateStore;
    @Nonnull
    public final Lazy<View> rootView;
    /**
     * Resolving this also inflates rootView, because the binding is bound to that same view.
     */
    @Nonnull
    public final Lazy<PazeHubNewWalletIntroPopupBinding> binding;
    /**
     * The provider receives this popup so the dialog wraps the shared root view rather than a
     * second inflation.
     */
    @Nonnull
    public final Lazy<BottomSheetDialog> bottomSheet;

    public WalletIntroPopup(@Nonnull Context context, @Nullable ChainNode next) {
        super(next);
        Intrinsics.checkNotNullParameter(context, "context");
        this.analyticsComponent = PazeStorageHolder.PazeStorage.DEFAULT.create(context);
        this.visitorStateStore = PazeFrontDoorPopupRepository.Companion.create(this.analyticsComponent);
        this.rootView = LazyKt.lazy(new RootViewProvider(context));
        this.binding = LazyKt.lazy(new Function0<PazeHubNewWalletIntroPopupBinding>() {
            @Override
            @Nonnull
            public final PazeHubNewWalletIntroPopupBinding invoke() {
                return PazeHubNewWalletIntroPopupBinding.bind(WalletIntroPopup.getRootViewOf(WalletIntroPopup.this));
            }
        });
        this.bottomSheet = LazyKt.lazy(new BottomSheetProvider(context, this));
    }

    public static final View getRootViewOf(WalletIntroPopup popup) {
        return popup.inflateRootView();
    }

    public final PazeHubNewWalletIntroPopupBinding getBinding() {
        return binding.getValue();
    }

    public final View inflateRootView() {
        return rootView.getValue();
    }

    public final BottomSheetDialog getBottomSheet() {
        return bottomSheet.getValue();
    }

    @Override
    public boolean canHandle() 
    {
        // Reaches the context through the binding, which forces the root view to inflate even when
        // the check returns false.
        Context context = getBinding().getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        PazeWalletChecker pazeWalletChecker = new PazeWalletChecker(context);
        return pazeWalletChecker.hasPazeWallet();
    }

    @Override
    public void handle(@Nullable FlowContext visitor) 
    {
        // A null visitor shows nothing and is not passed on.
        if (visitor != null) {
            show2(visitor);
        }
    }

    /**
     * Wires both buttons and the state stream, then shows the sheet and returns it. Each call sets
     * the listeners again and adds another subscription to the state stream.
     */
    public final BottomSheetDialog show2(final FlowContext visitor) 
    {
        PazeHubNewWalletIntroPopupBinding popupBinding = getBinding();
        popupBinding.secondaryButton.setOnClickListener(new View.OnClickListener() { 
            @Override 
            public final void onClick(View it) 
            {
                // Passes the flow on before dismissing, so the next node gets the visitor before
                // the dismiss listener runs.
                WalletIntroPopup.this.passOn(visitor);
                complete();
            }
        });
        RippleButton learnMoreButton = popupBinding.primaryButton;
        Resources resources = learnMoreButton.getResources();
        learnMoreButton.setContentDescription(resources.getString(com.sytarix.ecommerce.mobile.R.string.paze_learn_more_description));
        learnMoreButton.setOnClickListener(new View.OnClickListener() { 
            @Override 
            public final void onClick(View it) 
            {
                visitor.finish();
                complete();
                // Navigates after finish and dismissal, replacing the previous page controller
                // with PazeFragment.
                NavigationEngine.newAction().getPreviousPageControllerClass().withControllerClass(PazeFragment.class).navigate();
            }
        });
        // Subscribes on the io scheduler and delivers on the main thread. Each emitted state goes to
        // StateConsumer, which may reveal the opt-out title.
        this.visitorStateStore.getDismissalLinkState().subscribeOn(Schedulers.io()).observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post)).doOnNext(new StateConsumer<>(popupBinding, visitor, this)).subscribe();
        // Dialog dismissal fires this listener on every close path, including complete() from
        // either button and the title click.
        getBottomSheet().setOnDismissListener(new DialogInterface.OnDismissListener() { 
            @Override 
            public final void onDismiss(DialogInterface it) 
            {
                visitorStateStore.incrementCounter();
            }
        });
        getBottomSheet().show();
        // The analytics action is recorded after show() is called.
        AdobeAnalytics.trackAction(PazeAction.COMPANION.introOverlay(null));
        BottomSheetDialog bottomSheet = getBottomSheet();
        Intrinsics.checkNotNullExpressionValue(bottomSheet, "<get-bottomSheetDialog>(...)");
        return bottomSheet;
    }

    @Override
    public void complete() 
    {
        // Dismissing the sheet triggers the dismiss listener set in show2, which increments the
        // counter.
        getBottomSheet().dismiss();
    }

}
