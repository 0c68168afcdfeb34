package SelvoFen.widgets2;

import javax.annotation.Nonnull;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Resets the page's transforms, then lets the subclass apply its own.
 */
public abstract class BasePageTransformer implements ViewPager.PageTransformer {

    /**
     * Apply a property transformation to the given page.
     *
     * @param view     Apply the transformation to this page
     * @param position Position of page relative to the current front-and-center
     *                 position of the pager. 0 is front and center. 1 is one full
     *                 page position to the right, and -1 is one page position to the left.
     */
    public abstract void transformPageContent(View view, float position);

    /**
     * Apply a property transformation to the given page.
     * For most use cases, this method should not be overridden.
     *
     * @param view     Apply the transformation to this page
     * @param position Position of page relative to the current front-and-center
     *                 position of the pager. 0 is front and center. 1 is one full
     *                 page position to the right, and -1 is one page position to the left.
     */
    @Override
    public void transformPage(@Nonnull View view, float position) {
        // The reset must run first. Swapping the order would wipe out the subclass's changes.
        applyBaseTransform(view, position);

        transformPageContent(view, position);
    }

    /**
     * Always true, so the else branch in applyBaseTransform never runs.
     */
    public final boolean shouldFade() {
        return true;
    }

    /**
     * Always false, so translationX is always set from position.
     */
    public final boolean shouldKeepTranslationX() {
        return false;
    }

    public final void applyBaseTransform(View view, float position) {

        float width = view.getWidth();

        view.setRotationX(0);
        view.setRotationY(0);
        view.setRotation(0);
        view.setScaleX(1);
        view.setScaleY(1);
        view.setPivotX(0);
        view.setPivotY(0);
        view.setTranslationY(0);

        if (shouldKeepTranslationX()) {
            view.setTranslationX(0);
        } else {
            // Offsets the page by its scroll distance so it stays in the visible slot. For
            // example, position 0.5 on a 400 px page gives -200.
            view.setTranslationX(-width * position);
        }

        if (shouldFade()) {

            // Pages one full position away or more are hidden; pages at fractional positions are
            // fully opaque.
            if (position <= -1.0f || position >= 1.0f) {
                view.setAlpha(0.0f);
            } else {
                view.setAlpha(1.0f);
            }
            // shouldFade is always true, so every transformed page is disabled here, the centred
            // one included.
            view.setEnabled(false);
        } else {
            view.setEnabled(true);
            view.setAlpha(1.0f);
        }
    }
}
