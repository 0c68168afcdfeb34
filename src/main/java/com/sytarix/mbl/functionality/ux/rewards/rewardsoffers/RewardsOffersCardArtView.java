/*
 * Renders the rewards page as a scroll view. The presenter feeds it cards through addCard, and
 * each card becomes inflated card art with reward rows, an optional cash reward block and an offer
 * tile inside rewardCardsContainer. User actions go back to the presenter: redeem buttons pass
 * through redeemReward and the validate methods into presenter.redeem, and offer tiles pass
 * through onOfferTileClick into presenter.loadOffers, gated by location permission. State is
 * shared between steps: pendingCard holds the card whose offers wait on permission, cardImageViews
 * holds image views whose art is filled later, and redeemDialog and loadingDialog hold open
 * dialogs so they can be dismissed. setPresenter must run before any method that touches
 * presenter.
 */
package com.sytarix.mbl.functionality.ux.rewards.rewardsoffers;

import SelvoFen.Helpers.TextFormatter;
import com.squareup.picasso.Picasso;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.annotation.StringRes;
import androidx.annotation.ColorInt;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.customtabs.LocationUtils;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.featureswitch.FeatureSwitches;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation7.SubNavItem;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.rewards3.CompletionCallback;
import SelvoFen.rewards3.RewardCardViews;
import SelvoFen.rewards7.RewardsCardInfo;
import SelvoFen.rewards7.RewardsCardType;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.AppConfigManager;
import SelvoFen.widgets.BottomSheetDialogs;
import SelvoFen.widgets.GenericDialog;

import android.Manifest;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.error.CustomErrorMessage;
import com.sytarix.mbl.android.module.models.error.ErrorMessagesRegistry;
import com.sytarix.mbl.android.module.models.rewards.CashRewardInfo;
import com.sytarix.mbl.android.module.models.rewards.Reward;
import com.sytarix.mbl.android.module.models.rewards.RewardLabelInfo;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class RewardsOffersCardArtView extends ScrollView implements RewardsOffersContract.View
{
    /**
     * Registry key for the account error text shown by showCustomError.
     */
    public static final String ACCOUNT_ERROR_KEY = "mbl.account.0019";

    public Context context;
    /**
     * Holds the progress dialog from the latest showLoadingDialog call. hideLoadingDialog closes
     * it and resets this field to null, so a second hide does nothing.
     */
    public GenericDialog loadingDialog;
    /**
     * Set by setPresenter. Almost every card-building and click path calls into it, so it must be
     * set before cards are added or clicked.
     */
    public RewardsOffersContract.Presenter presenter;

    /**
     * Bound in initView. Every card, the menu bar, the no-accounts text and the terms link are
     * appended here, in call order.
     */
    @BindView( R.id.rewardCardsContainer )
    LinearLayout rewardCardsContainer;

    /**
     * Icon colour for the menu bar built in addMenuBar.
     */
    @ColorInt
    @BindColor( R.color.pnc_grey_base )
    public int horizontalImageColor;

    /**
     * Text colour for the menu bar built in addMenuBar.
     */
    @ColorInt
    @BindColor( R.color.pnc_grey_medium )
    public int horizontalTextColor;

    @BindString( R.string.rewards_loading )
    public String rewardsLoadingText;

    @BindString( R.string.rewards_offers_loading )
    public String rewardsOffersLoadingText;

    @BindString( R.string.rewards_hub_page_no_accounts )
    public String rewardsHubNoAccountString;

    /**
     * Top and bottom title padding of the offer tile when the payback subtitle is hidden.
     */
    @Px
    @BindDimen( R.dimen.padding_margin_10 )
    public int paddingMargin10;

    @Px
    @BindDimen( R.dimen.padding_margin_0 )
    public int paddingMargin0;

    /**
     * Card whose offers were requested while location permission was missing.
     * openSettingsForLocation and redeemPointsCard dereference it, so they depend on
     * onOfferTileClick having set it. clearRewards resets it to null.
     */
    public RewardsCardInfo pendingCard;
    /**
     * Maps account id to the image view of each card added without an image URL; loadCardArtImages
     * fills these later. A second card with the same account id replaces the earlier view.
     */
    public HashMap< String, ImageView > cardImageViews = new HashMap<>();
    /**
     * Bottom sheet from showRedeemDialog, kept so dismissRedeemDialog can close it before a
     * redemption or SSO launch.
     */
    public BottomSheetDialog redeemDialog;

    public RewardsOffersCardArtView( Context context )
    {
        super( context );

        this.context = context;

        initView();
    }

    /**
     * Inflation must come before binding, because binding looks up rewardCardsContainer inside the
     * inflated layout and throws if it is absent.
     */
    private void initView()
    {
        inflate( context, R.layout.rewards_global_page_view, this );
        ButterKnife.bind( this );
    }

    /**
     * Negative-button handler of the location dialog: closes the dialog first, then runs the
     * caller's listener. For offer tiles that listener loads the offers without the permission.
     */
    public static void onPermissionNotNow( GenericDialog.NegativeButtonListener negativeButtonListener,
            GenericDialog dialog )
    {
        dialog.dismiss();
        negativeButtonListener.onClick( dialog );
    }

    /**
     * Builds the location explanation dialog with cancelling turned off, so one of its two buttons
     * decides what happens. "Not now" runs the given listener; the settings button goes to
     * openSettingsForLocation, which reads pendingCard.
     */
    private void showLocationPermissionDialog( GenericDialog.NegativeButtonListener negativeButtonListener )
    {
        new GenericDialog.Builder( getContext() )
                .setTitleRes( R.string.location_permission_dialog_title )
                .setTitleLayoutType( 1 )
                .setMessageRes2( R.string.location_permission_dialog_message )
                .setButtonMode( 1 )
                .setNegativeButton( getContext().getString( R.string.location_permission_dialog_not_now_button ),
                        dialog -> onPermissionNotNow( negativeButtonListener, dialog ) )
                .setPositiveButton( R.string.location_permission_dialog_settings_button,
                        this::openSettingsForLocation )
                .setButtonOrientation( 0 )
                .setCancelable2( false )
                .setCanceledOnTouchOutside( false )
                .build();
    }

    /**
     * True only when the cash unlimited points switch is on and the type is PREMIER_TRAVELER_CARD
     * or CASH_UNLIMITED_CARD. With the switch off, both types take the same paths as other cards,
     * for example in redemption messages and earn-rate rows.
     */
    public static boolean isPremierOrCashUnlimitedCard( String cardType )
    {
        return FeatureSwitches.DEFAULT.create( () -> getFeatureMap() ).isCashUnlimitedPointsEnabled() &&
                ( "PREMIER_TRAVELER_CARD".equals( cardType ) ||
                "CASH_UNLIMITED_CARD".equals( cardType ) );
    }

    /**
     * True for a credit card category whose miles are shown as points (Premier Traveler or Cash
     * Unlimited, as in validateRedeemWithCardType).
     */
    public static boolean isPointsCategory( String creditCardCategory )
    {
        return isPremierOrCashUnlimitedCard( creditCardCategory );
    }

    /**
     * Supplies the app configuration's feature map to the feature switch check above.
     */
    public static Map getFeatureMap()
    {
        return AppConfigManager.getInstance().getFeatures();
    }

    /**
     * Positive action of the custom error dialog: navigates to the accounts summary screen.
     */
    public static void onGoToAccountsClick( GenericDialog dialog )
    {
        NavigationEngine.newAction()
                .getPendingAction()
                .setTarget( AccountsSummaryFragment.class )
                .navigate();
    }

    /**
     * Checks the minimum before redeeming from the sheet's cash option. When the presenter rejects
     * the value, the message is chosen by unit and card type. MILES on a Premier Traveler or Cash
     * Unlimited card, with the switch on, gets the points-style minimum text; other MILES get the
     * miles text; POINTS get the points text. For example, MILES, not redeemable, on
     * CASH_UNLIMITED_CARD with the switch on fails the first test and matches the second. Any
     * other unit, or a redeemable value, closes the sheet, shows loading and redeems with no
     * completion callback.
     */
    public final void validateRedeemWithCardType( String unit, String value, String cardType, String accountId,
            String redeemType, String cardName, String cardNumber, BigDecimal cashBackBalance, String cardImageUrl,
            View view )
    {
        int failureMessage;
        boolean isRedeemable = presenter.isRewardRedeemable( unit, value, cardType );

        if ( !isPremierOrCashUnlimitedCard( cardType ) && "MILES".equals( unit ) && !isRedeemable )
        {
            failureMessage = R.string.miles_minimum_redemption_text;
        }
        else if ( isPremierOrCashUnlimitedCard( cardType ) && "MILES".equals( unit ) && !isRedeemable )
        {
            failureMessage = R.string.cash_unlimited_points_minimum_redemption_text;
        }
        else if ( "POINTS".equals( unit ) && !isRedeemable )
        {
            failureMessage = R.string.points_minimum_redemption_text;
        }
        else
        {
            dismissRedeemDialog();
            showLoading();

            presenter.redeem( accountId, redeemType, value, cardType, cardName, cardNumber, cashBackBalance, unit,
                    cardImageUrl,
                    null
            );

            return;
        }

        showMessageRes( failureMessage );
    }

    @Override
    public void loadCardArtImages()
    {
        // Only entries whose presenter URL is non-empty get a Picasso request; the others keep
        // what the layout shows. The map is not emptied here, so each call requests art for every
        // card recorded so far.
        for ( Map.Entry< String, ImageView > entry : cardImageViews.entrySet() )
        {
            String cardArtUrl = presenter.getCardArtUrl( entry.getKey() );

            if ( !TextUtils.isEmpty( cardArtUrl ) )
            {
                Picasso.get()
                 .load( cardArtUrl )
                 .into( entry.getValue() );
            }
        }
    }

    /**
     * One-button message dialog, used by showMessageRes for the redemption-minimum texts.
     */
    @Override
    public void showMessageDialog( @NonNull final String message )
    {
        new GenericDialog.Builder( context )
                .setMessage( message )
                .setPositiveButton( com.qualevik.fidosdklib.R.string.ok, null )
                .setButtonMode( 1 )
                .setCancelable2( false )
                .setCanceledOnTouchOutside( false )
                .build();
    }

    /**
     * Continuation after the user declines location: loads offers anyway, with the card's primary
     * PLK as the offer contract id and no completion handler.
     */
    public final void loadOffersAfterLocation( String cardHeader, String accountId, RewardsCardInfo card,
            GenericDialog dialog )
    {
        presenter.loadOffers(cardHeader,
                accountId,
                card.getMappedResponse().getPrimaryPLK(),
                null,card.getMappedResponse().contractId,
                card.getMappedResponse().cardType

        );
    }

    /**
     * Opens a card's offers. A null contract id makes the tile do nothing. Without location
     * permission, a user asked before gets the explanation dialog, and otherwise the system
     * prompt. In both cases pendingCard is set, so later code that reads it can load the offers.
     * With permission, offers load at once.
     */
    public final void onOfferTileClick( String contractId, RewardsCardInfo card, String accountId )
    {
        if ( contractId == null )
        {
            return;
        }

        // Header is the renamed card name and the masked card number joined by one space.
        String cardHeader = String.format( "%s %s",
                RewardsCardType.renamePncPointsCard( card.getCardName(), card.getMappedResponse().accountId,
                        getContext() ),
                ModelViewUtil.maskAccountNumber( card.getCardNumber() )
        );
        if ( !LocationUtils.hasLocationPermission() )
        {
            if ( AppPreferences.isAskedForLocation() )
            {
                showLocationPermissionDialog( dialog -> loadOffersAfterLocation( cardHeader, accountId, card, dialog ) );
            }
            else
            {
                ActivityCompat.requestPermissions( NavigationEngine.getInstance().getActivity(),
                        new String[]{ Manifest.permission.ACCESS_FINE_LOCATION },
                        101
                );
            }
            // Setting it after the dialog or request call still precedes any answer, because both
            // report back asynchronously, after this method returns.
            pendingCard = card;
        }
        else
        {
            presenter.loadOffers(cardHeader,
                    accountId,
                    card.getMappedResponse().getPrimaryPLK(),
                    null, card.getMappedResponse().getContractId(),
                    card.getMappedResponse().getCardType()
            );
        }
    }

    /**
     * Redeem action of the cash reward block. It redeems the whole cash back balance as a string
     * value, with no redeem type, and takes the unit from the first reward, so the card needs at
     * least one reward. A card without an account id does nothing, and the callback is then not
     * called.
     */
    public final void redeemCashReward( RewardsCardInfo card, CashRewardInfo cashRewardInfo,
            CompletionCallback completionCallback )
    {
        if ( !TextUtils.isEmpty( card.getMappedResponse().getAccountId() ) )
        {
            presenter.redeem( card.getMappedResponse().getAccountId(),
                    null,
                    String.valueOf( cashRewardInfo.cashBackBalance() ),
                    card.getMappedResponse().getCreditCardCategory(),
                    card.getCardName(),
                    card.getCardNumber(),
                    card.getMappedResponse().getCashBackBalance(),
                    card.getMappedResponse().rewards.get( 0 ).unit(),
                    card.getMappedResponse().cardImageUrl,
                    completionCallback
            );
        }
    }

    @Override
    public void showNoAccounts()
    {
        // Replaces all page content with one text view; anything added earlier, including the menu
        // bar, is removed.
        rewardCardsContainer.removeAllViews();

        TextView textViewNoAccounts = new TextView( getContext() );
        textViewNoAccounts.setText( rewardsHubNoAccountString );
        ViewUtil.setTextSizeFromDimen( textViewNoAccounts, R.dimen.text_size_no_rewards_available );
        ViewUtil.setPaddingFromDimen( textViewNoAccounts, R.dimen.text_view_padding_no_rewards_available );
        rewardCardsContainer.addView( textViewNoAccounts );
    }

    /**
     * Settings button of the location dialog. It closes the dialog, opens the app settings screen
     * with request code 100 and loads offers for pendingCard in the same call. This header uses
     * the raw card name, without renamePncPointsCard.
     */
    public final void openSettingsForLocation( GenericDialog dialog )
    {
        dialog.dismiss();
        PhoneUtils.openAppSettings( NavigationEngine.getInstance().getActivity(), 100 );
        String cardHeader = String.format( "%s %s", pendingCard.getCardName(),
                ModelViewUtil.maskAccountNumber( pendingCard.getCardNumber() )
        );
        presenter.loadOffers(cardHeader,
                pendingCard.getMappedResponse().accountId,
                pendingCard.getMappedResponse().getPrimaryPLK(),
                null,
                pendingCard.getMappedResponse().getContractId(),
                pendingCard.getMappedResponse().getCardType()
        );
    }

    /**
     * Same minimum check as validateRedeemWithCardType but without the card type split: any
     * failing MILES value gets the miles text. redeemReward calls it directly when the card allows
     * cash redemption but not the catalog, so no sheet is involved.
     */
    public final void validateRedeem( @NonNull String accountId, @NonNull String unit, @Nullable String redeemType,
            @NonNull String value, @NonNull String cardType, @NonNull String cardName, @NonNull String cardNumber,
            @Nullable String cardImageUrl, @NonNull BigDecimal cashBackBalance )
    {
        int failureMessage;
        boolean isRedeemable = presenter.isRewardRedeemable( unit, value, cardType );

        if ( "MILES".equals( unit ) && !isRedeemable )
        {
            failureMessage = R.string.miles_minimum_redemption_text;
        }
        else if ( "POINTS".equals( unit ) && !isRedeemable )
        {
            failureMessage = R.string.points_minimum_redemption_text;
        }
        else
        {
            dismissRedeemDialog();
            showLoading();

            presenter.redeem( accountId, redeemType, value, cardType, cardName, cardNumber, cashBackBalance, unit,
                    cardImageUrl,
                    null
            );

            return;
        }

        showMessageRes( failureMessage );
    }

    @Override
    public void dismissRedeemDialog()
    {
        // Does nothing before any sheet was shown or after the sheet is closed.
        if ( redeemDialog != null && redeemDialog.isShowing() )
        {
            redeemDialog.dismiss();
        }
    }

    @Override
    public String getString( int stringId, Object... args )
    {
        // Lets the presenter format string resources with arguments through ViewHelper.
        return ViewHelper.getString10( this, stringId, args );
    }

    /**
     * Redeem button handler. It acts only for cards with an account id that are cash-redemption
     * eligible. If the catalog is also allowed, the user chooses in a bottom sheet; if not,
     * validation and redemption run directly. A MILES reward redeems as MILES_TO_CASH, and any
     * other unit as POINTS_TO_CASH. Cards that are not cash-eligible do nothing here.
     */
    public final void redeemReward( RewardsCardInfo card, Reward reward )
    {
        if ( !TextUtils.isEmpty( card.getMappedResponse().getAccountId() ) )
        {
            if ( card.getMappedResponse().isCashRedemptionEligible() && card.getMappedResponse().isShopTheCatalogEligible() )
            {
                showRedeemDialog( card.getMappedResponse().getAccountId(),
                        reward.unit(),
                        "MILES".equals( reward.unit() ) ? "MILES_TO_CASH" : "POINTS_TO_CASH",
                        reward.value(),
                        card.getMappedResponse().getCreditCardCategory(),
                        card.getCardName(),
                        card.getCardNumber(),
                        card.getMappedResponse().cardImageUrl, card.getMappedResponse().getCashBackBalance()
                );
            }
            else if ( card.getMappedResponse().isCashRedemptionEligible() && !card.getMappedResponse().isShopTheCatalogEligible() )
            {
                validateRedeem( card.getMappedResponse().getAccountId(),
                        reward.unit(),
                        "MILES".equals( reward.unit() ) ? "MILES_TO_CASH" : "POINTS_TO_CASH",
                        reward.value(),
                        card.getMappedResponse().getCreditCardCategory(),
                        card.getCardName(),
                        card.getCardNumber(),
                        card.getMappedResponse().cardImageUrl,
                        card.getMappedResponse().getCashBackBalance()
                );
            }
        }
    }

    /**
     * Shows the card art redemption sheet and stores it in redeemDialog. The first action launches
     * SSO for the account; the second runs validateRedeemWithCardType with the captured values.
     */
    public final void showRedeemDialog( @NonNull String accountId, @NonNull String unit, @Nullable String redeemType,
            @NonNull String value, @NonNull String cardType, @NonNull String cardName, @NonNull String cardNumber,
            @Nullable String cardImageUrl, @NonNull BigDecimal cashBackBalance )
    {
        redeemDialog = BottomSheetDialogs.showCardArtRedemptionMenu( getContext(),
                view -> onSsoClick( accountId, view ),
                view -> validateRedeemWithCardType( unit, value, cardType, accountId, redeemType, cardName, cardNumber,
                        cashBackBalance,
                        cardImageUrl, view )
        );
    }

    /**
     * The sheet is closed before presenter.launchSso so it does not stay open behind the launched
     * flow.
     */
    public final void onSsoClick( String accountId, View view )
    {
        dismissRedeemDialog();
        presenter.launchSso( accountId );
    }

    /**
     * Appends the offer tile to the card's list container; a click calls onOfferTileClick with
     * this contract id, which addRewardCardDetails supplies from getPrimaryPLK(). The loop stops
     * at the first PURCHASE_PAYBACK_BALANCE reward and shows the subtitle. Each reward before it
     * hides the subtitle and pads the title, but the match shows the subtitle again. With no such
     * reward the subtitle ends hidden, and with no rewards the tile is left as inflated.
     */
    public final void addOfferTile( @NonNull RewardsCardInfo card, @NonNull String accountId, String contractId,
            @NonNull View cardContainer )
    {
        LinearLayout listContainer = cardContainer.findViewById( R.id.reward_hub_offer_list_item_container );

        View actionTileContainer = RewardCardViews
                .inflateActionTileCard( LayoutInflater.from( context ), card, listContainer, context );
        ActionTile newOfferTile = actionTileContainer.findViewById( R.id.rewards_new_offer_action_tile );
        newOfferTile.setTileClickListener( () -> onOfferTileClick( contractId, card, accountId ) );
        for ( Reward reward : card.getMappedResponse().getRewards() )
        {
            if ( RewardLabelInfo.PURCHASE_PAYBACK_BALANCE == reward.name() )
            {
                newOfferTile.getSubTitleTextView().setVisibility( View.VISIBLE );
                // An empty value shows the "balance unavailable" text. Otherwise the value is
                // parsed as a BigDecimal, so a non-numeric string throws NumberFormatException.
                newOfferTile.setSubTitleText( String.format( context.getString( R.string.rewards_purchase_payback_balance_label ),
                        TextUtils.isEmpty( reward.value() ) ? context.getString( R.string.balance_unavailable ) :
                                ModelViewUtil.formatCurrency( new BigDecimal( reward.value() ) ) ) );
                break;
            }
            else
            {
                newOfferTile.getSubTitleTextView().setVisibility( View.GONE );
                newOfferTile.getTitleTextView()
                        .setPadding( paddingMargin0, paddingMargin10, paddingMargin0, paddingMargin10 );
            }
        }
        listContainer.addView( actionTileContainer );
    }

    /**
     * Builds the body of one card. A REWARDS_BALANCE reward on a card with a cash reward gets no
     * row; the presenter's cash reward info is used instead. Every other reward goes through
     * addRewardRow. The cash block follows, then the offer tile if the type and profile allow it,
     * so the tile is always last in the list.
     */
    public final void addRewardCardDetails( @NonNull RewardsCardInfo card, @NonNull View cardContainer )
    {
        CashRewardInfo cashRewardInfo = card.getMappedResponse().getCashReward();

        for ( Reward reward : card.getMappedResponse().getRewards() )
        {
            if ( RewardLabelInfo.REWARDS_BALANCE == reward.name() && card.getMappedResponse().getCashReward() != null )
            {
                cashRewardInfo = presenter.getCashRewardInfo( card );
            }
            else
            {
                addRewardRow( cardContainer, reward, card );
            }
        }

        String cardType = card.getMappedResponse().getCreditCardCategory();
        String accountId = card.getMappedResponse().getAccountId();
        String offerContractId = card.getMappedResponse().getPrimaryPLK();

        addCashRewardView( card, cashRewardInfo, cardContainer );

        // TRAVELER_CARD never gets an offer tile. A default (non-business) profile also skips
        // CASH_UNLIMITED_CARD; a business profile skips PREMIER_TRAVELER_CARD.
        if ( !( !SessionStorageKt.getSessionStorage().isSmbProfile() ? "CASH_UNLIMITED_CARD" :
                "PREMIER_TRAVELER_CARD" ).equals( cardType ) && !"TRAVELER_CARD".equals( cardType ) )
        {
            addOfferTile( card, accountId, offerContractId, cardContainer );
        }
    }

    /**
     * Stricter than isPremierOrCashUnlimitedCard: POINTS_CARD also counts, and no feature switch
     * is checked. A null category throws NullPointerException here.
     */
    public final boolean isPointsOrPremierCard( @NonNull RewardsCardInfo card )
    {
        String cardType = card.getMappedResponse().getCreditCardCategory();

        return cardType.equals( "POINTS_CARD" ) ||
                cardType.equals( "PREMIER_TRAVELER_CARD" ) ||
                cardType.equals( "CASH_UNLIMITED_CARD" );
    }

    @Override
    public void clearRewards()
    {
        rewardCardsContainer.removeAllViews();
        pendingCard = null;
    }

    /**
     * Loads offers for pendingCard with the renamed name and masked number as header. pendingCard
     * must be non-null, or this throws.
     */
    @Override
    public void redeemPointsCard()
    {
        String cardHeader = String.format( "%s %s",
                RewardsCardType.renamePncPointsCard( pendingCard.getCardName(),
                        pendingCard.getMappedResponse().accountId, getContext() ),
                ModelViewUtil.maskAccountNumber( pendingCard.getCardNumber() )
        );
        presenter.loadOffers(cardHeader,
                pendingCard.getMappedResponse().accountId,
                pendingCard.getMappedResponse().getPrimaryPLK(),
                null,
                pendingCard.getMappedResponse().contractId,
                pendingCard.getMappedResponse().cardType
        );
    }

    /**
     * Builds one reward row and appends it to the card's list container. The redeem listener is
     * attached before the early returns, but rows that return early are never added. A
     * REWARDS_BALANCE row needs both a unit and a value. PURCHASE_PAYBACK_BALANCE rows are
     * skipped. Any other reward gets a title-cased name and the presenter's formatted value.
     */
    public final void addRewardRow( @NonNull View cardContainer, Reward reward, @NonNull RewardsCardInfo card )
    {
        View listItemContainer = RewardCardViews.inflateListItemCard( context, rewardCardsContainer );

        LinearLayout listContainer = cardContainer.findViewById( R.id.reward_hub_offer_list_item_container );
        View viewDivider = cardContainer.findViewById( R.id.reward_hub_view_divider_line );

        RippleButton redeemButton = listItemContainer.findViewById( R.id.rewards_redeem_button );
        TextView cashRewardInfoValue = listItemContainer.findViewById( R.id.reward_cash_info_value );
        TextView cashRedemptionText = listItemContainer.findViewById( R.id.rewards_redemption_amount_value_text );

        TextView cardListItemName = listItemContainer.findViewById( R.id.card_list_item_name );
        TextView cardListItemValue = listItemContainer.findViewById( R.id.card_list_item_value );

        redeemButton.setOnClickListener( view -> onRedeemClick( card, reward, view ) );

        if ( reward.name() == null )
        {
            return;
        }

        if ( RewardLabelInfo.REWARDS_BALANCE == reward.name() )
        {
            if ( TextUtils.isEmpty( reward.unit() ) || TextUtils.isEmpty( reward.value() ) )
            {
                return;
            }

            viewDivider.setVisibility( View.VISIBLE );
            cashRewardInfoValue.setVisibility( View.VISIBLE );
            // Everyday Rewards and Cash Builder cards wrap the formatted value in the cash back
            // balance string; other categories show the value alone.
            cashRewardInfoValue.setText(
                    "EVERYDAY_REWARDS_CARD".equals( card.getMappedResponse().getCreditCardCategory() ) || "CASH_BUILDER_CARD"
                            .equals( card.getMappedResponse().getCreditCardCategory() ) ?
                            String.format( getContext().getString( R.string.rewards_cash_back_balance ),
                                    presenter.formatRewardValue( reward, card ) ) :
                            presenter.formatRewardValue( reward, card ) );

            // A value of zero or less shows the italic redemption text instead of the button, for
            // example "0.00" parses to 0. A positive value such as "1250" shows the button. A
            // non-numeric value throws NumberFormatException.
            double rewardValue = Double.parseDouble( reward.value() );
            if ( rewardValue <= 0 )
            {
                cashRedemptionText.setVisibility( View.VISIBLE );
                cashRedemptionText.setTypeface( Typeface.defaultFromStyle( Typeface.ITALIC ) );
                redeemButton.setVisibility( View.GONE );
            }
            else
            {
                cashRewardInfoValue.setTextColor( ThemeUtilsKt.getColorAttr( getContext(),
                        R.attr.pncBlueBaseTextViewColor, ThemeColors.colorResourceA2 ) );

                cashRedemptionText.setVisibility( View.GONE );
                boolean isDefaultProfile = !SessionStorageKt.getSessionStorage().isSmbProfile();
                String cardType = card.getMappedResponse().getCreditCardCategory();
                redeemButton.setVisibility( View.VISIBLE );
                // Only a default profile disables it; the button stays visible but inactive.
                if ( isDefaultProfile && cardType.equals( "PREMIER_TRAVELER_CARD" ) )
                {
                    redeemButton.setEnabled( false );
                }
                redeemButton.setTextStyle( Typeface.defaultFromStyle( Typeface.NORMAL ) );
            }

            // Runs after the value branch and overrides it. Because && binds tighter than ||, the
            // row is greyed and both the button and the text are hidden when the card has neither
            // cash nor catalog eligibility, or when isPointsOrPremierCard is false. For example, a
            // CASH_BUILDER_CARD row never keeps its button.
            if ( !card.getMappedResponse().isCashRedemptionEligible() && !card.getMappedResponse().isShopTheCatalogEligible()
                    || !isPointsOrPremierCard( card ) )
            {
                cashRewardInfoValue
                        .setTextColor( ContextCompat.getColor( context, R.color.pnc_grey_text ) );

                redeemButton.setVisibility( View.GONE );
                cashRedemptionText.setVisibility( View.GONE );
            }
        }
        else if ( RewardLabelInfo.PURCHASE_PAYBACK_BALANCE == reward.name() )
        {
            // Purchase payback balance is shown on the offer tile instead
            return;
        }
        else
        {
            cardListItemName.setVisibility( View.VISIBLE );
            cardListItemName.setText( TextFormatter
                    .toTitleCase( context.getString( reward.name().getRewardStringResource() ) ) );

            cardListItemValue.setVisibility( View.VISIBLE );
            cardListItemValue.setText( presenter.formatRewardValue( reward, card ) );
            // With the switch on, Premier Traveler and Cash Unlimited rows replace the value with
            // the earn-rate text in smaller italic type. getDimension already returns pixels,
            // hence the PX unit.
            if ( isPremierOrCashUnlimitedCard( card.getMappedResponse().creditCardCategory ) )
            {
                cardListItemValue
                        .setText( getContext().getString( R.string.rewards_earn_rate_purchase_cashback ) );
                cardListItemValue.setTypeface( null, Typeface.ITALIC );
                cardListItemValue.setTextSize( TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension( R.dimen.dimen_13 ) );
            }
        }

        listContainer.addView( listItemContainer );
    }

    public final void onRedeemClick( RewardsCardInfo card, Reward reward, View view )
    {
        // Goes through redeemReward so its eligibility checks choose between the sheet and direct
        // redemption.
        redeemReward( card, reward );
    }

    /**
     * Adds the cash block only when the mapped response carries a cash reward. cashRewardInfo is
     * either the presenter's version, from addRewardCardDetails, or the raw one. The redeem
     * callback captures that same object and redeems its cash back balance.
     */
    public final void addCashRewardView( @NonNull RewardsCardInfo card, CashRewardInfo cashRewardInfo,
            @NonNull View cardContainer )
    {
        if ( card.getMappedResponse().getCashReward() != null )
        {
            cardContainer.findViewById( R.id.reward_hub_view_divider_line ).setVisibility( View.VISIBLE );

            LinearLayout listContainer = cardContainer.findViewById( R.id.reward_hub_offer_list_item_container );

            listContainer.addView( RewardCardViews
                    .createCashRewardLayout( context, cashRewardInfo, card.getMappedResponse().isCashRedemptionEligible(),
                            ( completionCallback ) -> redeemCashReward( card, cashRewardInfo, completionCallback ) ) );
        }
    }

    @Override
    public ViewGroup getPageView()
    {
        return this;
    }

    @Override
    public void addMenuBar()
    {
        // Appended to the same container as the cards, so the bar lands after everything added
        // before this call.
        HorizontalMenuBar menuBar = new HorizontalMenuBar( context );
        menuBar.setButtonImageColor( horizontalImageColor );
        menuBar.setButtonTextColor( horizontalTextColor );
        menuBar.populateMenu( SubNavItem.class );
        menuBar.setGravity( Gravity.BOTTOM );
        rewardCardsContainer.addView( menuBar );
    }

    @Override
    public LinearLayout getRewardCardsContainer()
    {
        return rewardCardsContainer;
    }

    @Override
    public void showCustomError()
    {
        CustomErrorMessage customErrorMessage = ErrorMessagesRegistry
                .getCustomErrorMessageByKey( ACCOUNT_ERROR_KEY );

        // A key missing from the registry gives an empty message instead of an error.
        String errorMessage = customErrorMessage == null ? "" :
                getContext().getString( customErrorMessage.getCustomErrorMessage() );

        new GenericDialog.Builder( context )
                .setMessage( errorMessage )
                .setPositiveButton( com.qualevik.fidosdklib.R.string.ok, RewardsOffersCardArtView::onGoToAccountsClick )
                .setButtonMode( 1 )
                .setCancelable2( false )
                .setCanceledOnTouchOutside( false )
                .build();
    }

    @Override
    public String getRewardsLoadingText()
    {
        return rewardsLoadingText;
    }

    @Override
    public String getRewardsOffersLoadingText()
    {
        return rewardsOffersLoadingText;
    }

    @Override
    public void addCard( @NonNull RewardsCardInfo card )
    {
        // The card art layout is chosen by credit card category. Details are filled after the card
        // is added to the page, so it sits in the page before its rows are built.
        View cardContainer = RewardCardViews
                .inflateCardArt( LayoutInflater.from( context ), card.getMappedResponse().getCreditCardCategory(),
                        rewardCardsContainer );

        ImageView cardImageIv = cardContainer.findViewById( R.id.card_image );
        TextView cardName = cardContainer.findViewById( R.id.card_name );
        TextView cardNumber = cardContainer.findViewById( R.id.card_number );

        cardName.setText( RewardsCardType
                .renamePncPointsCard( card.getCardName(), card.getMappedResponse().accountId, getContext() ) );
        cardNumber.setText( TextFormatter.maskAccountLast4( card.getCardNumber() ) );

        // getCardImageUrl() must be non-null here. An empty URL defers the image to
        // cardImageViews.
        if ( !card.getMappedResponse().getCardImageUrl().isEmpty() )
        {
            Picasso.get()
             .load( card.getMappedResponse().getCardImageUrl() )
             .into( cardImageIv );
        }
        else
        {
            // Card art is loaded later by account id, see loadCardArtImages()
            cardImageViews.put( card.getMappedResponse().getAccountId(), cardImageIv );
        }

        rewardCardsContainer.addView( cardContainer );

        addRewardCardDetails( card, cardContainer );
    }

    @Override
    public void setLoading( boolean isLoading )
    {
        ViewHelper.setViewLoading( this, isLoading );
    }

    @Override
    public void setPresenter( @NonNull RewardsOffersContract.Presenter presenter )
    {
        this.presenter = presenter;
    }

    @Override
    public void showLoadingDialog( @NonNull String message )
    {
        // Each call stores its new dialog here; hideLoadingDialog closes only the one stored last.
        loadingDialog = new GenericDialog.Builder( context )
                .asProgress()
                .setMessage( message )
                .setCanceledOnTouchOutside( false )
                .setCancelable2( false )
                .build();
    }

    @Override
    public void showLoading()
    {
        showLoadingDialog( getContext().getString( R.string.loading ) );
    }

    @Override
    public void addTermsAndConditionsLink()
    {
        TextView textView = new TextView( getContext() );
        textView.setText( R.string.pnc_purchase_payback_terms_and_conditions_link );
        ViewUtil.setTextSizeFromDimen( textView, R.dimen.dimen_11 );
        ViewUtil.setPaddingFromDimen( textView, R.dimen.padding_margin_16 );
        textView.setGravity( Gravity.CENTER_HORIZONTAL );
        textView.setLinkTextColor( ThemeColors.colorResourceA2 );
        // LinkMovementMethod makes the links in the string resource clickable, drawn in the theme
        // colour set above.
        textView.setMovementMethod( LinkMovementMethod.getInstance() );
        rewardCardsContainer.addView( textView );
    }

    @Override
    public void showMessageRes( @StringRes int messageRes )
    {
        // Resolves the resource, then reuses the one-button message dialog.
        showMessageDialog( getContext().getString( messageRes ) );
    }

    @Override
    public void hideLoadingDialog()
    {
        if ( loadingDialog != null )
        {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
