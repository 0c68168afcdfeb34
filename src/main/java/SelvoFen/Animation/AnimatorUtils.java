/*
 * Routes each static animation helper through one shared implementation object, IMPL, along the
 * chain BaseImpl, Api14Impl, Api16Impl, Api19Impl, Api21Impl. BaseImpl gives do-nothing or null
 * defaults, and each subclass overrides only the calls its platform level supports, so the other
 * calls fall through to the parent. Point animations start at ofPathInterpolatedPoint, which picks
 * a straight-line animator or a path animator. Callers must handle a null Animator, which several
 * paths return when there is nothing to animate.
 */
package SelvoFen.Animation;

import com.transitionseverywhere.PathMotion;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.graphics.Path;
import android.os.Build;
import android.util.Property;
import android.view.View;

/**
 * A compatibility set of utility methods for simplifying common animation functionality.
 */
public class AnimatorUtils {
    /**
     * IMPL is fixed to Api21Impl with no runtime version check, so pause and resume use the
     * platform Animator calls, ofPath uses ObjectAnimator.ofObject, and ofPoint still comes from
     * Api14Impl's CornerPointAnimator.
     */
    public static final BaseImpl IMPL = new Api21Impl();

    //region Static API

    public static void pause(Animator animator) {
        IMPL.pause(animator);
    }

    public static void resume(Animator animator) {
        IMPL.resume(animator);
    }

    public static void addPauseListener(Animator animator, Animator.AnimatorPauseListener listener) {
        IMPL.addPauseListener(animator, listener);
    }

    public static boolean isOverlapping(View view) {
        return IMPL.isOverlapping(view);
    }

    public static ObjectAnimator ofInt(View view, Property<View, Integer> property, float startFraction, float endFraction) {
        return IMPL.ofInt(view, property, startFraction, endFraction);
    }

    public static ObjectAnimator ofFloat(View view, Property<View, Float> property, float startFraction, float endFraction) {
        return IMPL.ofFloat(view, property, startFraction, endFraction);
    }

    public static <T> Animator ofPoint(T target, PointFProperty<T> property, float x, float y, float broadcastCode, float yTo) {
        return IMPL.ofPoint(target, property, x, y, broadcastCode, yTo);
    }

    public static <T> Animator ofPathInterpolatedPoint(T target, PointFProperty<T> property, PathMotion interpolator, float x, float y, float broadcastCode, float yTo) {
        // Equal start and end points give null rather than an animator; for example (10,20) to
        // (10,20) returns null. A null PathMotion or the straight one uses the straight-line
        // animator. Any other motion builds a Path from the four coordinates and animates along
        // it.
        if (x == broadcastCode && y == yTo) {

            return null;
        } else if (interpolator == null || interpolator.equals(PathMotion.STRAIGHT_PATH_MOTION)) {
            return AnimatorUtils.ofPoint(target, property, x, y, broadcastCode, yTo);
        } else {
            Path path = interpolator.getPath(x, y, broadcastCode, yTo);

            return AnimatorUtils.ofPath(target, property, path);
        }
    }

    public static <T> Animator ofPath(final T target, PointFProperty<T> property, Path path) {
        // A null path returns null without reaching IMPL.
        if (path != null) {
            return IMPL.ofPath(target, property, path);
        } else {
            return null;
        }
    }

    public static boolean isStarted(Animator animator) {
        return IMPL.isStarted(animator);
    }
    //endregion

    //region BaseImpl

    public static class BaseImpl {
        /**
         * The defaults pause, resume and add no listeners, report every view as overlapping and
         * every animator as not started, and build no animators (null).
         */
        public void pause(Animator animator) {

        }

        public void resume(Animator animator) {

        }

        public void addPauseListener(Animator animator, Animator.AnimatorPauseListener listener) {

        }

        public boolean isOverlapping(View view) {
            return true;
        }

        public boolean isStarted(Animator animator) {
            return false;
        }

        public ObjectAnimator ofInt(View view, Property<View, Integer> fadeview, float startFraction1, float endFraction1) {
            return null;
        }

        public ObjectAnimator ofFloat(View view, Property<View, Float> fadeview, float startFraction1, float endFraction1) {
            return null;
        }

        public <T> Animator ofPoint(T target, PointFProperty<T> property, float x, float y, float broadcastCode, float yTo) {
            return null;
        }

        public <T> Animator ofPath(T target, PointFProperty<T> property, Path path) {
            return null;
        }
    }

    //endregion

    //region Api14Impl

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static class Api14Impl extends BaseImpl {
        public void pause(Animator animator) {

            // Api14Impl has no real pause, so pausing cancels the animator. Its resume stays the
            // inherited no-op, so a cancelled animator does not continue.
            animator.cancel();
        }

        public boolean isStarted(Animator animator) {

            return animator.isStarted();
        }

        public ObjectAnimator ofInt(View view, Property<View, Integer> fadeview, float startFraction1, float endFraction1) {
            // Both ends are the property's current value scaled by the fractions and truncated;
            // for example a current value of 200 with fractions 0 and 1 gives 0 and 200. Equal
            // ends return null. Otherwise the property is set to the start first, because the
            // ObjectAnimator gets only the end value and animates from the current one.
            int fullStartValue = (int) (fadeview.get(view) * startFraction1);
            int fullEndValue = (int) (fadeview.get(view) * endFraction1);

            if (fullStartValue == fullEndValue) {
                return null;
            }
            fadeview.set(view, fullStartValue);
            return ObjectAnimator.ofInt(view, fadeview, fullEndValue);
        }

        public ObjectAnimator ofFloat(View view, Property<View, Float> fadeview, float startFraction1, float endFraction1) {
            // Same as ofInt but without truncation; a current value of 0.5 with fractions 1 and 0
            // animates from 0.5 down to 0.
            float fullStartValue = (fadeview.get(view) * startFraction1);
            float fullEndValue = (fadeview.get(view) * endFraction1);

            if (fullStartValue == fullEndValue) {
                return null;
            }
            fadeview.set(view, fullStartValue);
            return ObjectAnimator.ofFloat(view, fadeview, fullEndValue);
        }

        public <T> Animator ofPoint(T target, PointFProperty<T> property, float x, float y, float broadcastCode, float yTo) {

            return CornerPointAnimator.create(target, property, x, y, broadcastCode, yTo);
        }

        public <T> Animator ofPath(T target, PointFProperty<T> property, Path path) {

            return PathPointAnimator.create(target, property, path);
        }
    }

    //endregion

    //region Api16Impl

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static class Api16Impl extends Api14Impl {

        @Override
        public boolean isOverlapping(View view) {

            // Api16Impl asks the view itself; the parent classes always answer true.
            return view.hasOverlappingRendering();
        }
    }
    //endregion

    //region Api19Impl

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static class Api19Impl extends Api16Impl {
        @Override
        public void pause(Animator animator) {
            // From Api19Impl on, pause, resume and pause listeners go to the Animator itself,
            // replacing Api14Impl's cancel.
            animator.pause();
        }

        @Override
        public void resume(Animator animator) {
            animator.resume();
        }

        @Override
        public void addPauseListener(Animator animator, Animator.AnimatorPauseListener listener) {
            animator.addPauseListener(listener);
        }

    }

    //endregion

    //region Api21Impl

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static class Api21Impl extends Api19Impl {

        @Override
        public <T> Animator ofPath(T target, PointFProperty<T> property, Path path) {
            // The null is the TypeConverter argument, so the PointF values taken from the path are
            // set on the property directly.
            return ObjectAnimator.ofObject(target, property, null, path);
        }
    }
}
