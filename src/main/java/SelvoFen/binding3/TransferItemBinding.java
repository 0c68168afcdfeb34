/*
 * Binds the views of one transfer row layout, whose root is a RelativeLayout, to typed fields. The
 * inflate methods create the layout from its resource and then hand the new view to bind. bind
 * looks up seven child views by ID in a fixed order and builds the binding only if every one is
 * found. If any is missing it throws an exception instead. getRoot returns the row's root view so
 * callers can attach or display it.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

public final class TransferItemBinding implements ViewBinding {
    @Nonnull
    public final AppCompatTextView transactionAmount;

    @Nonnull
    public final AppCompatTextView transactionDate;

    @Nonnull
    public final AppCompatImageView transactionEditIcon;

    @Nonnull
    public final EllipsizeAccountTextView transactionFromAccount;

    @Nonnull
    public final AppCompatTextView transactionPaymentType;

    @Nonnull
    public final AppCompatTextView transactionStatus;

    @Nonnull
    public final EllipsizeAccountTextView transactionToAccount;

    @Nonnull
    public final RelativeLayout rootView;

    /**
     * Arguments are positional: the amount, date, edit icon, from-account, payment type, status
     * and to-account views, in that order, after the root; bind passes them in exactly this order,
     * so swapping two same-typed arguments would silently bind the wrong views.
     */
    public TransferItemBinding(@Nonnull RelativeLayout relativeLayout, @Nonnull AppCompatTextView textView, @Nonnull AppCompatTextView textView2, @Nonnull AppCompatImageView imageView, @Nonnull EllipsizeAccountTextView ellipsizeAccountTextView, @Nonnull AppCompatTextView textView3, @Nonnull AppCompatTextView textView4, @Nonnull EllipsizeAccountTextView ellipsizeAccountTextView2) {
        this.rootView = relativeLayout;
        this.transactionAmount = textView;
        this.transactionDate = textView2;
        this.transactionEditIcon = imageView;
        this.transactionFromAccount = ellipsizeAccountTextView;
        this.transactionPaymentType = textView3;
        this.transactionStatus = textView4;
        this.transactionToAccount = ellipsizeAccountTextView2;
    }

    @Nonnull
    public static TransferItemBinding bind(@Nonnull View view) {
        // i always holds the ID currently being looked up, so when a lookup returns null the
        // nested ifs fall through with i naming that view; for example, if the date view is
        // absent, i is transaction_date when the throw is reached.
        int i = R.id.transaction_amount;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.transaction_amount);
        if (appCompatTextView != null) {
            i = R.id.transaction_date;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.transaction_date);
            if (appCompatTextView2 != null) {
                i = R.id.transaction_edit_icon;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.transaction_edit_icon);
                if (appCompatImageView != null) {
                    i = R.id.transaction_from_account;
                    EllipsizeAccountTextView ellipsizeAccountTextView = (EllipsizeAccountTextView) ViewBindings.findChildViewById(view, R.id.transaction_from_account);
                    if (ellipsizeAccountTextView != null) {
                        i = R.id.transaction_payment_type;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.transaction_payment_type);
                        if (appCompatTextView3 != null) {
                            i = R.id.transaction_status;
                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.transaction_status);
                            if (appCompatTextView4 != null) {
                                i = R.id.transaction_to_account;
                                EllipsizeAccountTextView ellipsizeAccountTextView2 = (EllipsizeAccountTextView) ViewBindings.findChildViewById(view, R.id.transaction_to_account);
                                if (ellipsizeAccountTextView2 != null) {
                                    // Reached only when all seven lookups succeed; the cast
                                    // requires the bound view itself to be a RelativeLayout.
                                    return new TransferItemBinding((RelativeLayout) view, appCompatTextView, appCompatTextView2, appCompatImageView, ellipsizeAccountTextView, appCompatTextView3, appCompatTextView4, ellipsizeAccountTextView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message uses the resource name of the first missing ID, resolved through the view's
        // Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Nonnull
    public static TransferItemBinding inflate(@Nonnull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the root's layout params are not
        // resolved against any container.
        return inflate(layoutInflater, null, false);
    }

    @Nonnull
    public static TransferItemBinding inflate(@Nonnull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflates with attachToRoot false, so viewGroup only supplies layout params here;
        // attaching, when requested, is done by the separate addView call.
        View inflate = layoutInflater.inflate(R.layout.transfer_item, viewGroup, false);
        // When z is true the caller must pass a non-null viewGroup, because it is dereferenced to
        // add the view.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @Nonnull
    public RelativeLayout getRoot() {
        // The same RelativeLayout that bind received and cast.
        return this.rootView;
    }
}
