/*
 * Web view page with its own toolbar settings: type 1, the accounts title, and a right icon whose
 * click navigates one step backward.
 */
package SelvoFen.accountdetail;

import SelvoFen.navigation.PageData;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.webview5.PncWebViewFragment;

import android.view.View;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;

public class HysFaqPage extends PncWebViewFragment {

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        // The right icon only goes back through the navigation engine; no link is opened.
        toolbar.getRightIconView()
                .setOnClickListener(HysFaqPage::openHysFaqLink);
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.accounts);
    }

    private static void openHysFaqLink(View view) {
        NavigationEngine.newAction()
                .asBackward()
                .navigate();
    }

    @Override
    public void showLinkError() {
        // Shows the FAQ link load error string in the page's view.
        view.showError(R.string.hys_faq_hyperlink_load_error);
    }

}
