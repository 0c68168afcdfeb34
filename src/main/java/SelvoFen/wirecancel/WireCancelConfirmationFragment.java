/*
 * Shows the confirmation screen after an international wire cancellation. setTransferData must be
 * called before the page is created. onCreateView reads the stored status and transaction model to
 * pick the cancellation text, report the analytics route and fill the transaction detail view, and
 * it throws if either value is missing. onAnimationPrepared starts the image animation on the
 * binding that onCreateView made. The back button returns to the transfer landing page. The Help
 * button opens a dialog whose two fee links open either an in-app web view of the fee PDF or a
 * browser tab.
 */
package SelvoFen.wirecancel;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.Helpers.LocaleUtils;
import SelvoFen.wire.detail.WireTransferDetailFragment;
import SelvoFen.customtabs.CustomBrowserTabs;
import SelvoFen.transfer3.TransferLandingFragment;
import SelvoFen.routes.TransfersRoute;
import SelvoFen.urls.BankUrls;
import SelvoFen.wire.WireTransferTransactionModel;
import SelvoFen.wiretransfer.WireTransferStatus;
import SelvoFen.widgets.GenericDialog;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import kotlin.jvm.functions.Function0;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import kotlin.Lazy;
import kotlin.LazyKt;
import SelvoFen.binding3.WireTransferInternationalCancellationBinding;
import SelvoFen.menu.SubNavigationBase;
import SelvoFen.navigation.PageData;
import SelvoFen.webview5.PncWebViewFragment;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.webview.PncWebViewPageData;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.PaymentStatus;

public final class WireCancelConfirmationFragment extends BasePage {
    /**
     * Assigned only at the end of onCreateView. Until then getPageView returns null, and
     * onAnimationPrepared throws.
     */
    public WireTransferInternationalCancellationBinding binding;
    public WireTransferTransactionModel transactionModel;
    /**
     * Its payment status string is compared with WireTransferStatus.Canceling and Canceled to
     * choose both the text and the tracked route.
     */
    public PaymentStatus cancelTransferStatus;
    /**
     * Defaults to false. It only changes how the back button clears the navigation stack.
     */
    public boolean showCancelAction;
    @Nonnull
    public final Lazy consumerFeePage = LazyKt.lazy(new Function0<PncWebViewPageData>() {
        @Override // kotlin.jvm.functions.Function0
        @Nonnull
        public final PncWebViewPageData invoke() {
            String string = WireCancelConfirmationFragment.this.getContext().getString(R.string.consumer_fee_title);
            PncWebViewPageData create = PncWebViewPageData.create(string, "https://www.bank.example/content/dam/pdf/personal/service-charges-fees-non-vw/all-ServiceChargesA.pdf", true, Boolean.TRUE, false, null, false);
            Intrinsics.checkNotNullExpressionValue(create, "create(...)");
            return create;
        }
    });

    @Override // SelvoFen.pages.BasePage
    public int getLayoutType() {
        return 0;
    }

    @Override // SelvoFen.pages.BasePage
    public boolean isDismissable() {
        return true;
    }

    @Override // SelvoFen.pages.BasePage
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override // SelvoFen.pages.BasePage
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isGoingForward) {
        super.onAnimationPrepared(pageData, isGoingForward);
        WireTransferInternationalCancellationBinding wireTransferInternationalCancellationBinding = this.binding;
        if (wireTransferInternationalCancellationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            wireTransferInternationalCancellationBinding = null;
        }
        Drawable drawable = wireTransferInternationalCancellationBinding.cancellationImage.getDrawable();
        // Only drawables that implement Animatable are started. Any other image is left as it is,
        // with no error.
        Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override // SelvoFen.pages.BasePage
    @Nonnull
    public ViewGroup getChildContainer() {
        ViewGroup pageView = getPageView();
        Intrinsics.checkNotNull(pageView);
        return pageView;
    }

    @Override // SelvoFen.pages.BasePage
    public int getToolbarType() {
        return 2;
    }

    @Override // SelvoFen.pages.BasePage
    @Nullable
    public ViewGroup getPageView() {
        WireTransferInternationalCancellationBinding wireTransferInternationalCancellationBinding = this.binding;
        if (wireTransferInternationalCancellationBinding == null) {
            return null;
        }
        if (wireTransferInternationalCancellationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            wireTransferInternationalCancellationBinding = null;
        }
        // The binding root is returned as the ConstraintLayout that also serves as the child
        // container.
        return (ConstraintLayout) wireTransferInternationalCancellationBinding.getRoot();
    }

    @Override // SelvoFen.pages.BasePage
    @Nonnull
    public String getTitleText() {
        String string = getContext().getString(R.string.wire_transfer_confirmation_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override // SelvoFen.pages.BasePage
    public void onCreateView(@Nonnull LayoutInflater inflater, @Nonnull ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        WireTransferInternationalCancellationBinding inflate = WireTransferInternationalCancellationBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        PaymentStatus cancelTransferStatus = this.cancelTransferStatus;
        if (cancelTransferStatus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cancelTransferStatus");
            cancelTransferStatus = null;
        }
        String paymentStatus = cancelTransferStatus.getPaymentStatus();
        // The string is compared with each enum constant's toString. A Canceling match shows the
        // cancel text and a Canceled match shows the cancelled text. Any other status keeps the
        // layout's own text.
        if (Intrinsics.areEqual(paymentStatus, WireTransferStatus.Canceling.toString())) {
            inflate.cancellationText.setText(getContext().getString(R.string.wire_transfer_cancel_text));
        } else if (Intrinsics.areEqual(paymentStatus, WireTransferStatus.Canceled.toString())) {
            inflate.cancellationText.setText(getContext().getString(R.string.wire_transfer_cancelled_text));
        }
        // Reporting happens during view creation, so the analytics state is tracked once each time
        // the view is built.
        reportCancelStatus();
        WireTransferTransactionModel wireTransferTransactionModel = this.transactionModel;
        if (wireTransferTransactionModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transactionModel");
            wireTransferTransactionModel = null;
        }
        // The detail view receives a copy of the stored model with one Boolean argument forced to
        // FALSE. The mask keeps every other field from the stored model.
        inflate.transactionDetail.setTransactionData(WireTransferTransactionModel.copy$default(wireTransferTransactionModel, null, null, null, null, null, null, null, null, null, null, null, null, Boolean.FALSE, null, null, null, null, null, null, null, false, null, 4190207, null));
        inflate.backToTransfersButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(@Nullable View view) {
                onCreateView$lambda$2(WireCancelConfirmationFragment.this, view);
            }
        });
        // The menu is populated before the Help text button is added to it.
        inflate.menuBar.populateMenu(SubNavigationBase.class);
        inflate.menuBar.addTextButton(getContext().getString(R.string.help)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(@Nullable View view) {
                onCreateView$lambda$3(WireCancelConfirmationFragment.this, view);
            }
        });
        // Assigned last, after all views are set up, so nothing reads a half-configured binding
        // through getPageView.
        this.binding = inflate;
    }

    /**
     * Returns the same page data object on every call once the lazy value has been built.
     */
    public final PncWebViewPageData getConsumerFeePage() {
        return (PncWebViewPageData) this.consumerFeePage.getValue();
    }

    /**
     * Fills in defaults for setTransferData. When bit 4 of the mask is set, showCancelAction
     * becomes false before delegating. For example, mask 4 with true passed still stores false.
     */
    public static WireCancelConfirmationFragment setTransferData$default(WireCancelConfirmationFragment wireCancelConfirmationFragment, WireTransferTransactionModel wireTransferTransactionModel, PaymentStatus paymentStatus, boolean showCancelAction, int mask, Object handler) {
        if ((mask & 4) != 0) {
            showCancelAction = false;
        }
        return wireCancelConfirmationFragment.setTransferData(wireTransferTransactionModel, paymentStatus, showCancelAction);
    }

    @Nonnull
    public final WireCancelConfirmationFragment setTransferData(@Nonnull WireTransferTransactionModel wireTransferTransactionModel, @Nonnull PaymentStatus paymentStatus, boolean showCancelAction) {
        Intrinsics.checkNotNullParameter(wireTransferTransactionModel, "transactionModel");
        Intrinsics.checkNotNullParameter(paymentStatus, "cancelTransferStatus");
        this.transactionModel = wireTransferTransactionModel;
        this.cancelTransferStatus = paymentStatus;
        this.showCancelAction = showCancelAction;
        return this;
    }

    /**
     * Uses the same two-way status match as onCreateView. Canceling reports the canceling-confirm
     * route and Canceled reports the cancel-confirm route. Any other status returns without
     * tracking anything.
     */
    public final void reportCancelStatus() {
        TransfersRoute internationalCancelingConfirm;
        PaymentStatus paymentStatus = this.cancelTransferStatus;
        if (paymentStatus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cancelTransferStatus");
            paymentStatus = null;
        }
        String paymentStatus2 = paymentStatus.getPaymentStatus();
        if (Intrinsics.areEqual(paymentStatus2, WireTransferStatus.Canceling.toString())) {
            internationalCancelingConfirm = TransfersRoute.internationalCancelingConfirm(null);
        } else if (Intrinsics.areEqual(paymentStatus2, WireTransferStatus.Canceled.toString())) {
            internationalCancelingConfirm = TransfersRoute.internationalCancelConfirm(null);
        } else {
            return;
        }
        AdobeAnalytics.trackState(internationalCancelingConfirm);
    }

    public static final void onCreateView$lambda$2(WireCancelConfirmationFragment wireCancelConfirmationFragment, View view) {
        // Goes back to the transfers landing page. When the cancel action was shown,
        // WireTransferDetailFragment is also passed as the stack-clearing target.
        NavigationEngine.NavigationAction newAction = NavigationEngine.newAction();
        newAction.asBackward();
        newAction.withToPageControllerClass(TransferLandingFragment.class);
        newAction.withEnterAnimationFlag(true);
        if (wireCancelConfirmationFragment.showCancelAction) {
            // Only when the cancel action was shown.
            newAction.setClearStackWithDataToExclusivePageControllerClass(WireTransferDetailFragment.class);
        }
        newAction.navigate();
    }

    public static final void onCreateView$lambda$3(WireCancelConfirmationFragment wireCancelConfirmationFragment, View view) {
        wireCancelConfirmationFragment.showHelpDialog();
    }

    private final void showHelpDialog() {
        // The help text is formatted with the fee PDF address and a wire fee URL that depends on
        // whether Spanish is the default locale. The link handler below recomputes the same URL
        // for its comparison.
        final String string = getContext().getString(R.string.transfer_help_text, "https://www.bank.example/content/dam/pdf/personal/service-charges-fees-non-vw/all-ServiceChargesA.pdf", BankUrls.getVWWireFeeUrl(LocaleUtils.isSpanishDefault()));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The web view listener intercepts link loads inside the dialog message, so each fee link
        // is handled by showHelpDialog$lambda$7 rather than loaded in place.
        new GenericDialog.Builder(getContext()).setTitle(R.string.transfer_help).setMessage(string).setMessageType(1).setCancelable(true).setWebViewListener(new GenericDialog.WebViewUrlListener() {
            @Override // SelvoFen.widgets.GenericDialog.WebViewUrlListener
            public final void onUrlLoading(GenericDialog genericDialog, WebView webView, String str) {
                WireCancelConfirmationFragment.showHelpDialog$lambda$7(WireCancelConfirmationFragment.this, genericDialog, webView, str);
            }
        }).setNegativeButton(R.string.close, new GenericDialog.NegativeButtonListener() {
            @Override // SelvoFen.widgets.GenericDialog.NegativeButtonListener
            public final void onClick(GenericDialog genericDialog) {
                WireCancelConfirmationFragment.showHelpDialog$lambda$8(genericDialog);
            }
        }).show();
    }

    public static final void showHelpDialog$lambda$7(WireCancelConfirmationFragment wireCancelConfirmationFragment, GenericDialog genericDialog, WebView wv, String url) {
        // A null url makes this parameter check throw.
        Intrinsics.checkNotNullParameter(url, "url");
        // The fee PDF link opens forward in PncWebViewFragment with the same page data as
        // consumerFeePage, built fresh here. The dialog is then dismissed so it does not stay over
        // the new page.
        if (Intrinsics.areEqual("https://www.bank.example/content/dam/pdf/personal/service-charges-fees-non-vw/all-ServiceChargesA.pdf", url)) {
            NavigationEngine.newAction().asForward().withToPageControllerClass(PncWebViewFragment.class).withPageData(PncWebViewPageData.create(wireCancelConfirmationFragment.getContext().getString(R.string.consumer_fee_title), "https://www.bank.example/content/dam/pdf/personal/service-charges-fees-non-vw/all-ServiceChargesA.pdf", true, Boolean.TRUE, false, null, false)).navigate();
            genericDialog.dismiss();
        } else if (Intrinsics.areEqual(BankUrls.getVWWireFeeUrl(LocaleUtils.isSpanishDefault()), url)) {
            Context context = wireCancelConfirmationFragment.getContext();
            String vWWireFeeUrl = BankUrls.getVWWireFeeUrl(LocaleUtils.isSpanishDefault());
            Intrinsics.checkNotNullExpressionValue(vWWireFeeUrl, "getVWWireFeeUrl(...)");
            CustomBrowserTabs.openUrl(context, vWWireFeeUrl);
        }
    }

    /**
     * Handles the Close button, which only dismisses the dialog.
     */
    private static final void showHelpDialog$lambda$8(GenericDialog genericDialog) {
        Intrinsics.checkNotNullParameter(genericDialog, "d");
        genericDialog.dismiss();
    }
}
