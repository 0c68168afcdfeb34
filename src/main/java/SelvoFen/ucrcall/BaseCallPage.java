package SelvoFen.ucrcall;

import androidx.annotation.Nullable;

import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;

import com.sytarix.mbl.functionality.model.ucr.UcrAccountModel;

/**
 * Base of the call-back flow's pages (confirm number, wait time, call request, call result): a
 * page that can show its page data again and can leave the flow for the page it started from.
 */
public abstract class BaseCallPage extends BasePage {

    /** The page data the page was last prepared with. */
    @Nullable
    public PageData pageData;

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean forward) {
        this.pageData = pageData;
        super.onAnimationPrepared(pageData, forward);
    }

    /** The call flow's model: the account the call is about, with the call's details. */
    @Override
    public UcrAccountModel getFlowModel() {
        return (UcrAccountModel) NavigationEngine.getInstance().getFlowModel();
    }

    /** Prepares the page again with the page data it was shown with. */
    public void refreshPage() {
        onAnimationPrepared(pageData, true);
    }

    /** The flow's cancel button: handled as the page's back button (each page asks or leaves). */
    public void cancelRequest() {
        onBackPressed();
    }

    /** Opens the page that shows the requested call. */
    public void showConfirmation() {
        NavigationEngine.newAction()
                .asForward()
                .withToPageControllerClass(CallRequestPage.class)
                .withEnterAnimationFlag(true)
                .navigate();
    }

    /**
     * Goes back to the page the call flow was started from; the flow's own pages are taken off
     * the stack by the caller first.
     */
    public void restartFlow() {
        NavigationEngine.newAction()
                .asBackward()
                .navigate();
    }
}
