/*
 * A row that shows a title text, a left image, a tinted check image on the right and a loading
 * indicator, all reached through the inflated binding. The check image's visibility is the
 * selection state: setCheckSelected writes it, isCheckShown reads it, and the accessibility
 * delegate reads it again to build the spoken description. showLoading and showCheckableText swap
 * the title and the loading indicator. The layout takes every touch itself, so clicks and focus
 * are handled by the row and never by its children.
 */
package com.sytarix.mbl.android.module.uicomponents.textview;

import androidx.databinding.DataBindingUtil;
import SelvoFen.accessibility.DrawableUtils;
import androidx.core.content.ContextCompat;
import androidx.annotation.CallSuper;
import SelvoFen.binding2.EllipsizeProgressBinding;
import SelvoFen.theme2.ThemeUtilsKt;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sytarix.mbl.android.module.uicomponents.UiComponentIds;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;

public class CheckableTextView extends RelativeLayout {

    /**
     * Assigned in initialize, which every constructor calls; every accessor and setter below
     * dereferences it.
     */
    public EllipsizeProgressBinding binding;
    /**
     * When true, setCheckSelected returns without touching the check; setCheckViewVisibility still
     * changes it.
     */
    public boolean neverShowCheckView = false;

    public CheckableTextView(Context context) {
        super(context);
        initialize(context, null);
    }

    public CheckableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public CheckableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, null);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CheckableTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context, null);
    }

    /**
     * initialize runs from the constructors, so a subclass override runs before the subclass's own
     * fields are initialized; it must call super or binding stays null.
     */
    @CallSuper
    public void initialize(Context context, AttributeSet attributeSet) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), UiComponentIds.LayoutIds.ellipsize_progress, this, true);
        // The tint comes from the theme's checkColor attribute, with the check_color resource as
        // the fallback when the theme does not resolve it.
        Drawable checkDrawable =
            DrawableUtils.tintResourceDrawable(context, UiComponentIds.DrawableIds.ic_check,
                                               ThemeUtilsKt.getColorAttr(getContext(), UiComponentIds.ArrayIds.checkColor,
                                                            ContextCompat.getColor(getContext(), UiComponentIds.ColorIds.check_color)));
        binding.rightImage.setImageDrawable(checkDrawable);
        // Together with onInterceptTouchEvent, this makes the whole row the click and focus
        // target.
        setClickable(true);
        setFocusable(true);
        setEnabled(true);
    }

    public EllipsizeTextView getCheckableTextView() {
        return binding.titleText;
    }

    public ImageView getCheckView() {
        return binding.rightImage;
    }

    public void setArrowRightVisibility(int visibility) {
        binding.leftImage.setVisibility(visibility);
    }

    public void setCheckViewVisibility(int visibility) {
        binding.rightImage.setVisibility(visibility);
    }

    /**
     * Returning true sends every touch to this layout's own onTouchEvent, so the title and images
     * never receive touch events.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    public void setCheckSelected(boolean isSelected) {
        if (neverShowCheckView) {
            return;
        }
        // INVISIBLE rather than GONE keeps the check's space in the layout, so the title does not
        // shift when selection changes.
        binding.rightImage.setVisibility(isSelected ? VISIBLE : INVISIBLE);
    }

    public void setNeverShowCheckView(boolean neverShowCheckView) {
        this.neverShowCheckView = neverShowCheckView;
    }

    /**
     * Reports selection by visibility, so a check made visible through setCheckViewVisibility also
     * counts as shown.
     */
    public final boolean isCheckShown() {
        return binding.rightImage.getVisibility() == VISIBLE;
    }

    /**
     * The title is made INVISIBLE so the row keeps its size while loading; accessibility focus
     * moves to the indicator so a screen reader announces it. showCheckableText reverses the
     * visibility changes.
     */
    public void showLoading() {
        binding.titleText.setVisibility(INVISIBLE);
        binding.loadingIndicator.setNumberOfDots(5);
        binding.loadingIndicator.setVisibility(VISIBLE);
        binding.loadingIndicator.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
        binding.loadingIndicator.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
    }

    public InlineLoadingIndicator getLoadingIndicator() {
        return binding.loadingIndicator;
    }

    public void showCheckableText() {
        binding.loadingIndicator.setVisibility(INVISIBLE);
        binding.titleText.setVisibility(VISIBLE);
    }

    public void setAccessibilityCollectionItem(int index) {
        // Replaces any earlier delegate. The description is rebuilt each time node info is
        // requested, so it follows the current title and check state.
        setAccessibilityDelegate(new AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                CheckableTextView checkableTextView = (CheckableTextView) host;

                String contentDescription = checkableTextView.getCheckableTextView().getText().toString();
                // With the check visible, the title is passed into the selected string resource;
                // otherwise the bare title is used.
                contentDescription = CheckableTextView.isCheckViewVisible(checkableTextView) ?
                    getContext().getString(UiComponentIds.StringIds.checkable_text_view_selected_content_description,
                                           contentDescription) : contentDescription;
                info.setContentDescription(contentDescription);
                // Arguments are row index, row span 1, column 0, column span 1, not a heading: the
                // row sits at position index of a one-column list, so index 2 is the third row.
                info.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(index, 1, 0, 1, false));
            }
        });
    }

    public static boolean isCheckViewVisible(CheckableTextView textView) {
        return textView.isCheckShown();
    }
}
