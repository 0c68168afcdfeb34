/*
 * Builds the Android views for a rewards hub: card art, an action tile with the new-offer count,
 * name/value rows, and a vertical cash-reward layout. createCashRewardLayout stacks the cash
 * balance view (when a balance exists), the anniversary date, the annual cap, and a cap-detail row
 * whose info button opens a dialog. Tapping redeem calls showRedeemLoading, which swaps the button
 * for a loading indicator and passes the caller's CompletionHandler a callback that swaps them
 * back. All members are static and keep no state between calls.
 */
package SelvoFen.rewards3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.widgets.TextViewHolder;
import SelvoFen.rewards7.RewardsCardInfo;
import SelvoFen.theme2.ThemeUtilsKt;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.rewards.CashRewardInfo;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.math.BigDecimal;

public class RewardCardViews {
    @NonNull
    public static View inflateActionTileCard(LayoutInflater layoutInflater,
                                             RewardsCardInfo info,
                                             ViewGroup container,
                                             Context context) {
        // The layout is inflated without attaching, so the container only supplies layout params
        // and the caller must add the view itself.
        View view = layoutInflater.inflate(R.layout.reward_hub_card_art_action_tile, container, false);
        View view2 = view.findViewById(R.id.reward_draw_line);
        ActionTile actionTile = view.findViewById(R.id.rewards_new_offer_action_tile);
        view.setClickable(false);
        view.setFocusableInTouchMode(false);
        view2.setVisibility(View.VISIBLE);
        Integer countOffers = info.getMappedResponse().getNewOffersCount();
        // With a count of 3 the title is new_offers formatted with 3; with 0 or less it falls back
        // to the plain view_offers text.
        actionTile.setTitleText(countOffers > 0 ? String.format(context.getString(R.string.new_offers), countOffers) : context.getString(R.string.view_offers));
        return view;
    }

    @NonNull
    public static View inflateListItemCard(@NonNull Context context, @NonNull ViewGroup viewGroup) {
        // One list-item layout holds both the name/value fields and the cash-reward fields;
        // createNameValueItem and createCashRewardView each reveal only the ones they fill.
        View view = LayoutInflater.from(context).inflate(R.layout.reward_hub_card_art_list_item, viewGroup, false);
        view.setClickable(false);
        view.setFocusableInTouchMode(false);
        return view;
    }

    @NonNull
    public static View inflateCardArt(LayoutInflater layoutInflater,
                                      String productCode,
                                      ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.reward_hub_view_card_art, viewGroup, false);
        view.setClickable(false);
        view.setFocusableInTouchMode(false);
        view.setFocusable(false);
        ImageView cardImage = view.findViewById(R.id.card_image);
        // Calling equals on the literal means a null product code works and, like any other code,
        // selects the credit card image.
        cardImage.setImageResource("DEBIT_CARD".equals(productCode) ? R.drawable.pncpay_card_consumer_debit : R.drawable.pncpay_card_consumer_credit);
        return view;
    }

    public static View createNameValueItem(@NonNull Context context,
                                           @NonNull ViewGroup viewGroup,
                                           CharSequence charSequence,
                                           CharSequence charSequence2) {
        View createListItemCard = inflateListItemCard(context, viewGroup);
        TextView textView = (TextView) createListItemCard.findViewById(R.id.card_list_item_name);
        textView.setVisibility(View.VISIBLE);
        textView.setText(charSequence);
        textView.setAllCaps(false);
        TextView textView2 = (TextView) createListItemCard.findViewById(R.id.card_list_item_value);
        textView2.setVisibility(View.VISIBLE);
        textView2.setText(charSequence2);
        TextViewHolder textViewHolder = new TextViewHolder(textView2);
        textViewHolder.attachTo(createListItemCard);
        return createListItemCard;
    }

    @NonNull
    public static View createCashRewardView(@NonNull final Context context,
                                            @NonNull final ViewGroup viewGroup,
                                            @NonNull CashRewardInfo info,
                                            boolean showRedeem,
                                            @Nullable CompletionHandler completionHandler) {
        // Each field lookup below expects the list-item layout to contain that id.
        final View view = inflateListItemCard(context, viewGroup);
        TextView textView = (TextView) view.findViewById(R.id.reward_cash_info_value);
        textView.setVisibility(View.VISIBLE);
        final TextView rewardRedemptionText = view.findViewById(R.id.rewards_redemption_amount_value_text);
        final RippleButton redeemButton = view.findViewById(R.id.rewards_redeem_button);
        final InlineLoadingIndicator redeemLoadingDots = view.findViewById(R.id.rewards_dot_loader);
        final Double balance = info.cashBackBalance();

        // A null balance blanks the value and returns early, so nothing below formats it; the
        // redeem button and minimum-amount text keep their layout defaults.
        if (balance == null) {
            textView.setText("");
            return view;
        }

        // Redemption is offered only from a balance of 25 upward
        if (balance >= 25) {
            rewardRedemptionText.setVisibility(View.GONE);
            redeemButton.setVisibility(View.VISIBLE);
            textView.setTextColor(ThemeUtilsKt.getColorAttr(
                    context,
                    R.attr.pncDarkBlueTextViewColor,
                    ContextCompat.getColor(context, R.color.pnc_blue_dark)
            ));
            redeemButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));
            // The click hands off to showRedeemLoading, which gives completionHandler the callback
            // that later brings the button back.
            redeemButton.setOnClickListener(view2 -> showRedeemLoading(redeemLoadingDots, redeemButton, completionHandler, view2));
        } else {
            // A balance of 24.99, for example, lands here: the button is hidden and the italic
            // minimum-amount message is shown instead.
            redeemButton.setVisibility(View.GONE);
            rewardRedemptionText.setVisibility(View.VISIBLE);
            rewardRedemptionText.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
            rewardRedemptionText.setText(R.string.cash_back_minimum_redemption_amount_text);
        }

        // This runs after the threshold branch and overrides it, so with a balance of 30 and
        // showRedeem false neither the button nor the minimum message is shown.
        if (!showRedeem) {
            redeemButton.setVisibility(View.GONE);
        }

        // Long balances use the variant with a line break
        String formattedBalance = ModelViewUtil.formatBalanceCurrency(BigDecimal.valueOf(balance));
        // The cutoff is the formatted string's length, not the number: a six-character string uses
        // the single-line text, and seven or more characters pick the line-break variant.
        textView.setText(formattedBalance.length() > 6 ?
                String.format(context.getString(R.string.rewards_cash_back_balance_with_line_break), formattedBalance)
                : String.format(context.getString(R.string.rewards_cash_back_balance), formattedBalance));
        return view;
    }

    @NonNull
    public static View createCashRewardLayout(
            @NonNull Context context,
            @NonNull CashRewardInfo info,
            boolean showRedeem,
            @Nullable CompletionHandler completionHandler) {
        LinearLayout linearLayout = new LinearLayout(context);
        // -1 and -2 are the Android MATCH_PARENT and WRAP_CONTENT values, so the column fills the
        // parent's width and wraps its height.
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        // The balance view is skipped entirely when there is no balance, so only the rows below
        // appear.
        if (info.cashBackBalance() != null) {
            linearLayout.addView(createCashRewardView(
                    context,
                    linearLayout,
                    info,
                    showRedeem,
                    completionHandler));
        }

        linearLayout.addView(createNameValueItem(
                context,
                linearLayout,
                context.getString(R.string.card_anniversary_text),
                info.dateCapReset() == null ? "" : info.dateCapReset())
        );

        linearLayout.addView(createNameValueItem(
                context,
                linearLayout,
                context.getString(R.string.annual_cap_text),
                ModelViewUtil.formatBalanceCurrency(BigDecimal.valueOf(info.annualCapAmount()))));

        // A non-null cap-met date means the cap was reached: the label carries that date, the
        // value shows the annual cap, and the info dialog uses the reached texts. Otherwise the
        // row shows the total spent towards the cap with the about-cap dialog.
        linearLayout.addView(info.capMetDate() != null ?
                createCapDetailItem(
                        context,
                        linearLayout,
                        true,
                        String.format(
                                context.getString(R.string.total_annual_cap_date_text),
                                info.capMetDate()),
                        ModelViewUtil.formatBalanceCurrency(BigDecimal.valueOf(info.annualCapAmount()))
                )
                : createCapDetailItem(
                        context,
                        linearLayout,
                        false,
                        context.getString(R.string.total_spend_cash_reward_text),
                        ModelViewUtil.formatBalanceCurrency(BigDecimal.valueOf(info.totalSpentTowardsCap())))
        );
        return linearLayout;
    }

    @NonNull
    public static View createCapDetailItem(
            @NonNull Context context,
            @NonNull ViewGroup viewGroup,
            boolean annualCapMet,
            CharSequence charSequence,
            CharSequence charSequence2) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.cash_reward_detail_item, viewGroup, false);
        TextView capReachedLabel = (TextView) inflate.findViewById(R.id.total_spent_textview_label);
        capReachedLabel.setText(charSequence);
        capReachedLabel.setAllCaps(false);
        TextView spentTextView = (TextView) inflate.findViewById(R.id.total_spent_textview_value);
        spentTextView.setText(charSequence2);
        spentTextView.setFocusable(false);
        spentTextView.setClickable(false);
        spentTextView.setFocusableInTouchMode(false);
        // Each branch assigns these exactly once, which keeps them effectively final so the click
        // lambda below can capture them.
        String dialogTitle;
        String dialogContent;

        if (annualCapMet) {
            dialogTitle = context.getString(R.string.annual_cap_reached);
            dialogContent = context.getString(R.string.annual_cap_reached_text);
        } else {
            dialogTitle = context.getString(R.string.about_annual_cap);
            dialogContent = context.getString(R.string.about_annual_cap_text);
        }

        ImageView infoButton = (ImageView) inflate.findViewById(R.id.help_mobile_deposits);
        // The description joins the row label and the more-information text with a comma, so a
        // screen reader announces which row the info button belongs to.
        infoButton.setContentDescription(String.format("%s, %s", charSequence, context.getString(R.string.more_information_accessibility)));
        infoButton.setOnClickListener(view -> showInfoDialog(context, dialogTitle, dialogContent, view));
        return inflate;
    }

    public static void restoreRedeemButton(InlineLoadingIndicator inlineLoadingIndicator,
                                           RippleButton redeemButton) {
        // Acting only while the indicator is visible makes a second call do nothing, because the
        // first has already hidden it.
        if (inlineLoadingIndicator.getVisibility() == View.VISIBLE) {
            inlineLoadingIndicator.setVisibility(View.GONE);
            redeemButton.setVisibility(View.VISIBLE);
        }
    }

    public static void showRedeemLoading(InlineLoadingIndicator inlineLoadingIndicator,
                                         RippleButton redeemButton,
                                         CompletionHandler completionHandler,
                                         View view) {
        // The callback captures these two views; the handler decides when to run it.
        CompletionCallback completionCallback = () -> restoreRedeemButton(inlineLoadingIndicator, redeemButton);
        // The indicator is shown before the handler runs, so even a handler that calls the
        // callback at once finds it visible and restores the button.
        inlineLoadingIndicator.setVisibility(View.VISIBLE);
        redeemButton.setVisibility(View.GONE);
        // With no handler, nothing runs the callback, and the indicator stays in place of the
        // button.
        if (completionHandler != null) {
            completionHandler.handle(completionCallback);
        }
    }

    public static void showInfoDialog(Context context, String title, String content, View view) {
        new GenericDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, GenericDialog::dismiss)
                .show();
    }
}
