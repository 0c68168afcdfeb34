/*
 * Collects typed references to the views of the overdraft landing page layout. inflate creates the
 * layout and then calls bind, which looks up six child views by ID in a fixed order and takes the
 * coordinator layout from the root itself. The root and the looked-up views are handed to the
 * constructor. If a child ID is missing, the first absent one in lookup order is named in a
 * NullPointerException and no binding is returned.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;
import com.sytarix.mbl.functionality.ux.settings.controlhub.FeatureRow;

/**
 * When built by bind, rootView and overdraftCoordinatorLayout refer to the same CoordinatorLayout
 * object, so anything done through one field is seen through the other.
 */
public final class OverdraftSolutionsLandingPageBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final CoordinatorLayout rootView;

    @androidx.annotation.NonNull
    public final FeatureRow emailAndTextAlertsTile;

    @androidx.annotation.NonNull
    public final CardView emailAndTextAlertsTileContainer;

    @androidx.annotation.NonNull
    public final RippleButton enrollButton;

    @androidx.annotation.NonNull
    public final AppCompatTextView learnMoreTextView;

    @androidx.annotation.NonNull
    public final CoordinatorLayout overdraftCoordinatorLayout;

    @androidx.annotation.NonNull
    public final ActionTile overdraftResourcesAndFaqTile;

    /**
     * Only this container is bound; views later placed inside it are not fields of this binding
     * and must be reached through the container.
     */
    @androidx.annotation.NonNull
    public final LinearLayout overdraftSolutionEnrolledAccountList;

    /**
     * Assigns each argument to its field as given; nothing here requires the two CoordinatorLayout
     * arguments to be the same object, which holds only for instances built by bind.
     */
    public OverdraftSolutionsLandingPageBinding(
            @androidx.annotation.NonNull CoordinatorLayout rootView,
            @androidx.annotation.NonNull FeatureRow emailAndTextAlertsTile,
            @androidx.annotation.NonNull CardView emailAndTextAlertsTileContainer,
            @androidx.annotation.NonNull RippleButton enrollButton,
            @androidx.annotation.NonNull AppCompatTextView learnMoreTextView,
            @androidx.annotation.NonNull CoordinatorLayout overdraftCoordinatorLayout,
            @androidx.annotation.NonNull ActionTile overdraftResourcesAndFaqTile,
            @androidx.annotation.NonNull LinearLayout overdraftSolutionEnrolledAccountList) {
        this.rootView = rootView;
        this.emailAndTextAlertsTile = emailAndTextAlertsTile;
        this.emailAndTextAlertsTileContainer = emailAndTextAlertsTileContainer;
        this.enrollButton = enrollButton;
        this.learnMoreTextView = learnMoreTextView;
        this.overdraftCoordinatorLayout = overdraftCoordinatorLayout;
        this.overdraftResourcesAndFaqTile = overdraftResourcesAndFaqTile;
        this.overdraftSolutionEnrolledAccountList = overdraftSolutionEnrolledAccountList;
    }

    @Override
    @androidx.annotation.NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static OverdraftSolutionsLandingPageBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Same flow as the one-argument form, but with a parent supplied so the root gets layout
     * parameters that suit that parent.
     */
    @androidx.annotation.NonNull
    public static OverdraftSolutionsLandingPageBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment stays false here even when attachToParent is true, so the root, not the
        // parent, is what reaches bind.
        View root = inflater.inflate(R.layout.overdraft_solutions_landing_page_layout, parent,
                false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static OverdraftSolutionsLandingPageBinding bind(@androidx.annotation.NonNull View rootView) {
        // Records the ID being looked up so that a failed lookup can report which view was absent.
        int id;
        missingId: {
            // Lookups run in this order, so when several IDs are missing only the first one
            // reached is reported.
            id = R.id.email_and_text_alerts_tile;
            FeatureRow emailAndTextAlertsTile = (FeatureRow)ViewBindings.findChildViewById(rootView, id);
            if (emailAndTextAlertsTile == null) {
                break missingId;
            }

            id = R.id.email_and_text_alerts_tile_container;
            CardView emailAndTextAlertsTileContainer = (CardView)ViewBindings.findChildViewById(rootView, id);
            if (emailAndTextAlertsTileContainer == null) {
                break missingId;
            }

            id = R.id.enroll_button;
            RippleButton enrollButton = (RippleButton)ViewBindings.findChildViewById(rootView, id);
            if (enrollButton == null) {
                break missingId;
            }

            id = R.id.learn_more_text_view;
            AppCompatTextView learnMoreTextView = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
            if (learnMoreTextView == null) {
                break missingId;
            }

            // No lookup happens for the coordinator: the root itself is cast, so a missing ID
            // cannot fail this step, and id keeps the previous value, which is never reported
            // since no null check follows.
            CoordinatorLayout overdraftCoordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.overdraft_resources_and_faq_tile;
            ActionTile overdraftResourcesAndFaqTile = (ActionTile)ViewBindings.findChildViewById(rootView, id);
            if (overdraftResourcesAndFaqTile == null) {
                break missingId;
            }

            id = R.id.overdraft_solution_enrolled_account_list;
            LinearLayout overdraftSolutionEnrolledAccountList = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (overdraftSolutionEnrolledAccountList == null) {
                break missingId;
            }

            // The root is cast a second time for the root field; both casts yield the same object.
            return new OverdraftSolutionsLandingPageBinding((CoordinatorLayout) rootView,
                    emailAndTextAlertsTile, emailAndTextAlertsTileContainer, enrollButton,
                    learnMoreTextView, overdraftCoordinatorLayout, overdraftResourcesAndFaqTile,
                    overdraftSolutionEnrolledAccountList);
        }
        // Example: if only the FAQ tile is missing, the lookups and the root cast before it have
        // passed, id holds R.id.overdraft_resources_and_faq_tile, and that resource name ends the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
