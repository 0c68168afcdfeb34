package SelvoFen.ucr3;

import androidx.core.content.ContextCompat;
import SelvoFen.gs.NavigationEngine;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtons;
import com.sytarix.mbl.android.module.uicomponents.buttons.VerticalButtons;
import com.sytarix.mbl.android.module.uicomponents.loading.DotLoadingBar;
import com.sytarix.mbl.functionality.model.ucr.UcrAccountModel;
import com.sytarix.mbl.help.ucr.ux.view.UcrAccountInfoConfirmationView;
import com.sytarix.mbl.help.ucr.ux.view.UcrWaitTimeCardView;

/**
 * Factory that creates the views for the ucr call screen.
 */
public class UcrCallViewFactory {

    /**
     * creates the view for the ucr call screen based on the given state
     *
     * @param context  context for generating the views
     * @param cardView container for the views
     * @param state    the state to build the screen (0, 1 or 2)
     * @return views for the given context
     */
    public static Views createViews(Context context, ViewGroup cardView, int state) {
        // A fresh Views per call. horizontalButtons and loadingBar are never set by this factory,
        // and footerText is set only in state 2, so those stay null otherwise.
        Views views = new Views();

        // Each add appends to cardView, so the call order is the on-screen order: header, wait
        // time, account info, optional footer, buttons.
        addHeader(context, cardView, views);

        // A state other than 0, 1 or 2 gets no footer, no continue button, the phone view left as
        // is, and the actual time left at its default.
        addWaitTime(context, cardView, views, state);

        addAccountInfoCard(context, cardView, views, state);

        // only state 2 shows the footer text
        if (state == 2) {
            addFooterText(context, cardView, views);
        }

        // only state 1 shows the continue button
        addButtons(context, cardView, views, (state == 1));
        return views;
    }

    /**
     * Adds the account info view
     *
     * @param context  context for generating views
     * @param cardView container for the views
     * @return the added account info view
     */
    public static UcrAccountInfoConfirmationView addAccountInfoView(Context context, ViewGroup cardView) {
        // Full-width card with a top margin and equal side margins from dimension resources. It
        // uses the same spacing as addWaitTimeCard.
        UcrAccountInfoConfirmationView view = new UcrAccountInfoConfirmationView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // getDimension returns pixels as a float, and the cast truncates, so 16.8 becomes 16.
        int topMargin = (int) context.getResources().getDimension(R.dimen.page_vertical_margin);
        int sidePadding = (int) context.getResources().getDimension(R.dimen.account_info_padding);
        params.topMargin = topMargin;
        params.leftMargin = sidePadding;
        params.rightMargin = sidePadding;
        view.setLayoutParams(params);
        // The card is appended last, so it sits below everything added before it.
        cardView.addView(view);
        return view;
    }

    /**
     * Adds the account info card to the screen.
     *
     * @param context  context for generating views
     * @param cardView container for the views
     * @param views    the views generated
     */
    public static void addAccountInfoCard(Context context, ViewGroup cardView, Views views, int state) {
        UcrAccountInfoConfirmationView view = addAccountInfoView(context, cardView);
        views.setAccountInfoView(view);
        // state 0 hides the phone view
        if (state == 0) {
            // GONE also removes the phone view's space from the layout. Other states leave its
            // visibility untouched.
            view.getPhoneView().setVisibility(View.GONE);
        }
    }

    /**
     * Adds buttons to the view.
     *
     * @param context        context for generating views
     * @param cardView       container for the views
     * @param views          the views generated
     * @param needContinueBtn `true` if we need to show a continue button, `false` otherwise.
     */
    public static void addButtons(Context context, ViewGroup cardView, Views views, boolean needContinueBtn) {
        // Children get LinearLayout.LayoutParams here and in the other add methods, so cardView is
        // expected to be a LinearLayout.
        final VerticalButtons verticalBtns = new VerticalButtons(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        verticalBtns.setLayoutParams(params);
        verticalBtns.getNegativeBtn().setText(R.string.cancel_call_back);

        // The flow model must be a UcrAccountModel and the "back_to_text" extra a String, or the
        // casts throw ClassCastException. The text is set even when the button is then hidden.
        String continueStr = (String) ((UcrAccountModel) NavigationEngine.getInstance().getFlowModel()).getFlowInitiator().getExtras().get(
                "back_to_text");
        verticalBtns.getPositiveBtn().setText(continueStr);

        // Both branches set visibility, so the result never depends on the button's initial state.
        if (needContinueBtn) {
            verticalBtns.getPositiveBtn().setVisibility(View.VISIBLE);
        } else {
            verticalBtns.getPositiveBtn().setVisibility(View.GONE);
        }

        cardView.addView(verticalBtns);
        // Changes the params object already attached at 218. Calling setLayoutParams again makes
        // the view apply the new top margin.
        params.topMargin = (int) context.getResources().getDimension(R.dimen.page_horizontal_margin);
        verticalBtns.setLayoutParams(params);
        views.setVerticalButtons(verticalBtns);
    }

    /**
     * Adds footer text to the screen.
     *
     * @param context  context for generating views
     * @param cardView container for the views
     * @param views    the views generated
     */
    public static void addFooterText(Context context, ViewGroup cardView, Views views) {
        // The footer starts with no text. Callers fill it through views.getFooterText().
        final TextView footerText = new TextView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // setMargins takes raw pixels: 20 left and right, 50 top, 0 bottom.
        params.setMargins(20, 50, 20, 0);
        // Layout gravity centers the wrap-content view in its parent. Text gravity centers each
        // line inside it.
        params.gravity = Gravity.CENTER;
        footerText.setGravity(Gravity.CENTER_HORIZONTAL);
        footerText.setLayoutParams(params);
        footerText.setTextColor(ContextCompat.getColor(context, R.color.pnc_grey_base));
        // A size without a unit is taken as scaled pixels (sp).
        footerText.setTextSize(14);
        // Needed for link spans in text set later to respond to taps.
        footerText.setMovementMethod(LinkMovementMethod.getInstance());
        views.setFooterText(footerText);
        cardView.addView(footerText);

    }

    /**
     * Adds the header text view
     *
     * @param context  context for generating views
     * @param cardView container for the views
     * @param views    the views generated
     */
    public static void addHeader(Context context,
                                 ViewGroup cardView,
                                 Views views) {
        // The parent is passed only so the root gets matching layout params. attachToRoot is false
        // because the view is added explicitly below.
        View v = LayoutInflater.from(context).inflate(R.layout.ucr_call_header_view, cardView, false);
        // Only call_info_view is exposed to callers. The rest of the header layout is not
        // reachable through Views.
        final TextView callInfoText = v.findViewById(R.id.call_info_view);
        views.setHeaderText(callInfoText);
        cardView.addView(v);
    }

    /**
     * Adds the wait time card view
     *
     * @param context  context for generating views
     * @param cardView container for the views
     * @return wait time card
     */
    public static UcrWaitTimeCardView addWaitTimeCard(Context context, ViewGroup cardView) {
        // Same sizing and margins as addAccountInfoView, so the two cards line up.
        UcrWaitTimeCardView view = new UcrWaitTimeCardView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        int topMargin = (int) context.getResources().getDimension(R.dimen.page_vertical_margin);
        int sidePadding = (int) context.getResources().getDimension(R.dimen.account_info_padding);
        params.topMargin = topMargin;
        params.leftMargin = sidePadding;
        params.rightMargin = sidePadding;
        view.setLayoutParams(params);
        cardView.addView(view);
        return view;
    }

    /**
     * Adds the wait time for the given context
     *
     * @param context  context for generating views
     * @param cardView container for the views
     * @param views    the views generated
     */
    public static void addWaitTime(Context context,
                                   ViewGroup cardView,
                                   Views views,
                                   int state) {
        UcrWaitTimeCardView view = addWaitTimeCard(context, cardView);
        views.setWaitTimeCard(view);
        // states 1 and 2 show the actual time
        if (state == 1 || state == 2) {
            // The actual time view is only ever made visible here. In state 0 it keeps the card's
            // default visibility.
            view.getActualTimeView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds the views created for the ucr call screen.
     */
    public static class Views {
        /**
         * The footer text
         */
        public TextView footerText;

        /**
         * Header text of the screen
         */
        public TextView headerText;

        /**
         * The vertical buttons
         */
        public VerticalButtons verticalButtons;

        /**
         * horizontal buttons
         */
        public HorizontalButtons horizontalButtons;

        /**
         * The account info view
         */
        public UcrAccountInfoConfirmationView accountInfoView;

        /**
         * The wait time card view
         */
        public UcrWaitTimeCardView waitTimeCard;

        /**
         * loading bar view;
         */
        public DotLoadingBar loadingBar;

        public TextView getFooterText() {
            return footerText;
        }

        public TextView getHeaderText() {
            return headerText;
        }

        public VerticalButtons getVerticalButtons() {
            return verticalButtons;
        }

        public HorizontalButtons getHorizontalButtons() {
            return horizontalButtons;
        }

        public DotLoadingBar getLoadingBar() {
            return loadingBar;
        }

        public UcrAccountInfoConfirmationView getAccountInfoView() {
            return accountInfoView;
        }

        public UcrWaitTimeCardView getWaitTimeCard() {
            return waitTimeCard;
        }

        public void setFooterText(TextView footerText) {
            this.footerText = footerText;
        }

        public void setHeaderText(TextView headerText) {
            this.headerText = headerText;
        }

        public void setVerticalButtons(VerticalButtons verticalButtons) {
            this.verticalButtons = verticalButtons;
        }

        public void setHorizontalButtons(HorizontalButtons horizontalButtons) {
            this.horizontalButtons = horizontalButtons;
        }

        public void setLoadingBar(DotLoadingBar loadingBar) {
            this.loadingBar = loadingBar;
        }

        public void setAccountInfoView(UcrAccountInfoConfirmationView accountInfoView) {
            this.accountInfoView = accountInfoView;
        }

        public void setWaitTimeCard(UcrWaitTimeCardView waitTimeCard) {
            this.waitTimeCard = waitTimeCard;
        }
    }

}
