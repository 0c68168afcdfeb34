package com.sytarix.mbl.functionality.ux.account.lowcashmode.shared.settingssectionheader;

import androidx.annotation.Nullable;
import SelvoFen.binding3.SettingsSectionHeaderBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

/**
 * View for a section header in the LCM settings
 */
public class LCMSettingsSectionHeaderView extends LinearLayout {

    public Context context;
    public SettingsSectionHeaderBinding binding;
    public SettingsSectionHeaderCallbacks.SectionHeaderListener listener;

    public ImageView icon;
    public TextView title;
    public TextView description;

    public LCMSettingsSectionHeaderView(Context context) {
        super(context);
        this.context = context;
        bindViews(context);
    }

    /**
     * Called from every constructor. The layout is inflated into this view and the listener is
     * notified before icon, title and description are assigned, so onHeaderBound must not
     * rely on those fields.
     */
    public final void bindViews(Context context) {
        binding = SettingsSectionHeaderBinding.bind(View.inflate(context, R.layout.lcm_settings_section_header_view, this));
        // Replaced on every bind, so a listener assigned afterwards never receives onHeaderBound.
        listener = new DefaultSectionHeaderListener();
        listener.onHeaderBound();
        icon = binding.iconImageView;
        description = binding.descriptionTextView;
        title = binding.titleTextView;
    }

    public LCMSettingsSectionHeaderView(Context context, @Nullable AttributeSet set) {
        super(context, set);
        this.context = context;
        bindViews(context);
    }

    public LCMSettingsSectionHeaderView(Context context, @Nullable AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        this.context = context;
        bindViews(context);
    }
}
