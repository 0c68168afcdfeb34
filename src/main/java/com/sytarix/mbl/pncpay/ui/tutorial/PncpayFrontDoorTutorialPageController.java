/*
 * Runs the front-door tutorial page. onCreateView inflates the shared tutorial layout, binds
 * tutorialContainer and then configures it with three tutorial pages and two actions. The "later"
 * action and the toolbar's right icon both set HAS_SKIPPED_FRONT_DOOR_TUTORIAL and go back. The
 * add-card action sets the completed and enrolled-through flags and then starts enrollment. All
 * flags are stored as booleans in PncpayPreferenceConfigRepository.
 */
package com.sytarix.mbl.pncpay.ui.tutorial;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.jE.TutorialItem;
import SelvoFen.navigation.PageData;
import SelvoFen.dialogs.PaymentDialogs;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.pncpay12.PncpayEnrollment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.pncpay.dao.repository.PncpayPreferenceConfigRepository;
import com.sytarix.mbl.pncpay.ui.view.tutorialview.PncpayTutorialPageView;

import java.util.ArrayList;
import java.util.List;

public class PncpayFrontDoorTutorialPageController extends ProcessingPage {

  @BindView( R.id.tutorial_container )
  PncpayTutorialPageView tutorialContainer;

  @Override
  public int getLayoutType() {
    return 3;
  }

  @Override
  public int getToolbarType() {
    return 1;
  }

  @Override
  public void onCreateView(
      LayoutInflater inflater, ViewGroup parent,
      Bundle savedInstanceState ) {
    pageView =
        ( ViewGroup ) inflater.inflate( R.layout.pncpay_front_door_tutorial, parent, false );
    // The bind must come first because setupTutorialView dereferences tutorialContainer, which
    // would still be null without it.
    ButterKnife.bind( this, pageView );
    setupTutorialView();
  }

  @Override
  public boolean shouldHideToolbar() {
    return false;
  }

  @Override
  public String getTitleText() {
    return getContext().getString( R.string.pncpay_front_door_title_title );
  }

  @Override
  public void configureToolbar( Toolbar toolbar, PageData pageData ) {
    super.configureToolbar( toolbar, pageData );
    // The listener is set after super.configureToolbar, so it replaces any click listener the base
    // call put on the right icon.
    toolbar.getRightIconView().setOnClickListener( this::onToolbarSkipClicked );
  }

  /**
   * Handles the click of the skip button on the toolbar
   *
   * @param v the view clicked
   */
  private void onToolbarSkipClicked( View v ) {
    // Writes the same flag and performs the same animated back navigation as onSkipTutorial, so
    // skipping from the toolbar and from the in-page later button are recorded alike.
    PncpayPreferenceConfigRepository.getInstance( getContext() )
                                    .putBoolean( "HAS_SKIPPED_FRONT_DOOR_TUTORIAL", true );
    NavigationEngine.newAction().withAnimation().back()
                    .start();
  }

  /**
   * Creates the list of tutorial pages contents
   *
   * @return the list of tutorial contents
   */
  public final List< TutorialItem > createTutorialPages() {
    // Each item pairs an image, a title and a body resource; the last argument, 1, is the same for
    // all three pages.
    List< TutorialItem > frontDoorTutorial = new ArrayList<>();
    frontDoorTutorial.add(
        new TutorialItem(
            R.drawable.pncpay_tutorial_page_1_image, R.string.pncpay_tutorial_title1,
            R.string.pncpay_tutorial_text1,
            1
        ) );
    frontDoorTutorial.add(
        new TutorialItem(
            R.drawable.pncpay_tutorial_page_2_image, R.string.pncpay_tutorial_title2,
            R.string.pncpay_tutorial_text2,
            1
        ) );
    frontDoorTutorial.add(
        new TutorialItem(
            R.drawable.pncpay_tutorial_page_3_image, R.string.pncpay_tutorial_title3,
            R.string.pncpay_tutorial_text3,
            1
        ) );
    // A new list is built on each call, so the caller owns and may change it.
    return frontDoorTutorial;
  }

  /**
   * Marks the front door tutorial as skipped and navigates back
   */
  public final void onSkipTutorial() {
    PncpayPreferenceConfigRepository.getInstance( getContext() )
                                    .putBoolean( "HAS_SKIPPED_FRONT_DOOR_TUTORIAL", true );
    NavigationEngine.newAction().withAnimation().back()
                    .start();
  }

  /**
   * Marks the tutorial as completed through enrollment and starts enrollment
   *
   * @param helpDialog Dialog passed along to enrollment
   */
  public final void onAddCardClicked( PaymentDialogs helpDialog  ) {
    // Both flags are written before enrollment begins, so they stay set even if enrollment is
    // abandoned or fails.
    PncpayPreferenceConfigRepository.getInstance( getContext() )
                                    .putBoolean(
                                        "HAS_COMPLETED_FRONT_DOOR_TUTORIAL", true
                                               );
    PncpayPreferenceConfigRepository.getInstance( getContext() )
                                    .putBoolean(
                                        "ENROLLED_THROUGH_FRONT_DOOR_TUTORIAL", true
                                               );
    // Hands over the activity, the dialog created in setupTutorialView and this page as a further
    // argument; the null is forwarded unchanged.
    PncpayEnrollment.enrollWithRationale( getActivity(), helpDialog, null, this );
  }

  public final void setupTutorialView() {
    // One dialog instance is captured by the enrollment lambda, so every tap on the add-card
    // button passes the same dialog.
    PaymentDialogs helpDialog = new PaymentDialogs();
    List< TutorialItem > tutorialContent = createTutorialPages();
    // Each setter is chained on the value the previous call returns; the add-card path goes
    // through the enrollment listener, not action 1.
    tutorialContainer.setTutorialContents( tutorialContent )
                     .setAction2Listener( this::onSkipTutorial )
                     .setEnrollmentListener( () -> onAddCardClicked( helpDialog ) );
    // Both the enrollment button and action 2 are made visible and relabeled here; the
    // link-campus-ID page hides the enrollment button instead.
    tutorialContainer.getBeginEnrollmentButton().setVisibility( View.VISIBLE );
    tutorialContainer.getEnrollBtnText().setText( R.string.pncpay_front_door_add_card_btn_text );

    tutorialContainer.getAction2Btn().setVisibility( View.VISIBLE );
    tutorialContainer.getAction2Btn().setText( R.string.pncpay_front_door_later_btn_text );
  }
}
