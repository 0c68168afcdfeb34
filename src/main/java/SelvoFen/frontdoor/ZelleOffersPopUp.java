/*
 * Shows a bottom-sheet popup advertising a Zelle promo offer as one node in a ChainNode chain, and
 * hands the flow to the next node when the popup is skipped or dismissed. canHandle gates the node
 * on a feature flag and a stored preference. handle then fetches promo eligibility and two content
 * blocks in parallel, and stores the combined content in session state. It posts buildAndShow to
 * the main thread only when an offer is available and no transaction was made in it. The view,
 * binding, dialog and rules text are lazy and share one inflated view, so the binding's edits
 * appear in the dialog that complete() dismisses.
 */
package SelvoFen.frontdoor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.StringCompanionObject;
import SelvoFen.Helpers.LocaleUtils;
import SelvoFen.Helpers.TextFormatter;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.AemContent.AemResponseUiModel;
import SelvoFen.AemContent.AemUrlProvider;
import SelvoFen.aem.AemService;
import SelvoFen.analytics.ZelleDeeplink;
import SelvoFen.api2.ApiClient;
import SelvoFen.binding3.FrontDoorPopupZelleOffersBinding;
import SelvoFen.chain.ChainNode;
import SelvoFen.chain.FlowContext;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.features.FeatureFlag;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.widgets.BottomSheetDialogs;
import SelvoFen.zelle.landing.ZelleLandingFragment;
import SelvoFen.zelleRules.ZelleRulesDisclosuresFragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.functionality.ux.zelle.data.model.promo.ZellePromoAEMContent;
import com.sytarix.mbl.functionality.ux.zelle.data.model.promo.ZellePromoResponse;
import com.sytarix.mbl.functionality.ux.zelle.features.offers.ZellePromoPageData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function3;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;

@SourceDebugExtension({"SMAP\nZelleOffersPopUp.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZelleOffersPopUp.kt\ncom/pnc/mbl/functionality/ux/frontdoorpopup/impls/ZelleOffersPopUp\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,257:1\n262#2,2:258\n262#2,2:260\n*S KotlinDebug\n*F\n+ 1 ZelleOffersPopUp.kt\ncom/pnc/mbl/functionality/ux/frontdoorpopup/impls/ZelleOffersPopUp\n*L\n172#1:258,2\n178#1:260,2\n*E\n"})
public final class ZelleOffersPopUp extends ChainNode {

    @NotNull
    public final Context context;

    // Holds the single inflated layout; the binding and the bottom sheet both read it, so both
    // work on the same view.
    @NotNull
    public final Lazy popupView$delegate;

    @NotNull
    public final Lazy binding$delegate;

    // Created on first use from the inflated view; complete() reads it too, so calling complete()
    // before the popup is built still inflates the layout and creates the dialog before dismissing
    // it.
    @NotNull
    public final Lazy bottomSheetDialog$delegate;

    // Rules-and-disclosures text with a clickable span, built once and reused each time
    // buildAndShow sets it.
    @NotNull
    public final Lazy rulesAndDisclosuresText$delegate;

    // Only stores the initializers; nothing is inflated, created or fetched until a getter first
    // reads one of the lazy values.
    public ZelleOffersPopUp(@NotNull Context context, @Nullable ChainNode chainNode) {
        super(chainNode);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.popupView$delegate = LazyKt.lazy(new PopUpViewInitializer());
        this.binding$delegate = LazyKt.lazy(new BindingInitializer());
        this.bottomSheetDialog$delegate = LazyKt.lazy(new BottomSheetInitializer());
        this.rulesAndDisclosuresText$delegate = LazyKt.lazy(new RulesTextInitializer());
    }

    // Dismiss button: records the dismiss event, closes the sheet and hands the flow to the next
    // chain node; the preference stays set, so canHandle can accept a later flow again.
    public static final void onNegativeButtonClicked(ZelleOffersPopUp this$0, FlowContext flow, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ZelleDeeplink zellePromoModalDismiss = ZelleDeeplink.promoModalDismiss();
        Intrinsics.checkNotNullExpressionValue(zellePromoModalDismiss, "zellePromoModalDismiss(...)");
        this$0.trackEvent(zellePromoModalDismiss);
        this$0.complete();
        this$0.passOn(flow);
    }

    // Don't-show-again link: closes the sheet and clears the preference that canHandle requires,
    // so this node declines later flows, then passes the flow on; no analytics event is sent on
    // this path.
    public static final void onDontShowAgainClicked(ZelleOffersPopUp this$0, FlowContext flow, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.complete();
        AppPreferences.setZellePromoPopup(false);
        this$0.passOn(flow);
    }

    // Send button: records the event, marks the session as opted in, records
    // AccountsSummaryFragment as the next screen class, navigates forward to the Zelle landing
    // page and closes the sheet; unlike the other two handlers it does not call passOn.
    public static final void onPositiveButtonClicked(ZelleOffersPopUp this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ZelleDeeplink zellePromoModalSend = ZelleDeeplink.promoModalSend();
        Intrinsics.checkNotNullExpressionValue(zellePromoModalSend, "zellePromoModalSend(...)");
        this$0.trackEvent(zellePromoModalSend);
        AppSessionState appSessionState = AppSessionState.getInstance();
        appSessionState.setZelleOptedIn(true);
        appSessionState.setNextScreenClass(AccountsSummaryFragment.class);
        NavigationEngine.NavigationAction newAction = NavigationEngine.newAction();
        newAction.asForward();
        newAction.withToPageControllerClass(ZelleLandingFragment.class);
        newAction.withEnterAnimationFlag(true);
        newAction.withHubModule(7);
        newAction.navigate();
        this$0.complete();
    }

    // Reading the lazy builds its Single on first access; a later read in the same handle call
    // returns that same instance.
    public static final Single<ZellePromoResponse> getPromoSingle(Lazy<? extends Single<ZellePromoResponse>> lazy) {
        return lazy.getValue();
    }

    public static final Single<AemResponseUiModel> getAemPromoSingle(Lazy<? extends Single<AemResponseUiModel>> lazy) {
        return lazy.getValue();
    }

    public static final Single<AemResponseUiModel> getAemRulesDisclosuresSingle(Lazy<? extends Single<AemResponseUiModel>> lazy) {
        return lazy.getValue();
    }

    private final BottomSheetDialog getBottomSheetDialog() {
        return (BottomSheetDialog) this.bottomSheetDialog$delegate.getValue();
    }

    private final View getInflatedView() {
        return (View) this.popupView$delegate.getValue();
    }

    // The promo modal, dismiss and send events all reach Adobe Analytics through this method.
    public final void trackEvent(ZelleDeeplink event) {
        AdobeAnalytics.trackAction(event);
    }

    // Fills the shared binding with the offer text and click handlers, shows the sheet and returns
    // it; it touches views, which is why handle posts it to the main looper. The impression event
    // is tracked before anything is built.
    public final BottomSheetDialog buildAndShow(final ZellePromoAEMContent zellePromoAEMContent, final FlowContext flow) {
        ZelleDeeplink zellePromoModal = ZelleDeeplink.promoModal();
        Intrinsics.checkNotNullExpressionValue(zellePromoModal, "zellePromoModal(...)");
        trackEvent(zellePromoModal);
        FrontDoorPopupZelleOffersBinding binding = getBinding();
        ViewCompat.setAccessibilityHeading(binding.zelleOffersImage, true);
        AppCompatTextView zelleOffersDialog1 = binding.zelleOffersDialog1;
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        String string2 = zelleOffersDialog1.getContext().getString(R.string.zelle_offers_popup_description1);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // Fills the pattern's placeholders with amount, payments count and display end date in
        // that order; a pattern with three %s slots gets those three values in sequence, and
        // fromHtml then renders any markup.
        String format = String.format(string2, Arrays.copyOf(new Object[]{zellePromoAEMContent.getAmount(), zellePromoAEMContent.getPaymentsCount(), zellePromoAEMContent.getDisplayEndDate()}, 3));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        zelleOffersDialog1.setText(TextFormatter.fromHtml(format));
        // 17 = Gravity.CENTER
        zelleOffersDialog1.setGravity(17);
        Intrinsics.checkNotNull(zelleOffersDialog1);
        zelleOffersDialog1.setVisibility(View.VISIBLE);
        AppCompatTextView appCompatTextView = binding.zelleOffersDialog2;
        // The text carries a PopUpClickableSpan; without LinkMovementMethod the TextView would not
        // deliver taps to that span.
        appCompatTextView.setText(getRulesAndDisclosures());
        appCompatTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // Same centering as the first description.
        appCompatTextView.setGravity(17);
        Intrinsics.checkNotNull(appCompatTextView);
        appCompatTextView.setVisibility(View.VISIBLE);
        // For accessibility services the rules text gets its own description and text, the role
        // "Button" and an extra action, and a click event reported for the view opens the rules
        // page through launchZellePage.
        ViewCompat.setAccessibilityDelegate(binding.zelleOffersDialog2, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(@NotNull View host, @NotNull AccessibilityNodeInfoCompat info) {
                Intrinsics.checkNotNullParameter(host, "host");
                Intrinsics.checkNotNullParameter(info, "info");
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setContentDescription(host.getContext().getString(R.string.zelle_offers_popup_description2));
                info.setText(host.getContext().getString(R.string.zelle_offers_rules_and_disclosures1));
                info.setRoleDescription("Button");
                info.addAction(16);
            }

            @Override
            public void onPopulateAccessibilityEvent(@NotNull View host, @NotNull AccessibilityEvent event) {
                Intrinsics.checkNotNullParameter(host, "host");
                Intrinsics.checkNotNullParameter(event, "event");
                super.onPopulateAccessibilityEvent(host, event);
                // 1 = TYPE_VIEW_CLICKED: open the rules and disclosures page
                if (event.getEventType() == 1) {
                    ZelleOffersPopUp.this.launchZellePage();
                }
            }
        });
        RippleButton rippleButton = binding.zelleOffersPositiveButton;
        // The positive label holds HTML, so it goes through fromHtml; the negative button keeps
        // its label from the layout and only has its text style changed.
        rippleButton.setText(TextFormatter.fromHtml(rippleButton.getContext().getString(R.string.zelle_offers_positive_btn)));
        rippleButton.setTextStyle(Typeface.defaultFromStyle(0));
        rippleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ZelleOffersPopUp.onPositiveButtonClicked(ZelleOffersPopUp.this, view);
            }
        });
        RippleButton rippleButton2 = binding.zelleOffersNegativeButton;
        rippleButton2.setTextStyle(Typeface.defaultFromStyle(0));
        rippleButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // flow is captured here, so a later click passes on the same FlowContext that
                // handle received.
                ZelleOffersPopUp.onNegativeButtonClicked(ZelleOffersPopUp.this, flow, view);
            }
        });
        AppCompatTextView zelleOffersDontShowAgain = binding.zelleOffersDontShowAgain;
        zelleOffersDontShowAgain.setText(TextFormatter.fromHtml(zelleOffersDontShowAgain.getContext().getString(R.string.zelle_offers_dont_show_again)));
        zelleOffersDontShowAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ZelleOffersPopUp.onDontShowAgainClicked(ZelleOffersPopUp.this, flow, view);
            }
        });
        // The dialog is created here on first access, wrapping the view the binding has just
        // filled; the next read returns that same instance.
        getBottomSheetDialog().show();
        BottomSheetDialog bottomSheetDialog = getBottomSheetDialog();
        Intrinsics.checkNotNullExpressionValue(bottomSheetDialog, "<get-bottomSheetDialog>(...)");
        return bottomSheetDialog;
    }

    @Override
    public void handle(@Nullable final FlowContext flow) {
        // Each lazy wraps one request factory; the requests are built when the getters below read
        // them, as zip is assembled.
        final Lazy<Single<ZellePromoResponse>> promoLazy = LazyKt.lazy(ZellePromoDataLoader.INSTANCE);
        final Lazy<Single<AemResponseUiModel>> aemPromoLazy = LazyKt.lazy(new PromoAemContentLoader());
        final Lazy<Single<AemResponseUiModel>> aemRulesDisclosuresLazy = LazyKt.lazy(new RulesDisclosuresLoader());
        // zip subscribes to all three sources on io in parallel and calls the combiner once each
        // has succeeded; if any one fails, the error goes to onErrorComplete below instead.
        Single.zip(getPromoSingle(promoLazy).subscribeOn(Schedulers.io()), getAemPromoSingle(aemPromoLazy).subscribeOn(Schedulers.io()), getAemRulesDisclosuresSingle(aemRulesDisclosuresLazy).subscribeOn(Schedulers.io()), new Function3<ZellePromoResponse, AemResponseUiModel, AemResponseUiModel, Unit>() {
            @Override
            public final Unit apply(@NotNull ZellePromoResponse promoResponse, @NotNull AemResponseUiModel aemPromoResponse, @NotNull AemResponseUiModel aemPromoRulesDisclosuresResponse) {
                Intrinsics.checkNotNullParameter(promoResponse, "promoResponse");
                Intrinsics.checkNotNullParameter(aemPromoResponse, "aemPromoResponse");
                Intrinsics.checkNotNullParameter(aemPromoRulesDisclosuresResponse, "aemPromoRulesDisclosuresResponse");
                // Builds the popup content from the promo elements map and the rules copy value
                // and stores it in session state before the show decision, so it is saved even
                // when the popup is skipped.
                final ZellePromoAEMContent aemContent = ZellePromoAEMContent.Companion.setAemContent(aemPromoResponse.toElementsMap(), aemPromoRulesDisclosuresResponse.getCopyValue());
                AppSessionState.getInstance().setZellePromoContent(aemContent);
                // Shows only when an offer is available and no transaction was made during the
                // promo; an available offer with a transaction, or no offer at all, both go to
                // passOn.
                if (promoResponse.isZelleOfferAvailable()) {
                    if (!promoResponse.transactionPerformedInPromo()) {
                        // The combiner runs on the thread of the last source to emit, an io thread
                        // here, and the observeOn below affects only what follows it, so showing
                        // the sheet is posted to the main looper.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(() -> buildAndShow(aemContent, flow));
                    } else {
                        passOn(flow);
                    }
                } else {
                    passOn(flow);
                }
                return Unit.INSTANCE;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onErrorComplete(new Predicate<Throwable>() {
            @Override
            public boolean test(@NotNull Throwable onError) {
                Intrinsics.checkNotNullParameter(onError, "onError");
                UndeliverableErrorLogger.logUndeliverable(onError);
                passOn(flow);
                return true;
            }
        }).subscribe();
    }

    @Override
    public void complete() {
        getBottomSheetDialog().dismiss();
    }

    @Override
    public boolean canHandle() {
        return FeatureFlag.PROMO_OFFER.isEnabled() && AppPreferences.isZellePromoPopup();
    }

    public final Spanned getRulesAndDisclosures() {
        return (Spanned) this.rulesAndDisclosuresText$delegate.getValue();
    }

    public final FrontDoorPopupZelleOffersBinding getBinding() {
        return (FrontDoorPopupZelleOffersBinding) this.binding$delegate.getValue();
    }

    // Opens the rules and disclosures page forward in hub module 7 with ZellePromoPageData(false);
    // it does not close the sheet itself, which is why PopUpClickableSpan calls complete() after
    // it.
    public final void launchZellePage() {
        NavigationEngine.newAction().asForward().withHubModule(7).withToPageControllerClass(ZelleRulesDisclosuresFragment.class).withPageData(new ZellePromoPageData(false)).navigate();
    }

    // Binds the view binding to the shared inflated view, so the first read of the binding also
    // inflates the layout.
    public final class BindingInitializer extends Lambda<FrontDoorPopupZelleOffersBinding> implements Function0<FrontDoorPopupZelleOffersBinding> {
        public BindingInitializer() {
            super(0);
        }

        @Override
        @NotNull
        public final FrontDoorPopupZelleOffersBinding invoke() {
            return FrontDoorPopupZelleOffersBinding.bind(ZelleOffersPopUp.this.getInflatedView());
        }
    }

    // Wraps that same inflated view in a bottom sheet built with the stored context.
    public final class BottomSheetInitializer extends Lambda<BottomSheetDialog> implements Function0<BottomSheetDialog> {
        public BottomSheetInitializer() {
            super(0);
        }

        @Override
        public final BottomSheetDialog invoke() {
            return BottomSheetDialogs.createBottomSheet(ZelleOffersPopUp.this.context, ZelleOffersPopUp.this.getInflatedView());
        }
    }

    public final class PopUpViewInitializer extends Lambda<View> implements Function0<View> {
        public PopUpViewInitializer() {
            super(0);
        }

        @Override
        public final View invoke() {
            // With no parent and attachToRoot false, inflation returns the layout's root view
            // unattached.
            return LayoutInflater.from(ZelleOffersPopUp.this.context).inflate(R.layout.front_door_popup_zelle_offers_layout, (ViewGroup) null, false);
        }
    }

    // Builds the AEM request for the promo key-value content from the base URL, the Zelle content
    // path, a language code and the key-value path resource.
    public final class PromoAemContentLoader extends Lambda<Single<AemResponseUiModel>> implements Function0<Single<AemResponseUiModel>> {
        public PromoAemContentLoader() {
            super(0);
        }

        @Override
        @NotNull
        public final Single<AemResponseUiModel> invoke() {
            AemService fetch = AemService.FACTORY.getInstance(ApiClient.getInstance());
            String string = ZelleOffersPopUp.this.context.getResources().getString(R.string.aem_base_url);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = ZelleOffersPopUp.this.context.getResources().getString(R.string.zelle_aem_content_path);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            // This request passes the code for "English"; RulesDisclosuresLoader instead passes
            // the app's display-name code.
            String languageCode = LocaleUtils.toLanguageCode("English");
            Intrinsics.checkNotNullExpressionValue(languageCode, "toLanguageCode(...)");
            String string3 = ZelleOffersPopUp.this.context.getResources().getString(R.string.zelle_promo_aem_path_key_value_pairs);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            return fetch.fetch(new AemUrlProvider(string, string2, languageCode, string3));
        }
    }

    // Same request shape as PromoAemContentLoader, but for the rules-and-disclosures path; its
    // copy value becomes the rules text in the content that handle builds.
    public final class RulesDisclosuresLoader extends Lambda<Single<AemResponseUiModel>> implements Function0<Single<AemResponseUiModel>> {
        public RulesDisclosuresLoader() {
            super(0);
        }

        @Override
        @NotNull
        public final Single<AemResponseUiModel> invoke() {
            AemService fetch = AemService.FACTORY.getInstance(ApiClient.getInstance());
            String string = ZelleOffersPopUp.this.context.getResources().getString(R.string.aem_base_url);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = ZelleOffersPopUp.this.context.getResources().getString(R.string.zelle_aem_content_path);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String languageCode = LocaleUtils.getAppISOCodeDisplayName();
            Intrinsics.checkNotNullExpressionValue(languageCode, "getAppISOCodeDisplayName(...)");
            String string3 = ZelleOffersPopUp.this.context.getResources().getString(R.string.zelle_promo_aem_path_rules_and_disclosures);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            return fetch.fetch(new AemUrlProvider(string, string2, languageCode, string3));
        }
    }

    // Builds the clickable rules text with the link color and a PopUpClickableSpan bound to this
    // popup, so a tap opens the rules page and closes the sheet.
    public final class RulesTextInitializer extends Lambda<Spanned> implements Function0<Spanned> {
        public RulesTextInitializer() {
            super(0);
        }

        @Override
        public final Spanned invoke() {
            return TextFormatter.highlightPlainClickable(ZelleOffersPopUp.this.context.getString(R.string.zelle_offers_rules_and_disclosures1), ThemeColors.linkColor, ZelleOffersPopUp.this.context.getString(R.string.zelle_offers_popup_description2), new PopUpClickableSpan(ZelleOffersPopUp.this));
        }
    }
}
