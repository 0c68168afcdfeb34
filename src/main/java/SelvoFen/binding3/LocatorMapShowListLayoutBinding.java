/*
 * Binds locator_map_show_list_layout, a LinearLayout root holding a header with a toggle text, a
 * divider, a scroll view and a list. bind looks up six children in a fixed order and stops at the
 * first missing one. The root is then stored twice, as rootView and bottomSheet, so both fields
 * always refer to the same object. inflate and inflateWithParent both funnel into bind, so every
 * instance passes the same checks.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class LocatorMapShowListLayoutBinding implements ViewBinding {
    /**
     * Bound from locator_map_show_list_layout, a descendant of the root and never the root itself.
     */
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final View divider;
    /**
     * Bound from locations_list.
     */
    @NonNull
    public final RecyclerView locationList;
    /**
     * Set to the root view itself, so it and rootView are identical.
     */
    @NonNull
    public final LinearLayout bottomSheet;
    /**
     * Bound from locator_list_scroll_view.
     */
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Bound from locator_map_show_list.
     */
    @NonNull
    public final TextView listToggleText;
    /**
     * Bound from locator_show_list_header_layout; the field name and the id differ, so trace it in
     * the layout by the id.
     */
    @NonNull
    public final RelativeLayout listToggleButton;
    @NonNull
    public final LinearLayout rootView;

    /**
     * The argument order differs from the field order: the fourth argument becomes content and the
     * seventh bottomSheet.
     */
    public LocatorMapShowListLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull LinearLayout linearLayout2, @NonNull NestedScrollView nestedScrollView, @NonNull TextView textView, @NonNull LinearLayout linearLayout3, @NonNull RelativeLayout relativeLayout) {
        this.rootView = linearLayout;
        this.divider = view;
        this.locationList = recyclerView;
        this.content = linearLayout2;
        this.scrollView = nestedScrollView;
        this.listToggleText = textView;
        this.bottomSheet = linearLayout3;
        this.listToggleButton = relativeLayout;
    }

    @NonNull
    public static LocatorMapShowListLayoutBinding bind(@NonNull View view) {
        // i follows the id being sought; if, say, divider and locations_list exist but
        // locator_list_scroll_view does not, the message names locator_list_scroll_view.
        int i = R.id.divider;
        View dividerView = ViewBindings.findChildViewById(view, R.id.divider);
        if (dividerView != null) {
            i = R.id.locations_list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.locations_list);
            if (recyclerView != null) {
                // The root cast happens only after the first two lookups succeed, so a root that
                // is not a LinearLayout fails with ClassCastException only once divider and
                // locations_list are found.
                LinearLayout linearLayout = (LinearLayout) view;
                i = R.id.locator_list_scroll_view;
                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.locator_list_scroll_view);
                if (nestedScrollView != null) {
                    i = R.id.locator_map_show_list;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.locator_map_show_list);
                    if (textView != null) {
                        i = R.id.locator_map_show_list_layout;
                        // This child LinearLayout holds the list; the root, the child of the
                        // locator's coordinator layout, is the sheet.
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.locator_map_show_list_layout);
                        if (linearLayout2 != null) {
                            i = R.id.locator_show_list_header_layout;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.locator_show_list_header_layout);
                            if (relativeLayout != null) {
                                // linearLayout appears twice because the root is also the sheet.
                                return new LocatorMapShowListLayoutBinding(linearLayout, dividerView, recyclerView, linearLayout2, nestedScrollView, textView, linearLayout, relativeLayout);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LocatorMapShowListLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static LocatorMapShowListLayoutBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout parameters; the view is added afterwards when
        // attachToParent is true, which requires a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.locator_map_show_list_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
