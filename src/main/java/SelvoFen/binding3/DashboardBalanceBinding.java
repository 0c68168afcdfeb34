/*
 * Wraps an inflated dashboard balance layout whose root is a LinearLayout and gives callers typed
 * references to its nineteen child views, so they use fields instead of repeated ID lookups. The
 * usual path is inflate or inflateWithAttach, which inflate the layout and pass the new root to
 * bind. bind looks up each required child by resource ID in a fixed order and calls the
 * constructor only when every lookup succeeded. If a child is absent, bind stops at the first
 * missing one and throws an exception naming that ID. All fields are final and set once in the
 * constructor, so the binding itself holds no changing state.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DashboardBalanceBinding implements ViewBinding {
    /**
     * Like every child field, this is assigned once in the constructor; the non-null annotation
     * holds for bound instances because bind throws rather than construct the binding when any
     * lookup fails.
     */
    @Nonnull
    public final AppCompatTextView accountNameTextView;
    @Nonnull
    public final AppCompatTextView availableBalanceTextView;
    @Nonnull
    public final AppCompatImageView extraTimeIcon;
    @Nonnull
    public final AppCompatTextView extraTimeLearnMore;
    @Nonnull
    public final AppCompatTextView extraTimeTitle;
    @Nonnull
    public final LinearLayout extraTimeViewGroup;
    @Nonnull
    public final AppCompatTextView feeDetailsButton;
    @Nonnull
    public final AppCompatImageView feeDetailsButtonDivider;
    @Nonnull
    public final LinearLayout feeDetailsContainer;
    @Nonnull
    public final LinearLayout lcmOverdraftSummary;
    @Nonnull
    public final LinearLayout lcmOverdraftSummaryTileLoader;
    @Nonnull
    public final AppCompatTextView lcmOverdraftTransCount;
    @Nonnull
    public final AppCompatTextView lcmOverdraftTransSumMessage;
    @Nonnull
    public final AppCompatTextView lessThan24hrsMessageView;
    @Nonnull
    public final AppCompatImageView lessThan24hrsWarningIcon;
    @Nonnull
    public final LinearLayout message1ViewGroup;
    @Nonnull
    public final LinearLayout message3ViewGroup;
    @Nonnull
    public final LinearLayout overdraftFeeRow;
    @Nonnull
    public final AppCompatTextView timeRemainingTextTitle;
    /**
     * The inflated layout's top view, the same object bind received; getRoot returns it, and it is
     * the view to add to a parent or set as screen content.
     */
    @Nonnull
    public final LinearLayout root;

    /**
     * Stores the given views without checking them. When called directly, the caller must supply
     * non-null views from the same inflated layout. The parameters take root first and then the
     * children, so two same-typed views, such as two AppCompatTextViews, can be swapped without a
     * compile error and end up in the wrong fields.
     */
    public DashboardBalanceBinding(@Nonnull LinearLayout root, @Nonnull AppCompatTextView accountNameTextView2, @Nonnull AppCompatTextView availableBalanceTextView, @Nonnull AppCompatImageView extraTimeIcon, @Nonnull AppCompatTextView extraTimeLearnMore, @Nonnull AppCompatTextView extraTimeTitle, @Nonnull LinearLayout extraTimeViewGroup, @Nonnull AppCompatTextView feeDetailsButton, @Nonnull AppCompatImageView feeDetailsButtonDivider, @Nonnull LinearLayout feeDetailsContainer, @Nonnull LinearLayout lcmOverdraftSummary, @Nonnull LinearLayout lcmOverdraftSummaryTileLoader, @Nonnull AppCompatTextView lcmOverdraftTransCount, @Nonnull AppCompatTextView lcmOverdraftTransSumMessage, @Nonnull AppCompatTextView lessThan24hrsMessageView, @Nonnull AppCompatImageView lessThan24hrsWarningIcon, @Nonnull LinearLayout message1ViewGroup, @Nonnull LinearLayout message3ViewGroup, @Nonnull LinearLayout overdraftFeeRow, @Nonnull AppCompatTextView timeRemainingTextTitle) {
        this.root = root;
        this.accountNameTextView = accountNameTextView2;
        this.availableBalanceTextView = availableBalanceTextView;
        this.extraTimeIcon = extraTimeIcon;
        this.extraTimeLearnMore = extraTimeLearnMore;
        this.extraTimeTitle = extraTimeTitle;
        this.extraTimeViewGroup = extraTimeViewGroup;
        this.feeDetailsButton = feeDetailsButton;
        this.feeDetailsButtonDivider = feeDetailsButtonDivider;
        this.feeDetailsContainer = feeDetailsContainer;
        this.lcmOverdraftSummary = lcmOverdraftSummary;
        this.lcmOverdraftSummaryTileLoader = lcmOverdraftSummaryTileLoader;
        this.lcmOverdraftTransCount = lcmOverdraftTransCount;
        this.lcmOverdraftTransSumMessage = lcmOverdraftTransSumMessage;
        this.lessThan24hrsMessageView = lessThan24hrsMessageView;
        this.lessThan24hrsWarningIcon = lessThan24hrsWarningIcon;
        this.message1ViewGroup = message1ViewGroup;
        this.message3ViewGroup = message3ViewGroup;
        this.overdraftFeeRow = overdraftFeeRow;
        this.timeRemainingTextTitle = timeRemainingTextTitle;
    }

    /**
     * Takes the root of an already inflated instance of this layout, for example the view created
     * by inflateWithAttach. The root must be a LinearLayout, because the final cast throws
     * ClassCastException otherwise, and that happens only after all child lookups succeed.
     */
    @Nonnull
    public static DashboardBalanceBinding bind(@Nonnull View view) {
        // i holds the ID of the lookup in progress, so when a lookup returns null and control
        // falls out of the nested ifs, the exception below can name exactly that ID; once one
        // lookup fails the later ones are never run, so only the first missing view is reported.
        int i = R.id.account_name_text_view;
        // findChildViewById returns null when no child matches the ID. The cast assumes the found
        // view has the declared widget class and throws ClassCastException if the layout uses an
        // unrelated class.
        AppCompatTextView accountNameTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.account_name_text_view);
        if (accountNameTextView != null) {
            i = R.id.available_balance_text_view;
            AppCompatTextView availableBalanceTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.available_balance_text_view);
            if (availableBalanceTextView != null) {
                i = R.id.extra_time_icon;
                AppCompatImageView extraTimeIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.extra_time_icon);
                if (extraTimeIcon != null) {
                    i = R.id.extra_time_learn_more;
                    AppCompatTextView extraTimeLearnMore = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.extra_time_learn_more);
                    if (extraTimeLearnMore != null) {
                        i = R.id.extra_time_title;
                        AppCompatTextView extraTimeTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.extra_time_title);
                        if (extraTimeTitle != null) {
                            i = R.id.extra_time_view_group;
                            LinearLayout extraTimeViewGroup = (LinearLayout) ViewBindings.findChildViewById(view, R.id.extra_time_view_group);
                            if (extraTimeViewGroup != null) {
                                i = R.id.fee_details_button;
                                AppCompatTextView feeDetailsButton = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.fee_details_button);
                                if (feeDetailsButton != null) {
                                    i = R.id.fee_details_button_divider;
                                    AppCompatImageView feeDetailsButtonDivider = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.fee_details_button_divider);
                                    if (feeDetailsButtonDivider != null) {
                                        i = R.id.fee_details_container;
                                        LinearLayout feeDetailsContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.fee_details_container);
                                        if (feeDetailsContainer != null) {
                                            i = R.id.lcm_overdraft_summary;
                                            LinearLayout lcmOverdraftSummary = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lcm_overdraft_summary);
                                            if (lcmOverdraftSummary != null) {
                                                i = R.id.lcm_overdraft_summary_tile_loader;
                                                LinearLayout lcmOverdraftSummaryTileLoader = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lcm_overdraft_summary_tile_loader);
                                                if (lcmOverdraftSummaryTileLoader != null) {
                                                    i = R.id.lcm_overdraft_trans_count;
                                                    AppCompatTextView lcmOverdraftTransCount = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.lcm_overdraft_trans_count);
                                                    if (lcmOverdraftTransCount != null) {
                                                        i = R.id.lcm_overdraft_trans_sum_message;
                                                        AppCompatTextView lcmOverdraftTransSumMessage = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.lcm_overdraft_trans_sum_message);
                                                        if (lcmOverdraftTransSumMessage != null) {
                                                            i = R.id.less_than_24hrs_message_view;
                                                            AppCompatTextView lessThan24hrsMessageView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.less_than_24hrs_message_view);
                                                            if (lessThan24hrsMessageView != null) {
                                                                i = R.id.less_than_24hrs_warning_icon;
                                                                AppCompatImageView lessThan24hrsWarningIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.less_than_24hrs_warning_icon);
                                                                if (lessThan24hrsWarningIcon != null) {
                                                                    i = R.id.message_1_view_group;
                                                                    LinearLayout message1ViewGroup = (LinearLayout) ViewBindings.findChildViewById(view, R.id.message_1_view_group);
                                                                    if (message1ViewGroup != null) {
                                                                        i = R.id.message_3_view_group;
                                                                        LinearLayout message3ViewGroup = (LinearLayout) ViewBindings.findChildViewById(view, R.id.message_3_view_group);
                                                                        if (message3ViewGroup != null) {
                                                                            i = R.id.overdraft_fee_row;
                                                                            LinearLayout overdraftFeeRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.overdraft_fee_row);
                                                                            if (overdraftFeeRow != null) {
                                                                                i = R.id.time_remaining_text_title;
                                                                                AppCompatTextView timeRemainingTextTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.time_remaining_text_title);
                                                                                if (timeRemainingTextTitle != null) {
                                                                                    // Reached only when all nineteen lookups returned
                                                                                    // non-null; the root itself is cast to LinearLayout
                                                                                    // and passed first, then the children in constructor
                                                                                    // order.
                                                                                    return new DashboardBalanceBinding((LinearLayout) view, accountNameTextView, availableBalanceTextView, extraTimeIcon, extraTimeLearnMore, extraTimeTitle, extraTimeViewGroup, feeDetailsButton, feeDetailsButtonDivider, feeDetailsContainer, lcmOverdraftSummary, lcmOverdraftSummaryTileLoader, lcmOverdraftTransCount, lcmOverdraftTransSumMessage, lessThan24hrsMessageView, lessThan24hrsWarningIcon, message1ViewGroup, message3ViewGroup, overdraftFeeRow, timeRemainingTextTitle);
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
        // Reached only when a lookup returned null. Example: if the layout lacks extra_time_icon,
        // the first two checks pass, i was last set to R.id.extra_time_icon, and getResourceName
        // turns it into the full package:type/entry name used in the message. Throwing means a
        // caller never receives a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent, so layout params that depend on a parent are not applied to the
     * root and the root is not attached; the caller adds it to a hierarchy later.
     */
    @Nonnull
    public static DashboardBalanceBinding inflate(@Nonnull LayoutInflater layoutInflater) {
        return inflateWithAttach(layoutInflater, null, false);
    }

    @Nonnull
    public static DashboardBalanceBinding inflateWithAttach(@Nonnull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is passed as false even when attachToParent is true. The parent still lets
        // the inflater build layout params for the root, and inflate then returns the new root
        // rather than the parent, which is the view bind needs.
        View inflate = layoutInflater.inflate(R.layout.lcm_dashboard_balance_view, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Binding runs after any addView, so if a child is missing the exception is thrown with
        // the new root already added to viewGroup.
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @Nonnull
    public LinearLayout getRoot() {
        // Returns the stored LinearLayout, narrowing the ViewBinding return type so callers need
        // no cast.
        return this.root;
    }
}
