/*
 * Shows a savings tile and acts as the PunchThePigContract.View for a PunchThePigPresenter.
 * initView inflates the data binding, builds the presenter over a SaveNowApiImpl made from the API
 * client and the current session data, and binds it as the binding's pigItem, so tile actions
 * reach the presenter through the binding. The presenter drives the screen back through the
 * contract methods, which toggle loading, buttons, titles, errors, the pig image and its shake
 * animation, and many of these only forward to another method here. An applause MediaPlayer is
 * loaded at creation, released on detach and reloaded on the next attach. The host supplies the
 * reveal and refresh listeners through setters.
 */
package com.sytarix.mbl.vwallet.ui.punchthepig.view;

import SelvoFen.accessibility.ThemeColors;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.PunchThePigEvent;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.binding3.PunchThePigChildViewBinding;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import SelvoFen.rulesmenu.RulesEllipsisMenu;
import SelvoFen.rulesmenu.EBillPayAction;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.punchthepig2.ViewRevealer;
import SelvoFen.punchthepig3.PunchThePigFragment;
import SelvoFen.savenow.SaveNowApiImpl;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.vwallet.tiles.TileWidgetHelper;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.sytarix.ecommerce.mobile.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class VWPunchThePigView extends FrameLayout implements PunchThePigContract.View {
    /**
     * Base time in milliseconds that animatePig divides into its steps, using integer division:
     * 150 / 2 = 75 and 150 / 4 = 37.
     */
    public static final long ANIMATION_DURATION = 150L;
    /**
     * Degrees for each of the two forward tilts in animatePig.
     */
    public static final float MAX_ROTATION_DEGREES = 15;

    /**
     * Context stored by initView and used for strings, colors and dialogs.
     */
    public Context context;
    public PunchThePigChildViewBinding binding;
    public TileWidgetHelper.TileReadyCallback refreshListener;
    public ViewRevealer eventListener;
    /**
     * Holds no player before loading, after detach, or when opening the sound asset fails.
     */
    public MediaPlayer applausePlayer;
    /**
     * Built on the first showLoading and reused for every later show and dismiss.
     */
    public GenericDialog loadingDialog = null;
    /** The pig behind this view, made in initView and bound as the binding's pigItem. */
    public PunchThePigPresenter presenter;

    public VWPunchThePigView(@NonNull final Context context) {
        super(context);
        initView(context);
    }

    public VWPunchThePigView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VWPunchThePigView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public VWPunchThePigView(@NonNull final Context context, @Nullable final AttributeSet attrs,
            final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    @Override
    public void showGenericServiceError() {
        WalletUtils.showAlertDialog(getContext(), context.getString(
                R.string.vw_generic_service_error_text), true);
    }

    @Override
    public void showView() {
        // When no listener has been set, showing the view does nothing.
        if (eventListener != null) {
            eventListener.showView();
        }
    }

    public void startTileSpin() {
        // The binding's pigItem is the presenter bound in initView, so tile calls go to it.
        binding.getPigItem().startTileSpin();
    }

    public void stopTileSpin() {
        binding.getPigItem().stopTileSpin();
    }

    public final void loadApplauseSound() {
        // Try-with-resources closes the asset descriptor once the player has been given the data
        // source; prepare() loads the sound on the calling thread before the method returns.
        try (final AssetFileDescriptor afd = context.getAssets().openFd("vw_ptp_applause_tone.mp3")) {
            applausePlayer = new MediaPlayer();
            applausePlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            applausePlayer.prepare();
        } catch (final IOException e) {
            // An IOException is only printed, so a missing asset leaves the view silent instead of
            // crashing it.
            e.printStackTrace();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // initView has already loaded the sound, so this branch only reloads after
        // onDetachedFromWindow released the player.
        if (applausePlayer == null) {
            loadApplauseSound();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (applausePlayer != null) {
            // Releasing frees the native player, and nulling the field makes the next attach load
            // a new one and keeps animatePig from using the released player.
            applausePlayer.release();
            applausePlayer = null;
        }
    }

    public final void setupMenu() {
        // A LinkedHashMap keeps insertion order, so the customize entry precedes the cancel entry;
        // each value is a method reference used as the EBillPayAction.
        final Map<String, EBillPayAction> actionMenuMap = new LinkedHashMap<>();
        actionMenuMap.put(context.getString(R.string.vw_ptp_menu_option_customize), this::onCustomizeSelected);
        actionMenuMap.put(context.getString(R.string.vw_ptp_menu_option_cancel), this::trackCancel);
        // The menu is anchored to the left image and the object is not kept in a field.
        new RulesEllipsisMenu(binding.leftImage, actionMenuMap);
    }

    public final void notifyRefresh() {
        // Called after the user confirms the transfer success dialog so the host can reload its
        // tile.
        if (refreshListener != null) {
            refreshListener.onReady();
        }
    }

    public final void trackErrorMoreThanAvailable() {
        // Records the error step under the same tool name that trackCancel uses.
        final Map<String, Object> data = new HashMap<>();
        data.put("tool_name", "vw-punch-the-pig");
        data.put("tool_step", "error-more-than-available");
        AdobeAnalytics.trackAction(PunchThePigEvent.punchTool(data));
    }

    public final void trackCancel() {
        final Map<String, Object> data = new HashMap<>();
        data.put("tool_name", "vw-punch-the-pig");
        data.put("tool_step", "cancel");
        AdobeAnalytics.trackAction(PunchThePigEvent.punchToolCancel(data));
    }

    public void resetTile() {
        binding.getPigItem().resetTile();
    }

    public void setTileView(final boolean enabled) {
        binding.getPigItem().setTileView(enabled);
    }

    @Override
    public void showLoading() {
        // The dialog is a progress dialog that cannot be dismissed by tapping outside or by the
        // back key; only hideLoading closes it.
        if (loadingDialog == null) {
            loadingDialog = new GenericDialog.Builder(binding.getRoot().getContext())
                    .asProgress()
                    .setMessage(binding.getRoot().getContext().getString(R.string.loading))
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .build();
        }
        loadingDialog.show();
    }

    public final void initView(final Context context) {
        // The binding is attached to this FrameLayout; it must exist before setPigItem and before
        // setupMenu, which anchors the menu on binding.leftImage.
        binding = DataBindingUtil.inflate
                (LayoutInflater.from
                        (context), R.layout.vw_punch_the_pig_child_view, this, true);
        this.context = context;
        // The presenter receives this view as its contract and a save-now API that holds the
        // session data read at this moment.
        presenter = new PunchThePigPresenter(this,
                new SaveNowApiImpl(ApiClient.getInstance(), SessionStorageKt.getInstance().getSessionData()));
        binding.setPigItem(presenter);
        loadApplauseSound();
        setupMenu();
    }

    public final void onCustomizeSelected() {
        binding.getPigItem().onCustomizeSelected();
    }

    @Override
    public void hideLoading() {
        // Dismissing keeps the dialog object so the next showLoading reuses it.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    @Override
    public void showLoadingIndicator() {
        showLoading();
    }

    @Override
    public void hideLoadingIndicator() {
        hideLoading();
    }

    @Override
    public void enableTile() {
        binding.container.setAlpha(1f);
        // Sets the binding's enabled variable together with full opacity; disableTile reverses
        // both.
        binding.setEnabled(true);
    }

    @Override
    public void animatePig(final boolean playSound) {
        // The set shares one accelerate-decelerate interpolator, and all three rotations pivot on
        // the image center, which is 0,0 until the image has been laid out. With the 150 ms base,
        // one 15-degree tilt runs from 0 to 37 ms, the -30-degree turn from 37 to 112 ms, and the
        // other 15-degree tilt from 111 to 148 ms.
        final AnimationSet animationSet = new AnimationSet(true);
        final AppCompatImageView image = binding.rightImage;
        final Animation animation = new RotateAnimation(0f, -30f, (float) image.getWidth() / 2,
                (float) image.getHeight() / 2);
        final Animation animation1 = new RotateAnimation(0f, MAX_ROTATION_DEGREES, (float) image.getWidth() / 2,
                (float) image.getHeight() / 2);
        final Animation animation2 = new RotateAnimation(0f, MAX_ROTATION_DEGREES, (float) image.getWidth() / 2,
                (float) image.getHeight() / 2);

        animation.setDuration(ANIMATION_DURATION / 2);
        animation.setStartOffset(ANIMATION_DURATION / 4);

        animation1.setDuration(ANIMATION_DURATION / 4);
        animation1.setStartOffset((ANIMATION_DURATION / 4) * 3);

        animation2.setDuration(ANIMATION_DURATION / 4);
        animationSet.addAnimation(animation);
        animationSet.addAnimation(animation1);
        animationSet.addAnimation(animation2);
        animationSet.setInterpolator(context, android.R.interpolator.accelerate_decelerate);

        // Sound plays only when the player is loaded and the caller asked for it, and it starts
        // just before the animation.
        if (applausePlayer != null && playSound) {
            applausePlayer.start();
        }
        image.startAnimation(animationSet);
    }

    @Override
    public void showReserveTitle() {
        // The title is a binding variable, so the layout shows the new text on its next binding
        // pass.
        binding.setTitle(binding.getRoot().getContext().getString(R.string.vw_reserve));
    }


    @Override
    public void showTransferSuccess() {
        new GenericDialog.Builder(context)
                .setMessage(context.getString(R.string.vw_ptp_transfer_success_txt))
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, this::onSuccessDialogOk)
                .setButtonMode(0)
                .setCancelable(false)
                .build()
                .show();
    }

    public final void onSuccessDialogOk(final GenericDialog dialog) {
        dialog.dismiss();
        notifyRefresh();
    }

    @Override
    public void disablePrimaryButton() {
        binding.primaryButton.setEnabled(false);
        // A disabled button gets a white background, grey text and no clicks; enablePrimaryButton
        // restores the transparent background and the themed text color.
        binding.primaryButton.setBackgroundColor(ContextCompat.getColor(context,
                R.color.pnc_white));
        binding.primaryButton.setClickable(false);
        binding.primaryButton.setTextColor(ContextCompat.getColor(context, R.color.grey_base));
    }

    @Override
    public void showAmountMoreThanAvailableError() {
        // Tracks the same analytics step as the max-limit error, and unlike that error it also
        // announces the message to accessibility services.
        trackErrorMoreThanAvailable();
        binding.subtitleText.setText(getContext().getString(R.string.vw_amount_more_than_available_error));
        binding.subtitleText.setVisibility(View.VISIBLE);
        binding.subtitleText.announceForAccessibility(binding.subtitleText.getText());
    }

    @Override
    public void showAmountMoreThanMaxLimitError() {
        trackErrorMoreThanAvailable();
        binding.subtitleText.setText(getContext().getString(R.string.vw_amount_more_than_max_limit_error));
        binding.subtitleText.setVisibility(View.VISIBLE);
    }

    @Override
    public void enableSecondaryButton() {
        binding.secondaryButton.setEnabled(true);
        binding.secondaryButton.setBackgroundColor(
                ContextCompat.getColor(context, com.qualevik.fidosdklib.R.color.transparent));
        binding.secondaryButton.setClickable(true);
        if (binding.secondaryButton.isEnabled()) {
            // The text color comes from the theme attribute, with the given color resource as
            // fallback.
            binding.secondaryButton.setTextColor(ThemeUtilsKt.resolveColorAttr
                    (getContext(), R.attr.pncBlueBaseTextViewColor, ThemeColors.colorResourceA2));
        }
    }

    @Override
    public void showTransferFailed() {
        WalletUtils.showAlertDialog(context, context.getString(R.string.vw_ptp_transfer_failed_txt), false);
    }

    @Override
    public void setTransferAmount(final String amount) {
        binding.setSubtitle(amount);
    }

    @Override
    public void setPigIconType(final String pigType) {
        AppCompatImageView  image  = binding.rightImage;
        // Any unlisted name falls to the gold image through the shared default label, and a null
        // pigType throws NullPointerException, as a switch on a String does.
        switch (pigType) {
            case "Gold": default: {
                image.setImageResource(R.drawable.vw_ptp_image_gold);
                break;
            }
            case "Brown": {
                image.setImageResource(R.drawable.vw_ptp_image_brown);
                break;
            }
            case "Dark-Pink": {
                image.setImageResource(R.drawable.vw_ptp_image_dark_pink);
                break;
            }
            case "Default-Link-Blue": {
                image.setImageResource(R.drawable.vw_ptp_image_default_link_blue);
                break;
            }
            case "Green": {
                image.setImageResource(R.drawable.vw_ptp_image_green);
                break;
            }
            case "Grey": {
                image.setImageResource(R.drawable.vw_ptp_image_grey);
                break;
            }
            case "Light-Blue": {
                image.setImageResource(R.drawable.vw_ptp_image_light_blue);
                break;
            }
            case "Light-Pink": {
                image.setImageResource(R.drawable.vw_ptp_image_light_pink);
                break;
            }
            case "Purple": {
                image.setImageResource(R.drawable.vw_ptp_image_purple);
                break;
            }
            case "America": {
                image.setImageResource(R.drawable.vw_ptp_image_america);
                break;
            }
            case "Dark-Denim": {
                image.setImageResource(R.drawable.vw_ptp_image_dark_denim);
                break;
            }
            case "Donut": {
                image.setImageResource(R.drawable.vw_ptp_image_donut);
                break;
            }
            case "Leopard": {
                image.setImageResource(R.drawable.vw_ptp_image_leopard);
                break;
            }
            case "Money": {
                image.setImageResource(R.drawable.vw_ptp_image_money);
                break;
            }
            case "PolkaDot": {
                image.setImageResource(R.drawable.vw_ptp_image_polkadot);
                break;
            }
            case "Rainbow": {
                image.setImageResource(R.drawable.vw_ptp_image_rainbow);
                break;
            }
            case "Travel": {
                image.setImageResource(R.drawable.vw_ptp_image_travel);
                break;
            }
            case "Wood": {
                image.setImageResource(R.drawable.vw_ptp_image_wood);
                break;
            }
        }
    }

    public void setOnEventListener(final ViewRevealer eventListener) {
        this.eventListener = eventListener;
    }

    public void setOnRefreshVirtualWalletWidgetListener(final TileWidgetHelper.TileReadyCallback refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void hideError() {
        // INVISIBLE hides the subtitle text but keeps its space, so the layout does not shift when
        // an error appears.
        binding.subtitleText.setVisibility(INVISIBLE);
    }

    @Override
    public void disableSecondaryButton() {
        binding.secondaryButton.setEnabled(false);
        binding.secondaryButton.setBackgroundColor(ContextCompat
                .getColor(context, R.color.pnc_white));
        binding.secondaryButton.setClickable(false);
        binding.secondaryButton.setTextColor(ContextCompat.getColor(context, R.color.grey_base));
    }

    @Override
    public void enablePrimaryButton() {
        binding.primaryButton.setEnabled(true);
        binding.primaryButton.setBackgroundColor(
                ContextCompat.getColor(context, com.qualevik.fidosdklib.R.color.transparent));
        binding.primaryButton.setClickable(true);
        if (binding.primaryButton.isEnabled()) {
            binding.primaryButton.setTextColor(ThemeUtilsKt.resolveColorAttr
                    (getContext(), R.attr.pncBlueBaseTextViewColor, ThemeColors.colorResourceA2));
        }
    }

    @Override
    public void disableTile() {
        // Alpha 0 makes the container fully transparent, and the binding's enabled variable is
        // cleared.
        binding.container.setAlpha(0.0f);
        binding.setEnabled(false);
    }

    @Override
    public void showGrowthTitle() {
        binding.setTitle(binding.getRoot().getContext().getString(R.string.vw_growth));
    }

    @Override
    public void navigateToPunchThePig() {
        // Opens the full punch-the-pig page as a forward navigation.
        NavigationEngine.newAction().withToPageControllerClass(PunchThePigFragment.class).asForward().navigate();
    }

    /** Starts the pig's running total over (the page shown going forward). */
    public void reset() {
        resetTile();
    }

    /** Fetches the pig's data again. */
    public void refresh() {
        presenter.loadPunchThePig();
    }

    /** Picks up the total kept while the pig was away. */
    public void start() {
        presenter.onResume();
    }

    /**
     * Each contract method from here on forwards to a view method above, for example showOverLimit
     * to showAmountMoreThanAvailableError and clearLimitWarning to hideError.
     */
    @Override
    public void showPig() {
        showView();
    }

    @Override
    public void showPigData() {
        enableTile();
    }

    @Override
    public void showUnavailable() {
        disableTile();
    }

    @Override
    public void showError() {
        showGenericServiceError();
    }

    @Override
    public void showPunchLoading() {
        showLoadingIndicator();
    }

    @Override
    public void hidePunchLoading() {
        hideLoadingIndicator();
    }

    @Override
    public void showTransferError() {
        showTransferFailed();
    }

    @Override
    public void showOverLimit() {
        showAmountMoreThanAvailableError();
    }

    @Override
    public void clearLimitWarning() {
        hideError();
    }

    /** A to-account that is no growth wallet is the reserve. */
    @Override
    public void showInvalidToAccount() {
        showReserveTitle();
    }

    @Override
    public void showValidToAccount() {
        showGrowthTitle();
    }

    @Override
    public void hideTransfer() {
        // Hiding and disabling the transfer both only disable the secondary button, which stays
        // visible.
        disableSecondaryButton();
    }

    @Override
    public void hidePunchButton() {
        // Hiding and disabling the punch both only disable the primary button, which stays
        // visible.
        disablePrimaryButton();
    }

    @Override
    public void disableTransfer() {
        disableSecondaryButton();
    }

    @Override
    public void disablePunch() {
        disablePrimaryButton();
    }

    /** Within the limits both punching and transferring the total are open. */
    @Override
    public void enablePunch() {
        enablePrimaryButton();
        enableSecondaryButton();
    }

    @Override
    public void playPigSound(boolean play) {
        // The pig is always animated; the flag only decides whether the applause plays.
        animatePig(play);
    }
}
