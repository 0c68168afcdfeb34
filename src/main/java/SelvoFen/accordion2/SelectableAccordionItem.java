/*
 * Richer accordion entry. It inflates a selectable-item layout with a title, optional secondary
 * and detail lines, an edit icon, a loading indicator and a side bar that marks selection, and it
 * carries a replaceable data model. createView and createClickableView each inflate their own root
 * once, then run bindViews on every call. bindViews looks up the child views, fills the texts, and
 * wires the edit icon to the constructor's click listener. Both roots share the view fields that
 * bindViews sets, so once both exist these fields point at whichever root was bound last. The
 * styling setters act on those fields and do nothing until a view has been bound.
 */
package SelvoFen.accordion2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.NonNull;
import SelvoFen.accessibility.MarginUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.graphics.Typeface;
import android.text.TextUtils;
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

@SourceDebugExtension({"SMAP\nPncAccordionSelectableItem.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PncAccordionSelectableItem.kt\ncom/pnc/mbl/android/module/uicomponents/accordion/PncAccordionSelectableItem\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,198:1\n262#2,2:199\n*S KotlinDebug\n*F\n+ 1 PncAccordionSelectableItem.kt\ncom/pnc/mbl/android/module/uicomponents/accordion/PncAccordionSelectableItem\n*L\n110#1:199,2\n*E\n"})
public final class SelectableAccordionItem<T> implements AccordionItem<T> {
    @NotNull
    public final String primaryText;
    @Nullable
    public final String secondaryText;
    // The only mutable text; bindDetailText updates it and the shown detail line together.
    @Nullable
    public String detailText;
    // Controls the edit icon: the icon is visible, and taps on it are forwarded, only when this is
    // non-null.
    @Nullable
    public final View.OnClickListener clickListener;
    @Nullable
    public View rootView;
    // Replaced through setModel; getValue returns it after a null check.
    @NotNull
    public T dataModel;
    public boolean selectable;
    // Fixed at -1, the no-color marker, so every text-color branch in bindViews and bindDetailText
    // is skipped.
    public final int textColor = -1;
    // Applied as text gravity to the title, secondary and detail lines whenever they are bound.
    public final int gravity = Gravity.START;
    // Root built by createClickableView, kept apart from rootView, which createView builds.
    @Nullable
    public View clickableRootView;
    @Nullable
    public InlineLoadingIndicator loadingIndicator;
    // Assigned in bindViews; the null checks before its later uses throw an uninitialized-property
    // exception instead of skipping.
    public AppCompatImageView editIcon;
    // Shown by setSelected and hidden by deselect; both reach it only after createClickableView,
    // whose bindViews call assigns it.
    public View selectedItemSideBar;
    @Nullable
    public ConstraintLayout contentLayout;
    @Nullable
    public EllipsizeTextView titleView;
    @Nullable
    public EllipsizeTextView subtitleView;

    // Mask bits 2, 4 and 16 replace the secondary text, the detail text and the listener with
    // null. Bit 8, the model slot, is not tested, so the model always comes from obj. For example,
    // mask 22 keeps only the primary text and the model.
    public SelectableAccordionItem(String str, String str2, String str3, Object obj, View.OnClickListener onClickListener, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (T) obj, (i & 16) != 0 ? null : onClickListener);
    }

    /** With no click listener, as the Kotlin callers build it. */
    public SelectableAccordionItem(@NotNull String str, @Nullable String str2, @Nullable String str3, @NotNull T t) {
        // A null listener means bindViews hides the edit icon.
        this(str, str2, str3, t, null);
    }

    // Only the primary text and the model are null-checked; the secondary and detail texts may be
    // null, and every item starts selectable.
    public SelectableAccordionItem(@NotNull String str, @Nullable String str2, @Nullable String str3, @NotNull T t, @Nullable View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(str, "primaryText");
        Intrinsics.checkNotNullParameter(t, "dataModel");
        this.primaryText = str;
        this.secondaryText = str2;
        this.detailText = str3;
        this.clickListener = onClickListener;
        this.dataModel = t;
        this.selectable = true;
    }

    @Override
    @NotNull
    public T getValue() {
        T t = this.dataModel;
        Intrinsics.checkNotNull(t);
        return t;
    }

    /** The three lines a selection view shows for the item: its label, sub text and second sub text. */
    @NotNull
    public final String label() {
        return primaryText;
    }

    @Nullable
    public final String subText() {
        return secondaryText;
    }

    @Nullable
    public final String subText2() {
        // Reflects later changes made through setDetailText or bindDetailText.
        return detailText;
    }

    // Swaps the value that getValue returns; no view is rebound, since the views show only the
    // texts.
    public final void setModel(@NotNull T t) {
        Intrinsics.checkNotNullParameter(t, "model");
        this.dataModel = t;
    }

    // Affects the title only, and only after bindViews has set titleView.
    public final void setSingleLine(boolean z) {
        EllipsizeTextView ellipsizeTextView = this.titleView;
        if (ellipsizeTextView != null) {
            ellipsizeTextView.setSingleLine(z);
        }
    }

    public final void setGravity(int i) {
        // -2 is WRAP_CONTENT for width and height, so the title's layout params are replaced by
        // wrap-sized LinearLayout params that carry the gravity.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        layoutParams.gravity = i;
        EllipsizeTextView ellipsizeTextView = this.titleView;
        if (ellipsizeTextView != null) {
            ellipsizeTextView.setLayoutParams(layoutParams);
        }
    }

    // The int is a TypedValue complex unit, such as sp, passed through to
    // TextView.setTextSize(unit, size).
    public final void setTextSize(@NonNull int i, @NonNull float f) {
        EllipsizeTextView ellipsizeTextView = this.titleView;
        if (ellipsizeTextView != null) {
            ellipsizeTextView.setTextSize(i, f);
        }
    }

    public final void setTextStyle(@NonNull int i) {
        EllipsizeTextView ellipsizeTextView = this.titleView;
        if (ellipsizeTextView != null) {
            // The style is applied on top of the default typeface; for example, 1 gives bold and 2
            // gives italic.
            ellipsizeTextView.setTypeface(Typeface.defaultFromStyle(0), i);
        }
    }

    public final void setTypeface(@NonNull @NotNull Typeface typeface) {
        Intrinsics.checkNotNullParameter(typeface, "typeface");
        EllipsizeTextView ellipsizeTextView = this.titleView;
        if (ellipsizeTextView != null) {
            ellipsizeTextView.setTypeface(typeface);
        }
    }

    // Colors the inner container found by id, not the root view.
    public final void setContainerColor(@NonNull int i) {
        ConstraintLayout constraintLayout = this.contentLayout;
        if (constraintLayout != null) {
            constraintLayout.setBackgroundColor(i);
        }
    }

    public final void setContainerPadding(@NonNull int i, @NonNull int i2, @NonNull int i3, @NonNull int i4) {
        ConstraintLayout constraintLayout = this.contentLayout;
        if (constraintLayout != null) {
            constraintLayout.setPadding(i, i2, i3, i4);
        }
    }

    @Override
    public boolean isSelectable() {
        return this.selectable;
    }

    // Changes only what isSelectable reports; no view is updated.
    public final void setSelectable(boolean z) {
        this.selectable = z;
    }

    // Stores the text without touching the shown line; bindDetailText is the variant that also
    // updates the view.
    public final void setDetailText(@Nullable String str) {
        this.detailText = str;
    }

    private final void inflateRootView(ViewGroup viewGroup) {
        // inflateView returns a view that has been checked as non-null, so padding and margins are
        // always zeroed here; the clickable root keeps the layout's own spacing.
        View inflateView = inflateView(viewGroup);
        this.rootView = inflateView;
        if (inflateView != null) {
            inflateView.setPadding(0, 0, 0, 0);
        }
        View view = this.rootView;
        Intrinsics.checkNotNull(view);
        MarginUtils.setMarginsAll(0, view);
    }

    public final View inflateView(ViewGroup viewGroup) {
        // attachToRoot is false: the parent only supplies layout params, and the caller adds the
        // view.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.selectableItem, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    // Runs on every create call, so repeated calls refill every text and reset the edit icon's
    // visibility, description and listener from the current fields.
    private final void bindViews(View view) {
        this.titleView = view.findViewById(R.id.primaryText);
        // Kept only as a local, so this method is the only place that styles the secondary line.
        EllipsizeTextView secondaryTextView = view.findViewById(R.id.secondaryText);
        this.contentLayout = view.findViewById(R.id.container);
        this.subtitleView = view.findViewById(R.id.detailText);
        View sideBarView = view.findViewById(R.id.selectedSideBar);
        // The side bar and the edit icon must exist in the layout; a missing id throws here rather
        // than leaving the field null.
        Intrinsics.checkNotNullExpressionValue(sideBarView, "findViewById(...)");
        this.selectedItemSideBar = sideBarView;
        this.loadingIndicator = view.findViewById(R.id.loadingIndicator);
        View editIconView = view.findViewById(R.id.editIcon);
        Intrinsics.checkNotNullExpressionValue(editIconView, "findViewById(...)");
        AppCompatImageView editIcon2 = (AppCompatImageView) editIconView;
        this.editIcon = editIcon2;
        if (editIcon2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editIcon");
            editIcon2 = null;
        }
        // The edit icon is shown only when a click listener was given at construction.
        editIcon2.setVisibility(this.clickListener != null ? View.VISIBLE : View.GONE);
        EllipsizeTextView ellipsizeTextView = this.titleView;
        if (ellipsizeTextView != null) {
            ellipsizeTextView.setText(this.primaryText);
        }
        EllipsizeTextView ellipsizeTextView2 = this.titleView;
        if (ellipsizeTextView2 != null) {
            ellipsizeTextView2.setGravity(this.gravity);
        }
        int i = this.textColor;
        if (!(i == -1 || this.titleView == null)) {
            EllipsizeTextView ellipsizeTextView3 = this.titleView;
            Intrinsics.checkNotNull(ellipsizeTextView3);
            ellipsizeTextView3.setTextColor(i);
        }
        // TextUtils.isEmpty treats null and empty alike, so either one hides the secondary line.
        if (!TextUtils.isEmpty(this.secondaryText)) {
            secondaryTextView.setVisibility(View.VISIBLE);
            secondaryTextView.setText(this.secondaryText);
            secondaryTextView.setGravity(this.gravity);
            int i2 = this.textColor;
            if (i2 != -1) {
                secondaryTextView.setTextColor(i2);
            }
        } else {
            secondaryTextView.setVisibility(View.GONE);
        }
        // Goes through the public method, which stores the detail text again and shows or hides
        // its line.
        bindDetailText(this.detailText);
        AppCompatImageView editIcon3 = this.editIcon;
        if (editIcon3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editIcon");
            editIcon3 = null;
        }
        View view2 = this.selectedItemSideBar;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedItemSideBar");
            view2 = null;
        }
        String string = view2.getContext().getString(R.string.edit);
        EllipsizeTextView ellipsizeTextView4 = this.titleView;
        CharSequence charSequence = null;
        CharSequence text = ellipsizeTextView4 != null ? ellipsizeTextView4.getText() : null;
        if (secondaryTextView != null) {
            charSequence = secondaryTextView.getText();
        }
        // With title "Savings" and secondary "1234", the description is the edit string, then ",
        // Savings, 1234 " including a trailing space. A hidden secondary line still adds its
        // current text after the comma.
        editIcon3.setContentDescription(string + ", " + ((Object) text) + ", " + ((Object) charSequence) + " ");
        AppCompatImageView editIcon4 = this.editIcon;
        if (editIcon4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editIcon");
            editIcon4 = null;
        }
        // The lambda forwards to onEditIconClick, which passes the tapped icon view, not the row,
        // to clickListener.
        editIcon4.setOnClickListener(clicked -> SelectableAccordionItem.onEditIconClick(this, clicked));
    }

    // A null listener makes a tap on the icon do nothing; otherwise the tapped view is passed on
    // unchanged.
    public static final void onEditIconClick(SelectableAccordionItem selectableAccordionItem, View view) {
        Intrinsics.checkNotNullParameter(selectableAccordionItem, "this$0");
        View.OnClickListener onClickListener = selectableAccordionItem.clickListener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    public final void showLoading() {
        // loadingIndicator stays null until bindViews runs, so before that both loading methods do
        // nothing.
        InlineLoadingIndicator inlineLoadingIndicator = this.loadingIndicator;
        if (inlineLoadingIndicator != null) {
            inlineLoadingIndicator.setVisibility(View.VISIBLE);
        }
    }

    public final void hideLoading() {
        InlineLoadingIndicator inlineLoadingIndicator = this.loadingIndicator;
        if (inlineLoadingIndicator != null) {
            inlineLoadingIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    @NotNull
    public View createClickableView(@NotNull ViewGroup viewGroup, @Nullable View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated once and reused; the bindViews call below rebuilds the texts from the current
        // fields each time.
        if (this.clickableRootView == null) {
            this.clickableRootView = inflateView(viewGroup);
        }
        View view = this.clickableRootView;
        Intrinsics.checkNotNull(view);
        bindViews(view);
        View view2 = this.clickableRootView;
        if (view2 != null) {
            // Listener for the whole row, separate from the clickListener that the edit icon
            // forwards to.
            view2.setOnClickListener(onClickListener);
        }
        View view3 = this.clickableRootView;
        Intrinsics.checkNotNull(view3);
        return view3;
    }

    @Override
    @NotNull
    public View createView(@NotNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The first call inflates the root and zeroes its spacing; later calls reuse that root and
        // only rebind it.
        if (this.rootView == null) {
            inflateRootView(viewGroup);
        }
        View view = this.rootView;
        Intrinsics.checkNotNull(view);
        bindViews(view);
        View view2 = this.rootView;
        Intrinsics.checkNotNull(view2);
        return view2;
    }

    @Override
    public int getViewType() {
        // A different resource id from the default view type, so these rows report a view type of
        // their own.
        return R.color.selectableItemType;
    }

    @Override
    public String getLabelText() {
        // Returns the shared empty label; the shown text is primaryText, available through
        // label().
        return AccordionItemDefaults.getDefaultLabelText(this);
    }

    @Override
    public void setSelected(boolean z) {
        // Acts only for true, and only once the clickable root exists.
        if (z && this.clickableRootView != null) {
            View view = this.selectedItemSideBar;
            CharSequence charSequence = null;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectedItemSideBar");
                view = null;
            }
            view.setVisibility(View.VISIBLE);
            EllipsizeTextView ellipsizeTextView2 = this.titleView;
            if (ellipsizeTextView2 != null) {
                View view2 = this.selectedItemSideBar;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedItemSideBar");
                    view2 = null;
                }
                // For title "Savings", the description becomes the selected string followed by ",
                // Savings".
                String string = view2.getContext().getString(R.string.selected);
                EllipsizeTextView ellipsizeTextView3 = this.titleView;
                if (ellipsizeTextView3 != null) {
                    charSequence = ellipsizeTextView3.getText();
                }
                ellipsizeTextView2.setContentDescription(string + ", " + ((Object) charSequence));
            }
        }
    }

    @Override
    public void deselect() {
        // Reverses setSelected: hides the side bar and sets the title's description back to its
        // plain text.
        if (this.clickableRootView != null) {
            View view = this.selectedItemSideBar;
            CharSequence charSequence = null;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectedItemSideBar");
                view = null;
            }
            view.setVisibility(View.GONE);
            EllipsizeTextView ellipsizeTextView2 = this.titleView;
            if (ellipsizeTextView2 != null) {
                if (ellipsizeTextView2 != null) {
                    charSequence = ellipsizeTextView2.getText();
                }
                ellipsizeTextView2.setContentDescription(charSequence);
            }
        }
    }

    @Nullable
    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    @NotNull
    public final String getPrimaryText() {
        return this.primaryText;
    }

    @Nullable
    public final String getSecondaryText() {
        return this.secondaryText;
    }

    @Nullable
    public final String getDetailText() {
        return this.detailText;
    }

    // Stores the text; a non-empty value shows the detail line with that text and the shared
    // gravity, and null or empty hides the line. Before bindViews, subtitleView is null, so only
    // the stored text changes.
    public final void bindDetailText(@Nullable String str) {
        this.detailText = str;
        if (!TextUtils.isEmpty(str)) {
            EllipsizeTextView ellipsizeTextView = this.subtitleView;
            if (ellipsizeTextView != null) {
                ellipsizeTextView.setVisibility(View.VISIBLE);
            }
            EllipsizeTextView ellipsizeTextView2 = this.subtitleView;
            if (ellipsizeTextView2 != null) {
                ellipsizeTextView2.setText(str);
            }
            EllipsizeTextView ellipsizeTextView3 = this.subtitleView;
            if (ellipsizeTextView3 != null) {
                ellipsizeTextView3.setGravity(this.gravity);
            }
            int i = this.textColor;
            if (i != -1) {
                EllipsizeTextView ellipsizeTextView4 = this.subtitleView;
                if (ellipsizeTextView4 != null) {
                    ellipsizeTextView4.setTextColor(i);
                }
            }
            return;
        }
        EllipsizeTextView ellipsizeTextView5 = this.subtitleView;
        if (ellipsizeTextView5 != null) {
            ellipsizeTextView5.setVisibility(View.GONE);
        }
    }
}
