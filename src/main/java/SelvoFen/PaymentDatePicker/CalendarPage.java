/*
 * Builds a simple interstitial page. configure stores the toolbar title, card title, body text,
 * button label and a class. onCreateView assembles a GlobalPage that holds a title card with a
 * body text view, a horizontal row of contextual buttons built from that class, and one action
 * button. onAnimationPrepared then fills in the card title and body text. configure has to run
 * before onCreateView, which reads the class and the button label, and onCreateView has to run
 * before onAnimationPrepared, which writes into the views it created. The action button always
 * navigates backward to TransferLandingFragment, and onFlowChanged trims the back stack to that
 * page whenever the flow heads anywhere else.
 */
package SelvoFen.PaymentDatePicker;

import SelvoFen.accessibility.ViewUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.customtabs.ContextualActionButtons;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation4.NavigationItem;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.transfer3.TransferLandingFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

public class CalendarPage extends BasePage {

    public static final String TAG = "k";

    public GlobalPage pageView;
    public TitleCardView titleCard;
    public TextView bodyTextView;
    public LinearLayout contentLayout;
    public RippleButton actionButton;

    /**
     * These values are set by configure and read later while the views are built and filled; each
     * stays null if configure is never called.
     */
    public String titleText;
    public String cardTitle;
    public String bodyText;
    public String buttonText;
    public Class<? extends NavigationItem> targetClass;

    @Override
    public String getTitleText() {
        return titleText;
    }

    @Override
    public int getLayoutType() {
        return 0;
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    /**
     * Configure the content for this interstitial page.
     *
     * @param title      text shown in the toolbar
     * @param navigateTo the class used to build the contextual buttons of this page
     * @param cardTitle  text shown in the card
     * @param body       text shown under the card title
     * @param buttonName text shown on the navigation button
     */
    public void configure(String title, Class<? extends NavigationItem> navigateTo, String cardTitle,
                           String body, String buttonName) {
        this.titleText = title;
        this.targetClass = navigateTo;
        this.cardTitle = cardTitle;
        this.bodyText = body;
        this.buttonText = buttonName;
    }


    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The root uses the container's context, so container must be non-null here, while the
        // child views below use getContext().
        pageView = new GlobalPage(container.getContext());

        // Create the card view and the text view for its body text.
        titleCard = new TitleCardView(getContext());
        titleCard.setupCard();
        titleCard.setEnabled(true);
        pageView.addView(titleCard);

        this.bodyTextView = new AppCompatTextView(getContext());
        ViewUtil.setPaddingFromDimen(bodyTextView, R.dimen.text_view_margins);
        // One layout params instance, full width with wrap-content height, is shared by the body
        // text view and the button row.
        LinearLayout.LayoutParams contentLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleCard.addView(bodyTextView, contentLayoutParams);

        contentLayout = new LinearLayout(getContext());
        contentLayout.setOrientation(LinearLayout.HORIZONTAL);
        // targetClass is read when the view is created, so a configure call made after
        // onCreateView does not change these buttons.
        ContextualActionButtons.addContextualButtons(targetClass, getContext(), contentLayout);
        pageView.addView(contentLayout, contentLayoutParams);

        // Add a navigation action button at the bottom to navigate to another page.
        actionButton = new RippleButton(getContext());
        actionButton.setText(buttonText);
        actionButton.setEnabled(true);

        pageView.addView(actionButton);
        // Every tap, whatever view fires it, goes to the same static navigation.
        actionButton.setOnClickListener(CalendarPage::navigateToPage);
    }

    /**
     * Ignores the view and starts a backward navigation to TransferLandingFragment.
     */
    private static void navigateToPage(final View view) {
        NavigationEngine.newAction()
                .asBackward()
                .withToPageControllerClass(TransferLandingFragment.class)
                .navigate();
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isForward) {

        // The texts are applied when the page animation is prepared rather than at view creation,
        // so they show whatever configure holds at that moment.
        titleCard.getTitleView().setText(cardTitle);
        bodyTextView.setText(bodyText);
    }

    @NonNull
    @Override
    public ViewGroup getPageView() {
        return pageView;
    }

    @Override
    public void onFlowChanged(final NavigationEngine.NavigationAction navigationAction) {
        // Classes are compared by identity: going to TransferLandingFragment itself leaves the
        // stack alone, and any other destination first pops the stack back to
        // TransferLandingFragment.
        if (navigationAction.getToPageControllerClass() != TransferLandingFragment.class) {
            NavigationEngine.getInstance().popStackUntil(TransferLandingFragment.class);
        }
    }

    @Override
    public boolean shouldHideToolbar() {
        return true;
    }
}
