/*
 * Holds typed references to the views of the transaction detail layout and builds them either from
 * a fresh inflation or from an existing view tree. Both inflate overloads end in bind. bind finds
 * twelve descendants by ID in a fixed order, wraps the tile sub-layout in its own binding, and
 * passes everything to the constructor together with the root cast to GlobalPage. If any ID is
 * absent, bind throws a NullPointerException naming the first missing resource. The fields never
 * change after construction, so a holder is valid only for the view tree it was bound to.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

/**
 * Each public field is final and assigned once in the constructor. The NonNull annotations state
 * the contract, but it is the lookups in bind, not the annotations, that keep every field from
 * being null.
 */
public final class AccountActivityTransactionDetailBinding implements ViewBinding {
    /**
     * The top-level view of the layout, obtained by casting the bound view itself rather than by
     * an ID lookup; getRoot returns this same object.
     */
    @androidx.annotation.NonNull
    public final GlobalPage root;

    @androidx.annotation.NonNull
    public final ImageView checkIcon;

    /**
     * Not a view but the binding built over the child with ID transaction_detail_tile_layout,
     * giving access to that included layout's own children.
     */
    @androidx.annotation.NonNull
    public final AccountActivityTransactionDetailTileBinding transactionDetailTileLayout;

    @androidx.annotation.NonNull
    public final TextView unCategorizedHeader;

    @androidx.annotation.NonNull
    public final CardView categorizedLayout;

    @androidx.annotation.NonNull
    public final ImageView categoryArrow;

    @androidx.annotation.NonNull
    public final TextView editCategoryText;

    /**
     * Chart widget from the MPAndroidChart library, found under the
     * vw_aa_recent_transactions_category_chart ID.
     */
    @androidx.annotation.NonNull
    public final PieChart categoryChart;

    @androidx.annotation.NonNull
    public final TextView categoryName;

    @androidx.annotation.NonNull
    public final CardView unCategorizedLayout;

    @androidx.annotation.NonNull
    public final CardView viewImageLayout;

    @androidx.annotation.NonNull
    public final ImageView viewImageArrow;

    @androidx.annotation.NonNull
    public final RippleButton zelleSplitButton;

    /**
     * Stores the given views without checking them; bind is the normal caller. Several parameters
     * share a type (three CardViews, three ImageViews, three TextViews), so a swapped argument
     * still compiles but wires a field to the wrong view. Any change here must be mirrored in the
     * call at the end of bind.
     */
    public AccountActivityTransactionDetailBinding(@androidx.annotation.NonNull GlobalPage root, @androidx.annotation.NonNull ImageView checkIcon,
                                                   @androidx.annotation.NonNull AccountActivityTransactionDetailTileBinding transactionDetailTileLayout,
                                                   @androidx.annotation.NonNull TextView unCategorizedHeader,
                                                   @androidx.annotation.NonNull CardView categorizedLayout,
                                                   @androidx.annotation.NonNull ImageView categoryArrow,
                                                   @androidx.annotation.NonNull TextView editCategoryText,
                                                   @androidx.annotation.NonNull PieChart categoryChart,
                                                   @androidx.annotation.NonNull TextView categoryName,
                                                   @androidx.annotation.NonNull CardView unCategorizedLayout,
                                                   @androidx.annotation.NonNull CardView viewImageLayout,
                                                   @androidx.annotation.NonNull ImageView viewImageArrow,
                                                   @androidx.annotation.NonNull RippleButton zelleSplitButton) {
        this.root = root;
        this.checkIcon = checkIcon;
        this.transactionDetailTileLayout = transactionDetailTileLayout;
        this.unCategorizedHeader = unCategorizedHeader;
        this.categorizedLayout = categorizedLayout;
        this.categoryArrow = categoryArrow;
        this.editCategoryText = editCategoryText;
        this.categoryChart = categoryChart;
        this.categoryName = categoryName;
        this.unCategorizedLayout = unCategorizedLayout;
        this.viewImageLayout = viewImageLayout;
        this.viewImageArrow = viewImageArrow;
        this.zelleSplitButton = zelleSplitButton;
    }

    /**
     * Returns the root typed as GlobalPage, narrowing the View return type of the ViewBinding
     * interface so callers need no cast.
     */
    @androidx.annotation.NonNull
    @Override
    public GlobalPage getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static AccountActivityTransactionDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a parent and is not
        // attached; the caller adds it wherever needed.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static AccountActivityTransactionDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                                  @androidx.annotation.Nullable ViewGroup parent,
                                                                  boolean attachToParent) {
        // The parent is given to the inflater only so the root's layout params are built for it.
        // Passing false also makes inflate return the layout root rather than the parent, which is
        // the view bind must receive.
        View root = inflater.inflate(R.layout.vw_account_activity_transaction_detail, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this call
            // throws a NullPointerException.
            parent.addView(root);
        }
        // Binding runs after attaching, so a layout missing a required view is already in the
        // parent when bind throws.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static AccountActivityTransactionDetailBinding bind(@androidx.annotation.NonNull View rootView) {
        // id always holds the last ID tried. When a lookup returns null, control falls through
        // every enclosing if to the throw below, which therefore reports that ID. For example, if
        // check_ic is found but transaction_detail_tile_layout is not, the message names the tile
        // layout.
        int id;
        id = R.id.check_ic;
        // findChildViewById searches the descendants of rootView and returns null when nothing
        // matches.
        ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
        if (checkIcon != null) {
            id = R.id.transaction_detail_tile_layout;
            View transactionDetailTileLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailTileLayoutView != null) {
                // The included layout is bound through its own bind, so its inner views are
                // checked there rather than here.
                AccountActivityTransactionDetailTileBinding transactionDetailTileLayout = AccountActivityTransactionDetailTileBinding.bind(transactionDetailTileLayoutView);
                id = R.id.un_categorized_header;
                TextView unCategorizedHeader = ViewBindings.findChildViewById(rootView, id);
                if (unCategorizedHeader != null) {
                    id = R.id.vw_aa_categorized_layout;
                    CardView categorizedLayout = ViewBindings.findChildViewById(rootView, id);
                    if (categorizedLayout != null) {
                        id = R.id.vw_aa_category_arrow;
                        ImageView categoryArrow = ViewBindings.findChildViewById(rootView, id);
                        if (categoryArrow != null) {
                            id = R.id.vw_aa_edit_category_text;
                            TextView editCategoryText = ViewBindings.findChildViewById(rootView, id);
                            if (editCategoryText != null) {
                                id = R.id.vw_aa_recent_transactions_category_chart;
                                PieChart categoryChart = ViewBindings.findChildViewById(rootView, id);
                                if (categoryChart != null) {
                                    id = R.id.vw_aa_transaction_category_name;
                                    TextView categoryName = ViewBindings.findChildViewById(rootView, id);
                                    if (categoryName != null) {
                                        id = R.id.vw_aa_un_categorized_layout;
                                        CardView unCategorizedLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (unCategorizedLayout != null) {
                                            id = R.id.vw_aa_view_image;
                                            CardView viewImageLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (viewImageLayout != null) {
                                                id = R.id.vw_aa_view_image_arrow;
                                                ImageView viewImageArrow = ViewBindings.findChildViewById(rootView, id);
                                                if (viewImageArrow != null) {
                                                    id = R.id.zelle_split_button;
                                                    RippleButton zelleSplitButton = ViewBindings.findChildViewById(rootView, id);
                                                    if (zelleSplitButton != null) {
                                                        // Reached only when all twelve lookups succeeded;
                                                        // the cast throws ClassCastException if the bound
                                                        // view is not a GlobalPage.
                                                        return new AccountActivityTransactionDetailBinding((GlobalPage) rootView, checkIcon, transactionDetailTileLayout, unCategorizedHeader, categorizedLayout, categoryArrow, editCategoryText, categoryChart, categoryName, unCategorizedLayout, viewImageLayout, viewImageArrow, zelleSplitButton);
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
        // getResourceName turns the numeric ID into its package:type/name form for the message,
        // and throws Resources.NotFoundException if the ID is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
