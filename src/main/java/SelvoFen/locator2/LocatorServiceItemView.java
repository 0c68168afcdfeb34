/*
 * Inflates one row per filter service. The row shows the service name and, when the service has a
 * tooltip, an info icon that opens a dialog with that text. bind must run before any click,
 * because the click handler and showTooltipDialog read the binding and tooltip that bind stores.
 * Each bind call inflates a new row and replaces the stored binding, so one instance tracks only
 * its latest row.
 */
package SelvoFen.locator2;

import SelvoFen.binding3.LocatorServiceRowBinding;
import SelvoFen.widgets.GenericDialog;

import android.view.LayoutInflater;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.locator.LocatorEditFilterServiceDto;

public class LocatorServiceItemView {

    public LocatorServiceRowBinding binding;

    public String tooltip;
    public GenericDialog dialog;
    public LayoutInflater inflater;

    public LocatorServiceItemView(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public View bind(LocatorEditFilterServiceDto service) {
        binding = LocatorServiceRowBinding.inflate(inflater, null, false);
        // reset is called on the new title view before its text and icon are set.
        binding.serviceTitle.reset();
        binding.serviceTitle.setText(service.serviceName());
        // Only a non-null tooltip gets the icon, the click listener and the longer description.
        // For example, a service named "Notary" is described as "Notary, " followed by the
        // more-information string.
        if(service.tooltip() != null) {
            tooltip = service.tooltip();
            binding.serviceTitle.setDrawableRightVisibility(View.VISIBLE);
            binding.serviceTitle.setOnClickListener(this::onInfoClick);
            binding.serviceTitle.setContentDescription(String.format("%s, %s", service.serviceName(),
                    binding.serviceTitle.getContext().getString(R.string.more_information_accessibility)));
        } else {
            // Without a tooltip the icon is removed from the layout and no click listener is
            // attached.
            binding.serviceTitle.setDrawableRightVisibility(View.GONE);
        }
        // These are set in both branches, so the title is focusable and read by accessibility
        // services whether or not it is clickable.
        binding.serviceTitle.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        binding.serviceTitle.setFocusable(true);
        binding.serviceTitle.setTextGravity(GravityCompat.START);
        return binding.getRoot();
    }

    public final void onInfoClick(View v) {
        showTooltipDialog();
    }

    public final void onDialogClose(GenericDialog cd) {
        dialog.dismiss();
    }

    public void showTooltipDialog() {
        // The dialog title is read back from the displayed text, which is the service name set in
        // bind.
        dialog = new GenericDialog.Builder(binding.serviceTitle.getContext()).setTitle(binding.serviceTitle.getTextView().getText().toString())
                .setMessage(tooltip)
                .setPositiveButton(R.string.close, this::onDialogClose).show();
    }

}
