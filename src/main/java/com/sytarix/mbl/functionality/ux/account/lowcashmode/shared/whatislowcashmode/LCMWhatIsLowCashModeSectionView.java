/*
 * Shows the "What is Low Cash Mode" settings section as a tappable header tile over content that
 * opens and closes. A tap on the tile goes to toggle, which forwards to a SectionTogglePresenter.
 * The presenter keeps the expanded flag and calls back into expand or collapse here, which change
 * the content visibility, the arrow icon and the tile's spoken description. Each expansion also
 * sends an analytics action.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.shared.whatislowcashmode;

import SelvoFen.analytics.LowCashSettings;
import androidx.annotation.Nullable;
import SelvoFen.binding3.LowCashModeSectionBinding;
import com.sytarix.analytics.AnalyticsTracker;
import SelvoFen.view.ViewUtils2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;

/**
 * A view for the "What is Low Cash Mode" section of the LCM Settings view, which
 * can be expanded and collapsed by tapping on the header.
 */
public class LCMWhatIsLowCashModeSectionView extends LinearLayout implements SectionViewCallbacks.SectionViewListener {
    public Context context;
    /**
     * Created in bindViews; it holds the only expanded/collapsed state, and the view itself stores
     * none.
     */
    public SectionViewCallbacks.SectionToggleListener listener;
    public LowCashModeSectionBinding binding;

    public LCMWhatIsLowCashModeSectionView(Context context) {
        super(context);
        bindViews(context);
    }

    public final void bindViews(Context context) {
        this.context = context;
        binding = LowCashModeSectionBinding.bind(inflate(context, R.layout.lcm_what_is_low_cash_mode_section_view, this));
        listener = new SectionTogglePresenter(this);
        // Starts with the collapsed description, matching the presenter's expanded flag, which
        // starts false.
        binding.dropdownTile.setContentDescription(buildContentDescription(true));

        // tapping the header tile toggles expanding/collapsing.
        binding.dropdownTile.setOnClickListener(this::onToggleClicked);

        // mark the section headings
        boolean heading = true;
        ViewUtils2.setHeading(binding.intelligentAlertHeading, heading);
        ViewUtils2.setHeading(binding.automaticExtraTimeHeading, heading);
        ViewUtils2.setHeading(binding.paymentControlHeading, heading);
    }

    /**
     * Joins the section title and the localized state word with a comma and a space, for example
     * "<title>, <collapsed text>" when isCollapsed is true.
     */
    public final String buildContentDescription(boolean isCollapsed) {
        String lowCashModeTitle = getContext().getString(R.string.what_is_low_cash_mode);
        String stateString = isCollapsed ? getContext().getString(R.string.lcm_settings_carrot_button_collapsed) :
                getContext().getString(R.string.lcm_settings_carrot_button_expanded);
        return String.format("%s, %s", lowCashModeTitle, stateString);
    }

    public final void onToggleClicked(View v) {
        toggle();
    }

    /**
     * Delegates to the presenter, which calls collapse only when its flag says expanded, so
     * calling this on a collapsed section does nothing.
     */
    @Override
    public void collapseIfExpanded() {
        listener.collapseIfExpanded();
    }

    /**
     * The account-selection page calls this as it leaves (after a selection or on close): the
     * section goes back to its collapsed state, as the presenter keeps it, while the next page
     * loads.
     */
    public void showLoading() {
        collapseIfExpanded();
    }

    public void toggle() {
        listener.toggle();
    }

    @Override
    public void collapse() {
        binding.contentView.setVisibility(GONE);
        binding.carrotButton.setImageResource(R.drawable.ic_carrot_down);
        binding.dropdownTile.setContentDescription(buildContentDescription(true));
    }

    @Override
    public void expand() {
        // Analytics fire before the UI changes and on every expansion; collapsing sends nothing.
        trackExpansion();
        binding.contentView.setVisibility(VISIBLE);
        binding.carrotButton.setImageResource(R.drawable.ic_carrot_up);
        binding.dropdownTile.setContentDescription(buildContentDescription(false));
    }

    public final void trackExpansion() {
        final java.util.Map<String, Object> trigger = null;
        AnalyticsTracker.trackAction(LowCashSettings.whatIsLowCashMode(trigger));
    }

    /**
     * All constructors run bindViews, which also sets the context field.
     */
    public LCMWhatIsLowCashModeSectionView(Context context, @Nullable AttributeSet set) {
        super(context, set);
        bindViews(context);
    }

    public LCMWhatIsLowCashModeSectionView(Context context, @Nullable AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        bindViews(context);
    }
}
