/*
 * Renders the control hub personal information screen as the view side of PersonalInfoContract.
 * The presenter pushes the address, email, phone numbers and alert accordion selections into it,
 * and user taps and picks flow back to the presenter. Phone number rows are rebuilt from the
 * verified mobile numbers, and the phoneNumbers list is kept in step with those rows so delete
 * decisions can count them. Deleting runs through a bottom sheet and several GenericDialog prompts
 * whose handles are held in fields, so their buttons and the detach listener can dismiss them.
 * setPresenter must be called before the first tap or accordion pick, since many handlers call the
 * presenter directly.
 */
package SelvoFen.controlhub;

import SelvoFen.AlertPhoneNumbers.AlertsProfile;
import SelvoFen.AlertPhoneNumbers.PhoneNumberKey;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.accordion2.AccordionItem;
import SelvoFen.accordion2.SelectableAccordionItem;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.PersonalAlertsEvent;
import SelvoFen.animation.RotatingArcDrawable;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.binding3.ControlHubPersonalInformationBinding;
import SelvoFen.binding3.PhoneNumberRowBinding;
import androidx.core.content.ContextCompat;
import SelvoFen.theme2.ThemeUtilsKt;
import androidx.core.view.AccessibilityDelegateCompat;
import SelvoFen.view.ViewUtils2;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.BottomSheetDialogs;
import SelvoFen.widgets.GenericDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.otp.model.phone.PhoneNumber;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionGroup;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView;
import com.sytarix.mbl.android.module.uicomponents.accordion.PncAccordionDefaultSelectionView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.buttons.VerticalButtons;
import com.sytarix.mbl.android.module.uicomponents.textview.LabelWithTextView;

import java.util.ArrayList;
import java.util.List;

public class ControlHubPersonalInfoView implements PersonalInfoContract.View {
    /**
     * Number of numbered instruction rows in the delete-number sheet; styleNumberRow announces its
     * total with the literal 3 rather than this constant.
     */
    public static final int ROW_COUNT = 3;
    public final LinearLayout addressLayout;
    public final ControlHubPersonalInformationBinding binding;
    public final LinearLayout emailLayout;
    public final LinearLayout phoneNumbersLayout;
    /**
     * Bottom sheet for deleting a number; kept so a second sheet is not opened while one is
     * showing, and cleared when the root view detaches.
     */
    public BottomSheetDialog deleteNumberDialog;
    /**
     * Background color for the numbered badges, read from the theme attribute with the dark blue
     * color resource as fallback.
     */
    @ColorInt
    public final int iconTint;
    /**
     * Verified mobile numbers currently shown as rows; filled only by showPhoneNumbers and shrunk
     * by removePhoneNumberRow, and its size decides whether a delete is allowed.
     */
    public final List<PhoneNumber> phoneNumbers = new ArrayList();
    /**
     * Assigned through setPresenter and null until then.
     */
    public PersonalInfoContract.Presenter presenter;
    /**
     * Held so onPrimaryDeleteOk can dismiss it.
     */
    public GenericDialog primaryDeleteDialog;
    /**
     * Held so both of its button handlers can dismiss it.
     */
    public GenericDialog unableToDeleteDialog;
    /**
     * Progress dialog from showLoading; dismissDialogs closes it and resets the field.
     */
    public GenericDialog loadingDialog;

    /**
     * Inflates the binding, takes the three containers from it, styles the add button and wires
     * the add, save and detach handlers; four labels are flagged as accessibility headings so
     * screen readers can jump between sections.
     */
    public ControlHubPersonalInfoView(Context context) {
        binding = ControlHubPersonalInformationBinding.inflate(LayoutInflater.from(context));
        addressLayout = binding.addressContainer;
        emailLayout = binding.contactContainer;
        RippleButton rippleButton = binding.viewModel.addButton;
        phoneNumbersLayout = binding.footerContainer;
        iconTint = ThemeUtilsKt.getColorAttr(binding.getRoot().getContext(), R.attr.pncDarkBlueBackgroundColor,
                ContextCompat.getColor(binding.getRoot().getContext(), R.color.pnc_bg_dark_blue));
        rippleButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));
        rippleButton.setText(binding.getRoot().getContext().getString(R.string.controlhub_add_mobile_number));
        rippleButton.setOnClickListener(view -> onAddNumberClicked(view));
        // Dismisses and drops the delete sheet when the root leaves the window, so the sheet does
        // not stay on screen without its page and the next showDeleteNumberDialog call builds a
        // new one.
        binding.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                if (deleteNumberDialog != null) {
                    deleteNumberDialog.dismiss();
                    deleteNumberDialog = null;
                }
            }
        });
        binding.saveButton.setOnClickListener(view -> onNextClicked(view));
        ViewUtils2.setAccessibilityHeading(binding.subtitle, true);
        ViewUtils2.setAccessibilityHeading(binding.infoEmailLabel, true);
        ViewUtils2.setAccessibilityHeading(binding.helperBasicInfoText, true);
        ViewUtils2.setAccessibilityHeading(binding.infoTextThree, true);
    }

    /**
     * Used for delete error codes that showDeleteNumberError has no specific message for; outside
     * touches do not close it, so OK is the way out.
     */
    private void showServiceUnavailableDialog() {
        createDialogBuilder().setTitle(binding.getRoot().getContext().getString(R.string.lcm_service_unavailable_title))
                .setTitleLayoutType(1)
                .setMessage(binding.getRoot().getContext().getString(R.string.mbl_general_service_unavailable))
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    /**
     * The add-number button only asks the presenter to navigate home; no number is added in this
     * view.
     */
    private void onAddNumberClicked(View view) {
        presenter.navigateToHome();
    }

    /**
     * Records the customize analytics action before asking the presenter to subscribe to the
     * profile.
     */
    private void onNextClicked(View view) {
        AdobeAnalytics.trackAction(PersonalAlertsEvent.customize(null));
        presenter.subscribeToProfile();
    }

    /**
     * Returns the second accordion's selected value as text, or null when nothing is selected.
     */
    public final String getSelectedSecondaryNumber() {
        return binding.secondAccordionView.getSelectedItem() == null ? null : binding.secondAccordionView.getSelectedItem().getValue().toString();
    }

    /**
     * Asks the user to confirm an alert contact change. OK saves through onConfirmOk, while Cancel
     * dismisses the dialog and puts both accordion selections back from alertsProfile.
     */
    @Override
    public void showConfirmDeleteDialog(@NonNull PhoneNumberKey phoneNumberKey, @NonNull String str,
            @NonNull AlertsProfile alertsProfile) {
        // The label names the affected contact; it is only used when str is empty, meaning no
        // number is selected, so the message says which contact will be left without one,
        // otherwise the generic confirm message is shown.
        String string = phoneNumberKey == PhoneNumberKey.NewPrimaryPhoneNumber ? binding.getRoot().getContext().getString(R.string.controlhub_alerts_primary_contact)
                : binding.getRoot().getContext().getString(R.string.controlhub_alerts_secondary_contact);
        createDialogBuilder().setTitleRes(R.string.controlhub_alerts_confirm_dialog_title)
                .setTitleLayoutType(1)
                .setMessage(str.isEmpty()
                        ? binding.getRoot().getContext()
                                .getString(R.string.controlhub_alerts_confirm_dialog_none_selected_message, string)
                        : binding.getRoot().getContext().getString(R.string.controlhub_alerts_confirm_dialog_message))
                .setPositiveButton(R.string.control_hub_OK, dialog -> onConfirmOk(phoneNumberKey, dialog))
                .setNegativeButton(R.string.control_hub_Cancel,
                        dialog -> onConfirmCancelled(phoneNumberKey, alertsProfile, dialog))
                .setButtonMode(1)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    /**
     * Each GenericDialog in this view is built through this helper from the root view's context.
     */
    public final GenericDialog.Builder createDialogBuilder() {
        return new GenericDialog.Builder(binding.getRoot().getContext());
    }

    /**
     * Closes the stored unable-to-delete dialog, then sends the user home through the presenter,
     * the same path as the add-number button.
     */
    public final void onUnableToDeleteAddClicked(GenericDialog dialog) {
        unableToDeleteDialog.dismiss();
        presenter.navigateToHome();
    }

    public final void onUnableToDeleteCancelClicked(GenericDialog dialog) {
        unableToDeleteDialog.dismiss();
    }

    /**
     * Rebuilds the address block as a single row: str2 is title-cased, str3 upper-cased and str4
     * zip-formatted before all four fill the customer_address string.
     */
    @Override
    public void showCustomerAddress(String str, String str2, String str3, String str4) {
        addressLayout.removeAllViews();
        addInfoRow(addressLayout,
                binding.getRoot().getContext().getString(R.string.customer_address, str, TextFormatter.toTitleCase(str2),
                        str3.toUpperCase(), TextFormatter.formatZip(str4)));
    }

    /**
     * Deletion needs at least two listed numbers: with one or none the unable-to-delete dialog
     * appears; with two or more, a non-primary number opens the delete sheet and a tap on the
     * primary number does nothing here. For example, with numbers A (primary) and B, tapping B's
     * delete opens the sheet and tapping A's does not.
     */
    public final void onDeleteNumberClicked(PhoneNumber phoneNumber, View view) {
        if (phoneNumbers.size() > 1) {
            if (!presenter.isPrimaryNumber(phoneNumber)) {
                showDeleteNumberDialog(phoneNumber);
            }
        } else {
            showUnableToDeleteDialog();
        }
    }

    /**
     * z selects phone mode: true shows the phone container and hides the email block and save
     * button, false does the reverse; the summary card is shown either way.
     */
    @Override
    public void showContentVisibility(boolean z) {
        binding.settingsInfoSummaryCard.setVisibility(View.VISIBLE);
        binding.phoneContainer.setVisibility(z ? View.VISIBLE : View.GONE);
        binding.emailContainer.setVisibility(z ? View.GONE : View.VISIBLE);
        binding.saveButton.setVisibility(z ? View.GONE : View.VISIBLE);
    }

    /**
     * Only the loading dialog is closed here; the other dialogs are not touched.
     */
    @Override
    public void dismissDialogs() {
        GenericDialog genericDialog = loadingDialog;
        if (genericDialog != null) {
            genericDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Resolves formatted strings through ViewHelper using this view.
     */
    @Override
    public String getString2(int i, Object... objArr) {
        return ViewHelper.getString10(this, i, objArr);
    }

    /**
     * Replaces the email row, substituting the not-enrolled text when str is empty.
     */
    @Override
    public void showEmail(String str) {
        emailLayout.removeAllViews();
        if (str.isEmpty()) {
            str = binding.getRoot().getContext().getString(R.string.controlhub_email_not_enrolled);
        }
        addInfoRow(emailLayout, str);
    }

    /**
     * A layout is inflated on each call, but the sheet is only built and shown when none is
     * showing, so repeated taps do not stack sheets. The number is shown through
     * TextFormatter.maskPhoneLast4, the three instruction rows get numbered badges, and the
     * buttons either confirm the delete or just close the sheet.
     */
    @Override
    public void showDeleteNumberDialog(@NonNull PhoneNumber phoneNumber) {
        View inflate = LayoutInflater.from(binding.getRoot().getContext())
                .inflate(R.layout.delete_ph_number, null);
        Dialog dialog = deleteNumberDialog;
        if (dialog == null || !dialog.isShowing()) {
            deleteNumberDialog = BottomSheetDialogs.createBottomSheet(binding.getRoot()
                    .getContext(), inflate);
            deleteNumberDialog.show();
            LabelWithTextView labelWithTextView = (LabelWithTextView) inflate.findViewById(
                    R.id.mobile_number_view);
            labelWithTextView.getValueView()
                    .setText(TextFormatter.maskPhoneLast4(phoneNumber.getNumber()));
            // The number row is display only, so its click action and clickable flag are stripped
            // for accessibility services.
            ViewUtils2.setAccessibilityDelegate(labelWithTextView, new AccessibilityDelegateCompat() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
                    super.onInitializeAccessibilityNodeInfo(view, info);
                    info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
                    info.setClickable(false);
                }
            });
            VerticalButtons verticalButtons = (VerticalButtons) inflate.findViewById(
                    R.id.vertical_btn);
            TextView textView = (TextView) inflate.findViewById(R.id.first_row);
            // Only the first row's text comes from an HTML string; the other two keep their layout
            // text, and each row needs its text set before styleNumberRow copies it into the
            // content description.
            textView.setText(TextFormatter.fromHtml(binding.getRoot()
                    .getContext()
                    .getString(R.string.delete_ph_instruction_1)));
            styleNumberRow(textView, 1);
            styleNumberRow((TextView) inflate.findViewById(R.id.second_row), 2);
            styleNumberRow((TextView) inflate.findViewById(R.id.third_row), 3);
            verticalButtons.getPositiveBtn()
                    .setOnClickListener(view -> confirmDeleteNumber(phoneNumber, view));
            verticalButtons.getNegativeBtn()
                    .setOnClickListener(view2 -> onDeleteCancelled(view2));
        }
    }

    /**
     * Sends the new primary value together with the secondary accordion's current value, so the
     * presenter sees both choices at once.
     */
    public final void onPrimaryNumberSelected(AccordionItem accordionItem) {
        presenter.onPhoneNumberSelected(accordionItem.getValue().toString(), getSelectedSecondaryNumber(),
                PhoneNumberKey.NewPrimaryPhoneNumber);
    }

    /**
     * Mirror of onPrimaryNumberSelected: the new secondary value goes with the primary accordion's
     * current value.
     */
    public final void onSecondaryNumberSelected(AccordionItem accordionItem) {
        presenter.onPhoneNumberSelected(accordionItem.getValue().toString(), getSelectedPrimaryNumber(),
                PhoneNumberKey.NewSecondaryPhoneNumber);
    }

    /**
     * Fixed success message after a delete; the OK button has no listener attached.
     */
    @Override
    public void showDeleteSuccessDialog() {
        createDialogBuilder().setTitleRes(R.string.success)
                .setTitleLayoutType(1)
                .setMessageRes2(R.string.delete_ph_success)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    /**
     * Cancel path of the confirm dialog: records the change as declined, then resets both
     * accordions to the profile's stored selections, undoing the user's pick.
     */
    public final void onConfirmCancelled(PhoneNumberKey phoneNumberKey, AlertsProfile alertsProfile, GenericDialog dialog) {
        dialog.dismiss();
        updatePrimaryPreference(phoneNumberKey, false);
        selectAccordionItems(alertsProfile);
    }

    /**
     * Stored in unableToDeleteDialog so its handlers can close it; the positive button leads home
     * to add a number and the neutral one only closes the dialog.
     */
    @Override
    public void showUnableToDeleteDialog() {
        unableToDeleteDialog = createDialogBuilder().setTitleRes(R.string.unable_to_delete)
                .setTitleLayoutType(0)
                .setMessageRes2(R.string.delete_ph_add_number)
                .setPositiveButton(R.string.otp_add_mobile_number_title,
                        dialog -> onUnableToDeleteAddClicked(dialog))
                .setNeutralButton(com.qualevik.fidosdklib.R.string.cancel,
                        dialog -> onUnableToDeleteCancelClicked(dialog))
                .setButtonMode(0)
                .show();
    }

    /**
     * Clears both the rows and phoneNumbers first, so repeated calls replace rather than append; a
     * null or empty list leaves both empty, and only numbers that are both verified and mobile get
     * a row. For example, a verified landline and an unverified mobile are both skipped.
     */
    @Override
    public void showPhoneNumbers(@Nullable List<PhoneNumber> list) {
        phoneNumbersLayout.removeAllViews();
        phoneNumbers.clear();
        if (!(list == null || list.isEmpty())) {
            for (PhoneNumber phoneNumber : list) {
                if (phoneNumber.isVerified() && phoneNumber.isMobile()) {
                    phoneNumbers.add(phoneNumber);
                    addPhoneNumberRow(phoneNumbersLayout, phoneNumber);
                }
            }
        }
    }

    /**
     * Undoes showFieldError for both accordions at once.
     */
    @Override
    public void clearErrors() {
        binding.firstAccordionText.setError(false);
        binding.secondAccordionText.setError(false);
        binding.firstInlineError.hideError();
        binding.secondInlineError.hideError();
        binding.firstAccordionSeparator.setVisibility(View.GONE);
        binding.secondAccordionSeparator.setVisibility(View.GONE);
    }

    /**
     * Shows str as the message under the unable-to-delete title.
     */
    @Override
    public void showDeleteError(@NonNull String str) {
        createDialogBuilder().setTitleRes(R.string.unable_to_delete)
                .setTitleLayoutType(1)
                .setMessage(str)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    /**
     * The presenter is asked to save before the analytics event records the change as accepted.
     */
    public final void onConfirmOk(PhoneNumberKey phoneNumberKey, GenericDialog dialog) {
        presenter.onSaveRequested(phoneNumberKey);
        updatePrimaryPreference(phoneNumberKey, true);
    }

    /**
     * Stored so onPrimaryDeleteOk can dismiss it; it offers only an OK button.
     */
    @Override
    public void showPrimaryDeleteDialog() {
        primaryDeleteDialog = createDialogBuilder().setTitleRes(R.string.primaryDelete)
                .setTitleLayoutType(0)
                .setMessageRes2(R.string.delete_pr_message)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, dialog -> onPrimaryDeleteOk(dialog))
                .setButtonMode(0)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    /**
     * Same fallback as showEmail, using the online banking email from the response.
     */
    @Override
    public void showCustomerEmail(@NonNull CustomerInfoResponse customerInfoResponse) {
        emailLayout.removeAllViews();
        String str = customerInfoResponse.getOnlineBankingEmail().isEmpty()
                ? binding.getRoot().getContext().getString(R.string.controlhub_email_not_enrolled)
                : customerInfoResponse.getOnlineBankingEmail();
        addInfoRow(emailLayout, str);
    }

    /**
     * Hands the number to the presenter for deletion, then closes the sheet.
     */
    public final void confirmDeleteNumber(PhoneNumber phoneNumber, View view) {
        presenter.onDeleteNumber(phoneNumber);
        deleteNumberDialog.dismiss();
    }

    /**
     * Same address row as showCustomerAddress, with the four parts taken from the response's
     * customer address.
     */
    @Override
    public void showAddressFromInfo(@NonNull CustomerInfoResponse customerInfoResponse) {
        addressLayout.removeAllViews();
        addInfoRow(addressLayout,
                binding.getRoot().getContext().getString(R.string.customer_address, customerInfoResponse.getCustomerAddress().addressLines(), TextFormatter.toTitleCase(customerInfoResponse.getCustomerAddress().getCity()), customerInfoResponse.getCustomerAddress().getState().toUpperCase(), TextFormatter.formatZip(customerInfoResponse.getCustomerAddress().getZipCode())));
    }

    /**
     * A null error code shows nothing. Two codes map to inline messages on the accordion named by
     * phoneNumberKey; any other code opens the service-unavailable dialog and returns without an
     * inline error.
     */
    @Override
    public void showDeleteNumberError(PhoneNumberKey phoneNumberKey, PncError pncError) {
        if (pncError.getCode() != null) {
            String code = pncError.getCode();
            String string;
            switch (code) {
                case "mbl.alerts.sameNumberError":
                    string = binding.getRoot().getContext().getString(R.string.controlhub_alerts_same_number_error);
                    break;
                case "mbl.alerts.9991":
                    String selectedNumber;
                    if (PhoneNumberKey.isPrimary(phoneNumberKey)) {
                        // Drops the first six characters of the selected value; for a
                        // ten-character value such as 5551234567 this yields 4567, which fills the
                        // in-use message.
                        selectedNumber = getSelectedPrimaryNumber().substring(6);
                    } else if (PhoneNumberKey.isSecondary(phoneNumberKey)) {
                        selectedNumber = getSelectedSecondaryNumber().substring(6);
                    } else {
                        // A key that is neither primary nor secondary leaves the number blank, and
                        // showFieldError then shows nothing for it.
                        selectedNumber = "";
                    }
                    string = binding.getRoot().getContext().getString(R.string.controlhub_alerts_mobile_number_in_use_error,
                            selectedNumber);
                    break;
                default:
                    showServiceUnavailableDialog();
                    return;
            }
            showFieldError(phoneNumberKey, string);
        }
    }

    /**
     * Held in loadingDialog so dismissDialogs can close it; outside touches do not close it.
     */
    @Override
    public void showLoading() {
        loadingDialog = createDialogBuilder().asProgress()
                .setCanceledOnTouchOutside(false)
                .setCancelable2(false)
                .show();
    }

    /**
     * Closes the sheet without deleting; the field keeps the dismissed sheet, which
     * showDeleteNumberDialog replaces because it is no longer showing.
     */
    public final void onDeleteCancelled(View view) {
        deleteNumberDialog.dismiss();
    }

    /**
     * Fills both accordions with the profile's options and selections, gives each header a chevron
     * tied to its accordion's expand state, then attaches the selection listeners and groups the
     * two accordion views. The listeners are attached after the selections are set, so on the
     * first call the initial selections are made before any listener is registered.
     */
    @Override
    public void showAccordionSelections(@NonNull AlertsProfile alertsProfile) {
        binding.settingsInfoSummaryCard.setVisibility(View.VISIBLE);
        binding.firstAccordionView.setItems(alertsProfile.primaryOptions, alertsProfile.primaryOptions.size());
        binding.firstAccordionView.setSelectedItem(alertsProfile.getPrimarySelection());
        binding.secondAccordionView.setItems(alertsProfile.secondaryOptions, alertsProfile.secondaryOptions.size());
        binding.secondAccordionView.setSelectedItem(alertsProfile.getSecondarySelection());
        ControlHubPersonalInformationBinding controlHubPersonalInformationBinding = binding;
        controlHubPersonalInformationBinding.firstAccordionText.setChevronIcon(
                createChevronDrawable(controlHubPersonalInformationBinding.firstAccordionView));
        ControlHubPersonalInformationBinding controlHubPersonalInformationBinding2 = binding;
        controlHubPersonalInformationBinding2.secondAccordionText.setChevronIcon(
                createChevronDrawable(controlHubPersonalInformationBinding2.secondAccordionView));
        setupAccordionListeners();
        AccordionGroup accordionGroup = new AccordionGroup();
        ControlHubPersonalInformationBinding controlHubPersonalInformationBinding3 = binding;
        accordionGroup.setItems(controlHubPersonalInformationBinding3.firstAccordionView,
                controlHubPersonalInformationBinding3.secondAccordionView);
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    /**
     * Closes the stored primary-delete dialog; nothing else follows.
     */
    public final void onPrimaryDeleteOk(GenericDialog dialog) {
        primaryDeleteDialog.dismiss();
    }

    /**
     * Builds a square chevron sized by width_height_18 in the theme's chevron color that starts at
     * 180 degrees, turns to 0 when the accordion expands and back to 180 when it collapses, over
     * chevronRotationDuration; the drawable's animation is driven by the state listener set on the
     * accordion here.
     */
    public final RotatingArcDrawable createChevronDrawable(
            AccordionSelectorView<String, SelectableAccordionItem<String>, PncAccordionDefaultSelectionView<String>> accordionSelectorView) {
        int dimensionPixelSize = binding.getRoot()
                .getContext()
                .getResources()
                .getDimensionPixelSize(R.dimen.width_height_18);
        RotatingArcDrawable rotatingArcDrawable = new RotatingArcDrawable(dimensionPixelSize, dimensionPixelSize);
        rotatingArcDrawable.setColor(ThemeUtilsKt.getColorAttr(binding.getRoot().getContext(), R.attr.chevronColor,
                ThemeColors.colorResourceA2));
        rotatingArcDrawable.setRotation(180.0f);
        accordionSelectorView.setStateChangeListener(new AccordionSelectorView.StateChangeListener() {
            @Override
            public void onCollapsed() {
                rotatingArcDrawable.animateToWithDuration(180.0f,
                        binding.getRoot()
                                .getContext()
                                .getResources()
                                .getInteger(R.integer.chevronRotationDuration));
            }

            @Override
            public void onExpanded() {
                rotatingArcDrawable.animateToWithDuration(0.0f,
                        binding.getRoot()
                                .getContext()
                                .getResources()
                                .getInteger(R.integer.chevronRotationDuration));
            }
        });
        return rotatingArcDrawable;
    }

    /**
     * Re-applies the profile's stored selections to both accordions, rolling back a cancelled
     * change.
     */
    public final void selectAccordionItems(AlertsProfile alertsProfile) {
        binding.firstAccordionView.setSelectedItem(alertsProfile.getPrimarySelection());
        binding.secondAccordionView.setSelectedItem(alertsProfile.getSecondarySelection());
    }

    /**
     * Puts a badge at the start of the row showing i, a size_24 square with a text_size_12 label
     * in white on iconTint, and sets the content description to the position phrase plus the row
     * text. For i = 2 the phrase is controlhub_list_numbers formatted with 2 and 3, followed by a
     * comma and the row's text.
     */
    public final void styleNumberRow(@NonNull TextView textView, int i) {
        int dimensionPixelSize = binding.getRoot()
                .getContext()
                .getResources()
                .getDimensionPixelSize(R.dimen.size_24);
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ViewUtil.createCharSequenceBadge(String.valueOf(i), dimensionPixelSize, dimensionPixelSize,
                        binding.getRoot()
                                .getContext()
                                .getResources()
                                .getDimensionPixelSize(R.dimen.text_size_12), iconTint,
                        ThemeUtilsKt.getColorAttr(binding.getRoot().getContext(), R.attr.pncWhiteTextViewColor,
                                ThemeColors.colorWhite)),
                null, null, null);
        textView.setCompoundDrawablePadding(binding.getRoot()
                .getContext()
                .getResources()
                .getDimensionPixelSize(R.dimen.padding_margin_12));
        textView.setContentDescription(String.format("%s, %s",
                binding.getRoot()
                        .getContext()
                        .getString(R.string.controlhub_list_numbers, Integer.valueOf(i), Integer.valueOf(3)),
                textView.getText()));
    }

    /**
     * Inflates with the container as parent but unattached, so the row gets that container's
     * layout params, then adds it.
     */
    public final void addInfoRow(@NonNull LinearLayout linearLayout, @NonNull String str) {
        TextView textView = (TextView) LayoutInflater.from(binding.getRoot().getContext())
                .inflate(R.layout.controlhub_personalinfo_row, linearLayout, false);
        textView.setText(str);
        linearLayout.addView(textView);
    }

    /**
     * Must run before any tap or accordion pick that reaches the presenter.
     */
    @Override
    public void setPresenter(@NonNull PersonalInfoContract.Presenter presenter2) {
        presenter = presenter2;
    }

    /**
     * The raw number is stored as the row's tag, which removePhoneNumberRow matches later, while
     * only the masked form is shown and read in the delete button's description.
     */
    public final void addPhoneNumberRow(@NonNull LinearLayout linearLayout, @NonNull PhoneNumber phoneNumber) {
        PhoneNumberRowBinding inflate = PhoneNumberRowBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()));
        inflate.deleteButton.setOnClickListener(view -> onDeleteNumberClicked(phoneNumber, view));
        inflate.getRoot().setTag(phoneNumber.getNumber());
        String maskPhoneLast4 = TextFormatter.maskPhoneLast4(phoneNumber.getNumber());
        inflate.phoneNumber.setText(maskPhoneLast4);
        inflate.deleteButton.setContentDescription(binding.getRoot().getContext().getString(R.string.controlhub_personal_info_phonenumber_delete, maskPhoneLast4));
        linearLayout.addView(inflate.getRoot());
    }

    /**
     * Routes each accordion's picks to its handler, which reports both current choices to the
     * presenter.
     */
    public final void setupAccordionListeners() {
        binding.firstAccordionView.setItemSelectedListener(
                accordionItem -> onPrimaryNumberSelected(accordionItem));
        binding.secondAccordionView.setItemSelectedListener(
                accordionItem -> onSecondaryNumberSelected(accordionItem));
    }

    /**
     * Delegates the loading state to ViewHelper.
     */
    @Override
    public void setLoading(boolean z) {
        ViewHelper.setViewLoading(this, z);
    }

    /**
     * Marks the primary or secondary accordion as in error, shows str inline and reveals its
     * separator; any other key returns before touching the views.
     */
    public final void showFieldError(PhoneNumberKey phoneNumberKey, String str) {
        View view;
        if (PhoneNumberKey.isPrimary(phoneNumberKey)) {
            binding.firstAccordionText.setError(true);
            binding.firstInlineError.showError(str);
            view = binding.firstAccordionSeparator;
        } else if (PhoneNumberKey.isSecondary(phoneNumberKey)) {
            binding.secondAccordionText.setError(true);
            binding.secondInlineError.showError(str);
            view = binding.secondAccordionSeparator;
        } else {
            return;
        }
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Removes only the first row whose tag equals the number and takes the number out of
     * phoneNumbers; if no row matches, neither changes.
     */
    @Override
    public void removePhoneNumberRow(@NonNull PhoneNumber phoneNumber) {
        for (int i = 0; i < phoneNumbersLayout.getChildCount(); i++) {
            View childAt = phoneNumbersLayout.getChildAt(i);
            if (childAt.getTag() != null && childAt.getTag().equals(phoneNumber.getNumber())) {
                phoneNumbersLayout.removeViewAt(i);
                phoneNumbers.remove(phoneNumber);
                return;
            }
        }
    }

    /**
     * Untitled error dialog with the general unavailable message.
     */
    @Override
    public void showGeneralError() {
        createDialogBuilder().setTitleLayoutType(1)
                .setMessageRes2(R.string.general_unavailable_error)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    /**
     * Returns the first accordion's selected value as text, or null when nothing is selected.
     */
    @Nullable
    public final String getSelectedPrimaryNumber() {
        return binding.firstAccordionView.getSelectedItem() == null ? null : binding.firstAccordionView.getSelectedItem().getValue().toString();
    }

    /**
     * z is true when the user confirmed the change and false when cancelled; the key picks the
     * primary or secondary event.
     */
    public final void updatePrimaryPreference(PhoneNumberKey phoneNumberKey, boolean z) {
        AdobeAnalytics.trackAction(
                PhoneNumberKey.isPrimary(phoneNumberKey) ? PersonalAlertsEvent.primaryChanged(z, null)
                        : PersonalAlertsEvent.secondaryChanged(z, null));
    }
}
