/*
 * Shows one country profile as a single TextView. On bind it passes the profile's country name
 * through TextFormatter.fromHtml and sets the result as the view's text. The holder keeps the view
 * it was created with, so each bind replaces the previous country's text.
 */
package SelvoFen.wire.countries;

import SelvoFen.Helpers.TextFormatter;
import SelvoFen.adapter.BaseViewHolder;

import android.widget.TextView;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.CountryProfile;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CountryProfileViewHolder extends BaseViewHolder<CountryProfile> {

    @NotNull
    public final TextView countryNameView;

    public CountryProfileViewHolder(@NotNull TextView view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.countryNameView = view;
    }

    @Override // SelvoFen.adapter.BaseViewHolder
    public void bind(@NotNull CountryProfile countryProfile) {
        Intrinsics.checkNotNullParameter(countryProfile, "countryProfile");
        this.countryNameView.setText(TextFormatter.fromHtml(countryProfile.getCountryName()));
    }
}
