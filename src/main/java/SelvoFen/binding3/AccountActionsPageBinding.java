/*
 * Holds typed references to the views of the account actions page layout: a LinearLayout root with
 * a balance card, a view-numbers card, a routing number container, and groups of chevron,
 * container, label, description and divider views for campus ID, online documents and online
 * statements. The inflate overloads create the layout and pass its root to bind. bind looks up
 * each required child by ID and either builds the binding through the constructor or throws an
 * exception naming the first ID it could not find. Callers then reach views through the public
 * final fields and reach the root through getRoot. Nothing here changes the views after lookup.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

/**
 * Implements ViewBinding so code that only knows the interface can still get the root through
 * getRoot; all 23 fields are final and are set only in the constructor.
 */
public final class AccountActionsPageBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind fills it with the same LinearLayout it stores in containerLayout,
     * so the two fields point at one view.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TitleCardView accountActionBalanceContainer;
    @NonNull
    public final AppCompatImageView accountActionChevron;
    /**
     * Not looked up by ID: bind passes the cast root view here, so this is the same object as
     * rootView rather than a separate child.
     */
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final AppCompatTextView accountActionsDescription;
    @NonNull
    public final AppCompatTextView accountActionsLabel;
    /**
     * Comes from the account_actions_view_numbers_card ID; the constructor receives it under the
     * shorter parameter name accountActionsViewNumbers.
     */
    @NonNull
    public final CardView accountActionsViewNumbersCard;
    /**
     * The dividers are typed as plain View, so bind does not cast them and accepts any view class
     * that has the ID.
     */
    @NonNull
    public final View accountDocumentDivider;
    @NonNull
    public final RelativeLayout accountRoutingNumberContainer;
    @NonNull
    public final View accountStatementDivider;
    @NonNull
    public final AppCompatImageView linkCampusIdChevron;
    @NonNull
    public final RelativeLayout linkCampusIdContainer;
    @NonNull
    public final AppCompatTextView linkCampusIdDescription;
    @NonNull
    public final View linkCampusIdDivider;
    @NonNull
    public final AppCompatTextView linkCampusIdLabel;
    @NonNull
    public final AppCompatImageView onlineDocumentsChevron;
    @NonNull
    public final RelativeLayout onlineDocumentsContainer;
    @NonNull
    public final AppCompatTextView onlineDocumentsDescription;
    @NonNull
    public final AppCompatTextView onlineDocumentsLabel;
    @NonNull
    public final AppCompatImageView onlineStatementsChevron;
    @NonNull
    public final RelativeLayout onlineStatementsContainer;
    @NonNull
    public final AppCompatTextView onlineStatementsDescription;
    @NonNull
    public final AppCompatTextView onlineStatementsLabel;

    public AccountActionsPageBinding(@NonNull LinearLayout rootView, @NonNull TitleCardView accountActionBalanceContainer, @NonNull AppCompatImageView accountActionChevron, @NonNull LinearLayout containerLayout, @NonNull AppCompatTextView accountActionsDescription, @NonNull AppCompatTextView accountActionsLabel, @NonNull CardView accountActionsViewNumbers, @NonNull View accountDocumentDivider, @NonNull RelativeLayout accountRoutingNumberContainer, @NonNull View accountStatementDivider, @NonNull AppCompatImageView linkCampusIdChevron, @NonNull RelativeLayout linkCampusIdContainer, @NonNull AppCompatTextView linkCampusIdDescription, @NonNull View linkCampusIdDivider, @NonNull AppCompatTextView linkCampusIdLabel, @NonNull AppCompatImageView onlineDocumentsChevron, @NonNull RelativeLayout onlineDocumentsContainer, @NonNull AppCompatTextView onlineDocumentsDescription, @NonNull AppCompatTextView onlineDocumentsLabel, @NonNull AppCompatImageView onlineStatementsChevron, @NonNull RelativeLayout onlineStatementsContainer, @NonNull AppCompatTextView onlineStatementsDescription, @NonNull AppCompatTextView onlineStatementsLabel) {
        this.rootView = rootView;
        this.accountActionBalanceContainer = accountActionBalanceContainer;
        this.accountActionChevron = accountActionChevron;
        this.containerLayout = containerLayout;
        this.accountActionsDescription = accountActionsDescription;
        this.accountActionsLabel = accountActionsLabel;
        // This is the only assignment where the field name and the parameter name differ, so keep
        // the two paired when renaming.
        this.accountActionsViewNumbersCard = accountActionsViewNumbers;
        this.accountDocumentDivider = accountDocumentDivider;
        this.accountRoutingNumberContainer = accountRoutingNumberContainer;
        this.accountStatementDivider = accountStatementDivider;
        this.linkCampusIdChevron = linkCampusIdChevron;
        this.linkCampusIdContainer = linkCampusIdContainer;
        this.linkCampusIdDescription = linkCampusIdDescription;
        this.linkCampusIdDivider = linkCampusIdDivider;
        this.linkCampusIdLabel = linkCampusIdLabel;
        this.onlineDocumentsChevron = onlineDocumentsChevron;
        this.onlineDocumentsContainer = onlineDocumentsContainer;
        this.onlineDocumentsDescription = onlineDocumentsDescription;
        this.onlineDocumentsLabel = onlineDocumentsLabel;
        this.onlineStatementsChevron = onlineStatementsChevron;
        this.onlineStatementsContainer = onlineStatementsContainer;
        this.onlineStatementsDescription = onlineStatementsDescription;
        this.onlineStatementsLabel = onlineStatementsLabel;
    }

    /**
     * Looks up 21 children in a fixed order, each nested inside the success of the previous one,
     * so the first null ends the chain. i always holds the ID of the lookup in progress, which
     * lets the fall-through code name exactly that ID. Example: the first two views are found but
     * account_actions_description is missing, so i was last set to
     * R.id.account_actions_description, every inner branch is skipped, and the exception message
     * names that ID.
     */
    @NonNull
    public static AccountActionsPageBinding bind(@NonNull View view) {
        // i is set before each lookup rather than after it, so when a lookup returns null, i
        // already names that view.
        int i = R.id.account_action_balance_container;
        // findChildViewById searches the views beneath the given view and returns null when none
        // has the ID; if the view it finds has another class, the cast throws ClassCastException
        // instead.
        TitleCardView accountActionBalanceContainer = (TitleCardView) ViewBindings.findChildViewById(view, R.id.account_action_balance_container);
        if (accountActionBalanceContainer != null) {
            i = R.id.account_action_chevron;
            AppCompatImageView accountActionChevron = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.account_action_chevron);
            if (accountActionChevron != null) {
                // The root is cast here, after only two lookups, so a root that is not a
                // LinearLayout throws ClassCastException at this point rather than the
                // missing-view exception; it is reused as both rootView and containerLayout.
                LinearLayout linearLayout = (LinearLayout) view;
                i = R.id.account_actions_description;
                AppCompatTextView accountActionsDescription = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.account_actions_description);
                if (accountActionsDescription != null) {
                    i = R.id.account_actions_label;
                    AppCompatTextView accountActionsLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.account_actions_label);
                    if (accountActionsLabel != null) {
                        i = R.id.account_actions_view_numbers_card;
                        CardView accountActionsViewNumbers = (CardView) ViewBindings.findChildViewById(view, R.id.account_actions_view_numbers_card);
                        if (accountActionsViewNumbers != null) {
                            i = R.id.account_document_divider;
                            // No cast is needed because the field type is View.
                            View accountDocumentDivider = ViewBindings.findChildViewById(view, R.id.account_document_divider);
                            if (accountDocumentDivider != null) {
                                i = R.id.account_routing_number_container;
                                RelativeLayout accountRoutingNumberContainer = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.account_routing_number_container);
                                if (accountRoutingNumberContainer != null) {
                                    i = R.id.account_statement_divider;
                                    View accountStatementDivider = ViewBindings.findChildViewById(view, R.id.account_statement_divider);
                                    if (accountStatementDivider != null) {
                                        i = R.id.link_campus_id_chevron;
                                        AppCompatImageView linkCampusIdChevron = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.link_campus_id_chevron);
                                        if (linkCampusIdChevron != null) {
                                            i = R.id.link_campus_id_container;
                                            RelativeLayout linkCampusIdContainer = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.link_campus_id_container);
                                            if (linkCampusIdContainer != null) {
                                                i = R.id.link_campus_id_description;
                                                AppCompatTextView linkCampusIdDescription = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.link_campus_id_description);
                                                if (linkCampusIdDescription != null) {
                                                    i = R.id.link_campus_id_divider;
                                                    View linkCampusIdDivider = ViewBindings.findChildViewById(view, R.id.link_campus_id_divider);
                                                    if (linkCampusIdDivider != null) {
                                                        i = R.id.link_campus_id_label;
                                                        AppCompatTextView linkCampusIdLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.link_campus_id_label);
                                                        if (linkCampusIdLabel != null) {
                                                            i = R.id.online_documents_chevron;
                                                            AppCompatImageView onlineDocumentsChevron = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.online_documents_chevron);
                                                            if (onlineDocumentsChevron != null) {
                                                                i = R.id.online_documents_container;
                                                                RelativeLayout onlineDocumentsContainer = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.online_documents_container);
                                                                if (onlineDocumentsContainer != null) {
                                                                    i = R.id.online_documents_description;
                                                                    AppCompatTextView onlineDocumentsDescription = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.online_documents_description);
                                                                    if (onlineDocumentsDescription != null) {
                                                                        i = R.id.online_documents_label;
                                                                        AppCompatTextView onlineDocumentsLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.online_documents_label);
                                                                        if (onlineDocumentsLabel != null) {
                                                                            i = R.id.online_statements_chevron;
                                                                            AppCompatImageView onlineStatementsChevron = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.online_statements_chevron);
                                                                            if (onlineStatementsChevron != null) {
                                                                                i = R.id.online_statements_container;
                                                                                RelativeLayout onlineStatementsContainer = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.online_statements_container);
                                                                                if (onlineStatementsContainer != null) {
                                                                                    i = R.id.online_statements_description;
                                                                                    AppCompatTextView onlineStatementsDescription = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.online_statements_description);
                                                                                    if (onlineStatementsDescription != null) {
                                                                                        i = R.id.online_statements_label;
                                                                                        AppCompatTextView onlineStatementsLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.online_statements_label);
                                                                                        if (onlineStatementsLabel != null) {
                                                                                            // linearLayout appears twice, filling both the
                                                                                            // rootView and the containerLayout parameters.
                                                                                            return new AccountActionsPageBinding(linearLayout, accountActionBalanceContainer, accountActionChevron, linearLayout, accountActionsDescription, accountActionsLabel, accountActionsViewNumbers, accountDocumentDivider, accountRoutingNumberContainer, accountStatementDivider, linkCampusIdChevron, linkCampusIdContainer, linkCampusIdDescription, linkCampusIdDivider, linkCampusIdLabel, onlineDocumentsChevron, onlineDocumentsContainer, onlineDocumentsDescription, onlineDocumentsLabel, onlineStatementsChevron, onlineStatementsContainer, onlineStatementsDescription, onlineStatementsLabel);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the integer in i into
        // a readable name of the form package:id/entry, and throws Resources.NotFoundException if
        // these resources do not know the ID.
        String resourceName = view.getResources().getResourceName(i);
        // Reports the missing view as a NullPointerException whose message ends with the resource
        // name, for example one ending in id/account_actions_label.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds the views without a parent, so the root gets no layout parameters from a parent and
     * is not attached to anything.
     */
    @NonNull
    public static AccountActionsPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and then adds the root by hand, so the returned binding
     * always wraps the layout's own root view rather than the parent. Passing parent still lets
     * the inflater create layout parameters for the root. When attachToParent is true, parent must
     * not be null, because addView is called on it.
     */
    @NonNull
    public static AccountActionsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.account_actions_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root may already have been added to parent, so a missing-ID failure
        // leaves the root attached.
        return bind(root);
    }

    /**
     * Narrows the return type from View to LinearLayout so callers need no cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
