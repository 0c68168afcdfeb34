/*
 * Base fluent wrapper holding a parent view, a target view and a Context; every setter acts on the
 * target only and returns this so calls chain. The parent is stored and returned by getView, but
 * no method here changes it. Dimension-resource setters convert through getDimensionPixelSize, and
 * each single-side padding setter rereads the other three paddings from the target so they stay as
 * they were. These setters are typed to return ViewBuilder, so a chain begun on TextViewBuilder
 * loses its text methods after calling one of them.
 */
package SelvoFen.textstyle;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

public class ViewBuilder<P extends View, T extends View> {

    /**
     * Parent view, exposed through getView; no setter here changes it.
     */
    public final P view;
    /**
     * Receives every change made by the setters below.
     */
    public final T targetView;
    /**
     * Used to resolve color and dimension resources.
     */
    @NotNull
    public final Context context;

    public ViewBuilder(P view, T targetView, @NotNull Context context) {
        this.view = view;
        this.targetView = targetView;
        this.context = context;
    }

    @NotNull
    public final Context getContext() {
        return context;
    }

    @Nullable
    public final ViewGroup.LayoutParams getLayoutParams() {
        // Null when the target has not been given layout params yet, for instance before it is
        // added to a parent.
        return targetView.getLayoutParams();
    }

    public final T getTargetView() {
        return targetView;
    }

    public final P getView() {
        return view;
    }

    @NotNull
    public final ViewBuilder<P, T> setBackground(@Nullable Drawable drawable) {
        targetView.setBackground(drawable);
        return this;
    }

    @NotNull
    public final ViewBuilder<P, T> setBackgroundColor(int backgroundColor) {
        // Takes a packed ARGB color, not a resource id; setBackgroundColorRes handles ids.
        targetView.setBackgroundColor(backgroundColor);
        return this;
    }

    @NotNull
    public final ViewBuilder<P, T> setBackgroundColorRes(@ColorRes int colorRes) {
        // Resolves the id first, so both color setters end in the same call.
        return setBackgroundColor(ContextCompat.getColor(context, colorRes));
    }

    @NotNull
    public final ViewBuilder<P, T> setBackgroundResource(@DrawableRes int drawableRes) {
        // Replaces any background set earlier by setBackground or a color setter.
        targetView.setBackgroundResource(drawableRes);
        return this;
    }

    @NotNull
    public final ViewBuilder<P, T> setLayoutParams(@NotNull ViewGroup.LayoutParams layoutParams) {
        // Setting new layout params makes the target request a new layout pass.
        targetView.setLayoutParams(layoutParams);
        return this;
    }

    @NotNull
    public final ViewBuilder<P, T> setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        // Null removes the current listener; a non-null listener also makes the target clickable.
        targetView.setOnClickListener(onClickListener);
        return this;
    }

    @NotNull
    public final ViewBuilder<P, T> setOnFocusChangeListener(@Nullable View.OnFocusChangeListener onFocusChangeListener) {
        targetView.setOnFocusChangeListener(onFocusChangeListener);
        return this;
    }

    @NotNull
    public final ViewBuilder<P, T> setPadding(
            @Dimension int left,
            @Dimension int top,
            @Dimension int right,
            @Dimension int bottom) {
        // Values are raw pixels; the Dimen variants convert resource ids first.
        targetView.setPadding(left, top, right, bottom);
        return this;
    }

    @NotNull
    public final ViewBuilder<P, T> setPaddingBottom(@Dimension int bottom) {
        // Only the bottom changes; e.g. padding (4, 8, 4, 8) with bottom 16 becomes (4, 8, 4, 16).
        return setPadding(targetView.getPaddingLeft(), targetView.getPaddingTop(), targetView.getPaddingRight(), bottom);
    }

    @NotNull
    public final ViewBuilder<P, T> setPaddingBottomDimen(@DimenRes int dimenRes) {
        // getDimensionPixelSize rounds to whole pixels, and any nonzero size becomes at least 1
        // px.
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(dimenRes);
        return setPadding(
                targetView.getPaddingLeft(),
                targetView.getPaddingTop(),
                targetView.getPaddingRight(),
                dimensionPixelSize
        );
    }

    @NotNull
    public final ViewBuilder<P, T> setPaddingLeft(@Dimension int left) {
        // Rereads top, right and bottom so only the left padding changes.
        return setPadding(left, targetView.getPaddingTop(), targetView.getPaddingRight(), targetView.getPaddingBottom());
    }

    @NotNull
    public final ViewBuilder<P, T> setPaddingLeftDimen(@DimenRes int dimenRes) {
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(dimenRes);
        return setPadding(
                dimensionPixelSize,
                targetView.getPaddingTop(),
                targetView.getPaddingRight(),
                targetView.getPaddingBottom()
        );
    }

    @NotNull
    public final ViewBuilder<P, T> setPaddingDimen(
            @DimenRes int leftRes,
            @DimenRes int topRes,
            @DimenRes int rightRes,
            @DimenRes int bottomRes) {
        // All four sides come from resources, so no current padding is kept.
        return setPadding(
                context.getResources().getDimensionPixelSize(leftRes),
                context.getResources().getDimensionPixelSize(topRes),
                context.getResources().getDimensionPixelSize(rightRes),
                context.getResources().getDimensionPixelSize(bottomRes)
        );
    }

    @NotNull
    public final ViewBuilder<P, T> setPaddingRight(@Dimension int right) {
        // Rereads left, top and bottom so only the right padding changes.
        return setPadding(targetView.getPaddingLeft(), targetView.getPaddingTop(), right, targetView.getPaddingBottom());
    }

    @NotNull
    public final ViewBuilder<P, T> setPaddingRightDimen(@DimenRes int dimenRes) {
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(dimenRes);
        return setPadding(
                targetView.getPaddingLeft(),
                targetView.getPaddingTop(),
                dimensionPixelSize,
                targetView.getPaddingBottom()
        );
    }

    @NotNull
    public final ViewBuilder<P, T> setPaddingTop(@Dimension int top) {
        // Rereads left, right and bottom so only the top padding changes.
        return setPadding(targetView.getPaddingLeft(), top, targetView.getPaddingRight(), targetView.getPaddingBottom());
    }

    @NotNull
    public final ViewBuilder<P, T> setPaddingTopDimen(@DimenRes int dimenRes) {
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(dimenRes);
        return setPadding(
                targetView.getPaddingLeft(),
                dimensionPixelSize,
                targetView.getPaddingRight(),
                targetView.getPaddingBottom()
        );
    }

    @NotNull
    public final ViewBuilder<P, T> setVisibility(int visibility) {
        // Expects View.VISIBLE, View.INVISIBLE or View.GONE; GONE also frees the target's layout
        // space.
        targetView.setVisibility(visibility);
        return this;
    }
}
