/*
 * Shows a fixed "no eligible cards" screen. onCreateView inflates the layout into pageView and
 * binds it with ButterKnife, and the title comes from a string resource. Tapping the OK button
 * pops back one page through NavigationEngine.
 */
package com.sytarix.mbl.pncpay.ui.travel.error;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.pncpay.processing.ProcessingPage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;

/**
 * This class is the controller for the Travel Notification No Eligible Cards Screen
 */
public class PncpayTravelNoEligibleCardsController extends ProcessingPage {

  @Override
  public int getLayoutType() {
    return 3;
  }

  @Override
  public int getToolbarType() {
    return 2;
  }

  @Override
  public void onCreateView( LayoutInflater inflater,
                            ViewGroup parent, Bundle savedInstanceState ) {
    pageView =
        ( ViewGroup ) inflater.inflate( R.layout.pncpay_travel_no_eligible_cards, parent, false );
    // Binding has to follow inflation so the generated binding can find the OK button in pageView;
    // without it onClickOk is never wired.
    ButterKnife.bind( this, pageView );
  }

  @Override
  public boolean shouldHideToolbar() {
    return false;
  }

  @Override
  public String getTitleText() {
    return getContext().getResources().getString( R.string.pncpay_travel_no_eligible_cards );
  }

  @OnClick( R.id.pncpay_travel_no_card_ok )
  public void onClickOk() {
    // Goes back one page with no animation.
    NavigationEngine.newAction().back().start();
  }

}
