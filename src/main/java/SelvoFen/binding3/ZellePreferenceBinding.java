/*
 * Binds the layout R.layout.zelle_preference, a ConstraintLayout root holding a TabLayout and a
 * ViewPager2. inflate inflates the layout and calls bind, which finds the tab layout first and the
 * pager second. bind returns the binding only when both exist; otherwise it throws, naming the
 * first missing id.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * <p>This class holds all ViewBinding methods</p>
 *
 */
public final class ZellePreferenceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TabLayout zellePreferencesTab;

    @NonNull
    public final ViewPager2 zellePreferencesViewPager;

    public ZellePreferenceBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout zellePreferencesTab,
                                  @NonNull ViewPager2 zellePreferencesViewPager) {
        this.root = rootView;
        this.zellePreferencesTab = zellePreferencesTab;
        this.zellePreferencesViewPager = zellePreferencesViewPager;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ZellePreferenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZellePreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the parent only shapes layout params. The explicit addView
        // below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.zelle_preference, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZellePreferenceBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            // Lookup order decides the error: if both views are missing, only
            // zelle_preferences_tab is reported.
            id = R.id.zelle_preferences_tab;
            TabLayout zellePreferencesTab = ViewBindings.findChildViewById(rootView, id);
            if (zellePreferencesTab != null) {
                id = R.id.zelle_preferences_viewpager;
                ViewPager2 zellePreferencesViewPager = ViewBindings.findChildViewById(rootView, id);
                if (zellePreferencesViewPager != null) {
                    // The root is cast rather than looked up, so a root of another type throws
                    // ClassCastException.
                    return new ZellePreferenceBinding((ConstraintLayout) rootView, zellePreferencesTab,
                            zellePreferencesViewPager);
                }
            }
        }
        // getResourceName turns the int id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
