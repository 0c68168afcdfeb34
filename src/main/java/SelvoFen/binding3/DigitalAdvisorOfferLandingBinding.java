/*
 * Wraps the digital_advisor_offer_landing_view layout. bind looks up twenty-two views below the
 * root by id and, if all are present, builds an instance whose final fields point at them, with
 * the root itself filling two more fields. inflate inflates the layout, adds it to a parent only
 * on request, then hands the root to bind. A missing view stops the lookups at that id and raises
 * a NullPointerException naming it, so a layout that drops or renames a required id fails at bind
 * time rather than at first use.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;

public final class DigitalAdvisorOfferLandingBinding implements ViewBinding  {
      /**
       * The layout's top view. getRoot returns it, and rootContainer refers to the same
       * FrameLayout when the binding comes from bind.
       */
      @NonNull()
    public final FrameLayout root;
    
        @NonNull()
    public final TextView controlhubUserName;
    
        @NonNull()
    public final TextView daCall;
    
        @NonNull()
    public final ImageView daDashboardIcon;
    
        @NonNull()
    public final TextView daDisclosure;
    
        @NonNull()
    public final CardView daDisclosureCard;
    
        @NonNull()
    public final TextView daDisclosureText;
    
        @NonNull()
    public final RippleButton daExploreAndOpenAccount;
    
        @NonNull()
    public final CardView daFeaturesCardOne;
    
        @NonNull()
    public final CardView daFeaturesCardTwo;
    
        @NonNull()
    public final TextView daFeaturesDescription;
    
        @NonNull()
    public final TextView daFeaturesDescriptionCallInvest;
    
        @NonNull()
    public final TextView daFeaturesHeader;
    
        @NonNull()
    public final TextView daFeaturesHeaderTwo;
    
        @NonNull()
    public final ImageView daThumbnailIcon;
    
        @NonNull()
    public final RippleButton daViewFaqs;
    
        @NonNull()
    public final AppBarLayout digitalAdvisorExtendedAppBar;
    
        /**
         * bind does not find this by id; it assigns the root view itself here, the same object as
         * root.
         */
        @NonNull()
    public final FrameLayout rootContainer;
    
        @NonNull()
    public final VideoView digitalAdvisorVideo;
    
        @NonNull()
    public final RelativeLayout digitalAdvisorVideoView;
    
        @NonNull()
    public final ActionTile featureRowFour;
    
        @NonNull()
    public final ActionTile featureRowOne;
    
        @NonNull()
    public final ActionTile featureRowThree;
    
        @NonNull()
    public final ActionTile featureRowTwo;
    
    /**
     * Stores the twenty-four views exactly as given, with no null or type checks, so a caller
     * using it directly skips the missing-view checks that bind performs.
     */
    public DigitalAdvisorOfferLandingBinding(@NonNull() FrameLayout root,
            @NonNull() TextView controlhubUserName, @NonNull() TextView daCall,
            @NonNull() ImageView daDashboardIcon, @NonNull() TextView daDisclosure,
            @NonNull() CardView daDisclosureCard, @NonNull() TextView daDisclosureText,
            @NonNull() RippleButton daExploreAndOpenAccount,
            @NonNull() CardView daFeaturesCardOne, @NonNull() CardView daFeaturesCardTwo,
            @NonNull() TextView daFeaturesDescription,
            @NonNull() TextView daFeaturesDescriptionCallInvest,
            @NonNull() TextView daFeaturesHeader, @NonNull() TextView daFeaturesHeaderTwo,
            @NonNull() ImageView daThumbnailIcon, @NonNull() RippleButton daViewFaqs,
            @NonNull() AppBarLayout digitalAdvisorExtendedAppBar,
            @NonNull() FrameLayout rootContainer, @NonNull() VideoView digitalAdvisorVideo,
            @NonNull() RelativeLayout digitalAdvisorVideoView,
            @NonNull() ActionTile featureRowFour, @NonNull() ActionTile featureRowOne,
            @NonNull() ActionTile featureRowThree, @NonNull() ActionTile featureRowTwo) {
      this.root = root;
      this.controlhubUserName = controlhubUserName;
      this.daCall = daCall;
      this.daDashboardIcon = daDashboardIcon;
      this.daDisclosure = daDisclosure;
      this.daDisclosureCard = daDisclosureCard;
      this.daDisclosureText = daDisclosureText;
      this.daExploreAndOpenAccount = daExploreAndOpenAccount;
      this.daFeaturesCardOne = daFeaturesCardOne;
      this.daFeaturesCardTwo = daFeaturesCardTwo;
      this.daFeaturesDescription = daFeaturesDescription;
      this.daFeaturesDescriptionCallInvest = daFeaturesDescriptionCallInvest;
      this.daFeaturesHeader = daFeaturesHeader;
      this.daFeaturesHeaderTwo = daFeaturesHeaderTwo;
      this.daThumbnailIcon = daThumbnailIcon;
      this.daViewFaqs = daViewFaqs;
      this.digitalAdvisorExtendedAppBar = digitalAdvisorExtendedAppBar;
      this.rootContainer = rootContainer;
      this.digitalAdvisorVideo = digitalAdvisorVideo;
      this.digitalAdvisorVideoView = digitalAdvisorVideoView;
      this.featureRowFour = featureRowFour;
      this.featureRowOne = featureRowOne;
      this.featureRowThree = featureRowThree;
      this.featureRowTwo = featureRowTwo;
    }
    
    /**
     * Satisfies ViewBinding by returning the layout's top FrameLayout.
     */
    @Override
    @NonNull()
    public FrameLayout getRoot() {
      return root;
    }
    
    @NonNull()
    public static DigitalAdvisorOfferLandingBinding inflate(@NonNull() LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }
    
    @NonNull()
    public static DigitalAdvisorOfferLandingBinding inflate(@NonNull() LayoutInflater inflater,
        @Nullable() ViewGroup parent, boolean attachToParent) {
      // Passing parent with attachToRoot false gives the root layout parameters from the parent
      // without adding it. The addView below does the attaching, so attachToParent true requires a
      // non-null parent.
      View root = inflater.inflate(R.layout.digital_advisor_offer_landing_view, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // bind runs the id checks on the fresh root, so an inflated layout lacking a required view
      // throws here.
      return bind(root);
    }
    
    /**
     * Precondition: rootView must be a FrameLayout, because it is cast for root and rootContainer,
     * and it must contain every required id among the views below it.
     */
    @NonNull()
    public static DigitalAdvisorOfferLandingBinding bind(@NonNull() View rootView) {
      // Holds the id of the current lookup so that, after a break, the code past the block knows
      // which view was missing.
      int id; 
      // Each failed lookup breaks out of this labeled block, skipping the return and landing on
      // the throw; reaching the end of the block means every view was found. For example, if
      // da_call is absent, controlhub_user_name passes, id becomes R.id.da_call, the lookup
      // returns null and the exception names that id.
      missingId: {
        id = R.id.controlhub_user_name;
        // findChildViewById searches the views below rootView and returns null when none has the
        // id. The result is assigned to the declared type without a check, so a view of a
        // different class under this id fails with a ClassCastException instead.
        TextView controlhubUserName = ViewBindings.findChildViewById(rootView, id);
        if (controlhubUserName == null) {
          break missingId;
        }
        id = R.id.da_call;
        TextView daCall = ViewBindings.findChildViewById(rootView, id);
        if (daCall == null) {
          break missingId;
        }
        id = R.id.da_dashboard_icon;
        ImageView daDashboardIcon = ViewBindings.findChildViewById(rootView, id);
        if (daDashboardIcon == null) {
          break missingId;
        }
        id = R.id.da_disclosure;
        TextView daDisclosure = ViewBindings.findChildViewById(rootView, id);
        if (daDisclosure == null) {
          break missingId;
        }
        id = R.id.da_disclosure_card;
        CardView daDisclosureCard = ViewBindings.findChildViewById(rootView, id);
        if (daDisclosureCard == null) {
          break missingId;
        }
        id = R.id.da_disclosure_text;
        TextView daDisclosureText = ViewBindings.findChildViewById(rootView, id);
        if (daDisclosureText == null) {
          break missingId;
        }
        id = R.id.da_explore_and_open_account;
        RippleButton daExploreAndOpenAccount = ViewBindings.findChildViewById(rootView, id);
        if (daExploreAndOpenAccount == null) {
          break missingId;
        }
        id = R.id.da_features_card_one;
        CardView daFeaturesCardOne = ViewBindings.findChildViewById(rootView, id);
        if (daFeaturesCardOne == null) {
          break missingId;
        }
        id = R.id.da_features_card_two;
        CardView daFeaturesCardTwo = ViewBindings.findChildViewById(rootView, id);
        if (daFeaturesCardTwo == null) {
          break missingId;
        }
        id = R.id.da_features_description;
        TextView daFeaturesDescription = ViewBindings.findChildViewById(rootView, id);
        if (daFeaturesDescription == null) {
          break missingId;
        }
        id = R.id.da_features_description_call_invest;
        TextView daFeaturesDescriptionCallInvest = ViewBindings.findChildViewById(rootView, id);
        if (daFeaturesDescriptionCallInvest == null) {
          break missingId;
        }
        id = R.id.da_features_header;
        TextView daFeaturesHeader = ViewBindings.findChildViewById(rootView, id);
        if (daFeaturesHeader == null) {
          break missingId;
        }
        id = R.id.da_features_header_two;
        TextView daFeaturesHeaderTwo = ViewBindings.findChildViewById(rootView, id);
        if (daFeaturesHeaderTwo == null) {
          break missingId;
        }
        id = R.id.da_thumbnail_icon;
        ImageView daThumbnailIcon = ViewBindings.findChildViewById(rootView, id);
        if (daThumbnailIcon == null) {
          break missingId;
        }
        id = R.id.da_view_faqs;
        RippleButton daViewFaqs = ViewBindings.findChildViewById(rootView, id);
        if (daViewFaqs == null) {
          break missingId;
        }
        id = R.id.digital_advisor_extended_app_bar;
        // The app bar is checked like any other view; it is the last lookup before the root is
        // taken directly.
        AppBarLayout digitalAdvisorExtendedAppBar = ViewBindings.findChildViewById(rootView, id);
        if (digitalAdvisorExtendedAppBar == null) {
          break missingId;
        }
        // Taken from rootView directly rather than by id, so it has no null check. The cast throws
        // a ClassCastException if the layout's top view is not a FrameLayout.
        FrameLayout rootContainer = (FrameLayout) rootView;
        id = R.id.digital_advisor_video;
        VideoView digitalAdvisorVideo = ViewBindings.findChildViewById(rootView, id);
        if (digitalAdvisorVideo == null) {
          break missingId;
        }
        // Separate from digital_advisor_video above: this id must resolve to a RelativeLayout,
        // that one to the VideoView.
        id = R.id.digital_advisor_video_view;
        RelativeLayout digitalAdvisorVideoView = ViewBindings.findChildViewById(rootView, id);
        if (digitalAdvisorVideoView == null) {
          break missingId;
        }
        // The four feature rows are checked in the order four, one, three, two. That order only
        // decides which id is reported when several are missing; the constructor still receives
        // each one by name in its own parameter position.
        id = R.id.feature_row_four;
        ActionTile featureRowFour = ViewBindings.findChildViewById(rootView, id);
        if (featureRowFour == null) {
          break missingId;
        }
        id = R.id.feature_row_one;
        ActionTile featureRowOne = ViewBindings.findChildViewById(rootView, id);
        if (featureRowOne == null) {
          break missingId;
        }
        id = R.id.feature_row_three;
        ActionTile featureRowThree = ViewBindings.findChildViewById(rootView, id);
        if (featureRowThree == null) {
          break missingId;
        }
        id = R.id.feature_row_two;
        ActionTile featureRowTwo = ViewBindings.findChildViewById(rootView, id);
        if (featureRowTwo == null) {
          break missingId;
        }
        // rootView is passed twice, once cast for root and once as rootContainer, so both fields
        // reference the same view.
        return new DigitalAdvisorOfferLandingBinding((FrameLayout) rootView, controlhubUserName,
            daCall, daDashboardIcon, daDisclosure, daDisclosureCard, daDisclosureText,
            daExploreAndOpenAccount, daFeaturesCardOne, daFeaturesCardTwo, daFeaturesDescription,
            daFeaturesDescriptionCallInvest, daFeaturesHeader, daFeaturesHeaderTwo,
            daThumbnailIcon, daViewFaqs, digitalAdvisorExtendedAppBar, rootContainer,
            digitalAdvisorVideo, digitalAdvisorVideoView, featureRowFour, featureRowOne,
            featureRowThree, featureRowTwo);
      }
      // getResourceName turns the int id into its full name of the form package:id/entry, so the
      // message shows a readable id. It throws Resources.NotFoundException if these resources do
      // not know the id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
