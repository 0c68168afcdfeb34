/*
 * Drives the payment terminal panel: the card preview, a fading status text and the pay-wave
 * animation, plus sound and vibration when a payment finishes. The hosting screen calls reset,
 * showProgress, startTextAnimation or showComplete as the payment status changes. Each of these
 * first stops the running text animation, so only one visual state is active at a time. The card
 * appears only after setCardLockAndLostHandler has supplied a handler and the default-card
 * repository returns a card. showComplete waits for the waves to stop, then plays the feedback and
 * calls the caller's listener.
 */
package com.sytarix.mbl.pncpay.ui.tapandpay;

import javax.annotation.Nonnull;
import SelvoFen.cardaction.PncpayCardActionHandler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.dao.repository.PncpayDefaultPaymentCardRepository;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardView;
import com.sytarix.mbl.pncpay.ui.view.PncpayPayWave;

import java.util.Objects;

public class PncpayPaymentProcessingView extends LinearLayout {

    /**
     * Milliseconds showProgress waits before it starts the pay waves.
     */
    public static final int DELAY_MS = 1000;

    public static final String TAG = PncpayPaymentProcessingView.class.getSimpleName();

    @BindView( R.id.pnc_terminal_card ) PncpayCardView pncTerminalCardView;
    @BindView( R.id.pnc_terminal_text ) TextView pncTerminalText;
    @BindView( R.id.pncpay_paywave_anim ) PncpayPayWave pncpayPayWave;

    /**
     * Created lazily by getTextAnimation and reused after that, so its listeners are attached only
     * once.
     */
    public ValueAnimator textAnimator = null;
    public AnimatorSet animatorSet = null;

    public PncpayCardActionHandler cardLockHandler;

    public PncpayPaymentProcessingView( Context context ) {
        super( context );
        init( context );
    }

    public PncpayPaymentProcessingView( Context context, AttributeSet attrs ) {
        super( context, attrs );
        init( context );
    }

    public PncpayPaymentProcessingView( Context context, AttributeSet attrs, int defStyleAttr ) {
        super( context, attrs, defStyleAttr );
        init( context );
    }

    /**
     * Cancels any running set and drops the reference, so a second call does nothing.
     */
    public final void cancelAnimatorSet() {
        if ( animatorSet != null ) {
            animatorSet.cancel();
        }
        animatorSet = null;
    }

    /**
     * Builds the shared animator on first use. It animates a value from 0.6 to 1.0 after a 300 ms
     * start delay, and the update listener copies each value into the text alpha. The text is
     * hidden when the animation starts and forced fully opaque when it ends.
     */
    private ValueAnimator getTextAnimation() {
        if ( textAnimator == null ) {
            textAnimator = ValueAnimator.ofFloat( 0.6f, 1.0f );
            textAnimator.setStartDelay( 300 );
            textAnimator.addListener( new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd( final Animator animation ) {
                    super.onAnimationEnd( animation );
                    pncTerminalText.setAlpha( 1.0f );
                }

                @Override
                public void onAnimationStart( final Animator animation ) {
                    super.onAnimationStart( animation );
                    pncTerminalText.setAlpha( 0.0f );
                }
            } );
            textAnimator.addUpdateListener( animation -> updateTextAlpha( animation ) );
        }
        return textAnimator;
    }

    /**
     * Stops the shared animator and hides the text. Cancelling may still trigger the end listener,
     * which sets alpha to 1, so the alpha is set to 0 after the cancel.
     */
    public final void resetTextAnimation() {
        getTextAnimation().cancel();
        pncTerminalText.setAlpha( 0.0f );
    }

    /**
     * Inflates the layout into this view, then binds the fields. reset must come last because it
     * uses those bound fields.
     */
    public final void init( Context context ) {
        inflate( context, R.layout.pncpay_payment_terminal, this );
        ButterKnife.bind( this );
        reset();
    }

    @Override
    public void onLayout( final boolean changed,
                          final int left,
                          final int top,
                          final int right,
                          final int bottom ) {
        super.onLayout( changed, left, top, right, bottom );
    }

    public final void updateTextAlpha( ValueAnimator animation ) {
        pncTerminalText.setAlpha( ( float ) animation.getAnimatedValue() );
    }

    public final void playWave() {
        pncpayPayWave.playWaves();
    }

    /**
     * Steps run in order: card, stop text, sound, vibration, then the listener. The listener is
     * called directly with a null animator, not from a real animation end.
     */
    public final void finishPayment( final AnimatorListenerAdapter listener ) {
        showCard();
        resetTextAnimation();
        playSound();
        vibrate();
        listener.onAnimationEnd( null );
    }

    /**
     * MediaPlayer.create can return null, and then requireNonNull throws. The no-argument Handler
     * uses the calling thread's looper, so this must run on a looper thread. Playback starts 220
     * ms later, and the player releases itself when playback completes.
     */
    public final void playSound() {
        final MediaPlayer mp = MediaPlayer.create( this.getContext(), R.raw.pncpay_tap_and_pay_sound );
        final Handler handler = new Handler();
        final int delay = 220;
        Objects.requireNonNull( mp );
        mp.setOnCompletionListener( player -> player.release() );
        handler.postDelayed( () -> mp.start(), delay );
    }

    /**
     * Starting state: text invisible, card view removed from layout, text animation stopped.
     */
    public void reset() {
        pncTerminalText.setAlpha( 0.0f );
        pncTerminalCardView.setVisibility( View.GONE );

        getTextAnimation().cancel();
    }

    /**
     * Posts playWave to run DELAY_MS (1000 ms) after this call.
     */
    public void showProgress() {
        showCard();
        cancelAnimatorSet();
        getTextAnimation().cancel();

        Handler handler = new Handler();
        handler.postDelayed( this::playWave, DELAY_MS );
    }

    /**
     * Example: once stopWaves calls back, finishPayment runs and the listener's onAnimationEnd is
     * invoked.
     */
    public void showComplete(@Nonnull final AnimatorListenerAdapter listener ) {
        pncpayPayWave.stopWaves( () -> finishPayment( listener ) );
    }

    public void startTextAnimation() {
        showCard();
        cancelAnimatorSet();
        getTextAnimation().start();
    }

    /**
     * The card stays hidden when no default card exists or no handler has been set. In that case
     * its visibility is left unchanged, for example GONE after reset. The enroll button is shown
     * deactivated.
     */
    public final void showCard() {
        final PncpayPaymentCard card = PncpayDefaultPaymentCardRepository.getInstance( getContext() ).get( null );
        if ( card != null && cardLockHandler != null ) {
            pncTerminalCardView.setVisibility( VISIBLE );

            pncTerminalCardView.setCard( card ).showEnrolledStatus().getCardEnrollButton().setActivated( false );
        }
    }

    public final void vibrate() {
        Vibrator vibe = ( Vibrator ) getContext().getSystemService( Context.VIBRATOR_SERVICE );
        if ( vibe != null ) {
            // Vibrator timings in milliseconds, alternating wait and buzz: wait 0, buzz 300, pause
            // 395, buzz 250. A repeat index of -1 plays the pattern once.
            long[] mVibratePattern = new long[]{0, 300, 395, 250};
            int repeatIndex = -1;
            vibe.vibrate( mVibratePattern , repeatIndex);
        }

    }

    public void setCardLockAndLostHandler( PncpayCardActionHandler cardLockHandler ) {
        this.cardLockHandler = cardLockHandler;
    }
}
