/*
 * Shows the credit score FAQ as a modal page. It loads a bundled HTML file into a WebView and
 * colours the toolbar and sets its title. Tapping the positive button bar action opens the root
 * page. Layout, header mode and close label come from overrides that the base modal controller
 * reads. An analytics event is recorded each time the FAQ page load is started.
 */
package com.sytarix.mbl.pncpay.ui.fico;

import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sytarix.analytics.screens.AnalyticsEvents;
import com.sytarix.analytics.AnalyticsTracker;
import androidx.core.content.ContextCompat;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.navigation.HubPage;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.pncpay.ui.text.ViewTextUtils;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseModalPageController;

public class PncpayFicoFaqMobileController extends PncpayBaseModalPageController {

    @BindView(R.id.pncpay_web_view)
    protected WebView webView;

    private void trackFaqView() {
        AnalyticsTracker.track(AnalyticsEvents.faqViewEvent(null));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.pncpay_faq_web_view;
    }

    @Override
    protected int getHeaderMode() {
        return 0;
    }

    @Override
    protected int getToolbarColor() {
        // The colour resource is resolved against the current context, so this needs an attached
        // context.
        return ContextCompat.getColor(getContext(), R.color.pncpay_what_is_next_bg);
    }

    @Override
    protected void configureToolbar(HubPage page) {
        // The transition animation runs before the background colour and title text are applied,
        // so those settings aren't replaced by the transition.
        page.getToolbar().animateTransition(getTitle(), getNavigationType(), getPageStyle());
        page.getToolbar().setBackgroundColor(getToolbarColor());
        // The title view gets the FAQ title string directly, separate from the title passed into
        // the transition.
        ViewTextUtils.setText(page.getToolbar().getTitleTextView(), getContext().getString(R.string.pncpay_fico_faqs_title));
    }

    @Override
    public void onPageVisible(Page page, boolean visible) {
        super.onPageVisible(page, visible);
    }

    @OnClick(R.id.pncpay_horizontal_button_bar_positive)
    void handleButtonClick() {
        // This uses Navigator.getDefault, not PncpayNavigator, and opens the root page directly.
        Navigator.getDefault().getController().getRootPage().open();
    }

    @Override
    protected void loadFaqPage() {
        super.loadFaqPage();
        webView.loadUrl("file:///android_asset/faqs/fico_faq.html");
        // loadUrl only starts an asynchronous load, so the event is recorded when loading begins,
        // not when the page finishes.
        trackFaqView();
    }

    @Override
    protected int getCloseLabelRes() {
        return R.string.pncpay_close;
    }

    @Override
    public String getTitle() {
        return getActivity().getString(R.string.pncpay_fico_faqs_title);
    }

}
