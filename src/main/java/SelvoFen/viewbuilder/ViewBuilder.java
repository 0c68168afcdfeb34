/*
 * Holds a widget, an owner view and a Context, and exposes setters that apply one property to the
 * widget and return this builder for chaining. Resource-based setters resolve their ids through
 * the stored context before calling the matching pixel or color setter. The single-side padding
 * setters read the three current paddings and rewrite all four through setPadding. Subclasses add
 * widget-specific setters on top of these.
 */
package SelvoFen.viewbuilder;

import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

public class ViewBuilder<P extends View, T extends View> {

    /**
     * All three fields are assigned in the constructor; owner is not used by any setter here and
     * is only returned by getOwner.
     */
    public T widget;
    public P owner;
    /**
     * Used for every resource lookup, so colors and dimensions follow this context's configuration
     * and theme.
     */
    public Context context;

    public ViewBuilder(P owner, T widget, Context context) {
        this.widget = widget;
        this.owner = owner;
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Returns null when the widget has not been given layout params yet, for example before it is
     * added to a parent.
     */
    @Nullable
    public ViewGroup.LayoutParams getLayoutParams() {
        return widget.getLayoutParams();
    }

    public T getWidget() {
        return widget;
    }

    public P getOwner() {
        return owner;
    }

    public ViewBuilder<P, T> setBackground(Drawable background) {
        widget.setBackground(background);
        return this;
    }

    public ViewBuilder<P, T> setBackgroundColor(int color) {
        widget.setBackgroundColor(color);
        return this;
    }

    /**
     * ContextCompat.getColor resolves the id to an int color, then setBackgroundColor applies it,
     * so both paths end in the same call.
     */
    public ViewBuilder<P, T> setBackgroundColorRes(@ColorRes int colorRes) {
        return setBackgroundColor(
                ContextCompat.getColor(context, colorRes));
    }

    public ViewBuilder<P, T> setBackgroundResource(@DrawableRes int res) {
        widget.setBackgroundResource(res);
        return this;
    }

    public ViewBuilder<P, T> setLayoutParams(@NonNull ViewGroup.LayoutParams params) {
        widget.setLayoutParams(params);
        return this;
    }

    public ViewBuilder<P, T> setOnClickListener(View.OnClickListener listener) {
        widget.setOnClickListener(listener);
        return this;
    }

    public ViewBuilder<P, T> setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        widget.setOnFocusChangeListener(listener);
        return this;
    }

    /**
     * getDimensionPixelSize rounds the dimension to whole pixels, and that one value goes to all
     * four sides, replacing any earlier padding.
     */
    public ViewBuilder<P, T> setPaddingDimen(@DimenRes int sizeRes) {
        int size = getContext().getResources()
                .getDimensionPixelSize(sizeRes);
        widget.setPadding(size, size, size, size);
        return this;
    }

    public ViewBuilder<P, T> setPadding(@Px int left, @Px int top, @Px int right, @Px int bottom) {
        widget.setPadding(left, top, right, bottom);
        return this;
    }

    /**
     * Reads the current left, top and right and writes them back with the new bottom, so padding
     * (8, 8, 8, 8) with dim 16 becomes (8, 8, 8, 16).
     */
    public ViewBuilder<P, T> setPaddingBottom(
            @Px int dim) {
        return setPadding(widget.getPaddingLeft(),
                widget.getPaddingTop(),
                widget.getPaddingRight(), dim);
    }

    /**
     * Same as setPaddingBottom, except the value is first resolved from a dimension resource to
     * whole pixels.
     */
    public ViewBuilder<P, T> setPaddingBottomDimen(
            @DimenRes int dim) {
        int paddingDim = getContext().getResources().getDimensionPixelSize(dim);
        return setPadding(widget.getPaddingLeft(),
                widget.getPaddingTop(),
                widget.getPaddingRight(), paddingDim);
    }

    public ViewBuilder<P, T> setPaddingLeft(
            @Px int dim) {
        return setPadding(dim,
                widget.getPaddingTop(),
                widget.getPaddingRight(),
                widget.getPaddingBottom());
    }

    public ViewBuilder<P, T> setPaddingLeftDimen(
            @DimenRes int dim) {
        int paddingDim = getContext().getResources()
                .getDimensionPixelSize(dim);
        return setPadding(paddingDim,
                widget.getPaddingTop(),
                widget.getPaddingRight(),
                widget.getPaddingBottom());
    }

    /**
     * Resolves each of the four resources on its own, so the sides may use different dimensions;
     * all four are then applied in one setPadding call.
     */
    public ViewBuilder<P, T> setPaddingDimens(
            @DimenRes int left, @DimenRes int top, @DimenRes int right,
            @DimenRes int bottom) {
        int lgetDimensionPixelSize = getContext().getResources()
                .getDimensionPixelSize(left);
        int tgetDimensionPixelSize = getContext().getResources()
                .getDimensionPixelSize(top);
        int rgetDimensionPixelSize = getContext().getResources()
                .getDimensionPixelSize(right);
        int bgetDimensionPixelSize = getContext().getResources()
                .getDimensionPixelSize(bottom);
        return setPadding(lgetDimensionPixelSize,
                tgetDimensionPixelSize,
                rgetDimensionPixelSize,
                bgetDimensionPixelSize);
    }

    public ViewBuilder<P, T> setPaddingRight(
            @Px int dim) {
        return setPadding(widget.getPaddingLeft(),
                widget.getPaddingTop(), dim,
                widget.getPaddingBottom());
    }

    public ViewBuilder<P, T> setPaddingRightDimen(
            @DimenRes int dim) {
        int paddingDim = getContext().getResources().getDimensionPixelSize(dim);
        return setPadding(widget.getPaddingLeft(),
                widget.getPaddingTop(),
                paddingDim,
                widget.getPaddingBottom());
    }

    /**
     * As with the other single-side setters, padding set earlier on the other sides survives,
     * while a later setPaddingDimen or setPadding overwrites all four.
     */
    public ViewBuilder<P, T> setPaddingTop(
            @Px int dim) {
        return setPadding(widget.getPaddingLeft(),
                dim,
                widget.getPaddingRight(),
                widget.getPaddingBottom());
    }

    public ViewBuilder<P, T> setPaddingTopDimen(
            @DimenRes int dim) {
        int paddingDim = getContext().getResources().getDimensionPixelSize(dim);
        return setPadding(widget.getPaddingLeft(),
                paddingDim,
                widget.getPaddingRight(),
                widget.getPaddingBottom());
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public ViewBuilder<P, T> setVisibility(int visibility) {
        widget.setVisibility(visibility);
        return this;
    }
}
