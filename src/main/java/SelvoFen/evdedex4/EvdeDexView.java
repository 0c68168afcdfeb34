/*
 * Hosts the messaging SDK's conversation fragment inside a LinearLayout page and manages the
 * chrome around it: the toolbar title, an overflow menu with a resolve action, a banner and
 * several dialogs. authenticate either reuses a fragment already registered under FRAGMENT_TAG or
 * asks LpMessagingSdk for a new one from the token, adds it, notifies the presenter and sends the
 * customer's name as the profile. setItems captures the hub toolbar and writes the agent's name
 * and avatar into its title, and addHeaderView builds the overflow menu whose resolve item is
 * enabled later by an asynchronous open-conversation query. setPresenter must come before
 * authenticate and banner clicks, and addHeaderView must come before updateResolveItem's result
 * arrives, because those paths use the fields without null checks.
 */
package SelvoFen.evdedex4;

import SelvoFen.Conversation.ConversationInfo;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.Infra.DisplayFilter;
import SelvoFen.Infra.ResultCallback2;
import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.SupportMessage;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.authentication3.AuthenticationParams;
import SelvoFen.binding3.LiveEngageBinding;
import SelvoFen.conversation2.ConversationFragment;
import SelvoFen.pageview.PageContract;
import SelvoFen.evdedex6.EvdeDexFragment;
import SelvoFen.logging.Logger2;
import SelvoFen.lpconfig.LpMessagingSdk;
import SelvoFen.gs.NavigationEngine;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.profile.ConsumerProfile;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.authentication.ux.base.SignInFragment;
import com.sytarix.mbl.evdedex.model.EvdeDexAuthToken;

public class EvdeDexView extends LinearLayout implements PageContract.PageView {

    /**
     * TAG showing debug information.
     */
    public static final String TAG = "EvdeDexView";

    /**
     * Conversation Fragment tag.
     */
    public static final String FRAGMENT_TAG = "evdedex_fragment";

    /**
     * Sent as the phone number in the consumer profile built by authenticate, so the SDK gets no
     * phone number.
     */
    public static final String EMPTY = "";

    /**
     * Grouped Xml attributes of the view.
     */
    public LiveEngageBinding binding;

    /**
     * Interface contract between the Activity and the View.
     */
    public PageContract.PageListener presenter;

    /**
     * Conversation Fragment which will house all the view and user experience triggered from EvdeDex SDK.
     */
    public ConversationFragment fragment;

    /**
     * Assigned only by setItems from the current hub page, so it stays null until setItems runs;
     * clearData checks for that.
     */
    public Toolbar toolbar;

    /**
     * Created by addHeaderView; updateResolveItem's callback and onMenuItemClick read it, so both
     * rely on addHeaderView having run first.
     */
    public PopupMenu overflowMenu;

    /**
     * Holds the pending avatar target so the image loader's weak reference stays reachable.
     */
    private Target avatarTarget;

    /**
     * Each constructor inflates the layout binding, so binding and its fragment container and
     * banner views exist as soon as the view is built.
     */
    public EvdeDexView(Context context) {
        super(context);
        inflateBinding(context);
    }

    /**
     * Static accessors let the anonymous callbacks below reach the fields through
     * EvdeDexView.this.
     */
    public static PopupMenu getOverflowMenu(EvdeDexView view) {
        return view.overflowMenu;
    }

    public static Toolbar getToolbar(EvdeDexView view) {
        return view.toolbar;
    }

    /**
     * authenticate and onBannerClick call the presenter without a null check, so this must be
     * called before either can run.
     */
    @Override
    public void setPresenter(@NonNull PageContract.PageListener presenter) {
        this.presenter = presenter;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void refresh() {
        ((AppCompatActivity) getContext()).runOnUiThread(this::showBannerView);
    }

    /**
     * Posts hideBannerView to the UI thread; like the other activity casts here, it needs the view
     * to be created with an AppCompatActivity context, or the cast throws ClassCastException.
     */
    @Override
    public void showLoading() {
        ((AppCompatActivity) getContext()).runOnUiThread(this::hideBannerView);
    }

    /**
     * Resets the toolbar title to the default message string; the ImageSpan over characters 0 to 1
     * draws the icon in place of the string's first character.
     */
    @Override
    public void clearData() {
        if (toolbar != null) {
            if (!getContext().getString(R.string.message_pnc).equals(toolbar.getTitleTextView().getText())) {
                SpannableString title = new SpannableString(getContext().getString(R.string.message_pnc));
                title.setSpan(new ImageSpan(getContext(), R.drawable.ic_pncpowerlink_lp_icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                toolbar.setTitle(title);
            }
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        ViewHelper.setViewLoading(this, isLoading);
    }

    @Override
    public String getString(int resId, Object... formatArgs) {
        return ViewHelper.getString(this, resId, formatArgs);
    }

    /**
     * Builds a single-button service-unavailable dialog; cancelling and outside touches are off,
     * so its OK button, which runs onErrorRetry and leaves the page, is the only exit.
     * authenticate reaches it when the SDK returns no fragment.
     */
    @Override
    public void hideLoading() {
        new GenericDialog.Builder(getContext())
                .setMessageRes(R.string.lp_general_service_unavailable)
                .setPositiveButton(R.string.lp_ok_button, this::onErrorRetry)
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    /**
     * Builds a two-button device-consent prompt; the positive button runs the caller's listener
     * and the negative one only dismisses the dialog.
     */
    @Override
    public void showError(GenericDialog.PositiveButtonListener positiveListener) {
        new GenericDialog.Builder(getContext())
                .setTitleRes(R.string.device_consent_settings_enable_prompt_title)
                .setTitleStyle(1)
                .setMessageRes(R.string.device_consent_settings_enable_prompt_body)
                .setPositiveButton(R.string.device_consent_settings_enable_prompt_positive_button, positiveListener)
                .setNegativeButton(R.string.device_consent_settings_enable_prompt_negative_button, GenericDialog::dismiss)
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    /**
     * Inflates the DataBinding component for easy access to the different ViewModels and components underneath.
     *
     * @param context Context used for the inflation
     */
    private void inflateBinding(final Context context) {
        binding = LiveEngageBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Going back right after sign-in would return to the sign-in page, so in that case history is
     * cleared and the accounts summary becomes the root; otherwise it just pops back one page.
     */
    private void navigateToChat() {
        if (SignInFragment.class.equals(NavigationEngine.getInstance().getPreviousPageControllerClass())) {
            NavigationEngine.newAction().root()
                    .clearHistory(true)
                    .page(AccountsSummaryFragment.class)
                    .start();
        } else {
            NavigationEngine.newAction()
                    .back()
                    .start();
        }
    }

    public EvdeDexView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        inflateBinding(context);
    }

    public EvdeDexView(final Context context,
                          @Nullable final AttributeSet attrs,
                          final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding(context);
    }

    /**
     * Launches the SDK UX.
     */
    @Override
    public void authenticate(final EvdeDexAuthToken authToken, DisplayFilter testFilter) {
        // The tag lookup lets a fragment the fragment manager still holds, for example after the
        // activity is re-created, be reused through showFragment instead of adding a second copy;
        // the assignment stores the result in the field either way.
        if ((fragment = (ConversationFragment) ((AppCompatActivity) getContext()).getSupportFragmentManager()
                .findFragmentByTag(FRAGMENT_TAG)) == null) {
            // Read before the SDK call; when it is null the fragment is still added but no
            // consumer profile is sent.
            CustomerInfoResponse customerInfoResponse = AppSessionState.getInstance().getCustomerInfo();

            AuthenticationParams authenticationParams = new AuthenticationParams();
            Logger2.tag(TAG).debug("LiveEngage Input prepared");
            // Only the token's id token is passed to the SDK.
            authenticationParams.setAccessToken(authToken.getId_token());

            // The SDK can return null, which leads to the service-unavailable dialog instead of a
            // transaction.
            if ((fragment = (ConversationFragment)
                    LpMessagingSdk.getConversationFragment(authenticationParams, testFilter)) != null) {

                ((AppCompatActivity) getContext()).getSupportFragmentManager().beginTransaction()
                        .add(binding.fragmentContainer.getId(), fragment, FRAGMENT_TAG)
                        .commit();
                // commit is asynchronous, so the presenter is told before the fragment is
                // necessarily attached.
                presenter.onAccept();

                if (customerInfoResponse != null) {
                    ConsumerProfile consumerProfile = new ConsumerProfile.Builder()
                            .setFirstName(customerInfoResponse.getFname())
                            .setLastName(customerInfoResponse.getLname())
                            .setPhoneNumber(EMPTY).build();

                    LpMessagingSdk.setUserProfile(consumerProfile);
                }
            } else {
                hideLoading();
            }
        } else {
            showFragment();
        }
    }

    /**
     * Records the conversation-resolved analytics action, passing null to the message builder.
     */
    public static void resetFlow() {
        AdobeAnalytics.trackAction(SupportMessage.markAsResolved(null));
    }

    @Override
    public void addHeaderView(View view) {
        // A fresh popup anchored to the given view is built on every call, replacing any earlier
        // menu.
        overflowMenu = new PopupMenu(getContext(), view);
        overflowMenu.getMenuInflater().inflate(R.menu.lp_main, overflowMenu.getMenu());

        // Runs after overflowMenu is assigned because the asynchronous result is written into this
        // menu.
        updateResolveItem();

        // Any item click goes to onMenuItemClick, which always opens the resolve confirmation
        // regardless of the item.
        overflowMenu.setOnMenuItemClickListener(this::onMenuItemClick);
        overflowMenu.show();
    }

    @Override
    public void setItems(ConversationInfo conversationInfo) {
        // Captured before the page check, so the toolbar field is set even when the method returns
        // early.
        toolbar = NavigationEngine.getInstance().getCurrentHubPage().getToolbar();

        // Do not continue processing and set conversations agent styled info on toolbar if not in LP Conversation.
        if (!(NavigationEngine.getInstance().getCurrentPageController() instanceof EvdeDexFragment)) {
            return;
        }

        // The title falls back from displayName to nickname to agentName and finally to
        // TextFormatter.empty(); for example an empty displayName with nickname "Sam" gives "Sam".
        String title = conversationInfo.displayName;
        if (TextUtils.isEmpty(title)) {
            title = conversationInfo.nickname;
        }
        if (TextUtils.isEmpty(title)) {
            title = conversationInfo.agentName;
        }
        if (TextUtils.isEmpty(title)) {
            title = TextFormatter.empty();
        }

        if (!TextUtils.isEmpty(conversationInfo.avatarUrl)) {
            final String fallbackTitle = title;
            // Each call makes a new target, replacing the previous reference; the title only
            // changes when the bitmap arrives.
            Picasso.get().load(conversationInfo.avatarUrl).into(avatarTarget = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    // Two leading spaces: the first is replaced by the avatar span over 0 to 1 and
                    // the second separates the image from the name, so "Sam" shows as the avatar,
                    // a space, then "Sam".
                    SpannableString title = new SpannableString("  " + fallbackTitle);
                    title.setSpan(new ImageSpan(getContext(), bitmap), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    getToolbar(EvdeDexView.this).setTitle(title);
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable drawable) {
                    // On failure the error is only logged and the toolbar keeps its current title.
                    UndeliverableErrorLogger.logUndeliverable(e);
                }

                @Override
                public void onPrepareLoad(Drawable drawable) {

                }
            });
        } else {
            // Without an avatar URL the same two-space layout is used with the default avatar
            // drawable, set at once.
            SpannableString spannable = new SpannableString("  " + title);
            spannable.setSpan(new ImageSpan(getContext(), R.drawable.ic_avatar_default), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            toolbar.setTitle(spannable);
        }
    }

    /**
     * Asks the SDK asynchronously whether any conversation is open and enables the resolve item
     * only when the answer is true; errors are only logged and leave the item as inflated.
     */
    public final void updateResolveItem() {
        LpMessagingSdk.hasOpenConversations(new ResultCallback2<Boolean, Exception>() {

            @Override
            public void onError(Exception e) {
                UndeliverableErrorLogger.logUndeliverable(e);
            }

            @Override
            public void onSuccess(Boolean hasOpenConversations) {
                getOverflowMenu(EvdeDexView.this).getMenu().findItem(R.id.action_resolve).setEnabled(hasOpenConversations);
            }
        });
    }

    @Override
    public boolean handleBackPress() {
        // fragment is set only by authenticate, so back presses must not reach this before
        // authenticate has run.
        return fragment.handleBackPress();
    }

    private void showFragment() {
        // A fragment that is still attached is already in the container, so nothing is done; a
        // detached one is put back with replace.
        if (fragment.isDetached()) {
            ((AppCompatActivity) getContext()).getSupportFragmentManager().beginTransaction()
                    .replace(binding.fragmentContainer.getId(), fragment)
                    .commit();
        }
    }

    @Override
    public ViewGroup getPageView() {
        return this;
    }

    @Override
    public void showContent() {
        // Confirmation for resolving the conversation: cancel passes a null listener, and resolve
        // runs onResolveConfirmed.
        new GenericDialog.Builder(getContext())
                .setMessageRes(R.string.lp_resolve_dialog_msg)
                .setNegativeButton(R.string.lp_dialog_cancel, null)
                .setPositiveButton(R.string.lp_dialog_resolve, EvdeDexView::onResolveConfirmed)
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    public final boolean onMenuItemClick(MenuItem item) {
        showContent();
        overflowMenu.dismiss();
        // Returning true marks the click as handled.
        return true;
    }

    public final void onErrorRetry(final GenericDialog genericDialog) {
        navigateToChat();
    }

    /**
     * Static so it can serve as a dialog method reference; it resolves the conversation in the SDK
     * and then records the resolved action.
     */
    public static void onResolveConfirmed(final GenericDialog dialog) {
        LpMessagingSdk.resolveConversation();

        resetFlow();
    }

    /**
     * Tapping the banner body hands control to the presenter, while the close button only hides
     * the banner.
     */
    public final void onBannerClick(final View view) {
        presenter.onDismiss();
    }

    public final void onBannerClose(final View view) {
        hideBannerView();
    }

    public final void hideBannerView() {
        binding.viewModel.getRoot().setVisibility(GONE);
    }

    /**
     * Listeners are set again on each call, replacing the earlier ones, and the content
     * description is read from resources each time.
     */
    public final void showBannerView() {
        binding.viewModel.getRoot().setVisibility(VISIBLE);
        binding.viewModel.getRoot().setContentDescription(getString(R.string.lp_push_permissions_banner_text_content_description));
        binding.viewModel.closeButton.setOnClickListener(this::onBannerClose);
        binding.viewModel.getRoot().setOnClickListener(this::onBannerClick);
    }

}
