/*
 * Static helpers that build, and in a few cases start, Android view animations: height expand and
 * collapse in both legacy Animation and ValueAnimator forms, edge slides, a margin-driven clipped
 * reveal, fades tied to visibility, scaling, scrolling, a two-phase card swap and status bar
 * colour. Most builders return an unstarted animator that the caller times and starts, while their
 * listeners set visibility, layout height or margins at start and end. The edge constants 1 to 4
 * are shared by convertEdge, the slide builders and the alpha mode. The only mutable shared state
 * is lockingAnimationTime, stamped and checked by requestAppAnimationLockFor so callers can refuse
 * overlapping animations. Many public methods are thin aliases that forward to one of these core
 * builders.
 */
package SelvoFen.accessibility;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.graphics.ClipBoundsProvider;
import SelvoFen.animation.AnimationEndListener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AnimationUtil {

   public static final String TAG                = "h";
   /**
    * Property names handed to ObjectAnimator, which resolves each by reflection to
    * setTranslationX, setTranslationY and, on CardView, setCardElevation.
    */
   public static final String TRANSLATION_X      = "translationX";
   public static final String TRANSLATION_Y      = "translationY";
   public static final String CARD_ELEVATION     = "cardElevation";

   public static final long   STAGGER_DELAY      = 50L;      // Delay in ms between animations of staggered views
   public static final long   SHORT_DURATION     = 100L;
   public static final long   MEDIUM_DURATION    = 300L;
   public static final long   DURATION_110       = 110L;
   public static final long   TRANSLATION_DURATION = 180L;
   public static final long   FADE_DURATION      = 200L;
   /**
    * Reveal timing is tied to the fade duration, so changing FADE_DURATION changes both.
    */
   public static final long   REVEAL_DURATION    = FADE_DURATION;
   public static final long   DURATION_300       = 300L;
   public static final long   DURATION_400       = 400L;
   public static final long   EXPAND_DURATION    = 500L;
   public static final long   DURATION_600       = 600L;
   public static final long   DURATION_800       = 800L;
   public static final long   DURATION_1000      = 1000L;

   /**
    * Edge codes: convertEdge maps each to its opposite (left and right, top and bottom),
    * createSlideAnimator turns them into an axis and a sign, and createAlphaAnimator reuses 1 as
    * its fade-out mode.
    */
   public static final  int    EDGE_LEFT          = 1;
   public static final  int    EDGE_TOP           = 2;
   public static final  int    EDGE_RIGHT         = 3;
   public static final  int    EDGE_BOTTOM        = 4;
   /**
    * Timestamp in System.nanoTime units of the last granted app animation lock; 0 means released.
    * It is stamped by requestAppAnimationLockFor and zeroed by the listener that method attaches.
    */
   public static long lockingAnimationTime = 0;
   /**
    * Default lock window when no duration is passed: one second, that is 1,000,000,000 ns.
    */
   public static final long   LOCK_TIMEOUT_NANOS = TimeUnit.SECONDS.toNanos( 1 );

   /**
    * Builds a legacy Animation that grows the view from 0 to its natural height. The parent must
    * be a View that has already been laid out, because its width becomes the exact measure width.
    * The height spec is UNSPECIFIED, so the view reports its full content height even while
    * collapsed. The caller sets the duration and starts the animation; runExpandOrCollapse uses
    * EXPAND_DURATION.
    */
   public static Animation createExpandAnimation( @NonNull final android.view.View view ) {
      view.measure( android.view.View.MeasureSpec.makeMeasureSpec( ( (android.view.View) view.getParent() ).getWidth(), android.view.View.MeasureSpec.EXACTLY ),
            android.view.View.MeasureSpec.makeMeasureSpec( 0, android.view.View.MeasureSpec.UNSPECIFIED ) );
      final int targetHeight = view.getMeasuredHeight();

      // Set initial height to 0
      view.getLayoutParams().height = 0;
      // The view is made visible only after its height is zeroed, so it never flashes at full size
      // before the first frame.
      view.setVisibility( android.view.View.VISIBLE );

      final Animation expandAnimation = new Animation() {
         @Override
         public void applyTransformation( float interpolatedTime, Transformation t ) {
            // Each frame scales the measured target: targetHeight 200 at interpolatedTime 0.25
            // gives 50px. The final frame switches to WRAP_CONTENT instead of a fixed 200, so
            // later content changes can still resize the view.
            view.getLayoutParams().height =
                  interpolatedTime == 1f ?
                        android.view.ViewGroup.LayoutParams.WRAP_CONTENT :
                        (int) ( targetHeight * interpolatedTime );
            // The layout params are changed in place, so this requestLayout call is what applies
            // the new height.
            view.requestLayout();
         }

         // Returning true tells the animation framework that the bounds change on every frame, so
         // the parent is laid out again rather than only redrawn.
         @Override
         public boolean willChangeBounds() {
            return true;
         }
      };

      // Once the animation finishes, the end callback applies the visible state again and requests
      // a final layout.
      expandAnimation.setAnimationListener( new AnimationEndListener() {
         @Override public void onAnimationEnd( Animation animation ) {
            view.setVisibility( android.view.View.VISIBLE );
            view.requestLayout();
         }
      } );

      return expandAnimation;
   }

   /**
    * Slides the animatedView vertically, then resets the bottom margin of the target to 0.
    */
   public static void slideOutAndResetMargin( View animatedView, final View target, int translationYpx ) {

      // The duration is fixed at 300ms. The end listener casts target's layout params to
      // FrameLayout.LayoutParams, so a target with any other params type throws ClassCastException
      // when the slide finishes.
      animatedView.animate().translationY( translationYpx ).setDuration( 300 )
                  .setListener( new AnimatorListenerAdapter() {
                     @Override
                     public void onAnimationEnd( Animator animation ) {
                        super.onAnimationEnd( animation );

                        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
                        ( (FrameLayout.LayoutParams) layoutParams ).bottomMargin = 0;
                        // Setting the params back is what triggers a relayout for the new margin.
                        target.setLayoutParams( layoutParams );
                     }
                  } );
   }

   /**
    * Update-listener body for ofInt height animators. The animated value must be an Integer, so
    * pairing this with an ofFloat animator throws ClassCastException.
    */
   public static void applyAnimatedHeight( android.view.View view, ValueAnimator animation ) {
      final int height = (int) animation.getAnimatedValue();

      view.getLayoutParams().height = height;
      view.requestLayout();
   }

   /**
    * Update-listener body for ofFloat scale animators. It scales both axes equally about the
    * view's current pivot, which callers such as createInlineHubSwapAnimator set beforehand.
    */
   public static void applyAnimatedScale( android.view.View view, ValueAnimator animation ) {
      final float scale = (float) animation.getAnimatedValue();

      view.setScaleX( scale );
      view.setScaleY( scale );
      view.invalidate();
   }

   /**
    * Applies one frame of the reveal built by createRevealAnimator. fullBounds is the view's own
    * rectangle, moved each frame so that its top equals the animated value. clipBounds is the
    * fixed window outside which the view must not show: the view's area extended upward by the gap
    * to its previous sibling. visibleBounds is a reused scratch rect, and all three are shared
    * across frames.
    */
   public static void applyRevealFrame( final android.view.View view, final Rect fullBounds, final android.view.ViewGroup.MarginLayoutParams marginParams, final int originalBottomMargin, final Rect visibleBounds, final Rect clipBounds, ValueAnimator animation ) {

      // The bounds were captured when the animator was built, so a re-measure to a different
      // height would break the margin arithmetic; the frame fails fast instead.
      if ( view.getMeasuredHeight() != fullBounds.height() ) {
         throw new IllegalStateException( "View height changed during reveal animation (before height=" + fullBounds.height() + "px, current height=" + view.getMeasuredHeight() + "px)" );
      }

      final int translationY = (int) animation.getAnimatedValue();
      fullBounds.offsetTo( 0, translationY );

      // Adjust layout margins to follow the animated offset
      marginParams.topMargin = fullBounds.top;
      // When the view's bottom is far enough above, bottomMargin becomes -(bottom + original),
      // which keeps topMargin + height + bottomMargin at -originalBottomMargin. Example: original
      // 8, height 120 and top -144 give bottom -24 and bottomMargin 16, so the footprint is -144 +
      // 120 + 16 = -8. When bottom rises above -2 × original (here -16), the original margin is
      // used again.
      marginParams.bottomMargin = Math.max( originalBottomMargin, -( fullBounds.bottom + originalBottomMargin ) );

      view.requestLayout();

      // setIntersect writes visibleBounds only when the two rects overlap. With no overlap the
      // view lies wholly outside the window and is made INVISIBLE rather than GONE, so it keeps
      // taking part in layout.
      if ( visibleBounds.setIntersect( fullBounds, clipBounds ) ) {
         view.setVisibility( android.view.View.VISIBLE );

         // The view is wholly inside the window, so no clip is needed and any earlier clip is
         // removed.
         if ( visibleBounds.equals( fullBounds ) ) {
            ViewUtil.setClipBounds( view, null );
         } else {
            // The overlap is converted to the view's local coordinates as its lowest rows: height
            // 120 with 40px of overlap gives a clip from top 80 to bottom 120.
            visibleBounds.set( fullBounds.left, fullBounds.height() - visibleBounds.height(), fullBounds.right, fullBounds.height() );

            ViewUtil.setClipBounds( view, visibleBounds );
         }
      } else {
         view.setVisibility( android.view.View.INVISIBLE );
      }
   }

   /**
    * Update-listener body for the parent resize in createSwapSlideAnimator. Fixed pixel heights
    * are applied frame by frame; on the last frame (fraction 1) the height returns to WRAP_CONTENT
    * so the group can follow later child changes.
    */
   public static void applyGroupHeight( android.view.ViewGroup group, ValueAnimator animation ) {
      final int height = (int) animation.getAnimatedValue();
      final float fraction = animation.getAnimatedFraction();

      group.getLayoutParams().height =
            fraction == 1f ?
                  android.view.ViewGroup.LayoutParams.WRAP_CONTENT :
                  height;
      group.requestLayout();
   }

   /**
    * Returns the opposite edge, for example EDGE_LEFT (1) gives EDGE_RIGHT (3). The swap and step
    * builders use it so the incoming view enters from the side opposite to where the outgoing view
    * leaves. Any value outside 1 to 4 throws IllegalArgumentException.
    */
   public static int convertEdge( int edge ) {
      switch ( edge ) {
         case EDGE_LEFT:
            return EDGE_RIGHT;
         case EDGE_TOP:
            return EDGE_BOTTOM;
         case EDGE_RIGHT:
            return EDGE_LEFT;
         case EDGE_BOTTOM:
            return EDGE_TOP;
         default:
            throw new IllegalArgumentException( "Unknown edge: " + edge );
      }
   }

   /**
    * Wraps the animators in a set that runs them one after another in argument order. Unlike
    * playTogetherIgnoringNull, it does not filter out nulls.
    */
   public static AnimatorSet sequence( Animator... animators ) {
      final AnimatorSet set = new AnimatorSet();
      set.playSequentially( animators );

      return set;
   }

   /**
    * Varargs form; it forwards through Arrays.asList, which wraps the array without copying it.
    */
   public static AnimatorSet playTogether( Animator... animators ) {
      return playTogether( java.util.Arrays.asList( animators ) );
   }

   public static AnimatorSet playTogether( List<Animator> animators ) {
      final AnimatorSet set = new AnimatorSet();
      set.playTogether( animators );

      return set;
   }

   /**
    * Drops null entries before building the set, so optional animators can be passed inline. If
    * every entry is null, the result is an empty set.
    */
   public static AnimatorSet playTogetherIgnoringNull( Animator... animators ) {
      List<Animator> nonNull = new ArrayList<>();
      for ( int i = 0; i < animators.length; i++ ) {
         Animator animator = animators[i];
         if ( null != animator ) {
            nonNull.add( animator );
         }
      }

      return playTogether( nonNull );
   }

   /**
    * Sets Interpolators.easeInOutCubic on the set. AnimatorSet.setInterpolator applies it to every
    * child animation, replacing their own interpolators.
    */
   public static AnimatorSet playTogetherInterpolated( Animator... animators ) {
      final AnimatorSet set = playTogetherIgnoringNull( animators );
      set.setInterpolator( Interpolators.easeInOutCubic );

      return set;
   }

   /**
    * Uses the default one-second lock window.
    */
   public synchronized static boolean requestAppAnimationLock( @Nullable final Animator animator ) {
      return requestAppAnimationLockFor( animator, -1 );
   }

   /**
    * Grants the lock only when at least timeOut has passed since the last grant. The given
    * duration is compared directly against a nanoTime difference, so it counts in nanoseconds, and
    * -1 selects LOCK_TIMEOUT_NANOS. Example with the default: after a grant at time t, a call at t
    * + 0.4 s returns false and one at t + 1.1 s returns true. The method is synchronized on the
    * class, so two callers cannot both pass the check and stamp the time.
    */
   public synchronized static boolean requestAppAnimationLockFor( @Nullable final Animator animator, long animationDuration ) {
      long timeOut = animationDuration != -1 ? animationDuration : LOCK_TIMEOUT_NANOS;
      new StringBuilder().append( "AnimationUtil.requestAppAnimationLock System.nanoTime() - lockingAnimationTime = " ).append( System.nanoTime() - lockingAnimationTime );

      if ( ( System.nanoTime() - lockingAnimationTime ) >= timeOut ) {
         lockingAnimationTime = System.nanoTime();
         // With an animator, the lock is released early by zeroing the stamp when that animator
         // ends or is cancelled. With null, the lock simply expires after the timeout.
         if ( null != animator ) {
            animator.addListener( new AnimatorListenerAdapter() {

               @Override
               public void onAnimationCancel( Animator animation ) {
                  lockingAnimationTime = 0;
               }

               @Override
               public void onAnimationEnd( Animator animation ) {
                  lockingAnimationTime = 0;
               }

            } );
         }
         return true;
      }

      return false;
   }

   public static void collapseView( final android.view.View view ) {
      runExpandOrCollapse( view, true );
   }

   public static void expandView( final android.view.View view ) {
      runExpandOrCollapse( view, false );
   }

   /**
    * Uses the legacy Animation path at EXPAND_DURATION (500ms) and starts it on the view at once,
    * unlike the ValueAnimator builders, which return unstarted animators.
    */
   public static void runExpandOrCollapse( @NonNull final android.view.View view, final boolean collapse ) {
      final Animation animation = AnimationUtil.createHideHeightAnimator( view, collapse );
      animation.setDuration( EXPAND_DURATION );

      // Requests layout so that a height set while the animation was built (the expand path sets
      // it to 0) is applied before the first frame.
      view.requestLayout();
      view.startAnimation( animation );

   }

   /**
    * Slides the animatedView vertically, then sets the bottom margin of the target to 76dp.
    */
   public static void slideOutAndSetMarginDp( android.view.View animatedView, final android.view.View target, int translationYdp ) {

      // The translation is given in dp and converted to pixels for the view's context. After
      // MEDIUM_DURATION the target's bottom margin becomes 76dp, converted the same way. As in
      // slideOutAndResetMargin, the target must use FrameLayout.LayoutParams.
      animatedView.animate().translationY( (float) ViewUtil.dpToPxTyped( animatedView.getContext(), translationYdp ) ).setDuration( MEDIUM_DURATION )
                  .setListener( new AnimatorListenerAdapter() {
                     @Override
                     public void onAnimationEnd( Animator animation ) {
                        super.onAnimationEnd( animation );

                        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
                        ( (FrameLayout.LayoutParams) layoutParams ).bottomMargin = (int) ViewUtil.dpToPxTyped( animatedView.getContext(), 76f );
                        target.setLayoutParams( layoutParams );
                     }
                  } );
   }

   /**
    * Collects a translation-reset animator for each visible child whose X or Y translation is
    * non-zero, and runs them all at once. Gone or invisible children and children already in place
    * are skipped, so the set may be empty.
    */
   @NonNull
   public static AnimatorSet createShowGroupAnimatorSet( @NonNull android.view.ViewGroup group ) {
      final List<Animator> animatorList = new ArrayList<>();
      for ( int i = 0; i < group.getChildCount(); i++ ) {
         final android.view.View child = group.getChildAt( i );
         if ( child.getVisibility() == android.view.View.VISIBLE ) {

            if ( child.getTranslationY() != 0f || child.getTranslationX() != 0f ) {
               animatorList.add( createTranslationResetAnimator( child ) );
            }
         }
      }
      AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.playTogether( animatorList );
      return animatorSet;
   }

   /**
    * Selects children as createShowGroupAnimatorSet does, but staggers them: the delay grows by
    * STAGGER_DELAY only for children that actually get an animator. Example: children A (moved), B
    * (in place) and C (moved) give A a delay of 0 and C a delay of 50ms.
    */
   @NonNull
   public static AnimatorSet createStaggeredResetAnimatorSet( @NonNull android.view.ViewGroup group ) {
      final List<Animator> animatorList = new ArrayList<>();
      long delay = 0;
      for ( int i = 0; i < group.getChildCount(); i++ ) {
         final android.view.View child = group.getChildAt( i );
         if ( child.getVisibility() == android.view.View.VISIBLE ) {

            if ( child.getTranslationY() != 0f || child.getTranslationX() != 0f ) {
               final Animator anim = createTranslationResetAnimator( child );
               anim.setStartDelay( delay );
               animatorList.add( anim );

               delay += STAGGER_DELAY;
            }
         }
      }
      final AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.playTogether( animatorList );
      return animatorSet;
   }

   /**
    * Unlike the two-argument overload, which returns a legacy Animation, this overload returns the
    * unstarted ValueAnimator collapse from createHeightAnimator.
    */
   @NonNull
   public static ValueAnimator createHideHeightAnimator( @NonNull android.view.View view ) {
      return createCollapseHeightAnimator( view );
   }

   @NonNull
   public static ValueAnimator createCollapseHeightAnimator( @NonNull android.view.View view ) {
      return createHeightAnimator( view, true );
   }

   /**
    * Creates the collapse or expand animation for the view; a collapsed view ends
    * up {@link android.view.View#GONE}.
    *
    * @param view             The view that will be collapsed or expanded.
    * @param isCollapsing True if collapsing or false for expand.
    */
   public static Animation createHideHeightAnimator( @NonNull android.view.View view, boolean isCollapsing ) {
      if ( isCollapsing ) {
         return createCollapseAnimation( view );
      } else {
         return createExpandAnimation( view );
      }
   }

   /**
    * Builds a legacy Animation that shrinks the view from its current measured height. It relies
    * on an earlier measure pass: a view never measured reports 0 and starts from 0. The caller
    * sets the duration and starts the animation.
    */
   public static Animation createCollapseAnimation( @NonNull final android.view.View view ) {
      final int initialHeight = view.getMeasuredHeight();

      final Animation collapseAnimation = new Animation() {
         @Override
         public void applyTransformation( float interpolatedTime, Transformation t ) {
            // The final frame hides the view rather than setting its height to 0. Example of an
            // earlier frame: initial height 200 at interpolatedTime 0.5 gives 200 - 100 = 100.
            if ( interpolatedTime == 1 ) {
               view.setVisibility( android.view.View.GONE );
            } else {
               view.getLayoutParams().height = initialHeight - (int) ( initialHeight * interpolatedTime );
               view.requestLayout();
            }
         }

         @Override
         public boolean willChangeBounds() {
            return true;
         }
      };
      // Once the animation completes, the end callback applies GONE again and requests layout.
      collapseAnimation.setAnimationListener( new AnimationEndListener() {
         @Override public void onAnimationEnd( Animation animation ) {
            view.setVisibility( android.view.View.GONE );
            view.requestLayout();
         }
      } );

      return collapseAnimation;
   }

   @NonNull
   public static ValueAnimator createExpandHeightAnimator( @NonNull android.view.View view ) {
      return createHeightAnimator( view, false );
   }

   /**
    * @param view the view to animate
    * @param isCollapsing true for collapsing, false for expanding
    * @return height animator
    */
   public static ValueAnimator createHeightAnimator( @NonNull android.view.View view, boolean isCollapsing ) {
      return createHeightAnimatorTracked( view, isCollapsing, false );
   }

   /**
    * @param view the view to animate
    * @param isCollapsing true for collapsing, false for expanding
    * @param remeasureChildren whether or not to save and restore child view heights (if view is a ViewGroup)
    * @return height animator
    */
   @NonNull
   public static ValueAnimator createHeightAnimatorTracked( @NonNull android.view.View view, boolean isCollapsing, boolean remeasureChildren ) {
      return createHeightAnimatorTo( view, isCollapsing, remeasureChildren, -1 );
   }

   /**
    * Core height animator. It measures the view, then animates the layout height between 1px and
    * the measured height: from measured down to 1 when collapsing, from 1 up to measured when
    * expanding. When explicitTargetHeight is not -1, that value is the end instead. Example:
    * measured 240, collapsing, no target: the height runs from 240 to 1, then the view is set GONE
    * and its original height param is restored.
    */
   @NonNull
   public static ValueAnimator createHeightAnimatorTo( @NonNull android.view.View view, boolean isCollapsing, boolean remeasureChildren, int explicitTargetHeight ) {
      ViewUtil.measureView( view );

      // Child heights are tracked only when requested. The map is filled when the animator starts
      // and read back when it ends.
      Map<android.view.View, Integer> origHeights = remeasureChildren ? new HashMap<android.view.View, Integer>() : null;
      // The original height param, which may be WRAP_CONTENT or MATCH_PARENT rather than a pixel
      // size, is captured at build time and restored at the end, so the animated fixed heights do
      // not remain.
      final int origHeightPx = view.getLayoutParams().height;

      // startHeight is applied again in onAnimationStart, so the first animated frame already uses
      // it even after a start delay.
      final int startHeight = isCollapsing ? view.getMeasuredHeight() : 1;
      final int endHeight = ( explicitTargetHeight == -1 ? ( isCollapsing ? 1 : view.getMeasuredHeight() ) : explicitTargetHeight );
      final ValueAnimator heightAnimator = ValueAnimator.ofInt( startHeight, endHeight );

      heightAnimator.addUpdateListener( animation -> applyAnimatedHeight( view, animation ) );

      heightAnimator.addListener( new AnimatorListenerAdapter() {
         @Override
         public void onAnimationStart( Animator animation ) {
            if ( null != origHeights && view instanceof android.view.ViewGroup ) {
               final android.view.ViewGroup group = (ViewGroup) view;
               ViewUtil.saveChildHeights( group, origHeights );
            }

            if ( ! isCollapsing ) {
               //expanding begins at 1px height, so set view to visible as early as possible
               view.setVisibility( android.view.View.VISIBLE );
            }

            // Forces the starting height before the first update: 1px for an expand, or the fixed
            // measured height for a collapse in place of a wrap-content param.
            view.getLayoutParams().height = startHeight;
            view.requestLayout();
         }

         @Override
         public void onAnimationEnd( Animator animation ) {
            // Children get their saved heights back before the final relayout, so these are in
            // place when the view returns to its original size.
            if ( null != origHeights && view instanceof android.view.ViewGroup ) {
               final android.view.ViewGroup group = (ViewGroup) view;
               ViewUtil.restoreChildHeights( group, origHeights );
            }

            // With an explicit target, the view keeps the animated fixed height and stays visible
            // even when collapsing. Only the default targets hide a collapsed view and restore the
            // original height param.
            if ( explicitTargetHeight == -1 ) {
               if ( isCollapsing ) {
                  view.setVisibility( android.view.View.GONE );
               }

               view.getLayoutParams().height = origHeightPx;
            }
            view.requestLayout();
         }
      } );

      return heightAnimator;
   }

   /**
    * Builds a two-phase card swap. In phase one, the outgoing card drops from its maximum
    * elevation to 0 and shrinks from its current scale to 0.8 about its own centre. In phase two,
    * all together, the outgoing card moves right by the activity width while the incoming card
    * slides in from that offset, grows from 0.8 to 1 and rises to its maximum elevation. No
    * durations or interpolators are set, so animator defaults apply unless the caller sets them on
    * the returned set.
    */
   @NonNull
   public static Animator createInlineHubSwapAnimator( @NonNull final CardView incoming, @NonNull final CardView outgoing, int measuredWidthOfActivityView, int measuredHeightOfActivityView ) {
      // CARD_ELEVATION makes ObjectAnimator call CardView.setCardElevation on every frame.
      final ObjectAnimator dummyElevate = ObjectAnimator.ofFloat( outgoing, CARD_ELEVATION, outgoing.getMaxCardElevation(), 0 );

      final int centerX = outgoing.getMeasuredWidth() / 2;
      final int centerY = outgoing.getMeasuredHeight() / 2;
      outgoing.setPivotX( centerX );
      outgoing.setPivotY( centerY );
      final ValueAnimator dummyShrink = AnimationUtil.createScaleAnimator( outgoing, outgoing.getScaleX(), 0.8f );

      final ObjectAnimator elevate = ObjectAnimator.ofFloat( incoming, CARD_ELEVATION, 0, incoming.getMaxCardElevation() );

      final int animateFromCenterX = measuredWidthOfActivityView / 2;
      final int animateFromCenterY = measuredHeightOfActivityView / 2;
      // The incoming card scales about a pivot at the activity's centre, expressed in the card's
      // own coordinates: a 1080 by 1920 activity view gives the pivot (540, 960).
      incoming.setPivotX( animateFromCenterX );
      incoming.setPivotY( animateFromCenterY );

      final ValueAnimator grow = AnimationUtil.createScaleAnimator( incoming, 0.8f, 1f );

      new StringBuilder().append( "AnimationUtil.buildInlineHubSwapAnimator measuredWidthOfActivityView = " ).append( measuredWidthOfActivityView );

      // The translation runs from one activity width to the right (for example 1080px) to 0. The
      // card becomes visible only when this translation starts, so it stays hidden through phase
      // one.
      final ObjectAnimator translateAlertsGood = ObjectAnimator.ofFloat( incoming, TRANSLATION_X, measuredWidthOfActivityView, 0 );
      translateAlertsGood.addListener( new AnimatorListenerAdapter() {
         @Override
         public void onAnimationStart( Animator animation ) {
            incoming.setVisibility( android.view.View.VISIBLE );
         }
      } );
      // Starts from the outgoing card's current X translation, so a card that is already offset
      // does not jump.
      final ObjectAnimator translateDashboard = ObjectAnimator.ofFloat( outgoing, TRANSLATION_X, outgoing.getTranslationX(), measuredWidthOfActivityView );

      final AnimatorSet dummyAnimatorSet = new AnimatorSet();
      dummyAnimatorSet.play( dummyElevate ).with( dummyShrink );

      final AnimatorSet swapAnimatorSet = new AnimatorSet();
      swapAnimatorSet.play( translateDashboard ).with( elevate ).with( grow ).with( translateAlertsGood );

      final AnimatorSet inlineHubSwapAnimatorSet = new AnimatorSet();
      // before() makes phase two wait until both phase-one animations have finished.
      inlineHubSwapAnimatorSet.play( dummyAnimatorSet ).before( swapAnimatorSet );

      return inlineHubSwapAnimatorSet;
   }

   @NonNull
   public static ValueAnimator createScaleAnimator( @NonNull final android.view.View view, float start, float end ) {
      final ValueAnimator scaleAnimator = ValueAnimator.ofFloat( start, end );
      scaleAnimator.addUpdateListener( animation -> applyAnimatedScale( view, animation ) );
      return scaleAnimator;
   }

   /**
    * Slides out visible views of container from bottom upwards, offscreen views are ignored
    */
   @NonNull
   public static AnimatorSet createStaggeredSlideOutWithBounds( @NonNull android.view.ViewGroup container, int edge, int childCountReleased ) {

      final List<Animator> animators = new ArrayList<>();
      long delay = 0;

      final Rect childBounds = new Rect();
      // Walks the children from last to first, so in a vertical layout the bottom child leaves
      // first. A child is included only if it is VISIBLE, its on-screen top is at most
      // childCountReleased × 1.5 px and its on-screen bottom is not above the screen. Example:
      // childCountReleased 1000 admits children whose top is at most 1500px. Each included child
      // starts 50ms after the previous one, and getGlobalVisibleRect refills the same Rect, in
      // screen coordinates, for every child.
      for ( int i = container.getChildCount() - 1; i >= 0; i-- ) {
         final android.view.View child = container.getChildAt( i );
         child.getGlobalVisibleRect( childBounds );
         //we only want views that havent been moved off the screen from a scroll
         if ( child.getVisibility() == android.view.View.VISIBLE && ! ( childBounds.top > ( childCountReleased * 1.5f ) ) && childBounds.bottom >= 0 ) {
            final Animator anim = createSlideOutAnimator( child, edge );
            anim.setStartDelay( delay );

            animators.add( anim );

            delay += STAGGER_DELAY;
         }
      }
      final AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.playTogether( animators );
      return animatorSet;
   }

   /**
    * Slides out visible views of container from bottom upwards to the left, offscreen views are ignored
    */
   @NonNull
   public static AnimatorSet createStaggeredSlideOut( @NonNull android.view.ViewGroup container, int childCountReleased ) {

      // Uses the same filtering and stagger as createStaggeredSlideOutWithBounds, with the edge
      // fixed to EDGE_LEFT.
      final List<Animator> animators = new ArrayList<>();
      long delay = 0;

      final Rect childBounds = new Rect();
      for ( int i = container.getChildCount() - 1; i >= 0; i-- ) {
         final android.view.View child = container.getChildAt( i );
         child.getGlobalVisibleRect( childBounds );
         //we only want views that havent been moved off the screen from a scroll
         if ( child.getVisibility() == android.view.View.VISIBLE && ! ( childBounds.top > ( childCountReleased * 1.5f ) ) && childBounds.bottom >= 0 ) {
            final Animator anim = createSlideOutAnimator( child, EDGE_LEFT );
            anim.setStartDelay( delay );

            animators.add( anim );
            delay += STAGGER_DELAY;
         }
      }
      final AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.playTogether( animators );
      return animatorSet;
   }

   /**
    * Reveals the specified view by sliding it down from above its top margin while clipping it
    * to the area below its preceding sibling.
    *
    * @param view
    *         The view to reveal. Must be a direct child of a vertical {@link android.widget.LinearLayout},
    *         or the child of a {@link ClipBoundsProvider} container, in which case the container is revealed.
    *
    * @return The {@link ValueAnimator} that animates the top margin of the {@code view}.
    */
   /** createRevealAnimator, as the payment edit page names it (the view slides down into place). */
   @NonNull
   public static ValueAnimator buildSlideDownRevealAnimator( @NonNull final android.view.View view ) {
      return createRevealAnimator( view );
   }

   /** playTogether, as the payment edit page names it. */
   public static AnimatorSet buildAnimatorSet( Animator... animators ) {
      return playTogether( animators );
   }

   /**
    * Builds a margin-driven reveal: the top margin animates from fully above the view's slot down
    * to its own top margin, and applyRevealFrame clips the view each frame to the area below its
    * previous sibling. The checks run in this order: a view inside a ClipBoundsProvider reveals
    * that container instead; a CardView with non-zero elevation is rejected; the parent must be a
    * vertical LinearLayout; and the measured height must not be 0.
    */
   @NonNull
   public static ValueAnimator createRevealAnimator( @NonNull final android.view.View view ) {
      // The container is revealed in the view's place through recursion. If the container is
      // already visible while the view is GONE, IllegalStateException is thrown.
      if ( ! ( view instanceof ClipBoundsProvider ) && view.getParent() instanceof ClipBoundsProvider ) {
         final android.view.ViewGroup container = (ViewGroup) view.getParent();
         if ( container.getVisibility() == android.view.View.VISIBLE && view.getVisibility() == android.view.View.GONE ) {
            throw new IllegalStateException( "ClipBoundsCompat container should not be visible already" );
         }
         return createRevealAnimator( container );
      } else if ( view instanceof CardView && ( (CardView) view ).getCardElevation() != 0 ) {
         throw new UnsupportedOperationException( "Clipping of CardView shadows on API >= 21 is unsupported, consider wrapping CardView in a ClipBoundsCompat layout and/or using AnimationUtil#buildSlideDownRevealThenElevateAnimator(ViewGroup, CardView)" );
      } else if ( ! ( view.getParent() instanceof android.widget.LinearLayout ) ) {
         throw new IllegalArgumentException( "View must be a child of a LinearLayout" );
      }

      final android.widget.LinearLayout parent = (LinearLayout) view.getParent();
      if ( parent.getOrientation() != android.widget.LinearLayout.VERTICAL ) {
         throw new UnsupportedOperationException( "Unsupported orientation: " + parent.getOrientation() );
      }

      ViewUtil.measureView( view );
      if ( view.getMeasuredHeight() == 0 ) {
         throw new IllegalStateException( "View being revealed cannot have a height of zero:" + ViewUtil.describeView( view ) );
      }

      // Holds the start and end of the margin animation. The cancel and end listeners reuse the
      // end value to put the top margin back.
      final int[] startY_endY = new int[2];

      // Offset of the revealed view from its preceding sibling
      final int offset = ViewUtil.getOffsetFromPreviousSibling( view );

      final android.view.ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) ViewUtil.getTypedLayoutParams( view );

      // Captured before any frame changes the margin, so that cancel and end can restore it.
      final int originalBottomMargin = marginParams.bottomMargin;

      // The bounds of the view being animated
      final Rect fullyHiddenBounds = new Rect( 0, 0, view.getMeasuredWidth(), view.getMeasuredHeight() );

      // The bounds by which we are clipping, extended up by the offset
      final Rect unclippedBounds = new Rect( fullyHiddenBounds );
      // Raising the top by offset lets the view show through the gap between it and its previous
      // sibling.
      unclippedBounds.top -= offset;

      // Allocate only one Rect and continuously modify its dimensions to avoid creating new
      // Rect objects on every animation frame
      final Rect visibleBounds = new Rect();

      //  Start: fully hidden above the view's position
      startY_endY[0] = - ( offset + view.getMeasuredHeight() + marginParams.bottomMargin );

      //  End: the view's own top margin
      startY_endY[1] = marginParams.topMargin;

      // Worked example: offset 16, height 120, bottom margin 8 and top margin 0 give a start of
      // -(16 + 120 + 8) = -144 and an end of 0. At -144 the view spans -144 to -24, wholly outside
      // the window -16 to 120, so it is invisible. It starts to show once its bottom passes -16
      // and ends unclipped, spanning 0 to 120.
      final ValueAnimator revealAnimator = ValueAnimator.ofInt( startY_endY );

      revealAnimator.addListener( new AnimatorListenerAdapter() {

         @Override
         public void onAnimationStart( Animator animation ) {
            // Re-measures the view at start and fails if its height differs from the one captured
            // at build time, because the start value and the clip window were computed from that
            // height.
            ViewUtil.measureView( view );
            if ( view.getMeasuredHeight() != fullyHiddenBounds.height() ) {
               throw new IllegalStateException( "View height changed before reveal animation started (before height=" + fullyHiddenBounds.height() + "px, current height=" + view.getMeasuredHeight() + "px)" );
            }
         }

         // Cancel removes the clip and restores both margins, leaving the view in its laid-out
         // place with whatever visibility the last frame set.
         @Override
         public void onAnimationCancel( Animator animation ) {
            ViewUtil.setClipBounds( view, null );
            marginParams.topMargin = startY_endY[1];
            marginParams.bottomMargin = originalBottomMargin;
            view.requestLayout();
         }

         // A reveal that ended with nothing shown takes the view out of layout (GONE) instead of
         // leaving it invisible with animated margins.
         @Override
         public void onAnimationEnd( Animator animation ) {
            // Restore margins if the view ended up hidden
            if ( visibleBounds.isEmpty() || view.getVisibility() == android.view.View.INVISIBLE ) {
               view.setVisibility( android.view.View.GONE );

               marginParams.topMargin = startY_endY[1];
               marginParams.bottomMargin = originalBottomMargin;
               view.requestLayout();
            }
         }

      } );

      // Each frame updates the margins, visibility and clip through applyRevealFrame;
      // unclippedBounds is the fixed window and fullyHiddenBounds the moving view rectangle.
      revealAnimator.addUpdateListener( animation -> applyRevealFrame( view, fullyHiddenBounds, marginParams, originalBottomMargin, visibleBounds, unclippedBounds, animation ) );

      return revealAnimator;
   }

   /** createSlideInAnimator from the right edge, as pages enter. */
   @NonNull
   public static ObjectAnimator createSlideInAnimator( @NonNull final android.view.View view ) {
      return createSlideInAnimator( view, EDGE_RIGHT );
   }

   /**
    * Slides the view from the edge to its resting position at translation 0. The view is made
    * visible when the animation starts, so it may begin as GONE or INVISIBLE.
    */
   @NonNull
   public static ObjectAnimator createSlideInAnimator( @NonNull final android.view.View view, int edge ) {
      final ObjectAnimator animator = createSlideAnimator( view, edge, true );

      animator.addListener( new AnimatorListenerAdapter() {
         @Override
         public void onAnimationStart( Animator animation ) {
            view.setVisibility( android.view.View.VISIBLE );
         }
      } );
      return animator;
   }

   /**
    * Slides along Y for the top and bottom edges and along X for all others, by the parent's
    * measured height or width; left and top use the negative offset. Example: a parent 720px wide
    * with EDGE_RIGHT and slideIn runs translationX from 720 to 0, while sliding out to EDGE_LEFT
    * runs 0 to -720. The parent must be a ViewGroup that has been measured, and no duration is
    * set.
    */
   @NonNull
   public static ObjectAnimator createSlideAnimator( @NonNull final android.view.View view, int edge, boolean slideIn ) {
      final android.view.ViewGroup parent = (ViewGroup) view.getParent();

      final String property;
      if ( edge == EDGE_TOP || edge == EDGE_BOTTOM ) {
         property = TRANSLATION_Y;
      } else {
         property = TRANSLATION_X;
      }

      final int offset;
      switch ( edge ) {
         case EDGE_LEFT:
            offset = -parent.getMeasuredWidth();
            break;
         case EDGE_TOP:
            offset = -parent.getMeasuredHeight();
            break;
         case EDGE_RIGHT:
            offset = parent.getMeasuredWidth();
            break;
         case EDGE_BOTTOM:
            offset = parent.getMeasuredHeight();
            break;
         default:
            // Unknown edges fall back to the left offset, which matches the X axis chosen for them
            // above.
            offset = -parent.getMeasuredWidth();
      }

      final float start;
      final float end;

      if ( slideIn ) {
         start = offset;
         end = 0;
      } else {
         start = 0;
         end = offset;
      }

      final ObjectAnimator animator = ObjectAnimator.ofFloat( view, property, start, end );
      return animator;
   }

   @NonNull
   public static ObjectAnimator createSlideOutAnimator( @NonNull final android.view.View view, int edge ) {
      return createSlideAnimator( view, edge, false );
   }

   /** Slides the view out over the left edge, as a page moving on does. */
   @NonNull
   public static ObjectAnimator createSlideOutAnimator( @NonNull final android.view.View view ) {
      return createSlideOutAnimator( view, EDGE_LEFT );
   }

   /**
    * Swaps two siblings: the outgoing view slides out toward edge while the incoming view slides
    * in from the opposite edge. The parent height animator runs only when the incoming view's
    * footprint (top margin + measured height + bottom margin) is no larger than the outgoing
    * view's. Both views need MarginLayoutParams.
    */
   @NonNull
   public static AnimatorSet createSwapSlideAnimator( @NonNull final android.view.View outgoingView, @NonNull final android.view.View incomingView, int edge ) {
      if ( outgoingView.getParent() != incomingView.getParent() ) {
         throw new IllegalArgumentException( "Views must have the same parent" );
      }

      // Only the incoming view is measured here; the outgoing view and the parent keep their
      // existing measurements.
      ViewUtil.measureView( incomingView );

      final int[] resizeSingleRow_endY_startY = new int[2];

      final android.view.ViewGroup outgoingParent = (ViewGroup) outgoingView.getParent();

      final android.view.ViewGroup.MarginLayoutParams mlpChild = (ViewGroup.MarginLayoutParams) incomingView.getLayoutParams();
      final android.view.ViewGroup.MarginLayoutParams mlpVisibleD = (ViewGroup.MarginLayoutParams) outgoingView.getLayoutParams();

      // How much the layout height will change:
      final int heightD = mlpChild.topMargin + incomingView.getMeasuredHeight() + mlpChild.bottomMargin
            - ( mlpVisibleD.topMargin + outgoingView.getMeasuredHeight() + mlpVisibleD.bottomMargin );

      // Example: an incoming footprint of 80 + 8 + 8 = 96 and an outgoing one of 60 + 8 + 8 = 76
      // give heightD 20, so a 400px parent would target 420px.
      final int startHeight = outgoingParent.getMeasuredHeight();
      final int endHeight = startHeight + heightD;

      // Index 0 holds the start height and index 1 the end height.
      resizeSingleRow_endY_startY[0] = outgoingParent.getMeasuredHeight();
      resizeSingleRow_endY_startY[1] = endHeight;

      final ValueAnimator resizeSingleRowAnimator = ValueAnimator.ofInt( resizeSingleRow_endY_startY );

      // Through applyGroupHeight, the parent returns to WRAP_CONTENT on the last frame.
      resizeSingleRowAnimator.addUpdateListener( animation -> applyGroupHeight( outgoingParent, animation ) );

      final Animator slideInAnimatorChild = createSlideInAnimator( incomingView, convertEdge( edge ) );

      slideInAnimatorChild.addListener( new AnimatorListenerAdapter() {
         @Override
         public void onAnimationStart( Animator animation ) {
            incomingView.setVisibility( android.view.View.VISIBLE );
         }
      } );

      final Animator slideOutAnimatorVisible = createSlideOutAnimator( outgoingView, edge );

      // The outgoing view leaves layout once it has slid off.
      slideOutAnimatorVisible.addListener( new AnimatorListenerAdapter() {
         @Override
         public void onAnimationEnd( Animator animation ) {
            outgoingView.setVisibility( android.view.View.GONE );
         }
      } );

      final AnimatorSet interpolateAnimatorSet = new AnimatorSet();

      // When the incoming view is larger, it slides in after the outgoing view is out, and this
      // set does not resize the parent. Otherwise both slide together, then the parent shrinks to
      // its new height, and the outgoing view is set GONE again when the whole set ends.
      if ( heightD > 0 ) {
         interpolateAnimatorSet.play( slideInAnimatorChild ).after( slideOutAnimatorVisible );
      } else {
         interpolateAnimatorSet.play( slideOutAnimatorVisible ).with( slideInAnimatorChild ).before( resizeSingleRowAnimator );
         interpolateAnimatorSet.addListener( new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd( Animator animation ) {
               outgoingView.setVisibility( android.view.View.GONE );
            }
         } );
      }

      return interpolateAnimatorSet;

   }

   /**
    * @param view the view to animate
    * @param yOffset target scrollY value
    * @return animator animating scrollY
    */
   public static Animator createScrollToAnimator( @NonNull final android.view.View view, int yOffset ) {
      // Only the end value is given, so the scroll starts from the view's scrollY at the moment
      // the animator starts, not when it was built.
      final Animator scrollAnimator = ObjectAnimator.ofInt( view, "scrollY", yOffset );
      scrollAnimator.setInterpolator( Interpolators.easeInOutStrong );
      return scrollAnimator;
   }

   /**
    * Pans the specified {@code target} to the {@code container}'s bottom.
    * @param container container
    * @param target target
    * @return animator scrolling the container to the bottom of {@code target} plus {@code bottomPadding}
    */
   @NonNull
   public static Animator createScrollToBottomAnimator( @NonNull android.view.ViewGroup container, @NonNull final android.view.View target, @Dimension int bottomPadding ) {
      // The code takes location[1] as the target's y within the container. Example: y 500, height
      // 200, bottom padding 10, bottomPadding 24 and bottom margin 16 give a scrollY of 500 + 200
      // + 10 + 24 + 16 = 750.
      final int[] location = new int[2];
      ViewUtil.getRelativeLocation( container, target, location );
      final int relBottomY = location[1] +
            target.getMeasuredHeight() + target.getPaddingBottom() + bottomPadding;

      final android.view.ViewGroup.LayoutParams layoutParam = target.getLayoutParams();

      // The bottom margin is added only when the params carry margins; plain LayoutParams add
      // nothing.
      final int targetBottomY =
            layoutParam instanceof ViewGroup.MarginLayoutParams
                  ? relBottomY + ( (ViewGroup.MarginLayoutParams) layoutParam ).bottomMargin
                  : relBottomY;

      return createScrollToAnimator( container, targetBottomY );
   }

   @NonNull
   @TargetApi( Build.VERSION_CODES.LOLLIPOP )
   public static Animator createStatusBarColorAnimator( @NonNull final Window window, @ColorInt int fromColor, @ColorInt int toColor ) {
      // The window flag is set as soon as the animator is built, not when it starts;
      // setStatusBarColor has no visible effect without it.
      window.addFlags( WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS );

      // ArgbEvaluator blends each channel, alpha included, between the two packed colours, and the
      // animated value is an Integer.
      final ValueAnimator statusBarColorAnimator = ValueAnimator.ofObject( new ArgbEvaluator(), fromColor, toColor );

      statusBarColorAnimator.addUpdateListener( new ValueAnimator.AnimatorUpdateListener() {
         @Override
         public void onAnimationUpdate( ValueAnimator animation ) {
            final int color = (int) animation.getAnimatedValue();
            window.setStatusBarColor( color );
         }
      } );
      return statusBarColorAnimator;
   }

   /**
    * Create animator to reset any translation of a view to {@code 0}.
    *
    * @param view The view to reset.
    * @return The animator.
    */
   @NonNull
   public static Animator createTranslationResetAnimator( @NonNull android.view.View view ) {
      // Animates only the axes that are off zero, each over TRANSLATION_DURATION (180ms) from its
      // current value. One moving axis returns that animator alone, two return a set playing both,
      // and none returns an empty set.
      final List<Animator> animators = new ArrayList<>();

      if ( view.getTranslationX() != 0 ) {
         animators.add( ObjectAnimator.ofFloat( view, "translationX", 0 ).setDuration( TRANSLATION_DURATION ) );
      }

      if ( view.getTranslationY() != 0 ) {
         animators.add( ObjectAnimator.ofFloat( view, "translationY", 0 ).setDuration( TRANSLATION_DURATION ) );
      }

      if ( animators.size() == 1 ) {
         return animators.get( 0 );
      }

      final AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.playTogether( animators );
      return animatorSet;
   }

   /*
    * Alpha modes of createAlphaAnimator: the edge numbers' left (1) fades the view out, right (3) fades it in.
    */

   /** Fades the view out (mode 1, EDGE_LEFT) or in (any other mode, e.g. 3). */
   @NonNull
   public static ObjectAnimator createAlphaAnimator( @NonNull final android.view.View view, int mode ) {
      // Both ends are set explicitly, so a partly faded view jumps to 0 or 1 when the animation
      // starts.
      final boolean fadeIn = mode != EDGE_LEFT;
      final ObjectAnimator animator = ObjectAnimator.ofFloat( view, android.view.View.ALPHA, fadeIn ? 0f : 1f, fadeIn ? 1f : 0f );
      animator.setDuration( FADE_DURATION );
      return animator;
   }

   /** createAlphaAnimator under the name the spinner calls it by (mode 1 fades out). */
   @NonNull
   public static ObjectAnimator fadeOut( @NonNull final android.view.View view, int mode ) {
      return createAlphaAnimator( view, mode );
   }

   /** The same fade; after a language change the view fades over the longer step duration. */
   @NonNull
   public static Animator createAlphaAnimator( @NonNull final android.view.View view, int mode, boolean languageChanged ) {
      // Replaces the duration set inside createAlphaAnimator: 300ms after a language change,
      // otherwise the same 200ms.
      final ObjectAnimator animator = createAlphaAnimator( view, mode );
      animator.setDuration( languageChanged ? MEDIUM_DURATION : FADE_DURATION );
      return animator;
   }

   /** Slides the view in or out, sideways (from the left) or vertically (from the top). */
   @NonNull
   public static ObjectAnimator createSlideAnimator( @NonNull final android.view.View view, boolean slideIn, boolean horizontal ) {
      // Horizontal maps to EDGE_LEFT and vertical to EDGE_TOP, so a slide in starts at minus the
      // parent's width or height.
      return createSlideAnimator( view, horizontal ? EDGE_LEFT : EDGE_TOP, slideIn );
   }

   /** One step of a flow replacing another: the new view slides in from the edge, the old one out to the opposite edge. */
   @NonNull
   public static AnimatorSet createStepTransition( @NonNull final android.view.View from, @NonNull final android.view.View to, @Edge int edge ) {
      // Example: EDGE_RIGHT moves the incoming view from the parent's width to 0 while the
      // outgoing view goes from 0 to minus the width, so both travel left. The 300ms set duration
      // overrides each child's duration. Only the incoming view's visibility changes (VISIBLE at
      // start); the outgoing view stays visible off-screen.
      final AnimatorSet transition = new AnimatorSet();
      transition.playTogether( createSlideAnimator( from, convertEdge( edge ), false ), createSlideInAnimator( to, edge ) );
      transition.setDuration( MEDIUM_DURATION );
      return transition;
   }

   /** Fades the view out (fadeOut true, gone at the end) or in (made visible at the start), as its callers pass it. */
   @NonNull
   public static ObjectAnimator fadeView( @NonNull final android.view.View view, final boolean fadeOut ) {
      // Picks mode EDGE_RIGHT to fade in or EDGE_LEFT to fade out, then ties visibility to the
      // fade: VISIBLE before the first frame of a fade in, GONE after a fade out. A cancelled fade
      // out also ends GONE, because a cancelled Animator still calls onAnimationEnd.
      final boolean fadeIn = !fadeOut;
      final ObjectAnimator animator = createAlphaAnimator( view, fadeIn ? EDGE_RIGHT : EDGE_LEFT );
      animator.addListener( new AnimatorListenerAdapter() {
         @Override
         public void onAnimationStart( Animator animation ) {
            if ( fadeIn ) {
               view.setVisibility( android.view.View.VISIBLE );
            }
         }

         @Override
         public void onAnimationEnd( Animator animation ) {
            if ( !fadeIn ) {
               view.setVisibility( android.view.View.GONE );
            }
         }
      } );
      return animator;
   }

   @NonNull
   public static ObjectAnimator createFadeAnimator( @NonNull final android.view.View view, boolean fadeOut ) {
      return fadeView( view, fadeOut );
   }

   /** Fades the view out (gone at the end). */
   @NonNull
   public static ObjectAnimator createFadeAnimator( @NonNull final android.view.View view ) {
      return fadeView( view, true );
   }

   /**
    * visible set to true fades the view in.
    */
   @NonNull
   public static Animator createVisibilityAnimator( @NonNull final android.view.View view, boolean visible ) {
      return fadeView( view, !visible );
   }

   /** The animators that show (or hide) a view, to pass on to sequence. */
   @NonNull
   public static Animator[] showAnimators( @NonNull final android.view.View view ) {
      // Returns single-element arrays, so callers can splice them into sequence or playTogether
      // varargs.
      return new Animator[]{ fadeView( view, false ) };
   }

   @NonNull
   public static Animator[] hideAnimators( @NonNull final android.view.View view ) {
      return new Animator[]{ fadeView( view, true ) };
   }

   /** Scrolls the view down to the given offset, as one set the caller times. */
   @NonNull
   public static AnimatorSet createScrollDownAnimator( @NonNull final android.widget.ScrollView scrollView, int yOffset ) {
      // Wraps the scroll animator in a set, so the caller can set its timing on the set.
      final AnimatorSet set = new AnimatorSet();
      set.play( createScrollToAnimator( scrollView, yOffset ) );
      return set;
   }

   @NonNull
   public static Animator createScrollAnimator( @NonNull final android.widget.ScrollView scrollView, int yOffset ) {
      return createScrollToAnimator( scrollView, yOffset );
   }

   /** Opens or closes a layout by animating its height. */
   @NonNull
   public static Animator expand( @NonNull final LinearLayout layout ) {
      // Returns unstarted height animators, from 1px to the measured height and back; the collapse
      // leaves the layout GONE with its original height param restored.
      return createExpandHeightAnimator( layout );
   }

   @NonNull
   public static Animator collapse( @NonNull final LinearLayout layout ) {
      return createCollapseHeightAnimator( layout );
   }

   /**
    * Source-retention marker for edge parameters. It restricts no values, so any int still
    * compiles, and an unknown edge is caught only where convertEdge throws.
    */
   @Retention( RetentionPolicy.SOURCE ) public @interface Edge {}

   /* The same animators under the names the transfer and Zelle screens call them by. */

   @NonNull
   public static ObjectAnimator createFadeOutAnimator( @NonNull final android.view.View view ) {
      // A fade out ends with the view GONE; a fade in starts by making the view VISIBLE.
      return createFadeAnimator( view, true );
   }

   @NonNull
   public static ObjectAnimator createFadeInAnimator( @NonNull final android.view.View view ) {
      return createFadeAnimator( view, false );
   }

   @NonNull
   /** Its callers' flag hides the view: true fades it out, false in (the pay form's error labels, the Zelle balance's loader and value). */
   public static Animator fade( @NonNull final android.view.View view, boolean fadeOut ) {
      return fadeView( view, fadeOut );
   }

   @NonNull
   public static ValueAnimator buildExpandAnimator( @NonNull android.view.View view ) {
      return createExpandHeightAnimator( view );
   }

   /** Unfolds (expand true) or folds the view to its measured height. */
   @NonNull
   public static ValueAnimator buildExpandAnimator( @NonNull android.view.View view, boolean expand, boolean remeasureChildren ) {
      // expand is inverted into the collapsing flag of createHeightAnimatorTracked.
      return createHeightAnimatorTracked( view, !expand, remeasureChildren );
   }

   @NonNull
   public static ValueAnimator buildCollapseAnimator( @NonNull android.view.View view ) {
      return createCollapseHeightAnimator( view );
   }

   @NonNull
   public static ObjectAnimator createEdgeSlideIn( @NonNull android.view.View view, int edge ) {
      return createSlideInAnimator( view, edge );
   }

   @NonNull
   public static ObjectAnimator createEdgeSlideOut( @NonNull android.view.View view, int edge ) {
      return createSlideOutAnimator( view, edge );
   }

   /**
    * Builds the height animator of createHeightAnimatorTracked, not the margin-driven reveal of
    * createRevealAnimator.
    */
   @NonNull
   public static ValueAnimator revealAnimator( @NonNull android.view.View view, boolean isCollapsing, boolean remeasureChildren ) {
      return createHeightAnimatorTracked( view, isCollapsing, remeasureChildren );
   }

   @NonNull
   public static ValueAnimator createAnimator( @NonNull android.view.ViewGroup view, boolean isCollapsing, boolean remeasureChildren ) {
      return createHeightAnimatorTracked( view, isCollapsing, remeasureChildren );
   }

   /**
    * A targetHeight other than -1 keeps the end listener from hiding the view or restoring its
    * height param.
    */
   @NonNull
   public static ValueAnimator createAnimator( @NonNull android.view.ViewGroup view, boolean isCollapsing, boolean remeasureChildren, int targetHeight ) {
      return createHeightAnimatorTo( view, isCollapsing, remeasureChildren, targetHeight );
   }

   /**
    * Builds the margin-driven reveal with clipping, so every createRevealAnimator check applies
    * and can throw.
    */
   @NonNull
   public static ValueAnimator createViewAnimator( @NonNull android.view.View view ) {
      return createRevealAnimator( view );
   }

   /** Folds an inline error away. */
   @NonNull
   public static ValueAnimator createErrorHideAnimator( @NonNull android.widget.TextView view ) {
      return createCollapseHeightAnimator( view );
   }

   @NonNull
   public static Animator createTranslateInAnimator( @NonNull android.widget.ImageView view ) {
      return createTranslationResetAnimator( view );
   }

   /** Slides a card back to its place (createTranslationResetAnimator). */
   @NonNull
   public static Animator TRANSLATION_DURATION( @NonNull android.view.View view ) {
      // A method can share the constant's name because Java keeps method and field names apart;
      // calls need the parentheses and a view.
      return createTranslationResetAnimator( view );
   }

   /** Brings the PIN step's main view in (faded in, made visible at the start). */
   @NonNull
   public static Animator createPinFocusAnimator( @NonNull android.view.View view ) {
      return fadeView( view, false );
   }

   /** Folds a view away below its neighbours (its height to zero), as the help center's banners leave. */
   @NonNull
   public static ValueAnimator removeBelow( @NonNull android.view.View view ) {
      // Animates the height from its measured value down to 1px, then sets the view GONE and
      // restores its original height param.
      return createCollapseHeightAnimator( view );
   }

   /** Scrolls the view to the given height (createScrollToAnimator), as the help center's panel closes. */
   @NonNull
   public static Animator collapse( @NonNull android.view.View scrollView, int height ) {
      // Animates the given view's scrollY to height with the easing of createScrollToAnimator; no
      // layout height changes.
      return createScrollToAnimator( scrollView, height );
   }
}
