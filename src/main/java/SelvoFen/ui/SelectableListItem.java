/*
 * A list row for an accordion that wraps a data value, a primary text and an optional secondary
 * text, and lazily inflates two separate roots from the same layout binding: a compact one for
 * createView and a clickable one for createClickableView. Each root is inflated once and then
 * reused on later calls. Selection, loading, text-styling and background methods act on cached
 * child-view fields and do nothing while the field they need is null. The enabled flag alone
 * decides what isSelectable reports.
 */
package SelvoFen.ui;

import kotlin.jvm.JvmOverloads;
import SelvoFen.accessibility.MarginUtils;
import SelvoFen.accordion2.AccordionItem;
import SelvoFen.accordion2.AccordionItemDefaults;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.mobileaccept.databinding.EllipsizeTextPairBinding;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.uicomponents.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;

public class SelectableListItem<T> implements AccordionItem<T> {
    /**
     * Data model represented by this item.
     */
    @NotNull
    public T dataModel;
    /**
     * Set to true by the main constructor and read back by isSelectable, so a disabled item
     * reports itself as not selectable.
     */
    public boolean enabled;
    /**
     * The primary text to show
     */
    @NotNull
    public final String primaryText;
    /**
     * An optional secondary text to show
     */
    @Nullable
    public final String secondaryText;
    /**
     * Stored only so getClickListener can return it; createClickableView attaches the listener
     * passed to it, not this one.
     */
    @Nullable
    public final View.OnClickListener clickListener;
    /**
     * Fixed value; setLayoutGravity positions the text view through new layout params and does not
     * change this field.
     */
    public final int textGravity = Gravity.START;
    /**
     * Fixed value; setBackgroundColor2 paints backgroundView directly and leaves this field as it
     * is.
     */
    public final int backgroundColor = Color.WHITE;
    /**
     * Target of setBackgroundColor2 and setBackgroundPadding; both do nothing while this is null.
     */
    @Nullable
    public ConstraintLayout backgroundView;
    /**
     * Used by setSelected, deselect and every primary-text styling method; each one skips its work
     * while this is null.
     */
    @Nullable
    public EllipsizeTextView primaryTextView;
    @Nullable
    public EllipsizeTextView secondaryTextView;
    public AppCompatImageView iconView;
    @Nullable
    public InlineLoadingIndicator loadingIndicator;
    /**
     * Made visible by setSelected(true) and GONE by deselect; both check it for null first, even
     * though it carries no nullable annotation.
     */
    public View selectedItemSideBar;
    /**
     * Full clickable root, inflated on the first createClickableView call; while it is null,
     * setSelected and deselect change nothing.
     */
    @Nullable
    public View rootView;
    /**
     * Compact root built by initCompactView on the first createView call and returned unchanged
     * after that.
     */
    @Nullable
    public View compactRootView;

    /**
     * Main constructor; the shorter overloads delegate here and pass null for a missing secondary
     * text or listener.
     */
    @JvmOverloads
    public SelectableListItem(@NotNull final String primaryText,
                              @Nullable final String secondaryText,
                              @NotNull final T dataModel,
                              @Nullable final View.OnClickListener clickListener) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.clickListener = clickListener;
        this.dataModel = dataModel;
        this.enabled = true;
    }

    @JvmOverloads
    public SelectableListItem(@NotNull final String primaryText,
                              @Nullable final String secondaryText,
                              @NotNull final T dataModel) {
        this(primaryText, secondaryText, dataModel, null);
    }

    @JvmOverloads
    public SelectableListItem(@NotNull final String primaryText,
                              @NotNull final T dataModel) {
        this(primaryText, null, dataModel, null);
    }

    @JvmOverloads
    public SelectableListItem(@NotNull final T dataModel) {
        // The form that takes only a data model passes an empty primary text and null for the
        // secondary text and the listener.
        this("", null, dataModel, null);
    }

    @Override
    public int getViewType() {
        return R.color.selectable_list_item_cl;
    }

    public final void onViewBound(View item) {
    }

    @NotNull
    public View inflateRootView(@NotNull final ViewGroup parent) {
        // Inflates with attachToRoot false, so the returned root is not added to parent; the
        // caller must add it.
        return EllipsizeTextPairBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false)
                .getRoot();
    }

    public final void initCompactView(@NotNull final ViewGroup parent) {
        // A fresh root is inflated, then its padding and all of its margins are set to zero, which
        // is what makes it the compact form.
        compactRootView = inflateRootView(parent);
        compactRootView.setPadding(0, 0, 0, 0);
        MarginUtils.setMarginsAll(0, compactRootView);
    }

    @Override
    @NotNull
    public View createClickableView(@NotNull ViewGroup parent, @Nullable View.OnClickListener listener) {
        // The same rootView is returned on every call, so each call replaces the click listener;
        // passing null removes it.
        if (rootView == null) {
            rootView = inflateRootView(parent);
        }
        onViewBound(rootView);

        if (rootView != null) {
            rootView.setOnClickListener(listener);
        }
        return rootView;
    }

    @NotNull
    @Override
    public View createView(@NotNull final ViewGroup parent) {
        // Later calls return the cached compact root even if a different parent is passed.
        if (compactRootView == null) {
            initCompactView(parent);
        }
        onViewBound(compactRootView);

        return compactRootView;
    }

    @Override
    public void setSelected(final boolean isSelected) {
        // This only has an effect once the full root exists. The side bar is skipped while
        // selectedItemSideBar is null. Passing false does nothing here; deselect() clears the
        // selection.
        if (isSelected) {
            if (rootView != null) {
                if (selectedItemSideBar != null) {
                    selectedItemSideBar.setVisibility(View.VISIBLE);
                }

                if (primaryTextView != null) {
                    // Prefixes the current text with the localized accessibility_selected string
                    // and a comma, so a screen reader announces the selected state; deselect
                    // restores the plain text.
                    primaryTextView.setContentDescription(
                            primaryTextView
                                    .getContext()
                                    .getString(R.string.accessibility_selected)
                                    + ", "
                                    + (primaryTextView == null ? null : primaryTextView.getText())
                    );
                }
            }
        }
    }

    @Override
    public void deselect() {
        if (rootView != null) {
            if (selectedItemSideBar != null) {
                selectedItemSideBar.setVisibility(View.GONE);
            }
            if (primaryTextView != null) {
                // Resets the description to the text alone, undoing the prefix that setSelected
                // added.
                primaryTextView.setContentDescription(
                        primaryTextView == null ? null : primaryTextView.getText()
                );
            }
        }
    }

    @Override
    public boolean isSelectable() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @NotNull
    @Override
    public T getValue() {
        return dataModel;
    }

    public final void setValue(@NotNull T model) {
        // Replaces the value returned by getValue; views already built are not refreshed by this
        // method.
        dataModel = model;
    }

    @NotNull
    public String getPrimaryText() {
        return primaryText;
    }

    @Override
    public String getLabelText() {
        // The label comes from AccordionItemDefaults rather than straight from primaryText.
        return AccordionItemDefaults.getDefaultLabelText(this);
    }

    @Nullable
    public String getSecondaryText() {
        return secondaryText;
    }

    public final void showLoadingIndicator() {
        // Show and hide switch between VISIBLE and GONE, so a hidden indicator takes no layout
        // space.
        if (loadingIndicator != null) {
            loadingIndicator.setVisibility(View.VISIBLE);
        }
    }

    public final void hideLoadingIndicator() {
        if (loadingIndicator != null) {
            loadingIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * unit is a TypedValue complex unit such as COMPLEX_UNIT_SP, passed straight to
     * TextView.setTextSize along with size.
     */
    public final void setPrimaryTextSize(int unit, float size) {
        if (primaryTextView != null) {
            primaryTextView.setTextSize(unit, size);
        }
    }

    public final void setPrimaryTypeface(@NotNull Typeface typeface) {
        if (primaryTextView != null) {
            primaryTextView.setTypeface(typeface);
        }
    }

    public final void setPrimaryTextStyle(int style) {
        if (primaryTextView != null) {
            // Always starts from the default normal typeface and applies style on top, so a
            // typeface set earlier by setPrimaryTypeface is replaced.
            primaryTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL), style);
        }
    }

    public final void setLayoutGravity(int gravity) {
        // New WRAP_CONTENT LinearLayout params replace any existing ones, so earlier width, height
        // or margins on the text view are lost; the gravity places the view inside a LinearLayout
        // parent and does not align its text.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        lp.gravity = gravity;
        if (primaryTextView != null) {
            primaryTextView.setLayoutParams(lp);
        }
    }

    public final void setBackgroundColor2(int backgroundColor) {
        if (backgroundView != null) {
            backgroundView.setBackgroundColor(backgroundColor);
        }
    }

    /**
     * Padding values are in pixels, as View.setPadding expects.
     */
    public final void setBackgroundPadding(int left, int top, int right, int bottom) {
        if (backgroundView != null) {
            backgroundView.setPadding(left, top, right, bottom);
        }
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
