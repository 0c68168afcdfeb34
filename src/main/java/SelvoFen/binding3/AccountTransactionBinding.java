/*
 * Collects the views of the account_transaction layout into one object of typed final fields, so
 * callers reach each text view, nested tile and button without repeated lookups. The inflate
 * methods build the view tree from that layout and pass its root to bind. bind looks up each
 * required child by id in a fixed order and calls the constructor only once every one has been
 * found. Three children are included sub-layouts, and bind hands each of them to its own binding
 * class before storing the result. The root is stored twice, once as rootView and once as
 * transactionLayout.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import SelvoFen.binding2.EllipsizeAccountTextBinding;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and assigned only in the constructor, so a binding stays tied to the views
 * that bind found; a new view tree needs a new inflate or bind call.
 */
public final class AccountTransactionBinding implements ViewBinding {

    /**
     * Obtained by casting the view given to bind, so bind needs a LinearLayout root; getRoot
     * returns this field.
     */
    @Nonnull
    public final LinearLayout rootView;

    @Nonnull
    public final AppCompatTextView accountName;

    @Nonnull
    public final AppCompatTextView amount;

    /**
     * Holds the same object as rootView, because bind passes the cast root for both constructor
     * parameters.
     */
    @Nonnull
    public final LinearLayout transactionLayout;

    @Nonnull
    public final AppCompatTextView date;

    @Nonnull
    public final AppCompatTextView description1;

    @Nonnull
    public final AppCompatTextView description2;

    @Nonnull
    public final AppCompatTextView info;

    @Nonnull
    public final AppCompatTextView runningBalance;

    @Nonnull
    public final AppCompatTextView status;

    /**
     * A binding built over the view found under account_transaction_title, not the view itself;
     * the included views are reached through its own fields.
     */
    @Nonnull
    public final EllipsizeAccountTextBinding includedTitle;

    /**
     * Nested binding built from the deposit_check_tile_container view, so the tile's children are
     * reached through its fields rather than through a raw View.
     */
    @Nonnull
    public final DepositCheckImageTileBinding depositCheckTile;

    @Nonnull
    public final LinearLayout descriptionLayout;

    @Nonnull
    public final LinearLayout descriptionLayoutTable;

    /**
     * Nested binding built from the transaction_detail_tile_layout view in the same way as
     * depositCheckTile.
     */
    @Nonnull
    public final AccountActivityTransactionDetailTileBinding detailTileLayout;

    @Nonnull
    public final RippleButton splitButton;

    /**
     * Stores the arguments without checking them; only bind ensures that each view was actually
     * found, so direct callers must supply non-null views themselves.
     */
    public AccountTransactionBinding(
            @Nonnull LinearLayout rootView,
            @Nonnull AppCompatTextView accountName,
            @Nonnull AppCompatTextView amount,
            @Nonnull LinearLayout transactionLayout,
            @Nonnull AppCompatTextView date,
            @Nonnull AppCompatTextView description1,
            @Nonnull AppCompatTextView description2,
            @Nonnull AppCompatTextView info,
            @Nonnull AppCompatTextView runningBalance,
            @Nonnull AppCompatTextView status,
            @Nonnull EllipsizeAccountTextBinding includedTitle,
            @Nonnull DepositCheckImageTileBinding depositCheckTile,
            @Nonnull LinearLayout descriptionLayout,
            @Nonnull LinearLayout descriptionLayoutTable,
            @Nonnull AccountActivityTransactionDetailTileBinding detailTileLayout,
            @Nonnull RippleButton splitButton
    ) {
        this.rootView = rootView;
        this.accountName = accountName;
        this.amount = amount;
        this.transactionLayout = transactionLayout;
        this.date = date;
        this.description1 = description1;
        this.description2 = description2;
        this.info = info;
        this.runningBalance = runningBalance;
        this.status = status;
        this.includedTitle = includedTitle;
        this.depositCheckTile = depositCheckTile;
        this.descriptionLayout = descriptionLayout;
        this.descriptionLayoutTable = descriptionLayoutTable;
        this.detailTileLayout = detailTileLayout;
        this.splitButton = splitButton;
    }

    @Override
    @Nonnull
    public LinearLayout getRoot() {
        return rootView;
    }

    @Nonnull
    public static AccountTransactionBinding inflate(@Nonnull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and stays detached.
        return inflate(inflater, null, false);
    }

    @Nonnull
    public static AccountTransactionBinding inflate(@Nonnull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachParent) {
        // attachToRoot stays false so that inflate returns the layout's own root and not parent;
        // parent only supplies layout params here, and any attaching is left to the next line, so
        // bind always receives the row root.
        final View root = inflater.inflate(R.layout.account_transaction, parent, false);

        // When attachParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachParent) parent.addView(root);

        return bind(root);
    }

    @Nonnull
    public static AccountTransactionBinding bind(@Nonnull View rootView) {
        // id always holds the id of the lookup in progress, so when a lookup fails the exception
        // at the end can name exactly that view.
        int id = R.id.account_transaction_account;

        // findChildViewById returns null when no matching view is found, and each nested if below
        // checks for that before moving on to the next id.
        final AppCompatTextView accountName = ViewBindings.findChildViewById(rootView, id);

        // Each lookup sits inside the previous one's success branch, so the search stops at the
        // first null and later ids are never looked up.
        if (accountName != null) {
            id = R.id.account_transaction_amount;

            final AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);

            if (amount != null) {
                // The cast happens early, after only two lookups, so a root that is not a
                // LinearLayout throws ClassCastException before the remaining children are
                // searched.
                final LinearLayout transactionLayout = LinearLayout.class.cast(rootView);

                id = R.id.account_transaction_date;

                final AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);

                if (date != null) {
                    id = R.id.account_transaction_description1;

                    final AppCompatTextView description1 = ViewBindings.findChildViewById(rootView, id);

                    if (description1 != null) {
                        id = R.id.account_transaction_description2;

                        final AppCompatTextView description2 = ViewBindings.findChildViewById(rootView, id);

                        if (description2 != null) {
                            id = R.id.account_transaction_info;

                            final AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);

                            if (info != null) {
                                id = R.id.account_transaction_running_balance;

                                final AppCompatTextView runningBalance = ViewBindings.findChildViewById(rootView, id);

                                if (runningBalance != null) {
                                    id = R.id.account_transaction_status;

                                    final AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);

                                    if (status != null) {
                                        id = R.id.account_transaction_title;

                                        // Kept as a plain View because only its children are used,
                                        // through the binding created on the next line.
                                        final View includedTitle = ViewBindings.findChildViewById(rootView, id);

                                        if (includedTitle != null) {
                                            final EllipsizeAccountTextBinding titleLayout =
                                                    EllipsizeAccountTextBinding.bind(includedTitle);

                                            id = R.id.deposit_check_tile_container;

                                            final View depositCheckTileContainer =
                                                    ViewBindings.findChildViewById(rootView, id);

                                            if (depositCheckTileContainer != null) {
                                                final DepositCheckImageTileBinding depositCheckTile =
                                                        DepositCheckImageTileBinding.bind(
                                                                depositCheckTileContainer);

                                                // transaction_description_layout and
                                                // transaction_description_layout_table are separate
                                                // ids and both are required; neither one stands in
                                                // for the other.
                                                id = R.id.transaction_description_layout;

                                                final LinearLayout descriptionLayout = ViewBindings.findChildViewById(
                                                        rootView, id);

                                                if (descriptionLayout != null) {
                                                    id =
                                                            R.id.transaction_description_layout_table;

                                                    final LinearLayout descriptionLayoutTable =
                                                            ViewBindings.findChildViewById(rootView, id);

                                                    if (descriptionLayoutTable != null) {
                                                        id = R.id.transaction_detail_tile_layout;

                                                        final View transactionDetailTileLayout =
                                                                ViewBindings.findChildViewById(rootView, id);

                                                        if (transactionDetailTileLayout != null) {
                                                            final AccountActivityTransactionDetailTileBinding detailTileLayout =
                                                                    AccountActivityTransactionDetailTileBinding.bind(
                                                                            transactionDetailTileLayout);

                                                            // The split button is the last required view, so a
                                                            // layout that lacks only this button still makes
                                                            // bind fail after every other lookup has succeeded.
                                                            id = R.id.zelle_split_button;

                                                            final RippleButton splitButton =
                                                                    ViewBindings.findChildViewById(rootView, id);

                                                            if (splitButton != null) {
                                                                // transactionLayout is passed for both the root and
                                                                // the transactionLayout parameter, so the two fields
                                                                // end up referring to one object.
                                                                return new AccountTransactionBinding(
                                                                        transactionLayout,
                                                                        accountName,
                                                                        amount,
                                                                        transactionLayout,
                                                                        date,
                                                                        description1,
                                                                        description2,
                                                                        info,
                                                                        runningBalance,
                                                                        status,
                                                                        titleLayout,
                                                                        depositCheckTile,
                                                                        descriptionLayout,
                                                                        descriptionLayoutTable,
                                                                        detailTileLayout,
                                                                        splitButton
                                                                );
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

        // Reached only when a lookup returned null; getResourceName expands id into its full
        // resource name. For example, if the date view is missing, id was last set to
        // account_transaction_date, so the message names that resource.
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
