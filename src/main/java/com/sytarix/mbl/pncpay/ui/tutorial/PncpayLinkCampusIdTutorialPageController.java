/*
 * Runs the link-campus-ID tutorial page with the same tutorial layout as the front-door page, but
 * with a single tutorial item. Action 1 sets HAS_COMPLETED_LINK_CAMPUS_ID_TUTORIAL and moves
 * forward to CampusCardSchoolPage. Action 2 opens the learn-more web page in a browser through
 * openUrl. Each onAnimationPrepared call records a splash-screen state in Adobe Analytics.
 */
package com.sytarix.mbl.pncpay.ui.tutorial;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.jE.TutorialItem;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.routes.CardsLinkCampusIdRoute;
import SelvoFen.campuscard6.CampusCardSchoolPage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.dao.repository.PncpayPreferenceConfigRepository;
import com.sytarix.mbl.pncpay.ui.view.tutorialview.PncpayTutorialPageView;

import java.util.ArrayList;
import java.util.List;

public class PncpayLinkCampusIdTutorialPageController extends ProcessingPage {

  @BindView( R.id.tutorial_container )
  PncpayTutorialPageView tutorialContainer;

  /**
   * Read only by onLearnMoreClicked. It already starts with an https scheme, so openUrl adds no
   * prefix to it.
   */
  public final String learnMoreUrl = "https://www.bank.example/en/personal-banking/banking/university-banking/on-campus-services.html?lnksrc=moba#linking";

  @Override
  public int getLayoutType() {
    return 2;
  }

  @Override
  public int getToolbarType() {
    return 4;
  }

  @Override
  public void onCreateView(
      LayoutInflater inflater, ViewGroup parent,
      Bundle savedInstanceState ) {
    pageView =
        ( ViewGroup ) inflater.inflate( R.layout.pncpay_front_door_tutorial, parent, false );
    ButterKnife.bind( this, pageView );
    setupTutorialView();
  }

  @Override
  public boolean shouldHideToolbar() {
    return false;
  }

  @Override
  public String getTitleText() {
    return getContext().getString( R.string.pncpay_link_campus_id_tutorial_title );
  }

  @Override
  public void onAnimationPrepared( @Nullable PageData pageData, boolean isAnimated ) {
    // Records the analytics state each time the page's animation is prepared.
    trackScreenView();
  }

  /**
   * Creates the list of tutorial pages contents
   *
   * @return the list of tutorial contents
   */
  private List< TutorialItem > createTutorialPages() {
    List< TutorialItem > linkCampusIdTutorial = new ArrayList<>();
    // The list holds a single item, with text1 in the title slot and text2 in the body slot.
    linkCampusIdTutorial.add(
        new TutorialItem(
            R.drawable.pncpay_tutorial_link_campus_id_img, R.string.pncpay_link_campus_id_tutorial_text1,
            R.string.pncpay_link_campus_id_tutorial_text2,
            1
        ) );
    return linkCampusIdTutorial;
  }

  /**
   * Launches the on campus services page
   */
  private void onLearnMoreClicked() {
    openUrl( learnMoreUrl );
  }

  /**
   * Marks that the user has completed the tutorial and navigates to the campus card school page.
   */
  public final void onStartEnrollment() {
    // The flag is written before navigating, so it is stored even if the user leaves the next page
    // at once.
    PncpayPreferenceConfigRepository.getInstance( getContext() )
                                    .putBoolean(
                                        "HAS_COMPLETED_LINK_CAMPUS_ID_TUTORIAL", true
                                               );
    NavigationEngine.newAction().withAnimation().page( CampusCardSchoolPage.class )
                    .forward().start();
  }

  private void setupTutorialView() {
    List< TutorialItem > tutorialContent = createTutorialPages();
    tutorialContainer.setTutorialContents( tutorialContent )
                     .setAction1Listener( this::onStartEnrollment )
                     .setAction2Listener( this::onLearnMoreClicked );

    // The enrollment button is hidden and action 1 is shown in its place, because this page's
    // start action is wired through setAction1Listener.
    tutorialContainer.getBeginEnrollmentButton().setVisibility( View.GONE );
    tutorialContainer.getAction1Btn().setVisibility( View.VISIBLE );
    tutorialContainer.getAction1Btn().setText( R.string.pncpay_link_campus_id_start_btn_text );

    tutorialContainer.getAction2Btn().setVisibility( View.VISIBLE );
    tutorialContainer.getAction2Btn().setText( R.string.pncpay_link_campus_id_learn_more_btn_text );
    // ContextCompat.getColor resolves the color resource for the page's context, and action 2's
    // label is drawn in that color.
    tutorialContainer.getAction2Btn().setTextColor( ContextCompat.getColor(
        getContext(), R.color.pnc_blue_base ) );
  }

  /**
   * Opens a url in a browser
   *
   * @param url url to open
   */
  public final void openUrl( String url ) {
    // A null or empty URL is ignored and nothing is opened.
    if ( !TextUtils.isEmpty( url ) ) {
      if ( !url.startsWith( "http://" ) && !url.startsWith( "https://" ) ) {
        url = "http://" + url;
      }

      Intent webIntent = new Intent( Intent.ACTION_VIEW );
      webIntent.setData( Uri.parse( url ) );
      // ACTION_VIEW hands the URI to whichever app handles it; if no app does, Android throws
      // ActivityNotFoundException, and this method does not catch it.
      getContext().startActivity( webIntent );
    }
  }

  public final void trackScreenView() {
    // The null argument is passed to the route factory unchanged.
    AdobeAnalytics.trackState( CardsLinkCampusIdRoute.splashScreen( null ) );
  }
}
