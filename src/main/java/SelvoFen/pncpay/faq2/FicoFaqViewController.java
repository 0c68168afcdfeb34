/*
 * Shows the bundled FAQ HTML page in a modal page with a close button. After the base class
 * inflates the pncpay_faq_web_view layout into page_contents, inflateContent binds to it, loads
 * the asset page into the WebView, wires the close button and records an analytics state.
 * configureToolbar sets the toolbar's title, layout and color, then renders the title string as
 * HTML.
 */
package SelvoFen.pncpay.faq2;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import javax.annotation.Nonnull;
import SelvoFen.binding3.PncpayFaqWebViewBinding;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.gs.NavigationEngine;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.FicoRoute;
import SelvoFen.pncpay.util.PaymentTextUtil;

import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseModalPageController;

public final class FicoFaqViewController extends PncpayBaseModalPageController {

    @NotNull
    @Override
    public String getTitleText() {
        String string = getContext().getString(R.string.pncpay_fico_faqs_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pncpay_faq_web_view;
    }

    @Override
    public int getLeftButtonTextId() {
        // Returns 0 where the right button returns a string resource id.
        return 0;
    }

    @Override
    public int getRightButtonTextId() {
        return R.string.pncpay_close;
    }

    @Override
    public void inflateContent() {
        super.inflateContent();
        // Bound to the content that the base class has just put in page_contents.
        PncpayFaqWebViewBinding binding = inflateLayout();
        // Same asset path as FicoFaqUrls.faqUrl, written here as its own literal.
        binding.webView.loadUrl("file:///android_asset/faqs/fico_faq.html");
        // The positive button of the modal's button bar acts as the close button that
        // getRightButtonTextId labels.
        binding.modalButton.buttonBar.getPositiveButton().setOnClickListener(FicoFaqViewController::onCloseClicked);
        // Passes null to FicoRoute.ftuTutorial; the state is tracked on every inflateContent call.
        AdobeAnalytics.trackState(FicoRoute.ftuTutorial(null));
    }

    public static final void onCloseClicked(View view) {
        // Ignores the clicked view and runs the current page controller's action from a new
        // navigation action.
        NavigationEngine.newAction().getPendingAction().getCurrentPageController().execute();
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isPop) {
        super.onAnimationPrepared(pageData, isPop);
    }

    @Override
    public void configureToolbar(@NotNull Toolbar toolbar, @Nullable PageData pageData) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        super.configureToolbar(toolbar, pageData);
        // transitionTo gets the plain title first; the next steps change the background and then
        // replace the title view's text with the same string rendered as HTML.
        toolbar.transitionTo(getTitleText(), getLayoutType(), getToolbarType());
        toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.pncpay_what_is_next_bg));
        PaymentTextUtil.setHtmlText(toolbar.getTitleTextView(), getContext().getString(R.string.pncpay_fico_faqs_title));
    }

    @Nonnull
    public final PncpayFaqWebViewBinding inflateLayout() {
        // Binds to the first child of page_contents, so it has a view to bind only after the base
        // inflateContent has filled that container.
        PncpayFaqWebViewBinding binding = PncpayFaqWebViewBinding.bind(((ViewGroup) pageView.findViewById(R.id.page_contents)).getChildAt(0));
        Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
        return binding;
    }
}
