/*
 * Wraps one inflated view tree and exposes its FrameLayout root and 22 children looked up by ID as
 * final fields; one of them is a nested DotLoadingBinding rather than a view. Callers use these
 * fields instead of repeated findViewById calls. The inflate overloads inflate
 * R.layout.vw_goal_tile_add_view, optionally add it to a parent, and hand the new tree to bind.
 * bind can also be called on a tree inflated elsewhere. It looks up each ID in a fixed order,
 * throws at the first one that is absent, and otherwise passes every result by position to the
 * constructor. After construction the fields never change, and getRoot returns the same view that
 * bind received.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtonBar;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;
import com.sytarix.mbl.android.module.uicomponents.textview.LabelWithTextView;
import com.sytarix.mbl.android.module.uicomponents.textview.TooltipTextView;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorAccordionView;
import com.sytarix.mbl.vwallet.ui.view.VWAccountSelectorView;
import com.sytarix.mbl.vwallet.ui.view.VWAmountEntryView;
import com.sytarix.mbl.vwallet.ui.view.VWGoalAddMoneyToView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.binding2.DotLoadingBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds only final references set once in the constructor, so a binding stays tied to the tree it
 * was built from; inflating again yields a separate binding with separate views.
 */
public final class GoalTileAddViewBinding implements ViewBinding {

    /**
     * A nested binding, not a view. bind finds the add_money_loading sub-tree and wraps it with
     * DotLoadingBinding.bind, so the views inside that sub-tree are reached through this object.
     */
    @NonNull
    public final DotLoadingBinding addMoneyLoading;

    /**
     * Bound from R.id.amount_error and passed to the constructor as its third argument,
     * appCompatTextView.
     */
    @NonNull
    public final AppCompatTextView amountError;

    /**
     * The view handed to bind itself, cast to FrameLayout, not a looked-up child; getRoot returns
     * this field.
     */
    @NonNull
    public final FrameLayout root;

    /**
     * Bound from R.id.transfer_err. In bind it is the local linearLayout, but it enters the
     * constructor as linearLayout2, so local and parameter numbering are offset by one.
     */
    @NonNull
    public final LinearLayout transferErr;

    @NonNull
    public final AppCompatTextView tvErr;

    @NonNull
    public final AppCompatTextView tvGoalNameMsg;

    /**
     * Bound from R.id.vw_add_money. It reaches the constructor as linearLayout3, one of five
     * LinearLayout arguments that are told apart only by position.
     */
    @NonNull
    public final LinearLayout vwAddMoney;

    /**
     * Bound from R.id.vw_add_money_amount. The cast in bind throws ClassCastException if the
     * layout puts a view of another class at this ID.
     */
    @NonNull
    public final VWAmountEntryView vwAddMoneyAmount;

    @NonNull
    public final LinearLayout vwAddMoneyAmountLayout;

    @NonNull
    public final AccountSelectorAccordionView vwAddMoneyFromAccount;

    @NonNull
    public final AppCompatTextView vwAddMoneyGoalName;

    @NonNull
    public final LinearLayout vwAddMoneyReview;

    @NonNull
    public final LinearLayout vwAddMoneyStatus;

    @NonNull
    public final AppCompatTextView vwAddMoneyStatusMessage;

    @NonNull
    public final ExpandableLinearLayout vwAddMoneyToSavingsGoalContainer;

    @NonNull
    public final HorizontalButtonBar vwHorizontalBtnBar;

    @NonNull
    public final AppCompatTextView vwPendingTransferInfoText;

    /**
     * vwReviewAmount and vwReviewDate share the type LabelWithTextView. Swapping their two
     * constructor arguments would still compile, but each field would then hold the other view.
     */
    @NonNull
    public final LabelWithTextView vwReviewAmount;

    @NonNull
    public final LabelWithTextView vwReviewDate;

    @NonNull
    public final VWAccountSelectorView vwReviewFromAccount;

    /**
     * Receives the seventh AppCompatTextView argument. All seven text views arrive by position, so
     * the argument order in bind's return statement is the only thing that ties each field to its
     * ID.
     */
    @NonNull
    public final AppCompatTextView vwReviewGoalName;

    @NonNull
    public final VWGoalAddMoneyToView vwReviewToAccount;

    /**
     * Looked up last in bind, so this lookup runs only when all 21 earlier IDs were found.
     */
    @NonNull
    public final TooltipTextView vwTransferInfoText;

    public GoalTileAddViewBinding(@NonNull FrameLayout frameLayout, @NonNull DotLoadingBinding dotLoadingBinding, @NonNull AppCompatTextView appCompatTextView, @NonNull LinearLayout linearLayout2, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull LinearLayout linearLayout3, @NonNull VWAmountEntryView vWAmountEntryView, @NonNull LinearLayout linearLayout4, @NonNull AccountSelectorAccordionView accountSelectorAccordionView, @NonNull AppCompatTextView appCompatTextView4, @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6, @NonNull AppCompatTextView appCompatTextView5, @NonNull ExpandableLinearLayout expandableLinearLayout, @NonNull HorizontalButtonBar horizontalButtonBar, @NonNull AppCompatTextView appCompatTextView6, @NonNull LabelWithTextView labelWithTextView, @NonNull LabelWithTextView labelWithTextView2, @NonNull VWAccountSelectorView vWAccountSelectorView, @NonNull AppCompatTextView appCompatTextView7, @NonNull VWGoalAddMoneyToView vWGoalAddMoneyToView, @NonNull TooltipTextView tooltipTextView) {
        this.root = frameLayout;
        this.addMoneyLoading = dotLoadingBinding;
        this.amountError = appCompatTextView;
        this.transferErr = linearLayout2;
        this.tvErr = appCompatTextView2;
        this.tvGoalNameMsg = appCompatTextView3;
        this.vwAddMoney = linearLayout3;
        this.vwAddMoneyAmount = vWAmountEntryView;
        this.vwAddMoneyAmountLayout = linearLayout4;
        this.vwAddMoneyFromAccount = accountSelectorAccordionView;
        this.vwAddMoneyGoalName = appCompatTextView4;
        this.vwAddMoneyReview = linearLayout5;
        this.vwAddMoneyStatus = linearLayout6;
        this.vwAddMoneyStatusMessage = appCompatTextView5;
        this.vwAddMoneyToSavingsGoalContainer = expandableLinearLayout;
        this.vwHorizontalBtnBar = horizontalButtonBar;
        this.vwPendingTransferInfoText = appCompatTextView6;
        this.vwReviewAmount = labelWithTextView;
        this.vwReviewDate = labelWithTextView2;
        this.vwReviewFromAccount = vWAccountSelectorView;
        this.vwReviewGoalName = appCompatTextView7;
        this.vwReviewToAccount = vWGoalAddMoneyToView;
        this.vwTransferInfoText = tooltipTextView;
    }

    /**
     * Looks up the 22 children in a fixed sequence, from add_money_loading to
     * vw_transfer_info_text, and builds the binding only when every one is present. Because the
     * ifs are nested, the first absent ID ends the search and control falls through to the throw
     * at the end. view must be the FrameLayout root, since it is cast when the binding is built.
     */
    @NonNull
    public static GoalTileAddViewBinding bind(@NonNull View view) {
        // i is reassigned just before each lookup, so it always holds the ID being searched. When
        // a lookup returns null, the throw can name that exact ID.
        int i = R.id.add_money_loading;
        // findChildViewById searches only beneath view, so view itself never matches an ID; the
        // root is taken straight from the parameter instead.
        View addMoneyLoadingView = ViewBindings.findChildViewById(view, R.id.add_money_loading);
        if (addMoneyLoadingView != null) {
            // The found sub-tree is bound before any further lookup, so an exception from
            // DotLoadingBinding.bind propagates before amount_error is even checked.
            DotLoadingBinding bind = DotLoadingBinding.bind(addMoneyLoadingView);
            i = R.id.amount_error;
            // Each cast assumes the view at this ID has the named class. A wrong class gives
            // ClassCastException, not the missing-view message.
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.amount_error);
            if (appCompatTextView != null) {
                i = R.id.transfer_err;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.transfer_err);
                if (linearLayout != null) {
                    i = R.id.tv_err;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_err);
                    if (appCompatTextView2 != null) {
                        i = R.id.tv_goal_name_msg;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_goal_name_msg);
                        if (appCompatTextView3 != null) {
                            i = R.id.vw_add_money;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.vw_add_money);
                            if (linearLayout2 != null) {
                                i = R.id.vw_add_money_amount;
                                VWAmountEntryView vWAmountEntryView = (VWAmountEntryView) ViewBindings.findChildViewById(view, R.id.vw_add_money_amount);
                                if (vWAmountEntryView != null) {
                                    i = R.id.vw_add_money_amount_layout;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.vw_add_money_amount_layout);
                                    if (linearLayout3 != null) {
                                        i = R.id.vw_add_money_from_account;
                                        AccountSelectorAccordionView accountSelectorAccordionView = (AccountSelectorAccordionView) ViewBindings.findChildViewById(view, R.id.vw_add_money_from_account);
                                        if (accountSelectorAccordionView != null) {
                                            i = R.id.vw_add_money_goal_name;
                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.vw_add_money_goal_name);
                                            if (appCompatTextView4 != null) {
                                                i = R.id.vw_add_money_review;
                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.vw_add_money_review);
                                                if (linearLayout4 != null) {
                                                    i = R.id.vw_add_money_status;
                                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.vw_add_money_status);
                                                    if (linearLayout5 != null) {
                                                        i = R.id.vw_add_money_status_message;
                                                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.vw_add_money_status_message);
                                                        if (appCompatTextView5 != null) {
                                                            i = R.id.vw_add_money_to_savings_goal_container;
                                                            ExpandableLinearLayout expandableLinearLayout = (ExpandableLinearLayout) ViewBindings.findChildViewById(view, R.id.vw_add_money_to_savings_goal_container);
                                                            if (expandableLinearLayout != null) {
                                                                i = R.id.vw_horizontal_btn_bar;
                                                                HorizontalButtonBar horizontalButtonBar = (HorizontalButtonBar) ViewBindings.findChildViewById(view, R.id.vw_horizontal_btn_bar);
                                                                if (horizontalButtonBar != null) {
                                                                    i = R.id.vw_pending_transfer_info_text;
                                                                    AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.vw_pending_transfer_info_text);
                                                                    if (appCompatTextView6 != null) {
                                                                        i = R.id.vw_review_amount;
                                                                        LabelWithTextView labelWithTextView = (LabelWithTextView) ViewBindings.findChildViewById(view, R.id.vw_review_amount);
                                                                        if (labelWithTextView != null) {
                                                                            i = R.id.vw_review_date;
                                                                            LabelWithTextView labelWithTextView2 = (LabelWithTextView) ViewBindings.findChildViewById(view, R.id.vw_review_date);
                                                                            if (labelWithTextView2 != null) {
                                                                                i = R.id.vw_review_from_account;
                                                                                VWAccountSelectorView vWAccountSelectorView = (VWAccountSelectorView) ViewBindings.findChildViewById(view, R.id.vw_review_from_account);
                                                                                if (vWAccountSelectorView != null) {
                                                                                    i = R.id.vw_review_goal_name;
                                                                                    AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.vw_review_goal_name);
                                                                                    if (appCompatTextView7 != null) {
                                                                                        i = R.id.vw_review_to_account;
                                                                                        VWGoalAddMoneyToView vWGoalAddMoneyToView = (VWGoalAddMoneyToView) ViewBindings.findChildViewById(view, R.id.vw_review_to_account);
                                                                                        if (vWGoalAddMoneyToView != null) {
                                                                                            i = R.id.vw_transfer_info_text;
                                                                                            TooltipTextView tooltipTextView = (TooltipTextView) ViewBindings.findChildViewById(view, R.id.vw_transfer_info_text);
                                                                                            if (tooltipTextView != null) {
                                                                                                // Reached only when every lookup succeeded. The
                                                                                                // (FrameLayout) cast throws if bind was given a root
                                                                                                // of another class. Arguments follow the
                                                                                                // constructor's order, root first, which differs
                                                                                                // from the order in which the fields are declared.
                                                                                                return new GoalTileAddViewBinding((FrameLayout) view, bind, appCompatTextView, linearLayout, appCompatTextView2, appCompatTextView3, linearLayout2, vWAmountEntryView, linearLayout3, accountSelectorAccordionView, appCompatTextView4, linearLayout4, linearLayout5, appCompatTextView5, expandableLinearLayout, horizontalButtonBar, appCompatTextView6, labelWithTextView, labelWithTextView2, vWAccountSelectorView, appCompatTextView7, vWGoalAddMoneyToView, tooltipTextView);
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
        }
        // Reached when any lookup returned null, with i still holding that ID. If tv_err is
        // absent, for instance, the message ends with getResourceName's package:type/entry form of
        // tv_err. getResourceName itself throws Resources.NotFoundException if view's resources do
        // not know i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static GoalTileAddViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Returns the stored root typed as FrameLayout, which narrows the View return type that
     * ViewBinding declares.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }

    /**
     * Always inflates with attachToRoot false, so LayoutInflater returns the new root rather than
     * the parent, and bind needs that root. When viewGroup is non-null it still supplies layout
     * params for the root.
     */
    @NonNull
    public static GoalTileAddViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.vw_goal_tile_add_view, viewGroup, false);
        // When z is true, viewGroup must be non-null because addView is called on it. The view is
        // added before bind runs, so if bind throws, the view stays in viewGroup.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
