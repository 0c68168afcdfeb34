/*
 * Builds a tutorial page that shows a header, a numbered list of entries read from a string array
 * resource, a footer and a button that leads to the terms and conditions page. onCreateView
 * inflates the binding and then runs bindViews, which fills the text, adds the rows and wires the
 * button. The binding field is the state every other method reads. getPageView and
 * getChildContainer both hand back the binding's root, and the toolbar gets the same title string
 * as getTitleText. Once its animation is prepared, the page records the terms route as an
 * analytics state.
 */
package SelvoFen.ficotutorial;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.binding3.FicoItemBinding;
import SelvoFen.binding3.PncpayFicoTutorialBinding;
import SelvoFen.ficoterms.PncPayFicoTermsAndConditionsController;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.routes.FicoRoute;
import SelvoFen.pncpay.util.PaymentTextUtil;
import SelvoFen.adobeanalytics.AdobeAnalytics;

import android.animation.Animator;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;

@SourceDebugExtension("SMAP\nPncPayFicoTutorialPageController.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PncPayFicoTutorialPageController.kt\ncom/pnc/mbl/pncpay/ui/fico/tutorial/PncPayFicoTutorialPageController\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,107:1\n1#2:108\n1864#3,3:109\n*S KotlinDebug\n*F\n+ 1 PncPayFicoTutorialPageController.kt\ncom/pnc/mbl/pncpay/ui/fico/tutorial/PncPayFicoTutorialPageController\n*L\n62#1:109,3\n*E\n")
public final class PncPayFicoTutorialPageController extends ProcessingPage {
    /**
     * Null until onCreateView runs. Most readers null-check it, but getChildContainer requires it
     * to be set.
     */
    @Nullable
    public PncpayFicoTutorialBinding binding;

    /**
     * Must run after binding is assigned. With a null binding the header and footer helpers get
     * null views, no listener is set, and rows are inflated but never added.
     */
    private final void bindViews() {
        PncpayFicoTutorialBinding pncpayFicoTutorialBinding = this.binding;
        PaymentTextUtil.setHtmlText(pncpayFicoTutorialBinding != null ? pncpayFicoTutorialBinding.tutorialHeader : null, this.getContext().getString(R.string.pncpay_fico_tutorial_header_text));
        PncpayFicoTutorialBinding pncpayFicoTutorialBinding2 = this.binding;
        PaymentTextUtil.setHtmlText(pncpayFicoTutorialBinding2 != null ? pncpayFicoTutorialBinding2.tutorialFooter : null, this.getContext().getString(R.string.pncpay_fico_tutorial_footer));
        PncpayFicoTutorialBinding pncpayFicoTutorialBinding3 = this.binding;
        RippleButton rippleButton = pncpayFicoTutorialBinding3 != null ? pncpayFicoTutorialBinding3.getStartedButton : null;
        if (rippleButton != null) {
            // A click hands off to onNextClicked, which opens the terms and conditions page in a
            // new flow.
            rippleButton.setOnClickListener(view -> onNextClicked(this, view));
        }

        // Each string in the array becomes one row, and its text is rendered as HTML inside that
        // row.
        String[] strings = this.getContext().getResources().getStringArray(R.array.pncpay_fico_tutorial_content_list);
        Intrinsics.checkNotNullExpressionValue(strings, "getStringArray(...)");
        // Adds one numbered row per tutorial entry, counting from 1.
        int index = 0;
        for (Object o : ArraysKt.asList(strings)) {
            int position = index + 1;
            // Guards the counter against wrapping past Integer.MAX_VALUE, so it throws instead of
            // numbering rows with negative values.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            String item = (String) o;
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            PncpayFicoTutorialBinding pncpayFicoTutorialBinding4 = this.binding;
            // The content container is passed as parent with attach set to false, so the row gets
            // layout params for that container; addView below attaches it explicitly.
            FicoItemBinding ficoItemBinding = FicoItemBinding.inflate(layoutInflater, pncpayFicoTutorialBinding4 != null ? pncpayFicoTutorialBinding4.tutorialContent : null, false);
            // The row's circle shows the 1-based position formatted by the placeholder string, so
            // an array of three entries gives rows numbered 1, 2 and 3.
            ficoItemBinding.circularText.setText(this.getContext().getString(R.string.pncpay_fico_counter_place_holder_with_spaces, Integer.valueOf(position)));
            PaymentTextUtil.setHtmlText(ficoItemBinding.itemText, item);
            PncpayFicoTutorialBinding contentBinding = this.binding;
            if (contentBinding != null) {
                ViewGroup viewGroup = contentBinding.tutorialContent;
                if (viewGroup != null) {
                    viewGroup.addView(ficoItemBinding.getRoot());
                }
            }
            index = position;
        }

        // Runs only after every row has been added.
        this.clearContentPadding();
    }

    @Override
    @Nullable
    public Animator createEnterAnimation(@Nullable Rect rect, boolean z) {
        shouldHideToolbar();
        // Passes true as the animate flag, whatever z was given.
        return super.createEnterAnimation(rect, true);
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    @Nullable
    public GlobalPage getPageView() {
        PncpayFicoTutorialBinding pncpayFicoTutorialBinding = this.binding;
        return pncpayFicoTutorialBinding != null ? pncpayFicoTutorialBinding.getRoot() : null;
    }

    public final void goToNextPage() {
        // Starts a new flow on the shared navigator whose first page is the terms and conditions
        // controller.
        PncpayFlowNavigator.getInstance().newFlowBuilder().withPage(PncPayFicoTermsAndConditionsController.class).launch();
    }

    /**
     * Performs no navigation; it only records the terms route, built with null data, as an
     * analytics state.
     */
    public final void navigateHome() {
        AdobeAnalytics.trackState(FicoRoute.terms(null));
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean prepared) {
        // Records the analytics state on every call, so each prepared animation reports it again.
        this.navigateHome();
    }

    /**
     * Static target for the button's click listener; the view argument is not used.
     */
    public static final void onNextClicked(PncPayFicoTutorialPageController this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.goToNextPage();
    }

    @Override
    public void configureToolbar(@Nullable Toolbar toolbar, @Nullable PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        // The title goes through the HTML helper and uses the same string that getTitleText
        // returns. A null toolbar gives the helper a null view.
        PaymentTextUtil.setHtmlText(toolbar != null ? toolbar.getTitleTextView() : null, this.getContext().getString(R.string.pncpay_fico_tutorial_title));
        if (toolbar != null) {
            // Runs only for a non-null toolbar, after its title text has been set.
            toolbar.sendLeftIconFocusEvent();
        }
    }

    @Override
    @NotNull
    public ViewGroup getChildContainer() {
        PncpayFicoTutorialBinding tutorialBinding = this.binding;
        // Throws NullPointerException if called before onCreateView has set the binding.
        Intrinsics.checkNotNull(tutorialBinding);
        GlobalPage root = tutorialBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    @Override
    @NotNull
    public String getTitleText() {
        String title = this.getContext().getString(R.string.pncpay_fico_tutorial_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        return title;
    }

    @Override
    public void onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is inflated unattached; the page exposes its root through getPageView and
        // getChildContainer.
        this.binding = PncpayFicoTutorialBinding.inflate(inflater, parent, false);
        this.bindViews();
    }

    @Override
    @Nullable
    public Animator createExitAnimation(boolean animate, boolean reverse) {
        this.shouldHideToolbar();
        // Passes false as the animate flag whatever was given, while reverse is forwarded
        // unchanged.
        return super.createExitAnimation(false, reverse);
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }
}
