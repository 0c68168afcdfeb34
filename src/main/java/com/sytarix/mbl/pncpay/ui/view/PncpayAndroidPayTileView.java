/*
 * Tile that shows one state of a card's Android Pay status. setStatus hides every child view, then
 * shows the one matching the status string. Clicks on the four actionable child views are passed
 * to the ActionListener. The handlers call the listener without a null check, so setActionListener
 * must be called before any of those views can be clicked.
 */
package com.sytarix.mbl.pncpay.ui.view;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;

public class PncpayAndroidPayTileView extends FrameLayout
{
    /**
     * Records the last value passed to setStatus.
     */
    private String status;

    private ActionListener actionListener;

    /**
     * Callbacks for the four tappable states: not found, activating, suspended and set-as-default.
     */
    public interface ActionListener
    {
        void onSaveToAndroidPay();

        void onActivateCard();

        void onShowDialog();

        void onSetDefaultCard();
    }

    @BindView(R.id.card_settings_ap_not_found)
    View viewApNotFound;

    @BindView(R.id.card_settings_ap_activated)
    View viewApActivated;

    @BindView(R.id.card_settings_ap_activating)
    View viewApActivating;

    @BindView(R.id.card_settings_ap_suspended)
    View viewApSuspended;

    @BindView(R.id.card_settings_ap_set_default_card)
    View viewApSetDefaultCard;

    @BindView(R.id.card_settings_ap_default_card)
    View viewApDefaultCard;

    @BindView(R.id.card_setting_dot_loading)
    PncpayDotLoadingBar loadingBar;

    protected PncpayAndroidPayTileView()
    {
        super(null);
    }

    private void setViewShown(View view, boolean isShow)
    {
        view.setVisibility(isShow ? VISIBLE : GONE);
    }

    @OnClick(R.id.card_settings_ap_not_found)
    void saveToAndroidPay()
    {
        actionListener.onSaveToAndroidPay();
    }

    @OnClick(R.id.card_settings_ap_activating)
    void activateCard()
    {
        actionListener.onActivateCard();
    }

    @OnClick(R.id.card_settings_ap_suspended)
    void showDialog()
    {
        actionListener.onShowDialog();
    }

    @OnClick(R.id.card_settings_ap_set_default_card)
    void setAsDefaultCard()
    {
        actionListener.onSetDefaultCard();
    }

    public void setActionListener(ActionListener actionListener)
    {
        this.actionListener = actionListener;
    }

    public void setStatus(String status)
    {
        // Every child view is hidden first, so only the views chosen below remain visible,
        // whatever the previous status was.
        setViewShown(viewApNotFound, false);
        setViewShown(viewApActivated, false);
        setViewShown(viewApActivating, false);
        setViewShown(viewApSuspended, false);
        setViewShown(viewApSetDefaultCard, false);
        setViewShown(viewApDefaultCard, false);
        setViewShown(loadingBar, false);

        // Any status other than the five named ones falls back to the loading bar; for example,
        // "PENDING" leaves only the loading bar visible. A null status throws a
        // NullPointerException at the first equals call.
        View showThis= loadingBar;
        if(status.equals("ACTIVE"))
        {
            // ACTIVE and DEFAULT_CARD both show the activated view plus a second view. ACTIVE adds
            // the set-default action, and DEFAULT_CARD adds the default-card indicator.
            setViewShown(viewApActivated, true);
            showThis = viewApSetDefaultCard;
        }
        else if(status.equals("DEFAULT_CARD"))
        {
            setViewShown(viewApActivated, true);
            showThis = viewApDefaultCard;
        }
        else if(status.equals("SUSPENDED"))
        {
            showThis = viewApSuspended;
        }
        else if(status.equals("ACTIVATING"))
        {
            showThis = viewApActivating;
        }
        else if(status.equals("NOT_FOUND"))
        {
            showThis = viewApNotFound;
        }
        setViewShown(showThis, true);

        this.status = status;
    }
}
