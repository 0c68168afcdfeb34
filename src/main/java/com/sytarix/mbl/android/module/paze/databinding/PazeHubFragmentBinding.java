/*
 * Declares the data-binding holder for the hub screen: final fields for its logo image, groups,
 * cards, scroll view, link layout, two link rows, the three included section bindings and the
 * question tile binding. No instance is built here. The static inflate and bind methods call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the hub fragment layout id, and the
 * library returns the concrete subclass for that layout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one
 * explicitly.
 */
package com.sytarix.mbl.android.module.paze.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.sytarix.mbl.android.module.paze.PazeResources;
import com.sytarix.mbl.android.module.paze.ui.PazeHelpfulLinksRow;

public abstract class PazeHubFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final Group pazeProfileGroup;

    @NonNull
    public final PazeEligibleCardSectionBinding eligibleCardSection;

    @NonNull
    public final Group pazeEligibleCardGroup;

    @NonNull
    public final PazeEnrolledCardSectionBinding enrolledCardSection;

    @NonNull
    public final PazeFrequentQuestionsTileBinding frequentQuestionsTile;

    @NonNull
    public final CardView firstCardView;

    @NonNull
    public final CardView pazeEnrolledCardGroup;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout linksLayout;

    @NonNull
    public final PazeHelpfulLinksRow helpfulLinksRow;

    @NonNull
    public final Group footerGroup;

    @NonNull
    public final PazeProfileInfoSectionBinding profileInfoSection;

    @NonNull
    public final PazeHelpfulLinksRow secondHelpfulLinksRow;

    /**
     * Stores each view or nested binding as passed; _localFieldCount tells the base class how many
     * observed local fields the subclass tracks. The parameter cardGroup goes into
     * pazeProfileGroup, infoGroup into pazeEligibleCardGroup and secondCardView into
     * pazeEnrolledCardGroup.
     */
    public PazeHubFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView logoImage, Group cardGroup, PazeEligibleCardSectionBinding eligibleCardSection,
            Group infoGroup, PazeEnrolledCardSectionBinding enrolledCardSection,
            PazeFrequentQuestionsTileBinding frequentQuestionsTile, CardView firstCardView, CardView secondCardView,
            NestedScrollView scrollView, LinearLayout linksLayout, PazeHelpfulLinksRow helpfulLinksRow,
            Group footerGroup, PazeProfileInfoSectionBinding profileInfoSection,
            PazeHelpfulLinksRow secondHelpfulLinksRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.pazeProfileGroup = cardGroup;
        this.eligibleCardSection = eligibleCardSection;
        this.pazeEligibleCardGroup = infoGroup;
        this.enrolledCardSection = enrolledCardSection;
        this.frequentQuestionsTile = frequentQuestionsTile;
        this.firstCardView = firstCardView;
        this.pazeEnrolledCardGroup = secondCardView;
        this.scrollView = scrollView;
        this.linksLayout = linksLayout;
        this.helpfulLinksRow = helpfulLinksRow;
        this.footerGroup = footerGroup;
        this.profileInfoSection = profileInfoSection;
        this.secondHelpfulLinksRow = secondHelpfulLinksRow;
    }

    @NonNull
    public static PazeHubFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component-taking overload, which inflates with no parent and does not
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PazeHubFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PazeHubFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attach, so the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.inflateInternal(inflater, PazeResources.Layout2.hubFragmentLayoutId, null, false, component);
    }

    @Deprecated
    @NonNull
    public static PazeHubFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When root is given it supplies layout parameters, and it receives the inflated view only
        // when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, PazeResources.Layout2.hubFragmentLayoutId, root, attachToRoot, component);
    }

    public static PazeHubFragmentBinding bind(@NonNull View view) {
        // Uses the default component, so calling bind(view) is the same as passing
        // DataBindingUtil.getDefaultComponent() explicitly.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PazeHubFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's result is cast to this type; view is expected to be the root of a hub
        // fragment layout, because that layout id is what the lookup is keyed on.
        return (PazeHubFragmentBinding)ViewDataBinding.bind(component, view, PazeResources.Layout2.hubFragmentLayoutId);
    }
}
