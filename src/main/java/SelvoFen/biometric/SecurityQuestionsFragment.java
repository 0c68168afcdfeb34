/*
 * Hosts the security question editor: onCreateView builds the view, links it with a
 * SecurityChallengePresenter and asks the presenter to load the questions. Back press and the
 * toolbar's left action both go through confirmDiscard. When areAllQuestionsValid returns true, it
 * asks for confirmation with a data-lost dialog; otherwise it leaves at once. Both exits go
 * through navigateBack, which clears this page class from the navigation engine before moving
 * backward with an enter animation.
 */
package SelvoFen.biometric;

import androidx.annotation.NonNull;
import SelvoFen.ftu2.SecurityChallengePresenter;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.routes.ProfileRoute2;
import SelvoFen.securityquestions.ControlHubSecurityQuestionsView;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.widgets.GenericDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

public class SecurityQuestionsFragment extends BasePage {

    /**
     * Created in onCreateView; getPageView and getChildContainer return it, and both return null
     * before that.
     */
    public ControlHubSecurityQuestionsView contentView;

    public SecurityChallengePresenter presenter;

    private void navigateBack() {
        // This page class's entries are cleared before the backward navigation runs.
        NavigationEngine.getInstance().clearEntryOfClass(SecurityQuestionsFragment.class);
        NavigationEngine.newAction()
                        .withEnterAnimationFlag(true)
                        .asBackward()
                        .navigate();
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return getPageView();
    }

    @Override
    public int getToolbarType() {
        return 4;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public ViewGroup getPageView() {
        return contentView;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.ftu_security_questions);
    }

    /**
     * The dialog argument is not used; confirming simply leaves the page.
     */
    public final void onDataLostConfirmed(GenericDialog dialog) {
        navigateBack();
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = new ControlHubSecurityQuestionsView(getContext());
        presenter = new SecurityChallengePresenter(contentView);
        // View and presenter reference each other, and both links exist before the questions are
        // loaded.
        contentView.setPresenter(presenter);
        presenter.loadChallengeQuestions();
        setLeftAction(this::confirmDiscard);
        reportPageLoad();
    }

    public final void confirmDiscard() {
        if (contentView.areAllQuestionsValid()) {
            // Cancel has no listener, so declining only closes the dialog and keeps the page open
            // with its answers.
            new GenericDialog.Builder(getContext())
                    .setTitleRes(R.string.data_lost_dialog_title)
                    .setTitleLayoutType(1)
                    .setMessageRes(R.string.data_lost_dialog_msg)
                    .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, dialog -> onDataLostConfirmed(dialog))
                    .setNegativeButton(com.qualevik.fidosdklib.R.string.cancel, null)
                    .setButtonMode(1)
                    .build();
        } else {
            navigateBack();
        }
    }

    @Override
    public boolean onBackPressed() {
        confirmDiscard();
        // Returning true consumes the back press, so leaving this way happens only through
        // confirmDiscard.
        return true;
    }

    public final void reportPageLoad() {
        AdobeAnalytics.trackState(ProfileRoute2.ofSecurityQuestions(null));
    }
}
