/*
 * Holds typed references to the nineteen views of the lcm_payment_control_page_view layout: the
 * LinearLayout root plus eighteen named descendants. Callers get an instance from inflate, which
 * inflates the layout and hands the new root to bind, or by calling bind on a view tree that
 * already exists. bind looks up each required id in a fixed order. It either builds the object
 * with every reference filled, or throws on the first id it cannot find, so a binding built by
 * bind never holds a null view. All fields are final, so the references stay fixed for the life of
 * the binding.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.incomingdeposits.LCMDashboardIncomingDepositsView;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.paymentcontrol.LCMNonExpandableListView;

public final class LcmPaymentControlPageBinding implements ViewBinding {
  /**
   * The inflated root itself, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout alertText;

  @NonNull
  public final LinearLayout footer;

  /**
   * Filled from the id lcm_dashboard_incoming_deposits_view. Many fields below are named
   * differently from their ids (for example headerLayout comes from lcm_pc_header), so match
   * fields to the layout by the ids in bind, not by name.
   */
  @NonNull
  public final LCMDashboardIncomingDepositsView incomingDepositsView;

  @NonNull
  public final AppCompatTextView paymentControlLink;

  @NonNull
  public final TextView paymentControlNote;

  @NonNull
  public final CardView offlineMessageCard;

  @NonNull
  public final RippleButton reviewButton;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView offlineMessageBody;

  @NonNull
  public final TextView offlineMessageTitle;

  @NonNull
  public final ImageView orangeCircle;

  @NonNull
  public final LCMNonExpandableListView pendingExpandableList;

  @NonNull
  public final CardView pendingStatusContainer;

  @NonNull
  public final AppCompatTextView pendingStatusInformationLink;

  @NonNull
  public final LCMNonExpandableListView postedExpandableList;

  @NonNull
  public final CardView postedStatusContainer;

  @NonNull
  public final TextView projectedAvailableBalance;

  /**
   * Typed as CardView to match the view found for to_be_returned_status_information_link; changing
   * that view's class in the layout needs this type changed too, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final CardView toBeReturnedStatusInformationLink;

  /**
   * Stores the references as given without checking them; only the bind path guarantees each one
   * is non-null.
   */
  public LcmPaymentControlPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alertText, @NonNull LinearLayout footer,
      @NonNull LCMDashboardIncomingDepositsView incomingDepositsView,
      @NonNull AppCompatTextView paymentControlLink, @NonNull TextView paymentControlNote,
      @NonNull CardView offlineMessageCard, @NonNull RippleButton reviewButton,
      @NonNull LinearLayout headerLayout, @NonNull TextView offlineMessageBody,
      @NonNull TextView offlineMessageTitle, @NonNull ImageView orangeCircle,
      @NonNull LCMNonExpandableListView pendingExpandableList,
      @NonNull CardView pendingStatusContainer,
      @NonNull AppCompatTextView pendingStatusInformationLink,
      @NonNull LCMNonExpandableListView postedExpandableList,
      @NonNull CardView postedStatusContainer, @NonNull TextView projectedAvailableBalance,
      @NonNull CardView toBeReturnedStatusInformationLink) {
    this.rootView = rootView;
    this.alertText = alertText;
    this.footer = footer;
    this.incomingDepositsView = incomingDepositsView;
    this.paymentControlLink = paymentControlLink;
    this.paymentControlNote = paymentControlNote;
    this.offlineMessageCard = offlineMessageCard;
    this.reviewButton = reviewButton;
    this.headerLayout = headerLayout;
    this.offlineMessageBody = offlineMessageBody;
    this.offlineMessageTitle = offlineMessageTitle;
    this.orangeCircle = orangeCircle;
    this.pendingExpandableList = pendingExpandableList;
    this.pendingStatusContainer = pendingStatusContainer;
    this.pendingStatusInformationLink = pendingStatusInformationLink;
    this.postedExpandableList = postedExpandableList;
    this.postedStatusContainer = postedStatusContainer;
    this.projectedAvailableBalance = projectedAvailableBalance;
    this.toBeReturnedStatusInformationLink = toBeReturnedStatusInformationLink;
  }

  /**
   * Returns the LinearLayout type rather than View, so callers can use layout methods without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container, and the caller must add
   * getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static LcmPaymentControlPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcmPaymentControlPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so inflate returns the layout's own root rather than
    // parent; a non-null parent still supplies the LayoutParams for that root.
    View root = inflater.inflate(R.layout.lcm_payment_control_page_view, parent, false);
    // Attaching here needs a non-null parent; adding the view after inflation keeps root as the
    // view that bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcmPaymentControlPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order, so when several are missing the error names the earliest
      // one, here alert_text.
      id = R.id.alert_text;
      // findChildViewById searches the views below rootView. A view found with the wrong class
      // fails with a ClassCastException at this assignment and does not reach the missing-id path.
      LinearLayout alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.lcm_dashboard_incoming_deposits_view;
      LCMDashboardIncomingDepositsView incomingDepositsView = ViewBindings.findChildViewById(rootView, id);
      if (incomingDepositsView == null) {
        break missingId;
      }

      id = R.id.lcm_payment_control_link;
      AppCompatTextView paymentControlLink = ViewBindings.findChildViewById(rootView, id);
      if (paymentControlLink == null) {
        break missingId;
      }

      id = R.id.lcm_payment_control_note;
      TextView paymentControlNote = ViewBindings.findChildViewById(rootView, id);
      if (paymentControlNote == null) {
        break missingId;
      }

      id = R.id.lcm_payment_control_offline_message;
      CardView offlineMessageCard = ViewBindings.findChildViewById(rootView, id);
      if (offlineMessageCard == null) {
        break missingId;
      }

      id = R.id.lcm_payment_control_review_button;
      RippleButton reviewButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewButton == null) {
        break missingId;
      }

      id = R.id.lcm_pc_header;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.lcm_pc_offline_message_body;
      TextView offlineMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (offlineMessageBody == null) {
        break missingId;
      }

      id = R.id.lcm_pc_offline_message_title;
      TextView offlineMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (offlineMessageTitle == null) {
        break missingId;
      }

      id = R.id.orange_circle;
      ImageView orangeCircle = ViewBindings.findChildViewById(rootView, id);
      if (orangeCircle == null) {
        break missingId;
      }

      id = R.id.pending_expandable_list;
      LCMNonExpandableListView pendingExpandableList = ViewBindings.findChildViewById(rootView, id);
      if (pendingExpandableList == null) {
        break missingId;
      }

      id = R.id.pending_status_container;
      CardView pendingStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (pendingStatusContainer == null) {
        break missingId;
      }

      id = R.id.pending_status_information_link;
      AppCompatTextView pendingStatusInformationLink = ViewBindings.findChildViewById(rootView, id);
      if (pendingStatusInformationLink == null) {
        break missingId;
      }

      id = R.id.posted_expandable_list;
      LCMNonExpandableListView postedExpandableList = ViewBindings.findChildViewById(rootView, id);
      if (postedExpandableList == null) {
        break missingId;
      }

      id = R.id.posted_status_container;
      CardView postedStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (postedStatusContainer == null) {
        break missingId;
      }

      id = R.id.projected_available_balance;
      TextView projectedAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (projectedAvailableBalance == null) {
        break missingId;
      }

      id = R.id.to_be_returned_status_information_link;
      CardView toBeReturnedStatusInformationLink = ViewBindings.findChildViewById(rootView, id);
      if (toBeReturnedStatusInformationLink == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new LcmPaymentControlPageBinding((LinearLayout) rootView, alertText, footer,
          incomingDepositsView, paymentControlLink, paymentControlNote, offlineMessageCard,
          reviewButton, headerLayout, offlineMessageBody, offlineMessageTitle, orangeCircle,
          pendingExpandableList, pendingStatusContainer, pendingStatusInformationLink,
          postedExpandableList, postedStatusContainer, projectedAvailableBalance,
          toBeReturnedStatusInformationLink);
    }
    // Example: if alert_text is found but footer is not, id still holds R.id.footer.
    // getResourceName then gives a name of the form package:id/footer, and the message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as a NullPointerException; inflate passes it on unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
