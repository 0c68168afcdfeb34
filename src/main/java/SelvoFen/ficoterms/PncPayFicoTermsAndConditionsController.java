/*
 * Shows a terms and conditions page in a web view with agree and cancel buttons, and inflates its
 * binding lazily on first access. The page view and the child container both come from
 * getBinding(), so the first of them to be called inflates the layout with the activity's
 * inflater; onCreateView only checks its inflater argument. Each onAnimationPrepared reruns
 * configureTermsPage, which sets the header, loads the terms page, shows and labels the buttons,
 * hides the close button, attaches listeners and records an analytics state. Agree opens the score
 * loading presenter with a first-time eligibility status; cancel starts a new flow.
 */
package SelvoFen.ficoterms;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.routes.FicoRoute;
import SelvoFen.databinding.FicoTermsAndConditionsBinding;
import SelvoFen.binding3.TermsAndConditionsBinding;
import SelvoFen.ficoscore.FicoScoreLoadingController;
import SelvoFen.ficotutorial.PncPayFicoTutorialPageController;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.pncpay.util.PaymentTextUtil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayFicoEligibilityStatus;

@SourceDebugExtension({"SMAP\nPncPayFicoTermsAndConditionsController.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PncPayFicoTermsAndConditionsController.kt\ncom/pnc/mbl/pncpay/ui/fico/termsandcondition/PncPayFicoTermsAndConditionsController\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,96:1\n262#2,2:97\n262#2,2:99\n262#2,2:101\n262#2,2:103\n*S KotlinDebug\n*F\n+ 1 PncPayFicoTermsAndConditionsController.kt\ncom/pnc/mbl/pncpay/ui/fico/termsandcondition/PncPayFicoTermsAndConditionsController\n*L\n57#1:97,2\n58#1:99,2\n59#1:101,2\n60#1:103,2\n*E\n"})
public final class PncPayFicoTermsAndConditionsController extends ProcessingPage {
    // Holds the binding; its value is created once, on the first getValue, by BindingInitializer.
    @NotNull
    public final Lazy bindingLazy;

    public PncPayFicoTermsAndConditionsController() {
        // invoke inflates with getActivity()'s layout inflater, so the first binding access must
        // happen while the page has an activity.
        final class BindingInitializer extends Lambda<FicoTermsAndConditionsBinding> implements Function0<FicoTermsAndConditionsBinding> {
            public BindingInitializer() {
                super(0);
            }

            @Override
            @NotNull
            public final FicoTermsAndConditionsBinding invoke() {
                FicoTermsAndConditionsBinding inflate = FicoTermsAndConditionsBinding.inflate(getActivity().getLayoutInflater());
                // Throws with this message if inflate returned null, rather than handing back a
                // null binding.
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                return inflate;
            }
        }
        // Kotlin's single-argument lazy uses a synchronized lock, so inflation happens at most
        // once even if the binding is first read from more than one thread.
        this.bindingLazy = LazyKt.lazy(new BindingInitializer());
    }

    private final void configureTermsPage() {
        FicoTermsAndConditionsBinding binding = getBinding();
        // The header string is set as HTML text through PaymentTextUtil, not as plain text.
        PaymentTextUtil.setHtmlText(binding.easyLock.termsTitle, getContext().getString(R.string.pncpay_fico_terms_page_header));
        TermsAndConditionsBinding termsAndConditionsBinding = binding.easyLock;
        // Reloads the terms page into the web view each time the page is configured.
        termsAndConditionsBinding.termsWebView.webView.loadUrl("https://mobile.bank.example/terms/en/fico_1-0.html");
        termsAndConditionsBinding.continueButton.setText(R.string.pncpay_fico_terms_agree_btn_text);
        termsAndConditionsBinding.cancelButton.setText(R.string.pncpay_fico_terms_cancel_btn_text);
        View view = termsAndConditionsBinding.closeButton;
        Intrinsics.checkNotNullExpressionValue(view, "pncpayTermsCloseButton");
        // The close button is hidden while continue, cancel and the spacer are shown and both
        // buttons enabled here, so the page looks the same whatever the layout's defaults are.
        view.setVisibility(View.GONE);
        View view2 = termsAndConditionsBinding.continueButton;
        Intrinsics.checkNotNullExpressionValue(view2, "pncpayTermsContinueButton");
        view2.setVisibility(View.VISIBLE);
        View view3 = termsAndConditionsBinding.cancelButton;
        Intrinsics.checkNotNullExpressionValue(view3, "pncpayTermsCancelButton");
        view3.setVisibility(View.VISIBLE);
        View view4 = termsAndConditionsBinding.buttonSpace;
        Intrinsics.checkNotNullExpressionValue(view4, "pncpayTermsButtonSpace");
        view4.setVisibility(View.VISIBLE);
        termsAndConditionsBinding.continueButton.setEnabled(true);
        termsAndConditionsBinding.cancelButton.setEnabled(true);
        // Each listener forwards to a static helper, passing this page explicitly.
        termsAndConditionsBinding.continueButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                PncPayFicoTermsAndConditionsController.onAgreeClicked(PncPayFicoTermsAndConditionsController.this, view);
            }
        });
        termsAndConditionsBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                PncPayFicoTermsAndConditionsController.onCancelClicked(PncPayFicoTermsAndConditionsController.this, view);
            }
        });
        // Records the analytics state built by FicoRoute.faqs(null) on every configuration, so it
        // is sent each time the page is prepared.
        AdobeAnalytics.trackState(FicoRoute.faqs(null));
    }

    // checkNotNullParameter throws if the page argument is null; the clicked view is not used.
    public static final void onAgreeClicked(PncPayFicoTermsAndConditionsController pncPayFicoTermsController, View view) {
        Intrinsics.checkNotNullParameter(pncPayFicoTermsController, "this$0");
        pncPayFicoTermsController.submitFicoEligibility();
    }

    public static final void onCancelClicked(PncPayFicoTermsAndConditionsController pncPayFicoTermsController, View view) {
        Intrinsics.checkNotNullParameter(pncPayFicoTermsController, "this$0");
        pncPayFicoTermsController.cancelTerms();
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    // The first call triggers inflation through bindingLazy; later calls return the same binding.
    public final FicoTermsAndConditionsBinding getBinding() {
        return (FicoTermsAndConditionsBinding) this.bindingLazy.getValue();
    }

    public final void cancelTerms() {
        // Starts a new-task flow with no presenter class or flow data set here.
        PncpayFlowNavigator.getInstance().newFlowBuilder().useNewTask().show();
    }

    public final void submitFicoEligibility() {
        // Opens FicoScoreLoadingController with a "FIRST_TIME" eligibility status and passes both
        // this terms controller and the tutorial controller as screen types.
        PncpayFlowNavigator.getInstance().newFlowBuilder().setPresenterClass(FicoScoreLoadingController.class).setFlowData(new PncpayFicoEligibilityStatus("FIRST_TIME")).setScreenTypes(CollectionsKt.listOf(new Class[]{PncPayFicoTermsAndConditionsController.class, PncPayFicoTutorialPageController.class})).show();
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean z) {
        super.onAnimationPrepared(pageData, z);
        // Runs on every animation preparation, so listeners are set again and the web page is
        // reloaded each time the page is shown.
        configureTermsPage();
    }

    @Override
    @NotNull
    public ViewGroup getChildContainer() {
        // Returns the same root as getPageView; either call can be the one that inflates the
        // binding.
        GlobalPage root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    @NotNull
    public ViewGroup getPageView() {
        GlobalPage root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    @NotNull
    public String getTitleText() {
        String string = getContext().getString(R.string.pncpay_fico_terms_and_condition_page_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public void onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater is only null-checked; the view comes from the lazy binding, not from this
        // argument.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }
}
