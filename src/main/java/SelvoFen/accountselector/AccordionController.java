/*
 * Drives an expand and collapse toggle for an account selector. A click on the selector or on its
 * button calls toggleAccordion, which builds an animator set that shrinks one of the header and
 * content views, grows the other and rotates the arrow drawable. The shared flag expanded decides
 * which view hides and which arrow angle to aim for. It flips only after the set has started under
 * the app animation lock. Building the set also calls getArrowRotation, which rewrites the
 * selector's content description and tells the optional state listener, so register that listener
 * before the first toggle.
 */
package SelvoFen.accountselector;

import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.animation.RotatingArcDrawable;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorView;

public class AccordionController {

    public interface AccordionToggleListener {
        void onAccordionToggled();
    }

    /**
     * Receives a string resource id, R.string.expanded or R.string.collapsed, each time
     * getArrowRotation or updateAccordionStateDesc runs with a listener set.
     */
    public interface AccordionStateListener {
        void setAccordionStateContentDesc(int contentDescription);
    }

    /**
     * Cached from the button's drawable at construction; the rotate methods use this copy, while
     * buildAnimatorSet fetches the drawable from the button again.
     */
    public RotatingArcDrawable arrowDrawable;
    /**
     * Starts false, so the first toggle hides the header and shows the content.
     */
    public boolean expanded = false;
    public View headerView;
    public ViewGroup contentView;
    public AccountSelectorView accountSelectorView;
    public AccordionStateListener listener;

    /**
     * The selector's button drawable must be a RotatingArcDrawable, or the cast throws; initView
     * then sets the label and wires both click targets.
     */
    public AccordionController( final AccountSelectorView accountSelectorView, final View headerView, final ViewGroup contentView,
                                final String label ) {
        this.headerView = headerView;
        this.contentView = contentView;
        this.accountSelectorView = accountSelectorView;
        arrowDrawable = ( (RotatingArcDrawable) accountSelectorView.getButtonView().getDrawable() );
        initView( label );
    }

    public AnimatorSet buildToggleAnimator() {
        return buildAnimatorSet( headerView, contentView );
    }

    public final AnimatorSet buildAnimatorSet( final View headerView, final ViewGroup contentView ) {

        // Reads expanded before the flip: when false the header hides and the content shows,
        // otherwise the reverse. Both animations run for 500 ms.
        final ValueAnimator hideAnim = AnimationUtil.createCollapseHeightAnimator( expanded ? contentView : headerView );
        hideAnim.setDuration( 500 );
        final ValueAnimator showAnim = AnimationUtil.createHeightAnimatorTracked( expanded ? headerView : contentView, false, true );
        showAnim.setDuration( 500 );
        // The arrow animator is built here, and getArrowRotation changes the content description
        // at that moment, before any caller asks for the animation lock.
        return AnimationUtil.playTogetherInterpolated(
                hideAnim,
                showAnim,
                ( (RotatingArcDrawable) accountSelectorView.getButtonView().getDrawable() ).animateTo( getArrowRotation() )
        );
    }

    /**
     * Acts only while expanded, collapsing under the animation lock; while collapsed it does
     * nothing.
     */
    public void animateToggle() {
        if ( expanded ) {
            final AnimatorSet animatorSet = buildToggleAnimator();
            // The lock may refuse the set; then nothing starts and expanded keeps its value.
            if ( AnimationUtil.requestAppAnimationLock( animatorSet ) ) {
                animatorSet.start();
                expanded = !expanded;
            }
        }
    }

    /**
     * Called before expanded flips, so it reports the state being moved to. From collapsed it
     * returns 0 with R.string.expanded, and from expanded it returns 180 with R.string.collapsed.
     * For the label "Savings" the description becomes "Savings " followed by that string. The
     * content description and the listener are touched only when a listener is set.
     */
    public final float getArrowRotation() {
        final float rotation;
        if ( !expanded ) {
            rotation = 0f;
            if ( listener != null ) {
                accountSelectorView.setContentDescription( String.format( "%s %s", accountSelectorView.getLabelText(),
                                                                          accountSelectorView.getContext().getString( R.string.expanded ) ) );
                listener.setAccordionStateContentDesc( R.string.expanded );
            }
        } else {
            rotation = 180f;
            if ( listener != null ) {
                accountSelectorView.setContentDescription( String.format( "%s %s", accountSelectorView.getLabelText(),
                                                                          accountSelectorView.getContext().getString( R.string.collapsed ) ) );
                listener.setAccordionStateContentDesc( R.string.collapsed );
            }
        }
        return rotation;
    }

    /**
     * Header and button clicks share this one toggle path.
     */
    public final void onHeaderClicked( final View view ) {
        toggleAccordion();
    }

    public final void onButtonClicked( final View view ) {
        toggleAccordion();
    }

    /**
     * Starts the given set without asking for the animation lock and flips expanded. It then
     * clears the primary and secondary text, sets the label to text and resets the state to 0.
     */
    public void runToggleAnimation( final AnimatorSet animatorSet, final String text ) {
        animatorSet.start();
        expanded = !expanded;
        bindSelectorText( null, null, text, 0 );
    }

    /**
     * Turns the cached drawable to 180 over 100 ms and leaves expanded unchanged.
     */
    public final void rotateArrowOpen() {
        arrowDrawable.animateToWithDuration( 180, 100 );
    }

    public final void rotateArrowClosed() {
        arrowDrawable.animateToWithDuration( 0, 100 );
    }

    public void bindSelectorText( final String buttonText, final CharSequence text, final String label, final int state ) {
        accountSelectorView.setPrimaryText( buttonText );
        accountSelectorView.setSecondaryText( text );
        accountSelectorView.setLabelText( label );
        // Joins the label and the collapsed string directly, with no separator between them,
        // unlike the "%s %s" format in getArrowRotation.
        accountSelectorView.setContentDescription( label + accountSelectorView.getContext().getString( R.string.collapsed ) );
        accountSelectorView.setState( state, false );
    }

    public void setAccordionStateListener( final AccordionStateListener listener ) {
        this.listener = listener;
    }

    /**
     * Both the whole selector and its button get a listener, so a tap on either toggles.
     */
    public final void initView( final String label ) {
        accountSelectorView.setLabelText( label );
        final View.OnClickListener when
                = ( final View view ) -> onHeaderClicked( view );

        final View.OnClickListener accountSelectorButton
                = ( final View view ) -> onButtonClicked( view );
        accountSelectorView.setOnClickListener( when );
        accountSelectorView.getButtonView().setOnClickListener( accountSelectorButton );
    }

    public final void toggleAccordion() {
        final AnimatorSet set = buildAnimatorSet( headerView, contentView );
        if ( AnimationUtil.requestAppAnimationLock( set ) ) {
            set.start();
            expanded = !expanded;
        }
    }

    /**
     * Uses the opposite pairing from getArrowRotation. While expanded it turns to 0 and reports
     * R.string.expanded; while collapsed it turns to 180 and reports R.string.collapsed. The arrow
     * turns even when no listener is set.
     */
    public void updateAccordionStateDesc() {
        if ( expanded ) {
            rotateArrowClosed();
            if ( listener == null ) {
                return;
            }
            listener.setAccordionStateContentDesc( R.string.expanded );
        } else {
            rotateArrowOpen();
            if ( listener == null ) {
                return;
            }
            listener.setAccordionStateContentDesc( R.string.collapsed );
        }
    }
}
