package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;

/**
 * Holds the views of vw_account_balance_layout. bind resolves every field once, so none is null
 * after construction.
 */
public final class AccountBalanceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomInfo;

    @NonNull
    public final TextView firstItem;

    @NonNull
    public final TextView fourthItem;

    @NonNull
    public final TextView secondItem;

    @NonNull
    public final InlineLoadingIndicator secondItemLoader;

    @NonNull
    public final TextView thirdItem;

    @NonNull
    public final TextView freeBalanceUnavailableMessage;

    @NonNull
    public final LinearLayout unavailableMessageRow;

    @NonNull
    public final TextView itemDivider;

    /**
     * bind passes the root first and then the children in exactly this order. Arguments are stored
     * by position.
     */
    public AccountBalanceBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull InlineLoadingIndicator inlineLoadingIndicator, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull LinearLayout linearLayout3, @NonNull TextView textView6) {
        this.rootView = linearLayout;
        this.balanceDetailsBottomInfo = linearLayout2;
        this.balanceDetailsFirstItem = textView;
        this.balanceDetailsFourthItem = textView2;
        this.balanceDetailsSecondItem = textView3;
        this.balanceDetailsSecondItemLoader = inlineLoadingIndicator;
        this.balanceDetailsThirdItem = textView4;
        this.freeBalanceUnavailableMessage = textView5;
        this.freeBalanceUnavailableMessageRow = linearLayout3;
        this.itemDivider = textView6;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up each required child in turn and fails on the first one that is absent. The root
     * must be a LinearLayout, or the cast on success throws ClassCastException.
     */
    @NonNull
    public static AccountBalanceBinding bind(@NonNull View view) {
        // Preset to the first lookup's id, so a failure at the outermost check already names that
        // view without an else branch.
        int i = R.id.balance_details_bottom_info;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.balance_details_bottom_info);
        if (linearLayout != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.balance_details_first_item);
            if (textView != null) {
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.balance_details_fourth_item);
                if (textView2 != null) {
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.balance_details_second_item);
                    if (textView3 != null) {
                        InlineLoadingIndicator inlineLoadingIndicator = (InlineLoadingIndicator) ViewBindings.findChildViewById(view, R.id.balance_details_second_item_loader);
                        if (inlineLoadingIndicator != null) {
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.balance_details_third_item);
                            if (textView4 != null) {
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.free_balance_unavailable_message);
                                if (textView5 != null) {
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.free_balance_unavailable_message_row);
                                    if (linearLayout2 != null) {
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.item_divider);
                                        if (textView6 != null) {
                                            return new AccountBalanceBinding((LinearLayout) view, linearLayout, textView, textView2, textView3, inlineLoadingIndicator, textView4, textView5, linearLayout2, textView6);
                                        }
                                        // Each failing depth records its own id, so the exception
                                        // names exactly the view that was missing rather than a
                                        // later one.
                                        i = R.id.item_divider;
                                    } else {
                                        i = R.id.free_balance_unavailable_message_row;
                                    }
                                } else {
                                    i = R.id.free_balance_unavailable_message;
                                }
                            } else {
                                i = R.id.balance_details_third_item;
                            }
                        } else {
                            i = R.id.balance_details_second_item_loader;
                        }
                    } else {
                        i = R.id.balance_details_second_item;
                    }
                } else {
                    i = R.id.balance_details_fourth_item;
                }
            } else {
                i = R.id.balance_details_first_item;
            }
        }
        // Reached only after some lookup returned null. getResourceName turns i into a readable
        // resource name instead of the raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AccountBalanceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, no container layout params are applied and the view stays detached.
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull
    public static AccountBalanceBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflates with attachToRoot false, so the parent only supplies layout params and
        // inflate returns the layout root rather than the parent. Attaching is done explicitly
        // below.
        View inflate = layoutInflater.inflate(R.layout.vw_account_balance_layout, viewGroup, false);
        // When z is true, viewGroup must be non-null or addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
