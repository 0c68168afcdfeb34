/*
 * Binds one posted transaction row: a LinearLayout root holding a menu image, an inner
 * ConstraintLayout, a separator and four text views for the running balance, amount, category and
 * description. The inflate overloads create the row and optionally attach it. bind then resolves
 * seven child ids in order and fails on the first missing one with a NullPointerException naming
 * it. On success, the root is stored twice, as rootView and as vwAaPostedTransactionsItem, so
 * those two fields refer to the same view whenever bind builds the binding. All fields are final
 * and are set only by the constructor.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class VwAaPostedTransactionsItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView menuButton;

    @NonNull
    public final ConstraintLayout postedTransactionItemLayout;

    @NonNull
    public final AppCompatTextView runningBalance;

    /**
     * Typed as a plain View, so bind applies no cast to the separator lookup.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final AppCompatTextView amount;

    @NonNull
    public final AppCompatTextView category;

    @NonNull
    public final AppCompatTextView description;

    /**
     * The same object as rootView when the binding is built through bind.
     */
    @NonNull
    public final LinearLayout vwAaPostedTransactionsItem;

    /**
     * Several parameter names differ from their fields. menuBtn fills menuButton and separatorView
     * fills separator. transactionAmount, transactionCategory and transactionDescription fill
     * amount, category and description.
     */
    public VwAaPostedTransactionsItemBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView menuBtn,
            @NonNull ConstraintLayout postedTransactionItemLayout,
            @NonNull AppCompatTextView runningBalance,
            @NonNull View separatorView,
            @NonNull AppCompatTextView transactionAmount,
            @NonNull AppCompatTextView transactionCategory,
            @NonNull AppCompatTextView transactionDescription,
            @NonNull LinearLayout vwAaPostedTransactionsItem) {
        this.rootView = rootView;
        this.menuButton = menuBtn;
        this.postedTransactionItemLayout = postedTransactionItemLayout;
        this.runningBalance = runningBalance;
        this.separator = separatorView;
        this.amount = transactionAmount;
        this.category = transactionCategory;
        this.description = transactionDescription;
        this.vwAaPostedTransactionsItem = vwAaPostedTransactionsItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VwAaPostedTransactionsItemBinding bind(@NonNull View rootView) {
        // i follows the lookup in progress. For example, when running_balance and
        // transaction_amount are both absent, the exception names running_balance, because it is
        // checked third and transaction_amount fifth.
        int i = R.id.menu_btn;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.menu_btn);
        if (appCompatImageView != null) {
            i = R.id.posted_transaction_item_layout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.posted_transaction_item_layout);
            if (constraintLayout != null) {
                i = R.id.running_balance;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.running_balance);
                if (appCompatTextView != null) {
                    i = R.id.separator_view;
                    View view = ViewBindings.findChildViewById(rootView, R.id.separator_view);
                    if (view != null) {
                        i = R.id.transaction_amount;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.transaction_amount);
                        if (appCompatTextView2 != null) {
                            i = R.id.transaction_category;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.transaction_category);
                            if (appCompatTextView3 != null) {
                                i = R.id.transaction_description;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.transaction_description);
                                if (appCompatTextView4 != null) {
                                    // This cast and the one in the call below act on the same
                                    // root, so a root that is not a LinearLayout throws
                                    // ClassCastException before any binding is created.
                                    LinearLayout linearLayout = (LinearLayout) rootView;
                                    return new VwAaPostedTransactionsItemBinding((LinearLayout) rootView, appCompatImageView, constraintLayout, appCompatTextView, view, appCompatTextView2, appCompatTextView3, appCompatTextView4, linearLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves i to its full resource name, so the message identifies the missing view rather
        // than giving a bare integer.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static VwAaPostedTransactionsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VwAaPostedTransactionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so bind receives the row root rather than the parent; attaching
        // happens afterwards when asked for.
        View root = inflater.inflate(R.layout.vw_aa_posted_transactions_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
