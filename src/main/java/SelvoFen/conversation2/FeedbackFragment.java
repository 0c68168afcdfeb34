/*
 * Shows a five-star rating with an optional yes/no question and agent card, reports the answer to
 * a host, then slides itself out. Taps on stars and yes/no buttons change view state and can
 * enable submit. Submit reports to the host and then either shows a thank-you page or asks to
 * slide out at once. Closing is done by posting SLIDE_OUT_MESSAGE to a handler created in
 * onCreate, which calls the host's onSlideOutFinished while the fragment is attached. Selections
 * and the screen state pass through onSaveInstanceState to onCreate, and onCreateView puts them
 * back onto fresh views before it binds listeners.
 */
package SelvoFen.conversation2;

import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import SelvoFen.accessibility.KeyboardFocusHelper;
import SelvoFen.config.FeatureFlags;
import SelvoFen.errors.ErrorCode;
import SelvoFen.Infra.ConnectivityMonitor;
import SelvoFen.Infra.InfraController;
import SelvoFen.logging.Logger;
import SelvoFen.listeners.ConnectionStatusListener;
import SelvoFen.Messaging.SdkManager;
import SelvoFen.transformations.ImageTransformation;
import SelvoFen.ViewTint.ViewColors;
import SelvoFen.auth3.PicassoHelper;
import SelvoFen.utils.TalkBackHelper;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evdedex.infra.messaging_ui.R;

import java.lang.ref.WeakReference;

/**
 * A fragment class for CSAT (Customer Satisfaction) feedback from the user.
 * See {@link FeedbackHost}
 */
public class FeedbackFragment extends Fragment implements FeedbackStateListener, ConnectionStatusListener {

    public static final String TAG = "FeedbackFragment";
    /**
     * Argument keys written by newInstance and read in onCreateView; a missing key reads as an
     * empty string there.
     */
    public static final String AGENT_NAME_KEY = "AGENT_NAME_KEY";
    public static final String AGENT_AVATAR_KEY = "AGENT_AVATAR_KEY";
    public static final String AGENT_CONVERSATION_ID_KEY = "AGENT_CONVERSATION_ID_KEY";

    /**
     * Message used in Handler
     */
    public static final int SLIDE_OUT_MESSAGE = 3;
    /**
     * Wait before the thank-you page slides out when TalkBack is off; the long value is used when
     * it is on, so the page stays up longer while it is read aloud.
     */
    public static final int THANK_YOU_DELAY_SHORT_MS = 3000;
    public static final int THANK_YOU_DELAY_LONG_MS = 4500;

    /**
     * Bundle keys for the state that onSaveInstanceState writes and onCreate reads back; a key
     * must be the same in both places.
     */
    public static final String STATE_SELECTED_STARS = "num_stars_selected";
    public static final String STATE_YES_SELECTED = "yes_button_selected";
    public static final String STATE_NO_SELECTED = "no_button_selected";
    public static final String STATE_SUBMIT_SELECTED = "submit_button_selected";
    public static final String STATE_SCREEN = "screen_state";
    public static final boolean DEBUG_FLAG = true;

    public LinearLayout ratingLayout;
    public TextView questionText;
    public ImageView[] starViews;
    public TextView ratingDescription;
    public Button submitButton;
    public LinearLayout thankYouLayout;

    public Button yesButton;
    public Button noButton;

    public String[] starDescriptions;
    public String agentName;
    public String agentAvatar;
    public String conversationId;
    public FeedbackHost callback; // Not null during the whole lifecycle of the fragment
    public int selectedStarNumber; // 1-5 when user clicks a star, 0 initially
    /**
     * These three hold only restored values; the live state is the buttons' selected and enabled
     * flags, which onSaveInstanceState reads whenever the views exist.
     */
    public boolean yesSelected = false;
    public boolean noSelected = false;
    public boolean submitEnabled = false;
    /**
     * Null means no screen to show; onResume treats null like THANK_YOU and closes the fragment.
     */
    public ScreenState screenState = null;
    public Handler slideOutHandler;

    private void updateSubmitEnabled() {
        // This can only turn the button on, never off; once enabled it stays enabled even if the
        // network drops, until onConnectionChanged sets it again.
        if (!submitButton.isEnabled()) {
            submitButton.setEnabled(ConnectivityMonitor.isNetworkAvailable());
        }
    }

    /**
     * Only the three strings go into the arguments; screenState is set on the instance and is not
     * in the arguments, so a recreated fragment gets it back only from saved state.
     */
    public static FeedbackFragment newInstance(String agentName, String agentAvatar, String conversationId) {
        Bundle args = new Bundle();
        args.putString(AGENT_NAME_KEY, agentName);
        args.putString(AGENT_AVATAR_KEY, agentAvatar);
        args.putString(AGENT_CONVERSATION_ID_KEY, conversationId);
        FeedbackFragment fragment = new FeedbackFragment();
        fragment.setArguments(args);
        fragment.screenState = ScreenState.CSAT;
        return fragment;
    }

    @Override
    public void closeFeedBackScreen() {
        Logger.INSTANCE.d(TAG, "CSAT_FLOW: closeFeedBackScreen, sendEmptyMessage SLIDE_OUT_FRAGMENT");
        // The handler is created in onCreate, so this must not run before onCreate; the slide-out
        // is posted with no delay.
        slideOutHandler.sendEmptyMessage(SLIDE_OUT_MESSAGE);
    }

    public final void initViews(@NonNull View v) {
        ViewColors.setBackgroundColorFromResource(v.findViewById(R.id.u4), R.color.P1);
        ViewColors.setTextColorFromResource(questionText, R.color.a2);
        ViewColors.setTextColorFromResource(ratingDescription, R.color.Q1);
        ViewColors.setTextColorFromResource((TextView) v.findViewById(R.id.R5), R.color.b2);
    }

    public final void bindYesNoButtons(@NonNull View yesNoLayout) {
        yesNoLayout.setVisibility(View.VISIBLE);
        noButton.setOnClickListener(this::onNoSelected);
        yesButton.setOnClickListener(this::onYesSelected);
    }

    public final void bindAgentInfo(@NonNull View agentLayout) {
        TextView textView = agentLayout.findViewById(R.id.x4);
        textView.setText(agentName);
        ImageView imageView = agentLayout.findViewById(R.id.w4);

        // With no avatar URL the placeholder is tinted by multiply; with a URL the tint is cleared
        // first so a loaded photo is not darkened.
        if (TextUtils.isEmpty(agentAvatar)) {
            imageView.setImageResource(R.drawable.G1);
            imageView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.C), PorterDuff.Mode.MULTIPLY);
        } else {
            imageView.setColorFilter(null);
            // The placeholder is set by hand because noPlaceholder() keeps Picasso from replacing
            // it, so it stays until the loaded, transformed image arrives.
            imageView.setImageResource(R.drawable.G1);
            PicassoHelper.getPicasso(requireContext())
                    .load(agentAvatar)
                    .noPlaceholder()
                    .transform(new ImageTransformation())
                    .into(imageView);
        }
    }

    public final int getYesNoValue() {
        // No is checked before yes, so if both were selected the result is 0; the host gets 0 for
        // no, 1 for yes, and -1 when neither was chosen.
        if (noButton.isSelected()) {
            return 0;
        }
        if (yesButton.isSelected()) {
            return 1;
        }

        return -1;
    }

    public final void onNoSelected(View v) {
        // The other button is cleared first so the two answers stay mutually exclusive.
        yesButton.setSelected(false);
        noButton.setSelected(true);
        updateSubmitEnabled();
    }

    public final void onYesSelected(View v) {
        noButton.setSelected(false);
        yesButton.setSelected(true);
        updateSubmitEnabled();
    }

    public final void onStarClicked(View v, View star) {
        // The tag is the star's 1-based number set in bindStarListeners, for example 3 for the
        // third star.
        int tappedStarNum = (int) v.getTag();
        // fill selected stars or update fill only if needed
        if (tappedStarNum != selectedStarNumber) {
            selectedStarNumber = tappedStarNum;
            updateStars();
            updateSubmitEnabled();
        }
    }

    public final void onSubmitClicked(View v) {
        int yesNoValue = getYesNoValue();
        Logger.INSTANCE.info(TAG, "Submit button presses. rate: " + selectedStarNumber + ", yesNoQuestionValue = " + yesNoValue);
        // The rating goes to the host twice: once with the yes/no value and once saved under the
        // conversation id.
        callback.onFeedbackSubmitted(selectedStarNumber, yesNoValue);
        callback.saveRating(conversationId, selectedStarNumber);
        Logger.INSTANCE.d(TAG, "CSAT_FLOW: setSubmitListener");
        // Runs after the host is told, so the thank-you page or the slide-out starts only once the
        // rating has been reported.
        finishFeedback();
    }

    public void initCallback() {
        // Called from onCreate, so callback is set before any handler message can read it.
        callback = (getParentFragment() instanceof FeedbackHost) ?
                (FeedbackHost) getParentFragment() : new FeedbackHost.EmptyFeedbackHost(); //Use empty callback in order to avoid null pointer
    }

    public final void restoreUIState() {
        // On a first creation these fields are all false, so both answers start unselected and
        // submit starts disabled.
        yesButton.setSelected(yesSelected);
        noButton.setSelected(noSelected);
        submitButton.setEnabled(submitEnabled);
        Logger.INSTANCE.d(TAG, "CSAT_FLOW: restoreUIState " + selectedStarNumber);
    }

    public final void updateAgentVisibility(View yesNoLayout, View agentLayout) {
        // When the R.bool.X flag is on and R.bool.d0 is also on, the agent card replaces the
        // yes/no block; onCreateView calls this after setupYesNoVisibility so this hiding wins.
        if (FeatureFlags.getBoolean(R.bool.X)) {
            agentLayout.setVisibility(View.VISIBLE);
            if (FeatureFlags.getBoolean(R.bool.d0)) {
                yesNoLayout.setVisibility(View.GONE);
            }
            bindAgentInfo(agentLayout);
        } else {
            agentLayout.setVisibility(View.GONE);
        }
    }

    public final void bindStarListeners() {
        for (int i1 = 0; i1 < starViews.length; ++i1) {
            View v = starViews[i1];
            // Tags run 1 to 5 so that a star's tag equals the rating it stands for.
            v.setTag(i1 + 1);
            v.setOnClickListener(view -> onStarClicked(v, view));
        }
    }

    @Override
    public void skipFeedBackScreen() {
        Logger.INSTANCE.d(TAG, "CSAT_FLOW: skipFeedBackScreen, sendEmptyMessage SLIDE_OUT_FRAGMENT");
        // If this runs on the thread that created the handler, the message is handled only after
        // this method returns, so the host and the feedback controller below hear of the skip
        // before onSlideOutFinished.
        slideOutHandler.sendEmptyMessage(SLIDE_OUT_MESSAGE); // slide out immediately without delay
        // A skip is reported as -1 for both the rating and the yes/no answer.
        callback.onFeedbackSubmitted(-1, -1);
        SdkManager.getInstance().getDelegate().feedbackController.onFeedbackSkipped();
    }

    public final void updateStars() {
        int i1;
        // Worked example with selectedStarNumber 3: stars 0 to 2 are filled, star 2 also gets the
        // spoken prefix and is announced, stars 3 and 4 are drawn empty, and the caption shows
        // starDescriptions[2]. With 0, every star is empty and the caption is cleared.
        for (i1 = 0; i1 < selectedStarNumber; i1++) {
            starViews[i1].setImageResource(R.drawable.u3);  // fill filled stars
            if (i1 == (selectedStarNumber - 1)) { //announce selected
                String starDescription = InfraController.instance.getApplicationContext().getResources().getString(R.string.C1) + " " + starDescriptions[i1];
                starViews[i1].announceForAccessibility(starDescription);
                starViews[i1].setContentDescription(starDescription);
            } else {
                starViews[i1].setContentDescription(starDescriptions[i1]);
            }

        }
        // starDescriptions must have at least as many entries as starViews, or this loop reads
        // past the end of the array.
        for (i1 = selectedStarNumber; i1 < starViews.length; i1++) {
            starViews[i1].setImageResource(R.drawable.t3); //fill unCheckedStars
            starViews[i1].setContentDescription(starDescriptions[i1]);
        }

        if (selectedStarNumber - 1 >= 0) {
            ratingDescription.setText(starDescriptions[selectedStarNumber - 1]);
        } else {
            ratingDescription.setText("");
        }
    }

    public final void bindSubmitListener() {
        submitButton.setOnClickListener(this::onSubmitClicked);
    }

    public final void setupYesNoVisibility(View yesNoLayout) {
        if (FeatureFlags.getBoolean(R.bool.d0)) {
            bindYesNoButtons(yesNoLayout);
        } else {
            yesNoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The state is set first so that a rotation during the delay saves THANK_YOU and the page
     * comes back in onCreateView.
     */
    public final void showThankYouPage() {
        screenState = ScreenState.THANK_YOU;
        ratingLayout.setVisibility(View.GONE);
        thankYouLayout.setVisibility(View.VISIBLE);
        thankYouLayout.requestFocus(); //Announce text changed

        boolean isMessageLongForScreenReader = TalkBackHelper.isTalkBackEnabled(requireContext());
        int delay = isMessageLongForScreenReader ? THANK_YOU_DELAY_LONG_MS : THANK_YOU_DELAY_SHORT_MS;

        // onPause removes this delayed message; on return onResume sees THANK_YOU and posts the
        // slide-out again with no delay.
        slideOutHandler.sendEmptyMessageDelayed(SLIDE_OUT_MESSAGE, delay);
    }

    public final void finishFeedback() {
        // With the R.bool.Z flag off, the fragment skips the thank-you page and slides out at
        // once.
        if (FeatureFlags.getBoolean(R.bool.Z)) {
            showThankYouPage();
        } else {
            Logger.INSTANCE.d(TAG, "show thank you page configuration is false");
            // Clearing the state keeps a later rotation from bringing back a screen that has
            // already been dismissed.
            screenState = null;
            slideOutHandler.sendEmptyMessage(SLIDE_OUT_MESSAGE);
        }
    }

    @SuppressWarnings("WeakerAccess")
    public boolean slideOutFragment() {
        Logger.INSTANCE.d(TAG, "slideOutFragment");
        if (slideOutHandler != null) {
            Logger.INSTANCE.d(TAG, "CSAT_FLOW: slideOutFragment, mStarHandler is not null");
            // A queued slide-out, such as the delayed one from the thank-you page, is left alone
            // rather than doubled, so the host is not told twice.
            if (!slideOutHandler.hasMessages(SLIDE_OUT_MESSAGE)) {
                slideOutHandler.sendEmptyMessage(SLIDE_OUT_MESSAGE);
            } else {
                Logger.INSTANCE.d(TAG, "CSAT_FLOW: slideOutFragment, there is an identical call in queue on delay");
            }
        } else {
            Logger.INSTANCE.d(TAG, "CSAT_FLOW: slideOutFragment, mStarHandler IS null, popBackStack");
            // Without a handler the fragment removes itself by popping the parent's child back
            // stack instead of asking the host.
            if (getParentFragment() != null) {
                getParentFragment().getChildFragmentManager().popBackStack();
            } else {
                Logger.INSTANCE.error(TAG, ErrorCode.ERR_0000014F, "slideOutFragment: Attempt to access null parent fragment");
            }
        }
        // The state is cleared on every path, and the method returns true in every case.
        screenState = null;
        return true;
    }

    /**
     * The handler is created before anything can post to it. If no screen state was saved, the
     * screen state stays null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        slideOutHandler = new SlideOutHandler(this);
        initCallback();
        Logger.INSTANCE.d(TAG, "CSAT_FLOW: onCreate " + hashCode());
        if (savedInstanceState != null) {
            // The screen is saved as an ordinal, so reordering the ScreenState constants would
            // restore the wrong screen from saved state.
            screenState = savedInstanceState.containsKey(STATE_SCREEN) ? ScreenState.values()[savedInstanceState.getInt(STATE_SCREEN)] : null;
            // Defaults of 0 and false match a fresh fragment when a key is missing.
            selectedStarNumber = savedInstanceState.getInt(STATE_SELECTED_STARS,0);
            yesSelected = savedInstanceState.getBoolean(STATE_YES_SELECTED,false);
            noSelected = savedInstanceState.getBoolean(STATE_NO_SELECTED,false);
            submitEnabled = savedInstanceState.getBoolean(STATE_SUBMIT_SELECTED,false);
            Logger.INSTANCE.d(TAG, "CSAT_FLOW: restoreUIState, mScreenState = " + screenState  + " mSelectedStarNumber = " + selectedStarNumber);
        } else {
            Logger.INSTANCE.d(TAG, "CSAT_FLOW: NO DATA to restore, mScreenState = " + screenState);
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, final boolean enter, int nextAnim) {
        // A zero resource means the transaction has no animation, so none is built.
        if (nextAnim == 0) {
            return null;
        }

        try {
            Animation anim = AnimationUtils.loadAnimation(getActivity(), nextAnim);
            anim.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationEnd(Animation animation) {
                    // Focus moves only after an enter animation ends; questionText is asked last,
                    // so it ends up with focus and is the text that gets announced.
                    if (enter) {
                        if (ratingLayout != null) {
                            ratingLayout.requestFocus(); //Announce text changed
                        }
                        if (questionText != null) {
                            questionText.requestFocus(); //Announce text changed
                        }
                    }
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationStart(Animation animation) {
                }
            });

            return anim;
        } catch (Resources.NotFoundException ex) {
            // A missing animation resource falls back to no animation instead of crashing the
            // transaction.
            return null;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.d1, container, false);
        v.setClickable(true); // not transparent on left and right areas

        // getArguments() is assumed non-null, which holds for fragments made through newInstance.
        Bundle args = getArguments();
        agentName = args.getString(AGENT_NAME_KEY, "");
        conversationId = args.getString(AGENT_CONVERSATION_ID_KEY, "");
        agentAvatar = args.getString(AGENT_AVATAR_KEY, "");

        ratingLayout = v.findViewById(R.id.y4);
        View starsLayout = (LinearLayout) ratingLayout.findViewById(R.id.u5);
        // The array size must equal the number of star ids below and must not exceed the length of
        // the description array that updateStars reads.
        starViews = new ImageView[5];
        // when adding starView, make sure to bump starViews length according to the new number of stars
        starViews[0] = starsLayout.findViewById(R.id.p5);
        starViews[1] = starsLayout.findViewById(R.id.q5);
        starViews[2] = starsLayout.findViewById(R.id.r5);
        starViews[3] = starsLayout.findViewById(R.id.s5);
        starViews[4] = starsLayout.findViewById(R.id.t5);
        starDescriptions = getResources().getStringArray(R.array.a); // do not add a non star descriptions to the array !
        ratingDescription = ratingLayout.findViewById(R.id.j5); // we change it only in updateStars
        questionText = ratingLayout.findViewById(R.id.z4);
        submitButton = v.findViewById(R.id.A4);
        thankYouLayout = v.findViewById(R.id.B4);
        yesButton = v.findViewById(R.id.k4);
        noButton = v.findViewById(R.id.j4);
        initViews(v);
        ViewGroup yesNoLayout = ratingLayout.findViewById(R.id.Q5);
        View subTitle = ratingLayout.findViewById(R.id.R5);
        View agentLayout = ratingLayout.findViewById(R.id.v4);


        // Restored selections are applied before updateStars draws the stars and before listeners
        // are bound, so the restore does not fire any click logic.
        restoreUIState();
        updateStars();
        questionText.setText(getText(R.string.W2).toString());
        KeyboardFocusHelper.disableKeyboardFocus(questionText, true); //Make keyboard unable to focus on the title

        if (null != subTitle) {
            KeyboardFocusHelper.disableKeyboardFocus(subTitle, true); //Make keyboard unable to focus on the title
        }
        setupYesNoVisibility(yesNoLayout);
        updateAgentVisibility(yesNoLayout, agentLayout);
        bindStarListeners();
        bindSubmitListener();

        // A fragment recreated on the thank-you screen goes through finishFeedback again, which
        // shows the page again and restarts its slide-out delay.
        if (screenState == ScreenState.THANK_YOU) {
            finishFeedback();
        }

        return v;
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.INSTANCE.d(TAG, "onPause");
        Logger.INSTANCE.d(TAG, "CSAT_FLOW: onPause, removing message SLIDE_OUT_FRAGMENT");
        // Any pending slide-out, delayed or not, is dropped while the fragment is paused, so the
        // host is not told while the fragment is in the background.
        slideOutHandler.removeMessages(SLIDE_OUT_MESSAGE);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.INSTANCE.d(TAG, "onResume");
        // Both a finished screen and a missing state close the fragment when it comes back; only
        // CSAT keeps the rating on screen.
        if (screenState == ScreenState.THANK_YOU || screenState == null) {
            Logger.INSTANCE.d(TAG, "CSAT_FLOW: onResume, calling closeFeedBackScreen, mScreenState = " + screenState);
            closeFeedBackScreen();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        Logger.INSTANCE.d(TAG, "CSAT_FLOW: onSaveInstanceState, mSelectedStarNumber = " + selectedStarNumber);
        outState.putInt(STATE_SELECTED_STARS, selectedStarNumber);
        // Live button state is saved when the views exist; otherwise the last restored value is
        // saved again so it is not lost.
        outState.putBoolean(STATE_YES_SELECTED, (yesButton != null) ? yesButton.isSelected() : yesSelected);
        outState.putBoolean(STATE_NO_SELECTED, (noButton != null) ? noButton.isSelected() : noSelected);
        outState.putBoolean(STATE_SUBMIT_SELECTED, (submitButton != null) ? submitButton.isEnabled() : submitEnabled);
        // The key is written only for a non-null state, and onCreate reads a missing key as null.
        if (screenState != null) {
            Logger.INSTANCE.d(TAG, "CSAT_FLOW: onSaveInstanceState, mScreenState = " + screenState);
            outState.putInt(STATE_SCREEN, screenState.ordinal());
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * A static Handler instance to prevent handler leak warning.
     * Since {@link FeedbackFragment.SlideOutHandler} is static, a weak reference to the feedback fragment is used.
     */
    public static class SlideOutHandler extends Handler {
        /**
         * Once the fragment has been collected this reference is set to null, and every later
         * message returns at the first check.
         */
        public WeakReference<FeedbackFragment> fragmentRef;

        public SlideOutHandler(FeedbackFragment feedbackFragment) {
            super();
            fragmentRef = new WeakReference<>(feedbackFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            // A collected fragment means there is no one to notify, so the message is dropped.
            if (fragmentRef == null || fragmentRef.get() == null) {
                Logger.INSTANCE.d(TAG, "CSAT_FLOW: handleMessage, reference is not available");
                fragmentRef = null;
                return;
            }
            FeedbackFragment feedFragment = fragmentRef.get();
            switch (msg.what) {
                case SLIDE_OUT_MESSAGE:
                    Logger.INSTANCE.d(TAG, "CSAT_FLOW: handleMessage SLIDE_OUT_FRAGMENT");
                    // Clears every other queued slide-out so the host's onSlideOutFinished runs
                    // once per batch of requests.
                    removeCallbacksAndMessages(null);
                    // The host is told only while the fragment is attached and has a callback;
                    // otherwise the state is just logged.
                    if (feedFragment != null && !feedFragment.isDetached() && feedFragment.callback != null) {
                        Logger.INSTANCE.d(TAG, "CSAT_FLOW: Handler, running Slide out fragment from conversation fragment");
                        feedFragment.callback.onSlideOutFinished();
                    } else if (feedFragment != null) {
                        Logger.INSTANCE.d(TAG, "CSAT_FLOW: feedFragment.isDetached() = " + feedFragment.isDetached());
                        Logger.INSTANCE.d(TAG, "CSAT_FLOW:  feedFragment.mNestedFragmentsContainerCallbacks = " + feedFragment.callback);
                    } else {
                        Logger.INSTANCE.error(TAG, ErrorCode.ERR_0000014E, "Feed fragment is null while sliding out");
                    }
                    if (feedFragment != null) {
                        // Cleared after handling so that onResume and onSaveInstanceState treat
                        // the feedback as finished.
                        feedFragment.screenState = null;
                    } else {
                        Logger.INSTANCE.error(TAG, ErrorCode.ERR_0000014E, "Feed fragment is null while setting screen state");
                    }
                    break;
            }
        }
    }

    /**
     * Possible screen to be presented on the sheet
     */
    public enum ScreenState {
        /**
         * The order of these constants is saved as an ordinal, so it must not change.
         */
        CSAT,
        THANK_YOU
    }

    /**
     * Enables or disables the submit button if it's not null.
     */
    @Override
    public void onConnectionChanged(boolean isEnable) {
        // yesButton and noButton are set in onCreateView together with submitButton, so they are
        // non-null here. Submit is enabled when connected and any star or yes/no answer exists.
        if (submitButton==null){
            return;
        }
        // Worked example: connected with 2 stars selected enables submit; disconnected always
        // disables it, whatever has been selected.
        submitButton.setEnabled(isEnable && (yesButton.isSelected() || noButton.isSelected() || selectedStarNumber > 0));
    }
}
