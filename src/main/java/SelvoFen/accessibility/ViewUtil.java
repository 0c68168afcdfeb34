package SelvoFen.accessibility;

import androidx.annotation.Px;
import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;
import SelvoFen.graphics.ClipBoundsProvider;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.tabs.TabLayout;
import com.sytarix.mbl.android.module.uicomponents.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Static helpers for measuring and laying out views, converting between dp and px, handling
 * visibility through ClipBoundsProvider parents, building badge drawables and spans, and reading
 * status bar and card padding values.
 */
@SuppressWarnings({"unused", "squid:S1133", "squid:S1127"})
public class ViewUtil {
    public static final String TAG = "y";

    public static final boolean DEBUG = false;

    // 0 is the MeasureSpec UNSPECIFIED mode, so a spec built with it lets the view choose its own
    // size.
    public static final int MEASURE_UNSPECIFIED = 0;
    public static final int MEASURE_EXACTLY = View.MeasureSpec.EXACTLY;

    public ViewUtil() {
        // Utility-class
    }

    // The measured height is 0 until the toolbar has been measured, so before then this returns
    // only the status bar height.
    public static int getToolbarHeightWithStatusBar(final Toolbar toolbar){
        return getStatusBarHeight(toolbar.getContext()) + toolbar.getMeasuredHeight();
    }

    /**
     * Gets the effective visibility of a view: when its parent is a {@link ClipBoundsProvider} view group, the parent's
     * visibility is returned, otherwise the view's own visibility.
     *
     * @param viewIn must not be null.
     */
    public static int getEffectiveVisibility(@NonNull final View viewIn) {

        // A parent that is both a ClipBoundsProvider and a ViewGroup stands in for the child.
        // setEffectiveVisibility uses the same test so that reading and writing stay in step.
        if (viewIn.getParent() != null && viewIn.getParent() instanceof ClipBoundsProvider
                && viewIn.getParent() instanceof ViewGroup) {
            return ((ViewGroup) viewIn.getParent()).getVisibility();
        }
        else {
            return viewIn.getVisibility();
        }
    }

    public static boolean hasChildren(@Nullable final View view) {
        return view != null && view instanceof ViewGroup && ((ViewGroup) view).getChildCount() != 0;
    }

    /**
     * Measures the view using specs built from its layout params and, for match-parent sizes, its parent's measured size.
     */
    @SuppressWarnings({"squid:S134", "squid:S3158"})
    public static void measureView(@NonNull final View v) {

        int viewWidth = 0;
        int widthMode = MEASURE_UNSPECIFIED;

        // WRAP_CONTENT leaves size 0 in UNSPECIFIED mode. FILL_PARENT (the same value as
        // MATCH_PARENT) takes the parent's measured size. Any other value is taken as an exact
        // pixel size. The parent must already be measured, or its measured size reads as 0.
        switch (v.getLayoutParams().width) {
            case ViewGroup.LayoutParams.WRAP_CONTENT:
                break;
            case ViewGroup.LayoutParams.FILL_PARENT:
                // Only a vertical LinearLayout parent has the child's horizontal margins
                // subtracted, and this needs MarginLayoutParams. For example, a 360 px parent with
                // 16 px left and right margins gives 328 px.
                if (v.getParent() instanceof LinearLayout
                        && ((LinearLayout) v.getParent()).getOrientation() == LinearLayout.VERTICAL) {
                    final ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) v
                            .getLayoutParams();
                    viewWidth = ((View) v.getParent()).getMeasuredWidth() - margins.leftMargin
                            - margins.rightMargin;
                }
                else {
                    // With any other parent, margins are not subtracted and the full measured
                    // width is used.
                    viewWidth = ((View) v.getParent()).getMeasuredWidth();
                }
                widthMode = MEASURE_EXACTLY;
                break;
            default:
                viewWidth = v.getLayoutParams().width;
                widthMode = MEASURE_EXACTLY;
                break;
        }
        final int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(viewWidth, widthMode);

        int viewHeight = 0;
        int heightMode = MEASURE_UNSPECIFIED;

        // This mirrors the width rules, but margins are subtracted only inside a horizontal
        // LinearLayout.
        switch (v.getLayoutParams().height) {
            case ViewGroup.LayoutParams.WRAP_CONTENT:
                break;
            case ViewGroup.LayoutParams.FILL_PARENT:
                if (v.getParent() instanceof LinearLayout
                        && ((LinearLayout) v.getParent()).getOrientation() == LinearLayout.HORIZONTAL) {
                    final ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) v
                            .getLayoutParams();
                    viewHeight = ((View) v.getParent()).getMeasuredHeight() - margins.topMargin
                            - margins.bottomMargin;
                }
                else {
                    viewHeight = ((View) v.getParent()).getMeasuredHeight();
                }
                heightMode = MEASURE_EXACTLY;
                break;
            default:
                viewHeight = v.getLayoutParams().height;
                heightMode = MEASURE_EXACTLY;
                break;
        }
        final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(viewHeight, heightMode);

        v.measure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * You must set the margin params in the {@link ViewGroup.LayoutParams} prior to calling this method. Call {@link #measureView(View)}
     * directly if you don't want call {@link View#layout(int, int, int, int)} after the measure calculations are performed.
     *
     * @param view being measured and laid out. Must not be null.
     */
    @SuppressWarnings("SameParameterValue")
    public static void measureAndLayout(@NonNull final View view) {

        // Measure and layout the view so that it is rendered based on any margin params specified with its layout
        measureView(view);
        // The view is placed at 0,0 in its parent's coordinates with its measured size, so any
        // offset from margins is not applied to its position.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /**
     * This method converts dp unit to equivalent pixels, depending on device density.
     *
     * @param context Context to get resources and device specific display metrics
     * @param dp      A value in dp (density independent pixels) unit. This is of type float so can be a fraction of a whole number,
     *                such as 0.5
     *
     * @return A float value for pixels equivalent to given dp units for display
     */
    /** Sizes the view's text from a dimension resource (in pixels). */
    public static void applyDimension(@NonNull TextView view, @DimenRes int dimenRes) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimension(dimenRes));
    }

    public static float dpToPx(Context context, float dp) {
        // At density 3.0, 16 dp gives 48.0 px, and 0.5 dp gives 1.5 px.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    // A TabLayout keeps its tab views inside its first child. If that child is not a ViewGroup,
    // nothing changes. Only left and right margins are set, in pixels, and only on tabs with
    // MarginLayoutParams.
    public static void setTabMargins(TabLayout tabLayout, int marginSize) {
        View firstTab = tabLayout.getChildAt(0);
        if(firstTab instanceof ViewGroup){
            ViewGroup viewGroup = (ViewGroup) firstTab;

            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View tabView = viewGroup.getChildAt(i);
                if(tabView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams){
                    ((ViewGroup.MarginLayoutParams) tabView.getLayoutParams()).leftMargin = marginSize;
                    ((ViewGroup.MarginLayoutParams) tabView.getLayoutParams()).rightMargin = marginSize;
                }
            }

            // Changing layout param fields directly does not trigger a new layout, so one is
            // requested here.
            tabLayout.requestLayout();
        }
    }

    /**
     * The app's tab bar style, as the wire recipients' tabs set it: tabs of fixed width across the
     * bar, the selected one underlined in the app's orange.
     */
    public static void applyTabStyle(TabLayout tabLayout) {
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setSelectedTabIndicatorColor(tabLayout.getContext().getColor(com.sytarix.ecommerce.mobile.R.color.orange_medium));
    }

    /** setTabMargins with the margin read from a dimension resource. */
    public static void setTabMargin(TabLayout tabLayout, @DimenRes int marginRes) {
        setTabMargins(tabLayout, tabLayout.getResources().getDimensionPixelSize(marginRes));
    }

    /**
     * Removes a view from its parent.
     * <p>
     * current implementation:
     * if the view being removed did not previously have a parent, this method does nothing, as apposed to throwing
     * {@link IllegalArgumentException}
     */
    public static void removeView2(@NonNull final View viewToRemove) {

        // A view without a parent is left alone instead of causing an exception. The parent is
        // cast to ViewGroup.
        if (viewToRemove.getParent() != null) {
            ((ViewGroup) viewToRemove.getParent()).removeView(viewToRemove);
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("ViewUtil.removeView view = ");
            sb.append(viewToRemove);
            sb.append(" does not have a parent.");
        }
    }

    public static void setBackground(@NonNull final View view, @Nullable final Drawable d) {

        // A null drawable removes the background.
        view.setBackgroundDrawable(d);
    }

    public static void setClipBounds(@NonNull final View view, @Nullable Rect clipBounds) {

        // A null rect removes clipping.
        view.setClipBounds(clipBounds);
    }

    public static void setMargins(final View view, final int left, final int top, final int right, final int bottom) {

        ViewGroup.MarginLayoutParams layoutParams;
        // A view with no params gets LinearLayout params of match_parent by wrap_content. Params
        // that already exist must be MarginLayoutParams, or the cast throws ClassCastException.
        if (view.getLayoutParams() == null) {
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(layoutParams);
        } else {
            layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        }

        // This only changes the params, so the new margins take effect on the next layout pass.
        layoutParams.setMargins(left, top, right, bottom);
    }

    /**
     * Sets the same padding on all side of a view.
     *
     * @param view       must not be null.
     * @param dimensionR The dimension resource whose pixel size is used as the padding.
     */
    public static void setPaddingFromDimen(@NonNull final View view, @DimenRes final int dimensionR) {

        final Resources resources = view.getContext().getResources();
        // getDimensionPixelSize rounds to whole pixels.
        final int paddingSize = resources.getDimensionPixelSize(dimensionR); // Size in pixels

        setUniformPadding(view, paddingSize);
    }

    public static void setUniformPadding(@NonNull final View view, @Px final int sizeInPixels) {

        view.setPadding(sizeInPixels, sizeInPixels, sizeInPixels, sizeInPixels);
    }

    /**
     * Set the color of the status bar
     *
     * @param colorInt         The color to be set
     * @param isImageBehindBar If true, the light status bar system UI flag is set; otherwise the system UI flags are cleared.
     *                         {@code FLAG_LAYOUT_NO_LIMITS} is cleared and only added back when the color equals the app
     *                         background color.
     */
    public static void setStatusBarColor(@NonNull final Activity activity, @ColorInt int colorInt,
            boolean isImageBehindBar) {

        Window window = activity.getWindow();

        // When the color already matches, nothing is changed, including the system UI flags.
        if (colorInt != window.getStatusBarColor()) {

            // NO_LIMITS is cleared and DRAWS_SYSTEM_BAR_BACKGROUNDS is added so that the window
            // draws the status bar color set below.
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(colorInt);

            if (isImageBehindBar) {
                // setSystemUiVisibility replaces the whole flag set, so this also clears any other
                // system UI flags.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                window.getDecorView().setSystemUiVisibility(0);
            }
            // Despite the name, this holds a color value, not a resource id, and is compared
            // directly with colorInt.
            int appBackgroundColorId = activity.getColor(R.color.app_background);
            if (colorInt == appBackgroundColorId) {
                // Only the app background color lets the layout extend under the status bar again.
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }
        }
    }

    public static void setTextSizeFromDimen(TextView textView, @DimenRes int dimen) {
        // getDimension already returns scaled pixels, so the PX unit keeps the size from being
        // scaled a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getResources().getDimension(dimen));
    }

    // This wraps its arguments in a SpannableTooltipConfig and builds the spannable the same way
    // as buildImageSpannable.
    @Deprecated
    public static SpannableString createClickableImageText(String fullTextValue, String imageText, @Px int imageWidth,
            @Px int imageHeight, @Px int initialsFontSize, @ColorInt int backgroundColorValue,
            ClickableSpan onSpanClickListener) {

        SpannableTooltipConfig spannableTooltipConfig = new SpannableTooltipConfig(fullTextValue, imageText,
                imageWidth, imageHeight, initialsFontSize, backgroundColorValue, onSpanClickListener);

        return buildImageSpannable(spannableTooltipConfig);
    }

    /**
     * Sets the effective visibility using the visibility value passed in.
     * <p>
     * When the view's parent view implements {@link ClipBoundsProvider} then set the parent's visibility instead of the passed in
     * view, so that {@link #getEffectiveVisibility(View)} returns the same value afterwards.
     *
     * @param viewIn     must not be null.
     * @param visibility the visibility to set.
     */
    public static void setEffectiveVisibility(@NonNull final View viewIn, final int visibility) {

        final View viewToSet;

        // Uses the same parent test as getEffectiveVisibility.
        if (viewIn.getParent() != null && viewIn.getParent() instanceof ClipBoundsProvider
                && viewIn.getParent() instanceof ViewGroup) {
            viewToSet = (ViewGroup) viewIn.getParent();
        }
        else {
            viewToSet = viewIn;
        }

        viewToSet.setVisibility(visibility);
    }

    // For example, 48 px at density 3.0 gives "48px (16.0dp)". The dp part is a float, so it
    // always shows a decimal.
    @NonNull
    public static String formatPxAndDp(@NonNull final Context context, final int px) {

        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(px);
        stringBuilder.append("px");
        stringBuilder.append(" (");
        stringBuilder.append(ViewUtil.pxToDp(context, px));
        stringBuilder.append("dp)");

        return stringBuilder.toString();
    }

    // Restores heights saved by saveChildHeights. Children with no entry in the map are left
    // unchanged. Only the layout param height is set, and no layout is requested.
    public static void restoreChildHeights(@NonNull final ViewGroup containerView,
            @SuppressWarnings("SameParameterValue") @NonNull final Map<View, Integer> previousHeights) {

        // Loop through all the children (filled views)
        for (int i = 0; i < containerView.getChildCount(); i++) {

            View filledView = containerView.getChildAt(i);

            if (previousHeights.containsKey(filledView)) {

                filledView.getLayoutParams().height = previousHeights.get(filledView);
            }
        }
    }

    /**
     * Determine if every child before {@code indexOfView} is either missing or has its visibility set to {@link View#GONE}.
     */
    public static boolean isPrecedingGone(@NonNull LinearLayout parentOfView, int indexOfView) {

        // Children that getChildAt returns as null count as gone. An indexOfView of 0 or less
        // returns true.
        View precedingChild;

        // Started from 'indexOfView - 1' to skips this child.
        for (int i = indexOfView - 1; i >= 0; i--) {

            // Find the previous child that is not GONE (i.e. either INVISIBLE or VISIBLE)
            precedingChild = parentOfView.getChildAt(i);

            if (precedingChild != null && precedingChild.getVisibility() != View.GONE) {
                // Found a preceding child that is not GONE
                return false;
            }
        }

        return true;
    }

    /**
     * Adds a {@code android.view.ViewTreeObserver.OnGlobalLayoutListener} to the passed in {@code view} and then remove it once it has
     * been triggered, invoked.
     *
     * @param view             must not be null.
     * @param onGLobalListener must not be null.
     */
    public static void addOneShotGlobalLayoutListener(@NonNull final View view,
            @NonNull final ViewTreeObserver.OnGlobalLayoutListener onGLobalListener) {

        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                // The listener is removed before the callback runs, so it fires once even if the
                // callback causes another layout.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                onGLobalListener.onGlobalLayout();
            }
        });
    }

    // The span runs from the last occurrence of the drawable text to the end of the full text. For
    // "Hi AB" with "AB" it covers 3 to 5. If the drawable text is not found, the plain spannable
    // is returned.
    public static SpannableString buildImageSpannable(@NonNull final SpannableTooltipConfig spannableTooltipConfig) {

        final SpannableString spannable = new SpannableString(spannableTooltipConfig.getTextValue());
        final int indexOfInitials = spannableTooltipConfig.getTextValue()
                .lastIndexOf(spannableTooltipConfig.getDrawableText());
        if (indexOfInitials != -1) {
            final int imageEndPosition = spannableTooltipConfig.getTextValue().length();

            // Create the initialsDrawable with the initials string in the TextView
            final Drawable initialsDrawable = createStringBadge(spannableTooltipConfig.getDrawableText(),
                    spannableTooltipConfig.getWidthValue(), spannableTooltipConfig.getHeightValue(),
                    spannableTooltipConfig.getInitialsFontSizeValue(), spannableTooltipConfig.getBackgroundColorValue());
            // An ImageSpan sizes itself from the drawable's bounds, so they are set to the badge
            // size.
            initialsDrawable.setBounds(0, 0, spannableTooltipConfig.getWidthValue(), spannableTooltipConfig.getHeightValue());
            final ImageSpan imageSpan = new ImageSpan(initialsDrawable, ImageSpan.ALIGN_BASELINE);
            // The configurator may return a different span, and the returned one is the one
            // applied.
            final ImageSpan configuredImageSpan = spannableTooltipConfig.getImageSpanConfigurator().invoke(imageSpan);

            spannable.setSpan(configuredImageSpan, indexOfInitials, imageEndPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The click span is optional and covers the same range as the image.
            if (spannableTooltipConfig.getSpanClickListener() != null) {
                spannable.setSpan(spannableTooltipConfig.getSpanClickListener(), indexOfInitials, imageEndPosition,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return spannable;
    }

    /**
     * Creates an initialsDrawable for TextView usage
     *
     * @param width    of the Drawable.
     * @param height   of the Drawable.
     */
    @NonNull
    public static Drawable createCharSequenceBadge(
            CharSequence initials,
            @Px int width,
            @Px int height,
            @Px int initialsFontSize,
            @ColorInt int backgroundColor,
            @ColorInt int foregroundColor
    ) {

        // In a LayerDrawable, earlier layers are drawn first, so the oval sits behind the text.
        // Both layers get the same bounds.
        final ShapeDrawable bgShape = createOvalDrawable(width, height, backgroundColor);

        // Create initialsDrawable with text
        final Drawable textDrawable = new TextDrawable(initials, initialsFontSize, foregroundColor);
        textDrawable.setBounds(0, 0, width, height);

        return new LayerDrawable(new Drawable[] { bgShape, textDrawable });

    }

    @NonNull
    public static Drawable createStringBadge(
            String initials,
            @Px int width,
            @Px int height,
            @Px int initialsFontSize,
            @ColorInt int backgroundColorValue
    ) {

        // This is the same layering as createCharSequenceBadge, but without an explicit foreground
        // color.
        final ShapeDrawable bgShape = createOvalDrawable(width, height, backgroundColorValue);

        // Create initialsDrawable with text
        final Drawable textDrawable = new TextDrawable(initials, initialsFontSize);
        textDrawable.setBounds(0, 0, width, height);

        return new LayerDrawable(new Drawable[] { bgShape, textDrawable });

    }

    /**
     * Creates an Oval initialsDrawable for TextView usage
     */
    public static ShapeDrawable createOvalDrawable(@Px int width, @Px int height, @ColorInt int colorValue) {

        // Intrinsic size is set as well as bounds, so containers that ask for intrinsic width and
        // height get the badge size.
        final OvalShape backgroundDrawable = new OvalShape();
        ShapeDrawable drawable = new ShapeDrawable(backgroundDrawable);
        drawable.getPaint().setColor(colorValue);
        drawable.setBounds(0, 0, width, height);
        drawable.setIntrinsicWidth(width);
        drawable.setIntrinsicHeight(height);

        return drawable;
    }

    @NonNull
    public static String describeView(@Nullable final View view) {

        if (view == null) {
            return "null";
        }

        String viewIdDescription;
        // getResourceName throws Resources.NotFoundException for an id that is not a resource
        // name.
        if (view.getId() == View.NO_ID) {
            viewIdDescription = "<none>";
        }
        else {
            viewIdDescription = view.getResources().getResourceName(view.getId());
        }

        return view.getClass().getSimpleName() + ", id=" + viewIdDescription;
    }

    /**
     * Traverse the view hierarchy, describing each child view.
     *
     * @return always null.
     */
    @Nullable
    public static View dumpViewHierarchy(@NonNull final ViewGroup rootView) {

        // Children are visited from last to first, and each ViewGroup is fully descended before
        // moving to its previous sibling. The return value is always null.
        for (int i = rootView.getChildCount() - 1; i >= 0; i--) {
            final View childView = rootView.getChildAt(i);

            describeView(childView);

            if (childView instanceof ViewGroup) {
                dumpViewHierarchy((ViewGroup) childView);
            }
        }

        return null;
    }

    // Only the paste item is removed from the action mode menu; every other item stays. If there is
    // no paste item, findItem gives null and no item is removed.
    public static void removePasteMenuItem(EditText editText) {
        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                MenuItem menuItem = menu.findItem(android.R.id.paste);
                // Items are collected first, because removing them while indexing would shift the
                // positions of the rest.
                List<MenuItem> menuItemsToRemove = new ArrayList<>();
                for (int i = 0; i < menu.size(); i++) {
                    if (menu.getItem(i).equals(menuItem)){
                        menuItemsToRemove.add(menu.getItem(i));
                    }
                }
                if(!menuItemsToRemove.isEmpty()){
                    for(MenuItem removeItem: menuItemsToRemove){
                        menu.removeItem(removeItem.getItemId());
                    }
                }
                // Returning true lets the action mode start with the trimmed menu.
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false; // Return false if nothing is done
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }

    // Returns the vertical space between this view's top edge and the bottom of the content above
    // it. This adds the view's top margin, the full height and margins of each INVISIBLE sibling
    // between them, and the bottom margin of the nearest VISIBLE sibling. GONE siblings are
    // skipped. For example, a top margin of 8, one invisible 40 px sibling with margins of 4 and
    // 4, and a visible sibling with a bottom margin of 6 give 62.
    public static int getOffsetFromPreviousSibling(@NonNull final View hashHashView) {

        @NonNull
        final ViewGroup parentView = (ViewGroup) hashHashView.getParent();

        // A parent that is not a LinearLayout, including a null parent, throws
        // IllegalArgumentException. The view and its siblings must have MarginLayoutParams.
        if (!(parentView instanceof LinearLayout)) {
            throw new IllegalArgumentException("View must be a child of a LinearLayout");
        }

        int offset = 0;

        final ViewGroup.MarginLayoutParams hashHashMargins = (ViewGroup.MarginLayoutParams) hashHashView.getLayoutParams();
        offset += hashHashMargins.topMargin;

        View previousSiblingView = null;

        // Subtract 1 to skip this child.
        for (int i = parentView.indexOfChild(hashHashView) - 1; i >= 0; i--) {

            // Find the previous child that is not GONE (i.e. either INVISIBLE or VISIBLE)
            previousSiblingView = parentView.getChildAt(i);

            if (previousSiblingView.getVisibility() == View.INVISIBLE) {
                // Found a hidden (i.e. invisible) view that occupies space, so add its margins and height to the offset
                final ViewGroup.MarginLayoutParams previousSiblingViewMargins =
                        (ViewGroup.MarginLayoutParams) previousSiblingView.getLayoutParams();
                offset += previousSiblingViewMargins.topMargin + previousSiblingView.getMeasuredHeight()
                        + previousSiblingViewMargins.bottomMargin;
            }
            else if (previousSiblingView.getVisibility() == View.VISIBLE) {
                // Found a visible view, so add its bottom margin and stop looking for the matching child.
                final ViewGroup.MarginLayoutParams previousSiblingViewMargins =
                        (ViewGroup.MarginLayoutParams) previousSiblingView.getLayoutParams();
                offset += previousSiblingViewMargins.bottomMargin;
                break;
            }
        }
        // This is null when the loop body never ran, meaning the view is the first child. It is not
        // VISIBLE when no visible sibling precedes the view.
        if (previousSiblingView == null || previousSiblingView.getVisibility() != View.VISIBLE) {
            // No visible sibling precedes this child.
            return offset;
        }

        // Keep descending into the bottom-most visible child, adding the space below it, until there are no more children
        // or a CardView is reached.
        while (hasChildren(previousSiblingView) && !(previousSiblingView instanceof CardView)) {

            // Each step adds the space below the bottom-most visible child. For example, a parent
            // measured at 100 px with a child bottom at 90 adds 10. The descent stops at a
            // CardView, whose bottom padding is added separately.
            View bottommostVisibleChild = findBottommostChild((ViewGroup) previousSiblingView, View.VISIBLE);

            if (bottommostVisibleChild != null) {
                // Add the space between the bottom of the child and the bottom of its parent
                offset += previousSiblingView.getMeasuredHeight() - bottommostVisibleChild.getBottom();

                // Move down to the child view
                previousSiblingView = bottommostVisibleChild;
            }
            else {
                break;
            }
        }

        // A CardView's bottom padding counts as space below the content only when compat padding
        // is used.
        return previousSiblingView instanceof CardView ? offset + getCardBottomPadding((CardView) previousSiblingView) : offset;
    }

    /**
     * This method converts device specific pixels to density independent pixels.
     *
     * @param context Context to get resources and device specific display metrics
     * @param px      A value in px (pixels) unit. Which we need to convert into dp
     *
     * @return A float value to represent dp equivalent to px value
     */
    public static float pxToDp(Context context, float px) {
        // At density 3.0, 48 px gives 16.0 dp.
        return px / context.getResources().getDisplayMetrics().density;
    }

    /**
     * This method converts dp unit to equivalent device specific value in pixels.
     *
     * @param context Context to get resources and device specific display metrics
     * @param dp      A value in dp (Device independent pixels) unit. Which we need to convert into pixels
     *
     * @return A float value to represent px equivalent to dp depending on device density
     */
    public static float dpToPxTyped(Context context, float dp) {
        // For dip units this gives the same value as dpToPx.
        Resources r = context.getResources();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    /**
     * Find the child view with the largest bottom, within a ViewGroup, with its visibility set to the {@code matchingVisibility}.
     *
     * @param matchingVisibility the visibility a child must have, e.g. {@link View#VISIBLE} or {@link View#INVISIBLE}.
     *
     * @return the matching child or {@code null} if none found.
     */
    @Nullable
    public static View findBottommostChild(@NonNull ViewGroup viewGroup, final int matchingVisibility) {

        // MIN_VALUE lets the first matching child win. Scanning from the last child with a strict
        // comparison means that on equal bottoms, the higher-index child is kept. With no match,
        // the result is null.
        int largestBottom = Integer.MIN_VALUE;
        View bottommostView = null;

        // Start at the bottom because previous LinearLayout children are more likely to match.
        for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
            final View childView = viewGroup.getChildAt(i);

            if (childView.getVisibility() == matchingVisibility && childView.getBottom() > largestBottom) {

                bottommostView = childView;
                largestBottom = bottommostView.getBottom();
            }
        }

        return bottommostView;
    }

    /**
     * Find the closest previous sibling view with its visibility set to the {@code startingVisibility}.
     *
     * @param lastVisibleIndex   index of the last visible sibling, this method finds the row immediately before this one.
     * @param startingVisibility the visibility a sibling must have, e.g. {@link View#VISIBLE} or {@link View#INVISIBLE}.
     *
     * @return Immediately preceding matching sibling view. Or {@code null} if none found.
     */
    @Nullable
    public static View findPreviousChildWithVisibility(@NonNull ViewGroup parentView, int lastVisibleIndex, int startingVisibility) {

        View previousVisibleView = null;

        // Start back from the preceding view and work backwards
        for (int earlierRowIndex = lastVisibleIndex -1; earlierRowIndex >= 0; earlierRowIndex--) {
            final View childBeforeLastVisible = parentView.getChildAt(earlierRowIndex);

            if (childBeforeLastVisible.getVisibility() == startingVisibility) {
                previousVisibleView = childBeforeLastVisible;
                break;
            }
        }
        return previousVisibleView;
    }

    /**
     * Saves the current height of all child views and then sets them to the current measured height.
     * <p>
     * NOTE: this does not set the child's height to wrap_content. The previous height will be stored in the {@code previousHeights}
     * keyed by the child's ID.
     * <p>
     * Only works for views with IDs.
     *
     * @param containerView  must not be null.
     * @param previousHeights must not be null.
     */
    @Deprecated
    public static void saveChildHeightsById(@NonNull final ViewGroup containerView, @NonNull final SparseIntArray previousHeights) {

        // Loop through all the children (filled views)
        for (int i = 0; i < containerView.getChildCount(); i++) {

            View filledView = containerView.getChildAt(i);

            // Children without an id are skipped. Children that share an id overwrite each other's
            // saved height.
            if (filledView.getId() != View.NO_ID) {

                final ViewGroup.LayoutParams filledViewLayoutParams = filledView.getLayoutParams();

                previousHeights.put(filledView.getId(), filledViewLayoutParams.height);

                // The child must already be measured. Saving again after this step stores the
                // fixed measured height instead of the original value.
                filledViewLayoutParams.height = filledView.getMeasuredHeight();
            }
        }
    }

    /**
     * Saves the current height of all child views and then sets them to the current measured height.
     * <p>
     * NOTE: this does not set the child's height to wrap_content. The previous height will be stored in the {@code previousHeights}
     * and retrieved using {@link #restoreChildHeights(ViewGroup, Map)}.
     * <p>
     * This can be used on views without IDs.
     *
     * @param containerView  must not be null.
     * @param previousHeights must not be null.
     */
    public static void saveChildHeights(@NonNull final ViewGroup containerView, @NonNull final Map<View, Integer> previousHeights) {

        // Loop through all the children (filled views)
        for (int i = 0; i < containerView.getChildCount(); i++) {

            View filledView = containerView.getChildAt(i);
            final ViewGroup.LayoutParams filledViewLayoutParams = filledView.getLayoutParams();

            // Each entry is keyed by the view itself. Calling this twice before restoring
            // overwrites the original height with the fixed measured one.
            previousHeights.put(filledView, filledViewLayoutParams.height);

            filledViewLayoutParams.height = filledView.getMeasuredHeight();
        }
    }

    /**
     * Gets the density dpi (dots per inch).
     */
    public static int getScreenDensityDpi(final Context context) {

        // Below API R, the context must be an Activity, or the cast throws ClassCastException.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            return context.getResources().getConfiguration().densityDpi;
        }
        else {
            final DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            return displayMetrics.densityDpi;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewGroup.LayoutParams> T getTypedLayoutParams(@NonNull final View view) {

        // The cast is unchecked, so a wrong T fails with ClassCastException at the caller's
        // assignment, not here.
        return (T)view.getLayoutParams();
    }

    /**
     * Walks up the view's hierarchy, starting with the view itself, and returns the first view whose class is exactly
     * {@code ancestorViewsClass}.
     *
     * @param childView          must not be null.
     * @param ancestorViewsClass must be the class of the {@code childView} or of at least one of its ancestors.
     * @param <T>                must be a type of {@link View}.
     * @return a view matching
     */
    @SuppressWarnings({"unchecked", "UnusedReturnValue"})
    @NonNull
    public static <T extends View> T findAncestorOfType(@NonNull final View childView, @NonNull final Class<T> ancestorViewsClass) {
        View currentView = childView;
        // Only an exact class matches, not a subclass. If nothing matches, the walk throws once it
        // passes the top of the hierarchy.
        while(currentView.getClass() != ancestorViewsClass){
            currentView = ((View) currentView.getParent());
        }

        return (T) currentView;
    }

    /**
     * Gets the location of the <code>targetView</code> within the coordinates of the <code>relativeView</code>.
     *
     * @param relativeView the scrolling view of the RecyclerView, ScrollView, LinearLayout, etc.
     * @param targetView the view to get the location of, must be a descendant of the <code>relativeView</code>.
     * @param outputPoint the x & y coordinates of the <code>targetView</code> within the <code>relativeView</code> coordinates.
     *                    outputPoint[0] = x
     *                    outputPoint[1] = y
     */
    public static void getRelativeLocation(@NonNull final ViewGroup relativeView,
            @NonNull final View targetView,
            @NonNull @Size(2) int[] outputPoint) {

        Rect drawingRect = new Rect();

        targetView.getDrawingRect(drawingRect);

        // This throws IllegalArgumentException if targetView is not a descendant of relativeView.
        relativeView.offsetDescendantRectToMyCoords(targetView, drawingRect);
        outputPoint[0] = drawingRect.left;
        outputPoint[1] = drawingRect.top;
    }

    /**
     * Gets the padding at the bottom of the card view by subtracting the content padding from the card view's padding.
     *
     * @return 0 unless the card view uses compat padding.
     *
     * @see CardView#getPaddingBottom()
     * @see CardView#getContentPaddingBottom()
     */
    public static int getCardBottomPadding(@NonNull final CardView cardView) {
        // With compat padding, a bottom padding of 20 and a content padding of 8 give 12 px
        // outside the content.
        return cardView.getUseCompatPadding() ? cardView.getPaddingBottom() - cardView.getContentPaddingBottom() : 0;
    }

    /**
     * Gets the padding at the left of the card view by subtracting the content padding from the card view's padding.
     *
     * @return 0 unless the card view uses compat padding.
     *
     * @see CardView#getPaddingLeft()
     * @see CardView#getContentPaddingLeft()
     */
    public static int getCardLeftPadding(@NonNull final CardView cardView) {
        return cardView.getUseCompatPadding() ? cardView.getPaddingLeft() - cardView.getContentPaddingLeft() : 0;
    }

    /**
     * Gets the padding at the right of the card view by subtracting the content padding from the card view's padding.
     *
     * @return 0 unless the card view uses compat padding.
     *
     * @see CardView#getPaddingRight()
     * @see CardView#getContentPaddingRight()
     */
    public static int getCardRightPadding(@NonNull final CardView cardView) {
        return cardView.getUseCompatPadding() ? cardView.getPaddingRight() - cardView.getContentPaddingRight() : 0;
    }

    /**
     * Gets the padding at the top of the card view by subtracting the content padding from the card view's padding.
     *
     * @return 0 unless the card view uses compat padding.
     *
     * @see CardView#getPaddingTop()
     * @see CardView#getContentPaddingTop()
     */
    public static int getCardTopPadding(@NonNull final CardView cardView) {
        return cardView.getUseCompatPadding() ? cardView.getPaddingTop() - cardView.getContentPaddingTop() : 0;
    }

    @ColorInt
    /** getStatusBarColor3, as the page controllers call it. */
    public static int getStatusBarColor(@NonNull final Activity activity) {
        return getStatusBarColor3(activity);
    }

    public static int getStatusBarColor3(@NonNull final Activity activity) {
        return activity.getWindow().getStatusBarColor();
    }

    public static int getStatusBarHeight(@NonNull final Context context) {
        int result = 0;
        // This looks up the platform status bar dimension by name and returns 0 when it is not
        // found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
