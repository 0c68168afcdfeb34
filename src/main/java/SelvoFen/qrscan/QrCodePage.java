/*
 * A page whose content is a ScannerView built in onCreateView; that one view is returned as both
 * page view and child container, with a fixed title and the toolbar kept shown.
 */
package SelvoFen.qrscan;

import androidx.annotation.NonNull;
import SelvoFen.gs.BasePage;
import SelvoFen.scanner.ScannerView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class QrCodePage extends BasePage {
    // ----------------------------------------------------------------------
    // Class Fields
    // ----------------------------------------------------------------------

    public ScannerView pageView;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        // Holds the view built in onCreateView, so it is only set once that method has run.
        return pageView;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public ViewGroup getPageView() {
        return pageView;
    }

    // ----------------------------------------------------------------------
    // Overrides
    // ----------------------------------------------------------------------

    @Override
    public String getTitleText() {
        return "QR CODE";
    }

    @Override
    public void onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each call replaces pageView with a fresh ScannerView, so references taken earlier from
        // getPageView or getChildContainer no longer match the page.
        pageView = new ScannerView(getContext());

    }

}
