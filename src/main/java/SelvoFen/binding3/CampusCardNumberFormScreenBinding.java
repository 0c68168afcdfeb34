/*
 * Holds typed references to every view of the campus card number form, so callers reach each view
 * without their own lookups. Both inflate overloads inflate the layout without attaching it, add
 * it to the parent if asked, and pass the root to bind. bind looks up the thirteen child ids in a
 * fixed order and builds the binding only when all of them are found. The first missing id ends
 * the chain and raises a NullPointerException naming that id, so a layout change that drops an id
 * fails here at bind time. The root view must be a GlobalPage, because bind casts it.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.android.module.uicomponents.loading.DotLoadingBar;
import com.sytarix.mbl.pncpay.ui.view.PncpayDataCaptureView;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

public final class CampusCardNumberFormScreenBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills it by casting the view it was given, so the layout root has
     * to be a GlobalPage.
     */
    @NonNull
    public final GlobalPage rootView;
    /**
     * Each field is assigned once, in the constructor. The values bind passes there have already
     * been checked for null, which is what makes the NonNull annotations hold for bound instances.
     */
    @NonNull
    public final DotLoadingBar campusCardIdConfirmLoader;
    @NonNull
    public final DotLoadingBar campusCardIdLoader;
    @NonNull
    public final AppCompatTextView campusCardLabel;
    @NonNull
    public final AppCompatImageView campusCardIcon;
    @NonNull
    public final AppCompatTextView campusCardName;
    @NonNull
    public final PncpayHorizontalButtonBar enterIdButtonContainer;
    @NonNull
    public final AppCompatTextView campusCardHeader;
    @NonNull
    public final PncpayDataCaptureView campusCardIdConfirmNumber;
    @NonNull
    public final AppCompatTextView campusCardIdErrorView;
    @NonNull
    public final PncpayDataCaptureView campusCardIdNumber;
    @NonNull
    public final AppCompatTextView campusCardMessage;
    @NonNull
    public final AppCompatTextView dividerText;
    @NonNull
    public final ConstraintLayout studentNumberContainer;

    /**
     * The parameter order differs from the field order: dividerText is the fourth parameter here
     * but is declared near the end. bind passes its arguments by position, and seven parameters
     * share the AppCompatTextView type. A reorder here that bind does not mirror would still
     * compile but would put views in the wrong fields.
     */
    public CampusCardNumberFormScreenBinding(@NonNull final GlobalPage rootView,
                                             @NonNull final DotLoadingBar campusCardIdConfirmLoader,
                                             @NonNull final DotLoadingBar campusCardIdLoader,
                                             @NonNull final AppCompatTextView dividerText,
                                             @NonNull final AppCompatImageView campusCardIcon,
                                             @NonNull final AppCompatTextView campusCardLabel,
                                             @NonNull final AppCompatTextView campusCardName,
                                             @NonNull final PncpayHorizontalButtonBar enterIdButtonContainer,
                                             @NonNull final AppCompatTextView campusCardHeader,
                                             @NonNull final PncpayDataCaptureView campusCardIdConfirmNumber,
                                             @NonNull final AppCompatTextView campusCardIdErrorView,
                                             @NonNull final PncpayDataCaptureView campusCardIdNumber,
                                             @NonNull final AppCompatTextView campusCardMessage,
                                             @NonNull final ConstraintLayout studentNumberContainer) {
        this.rootView = rootView;
        this.campusCardIdConfirmLoader = campusCardIdConfirmLoader;
        this.campusCardIdLoader = campusCardIdLoader;
        this.dividerText = dividerText;
        this.campusCardIcon = campusCardIcon;
        this.campusCardLabel = campusCardLabel;
        this.campusCardName = campusCardName;
        this.enterIdButtonContainer = enterIdButtonContainer;
        this.campusCardHeader = campusCardHeader;
        this.campusCardIdConfirmNumber = campusCardIdConfirmNumber;
        this.campusCardIdErrorView = campusCardIdErrorView;
        this.campusCardIdNumber = campusCardIdNumber;
        this.campusCardMessage = campusCardMessage;
        this.studentNumberContainer = studentNumberContainer;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        // The return type is narrowed from ViewBinding's View to GlobalPage, so callers can use
        // page methods without a cast.
        return this.rootView;
    }

    @NonNull
    public static CampusCardNumberFormScreenBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes no parent, so the layout root's XML layout params are not resolved against any
        // container. The caller must add getRoot to a hierarchy itself.
        return CampusCardNumberFormScreenBinding.inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static CampusCardNumberFormScreenBinding inflate(@NonNull final LayoutInflater inflater,
                                                            @Nullable final ViewGroup parent,
                                                            final boolean attachToParent) {
        // Always inflates with attachToRoot false, so the inflater returns the layout's own root
        // rather than parent. The parent, when given, is still used to build the root's layout
        // params.
        final View root = inflater.inflate(R.layout.pncpay_campus_card_number_form_screen, parent, false);
        // Attaching by hand keeps root pointing at the inflated view, which bind needs as its
        // starting point. Passing true for attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The view is added to parent before bind runs. If an id is missing, the exception is
        // thrown after the view is already in the parent.
        return CampusCardNumberFormScreenBinding.bind(root);
    }

    @NonNull
    public static CampusCardNumberFormScreenBinding bind(@NonNull View view) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        // Every failed null check falls out of the nested ifs to the break below, which leads to a
        // single error path. Because the lookups stop at the first failure, only one id is ever
        // reported. For example, if both divider_text and the header id are absent, the message
        // names divider_text.
        missingId:
        {
            // The lookups run in constructor-parameter order, which also sets which missing id
            // gets reported first.
            id = R.id.campus_card_id_confirm_loader;
            final DotLoadingBar campusCardIdConfirmLoader = ViewBindings.findChildViewById(view, id);
            if (campusCardIdConfirmLoader != null) {
                id = R.id.campus_card_id_loader;
                final DotLoadingBar campusCardIdLoader = ViewBindings.findChildViewById(view, id);
                if (campusCardIdLoader != null) {
                    id = R.id.divider_text;
                    final AppCompatTextView dividerText = ViewBindings.findChildViewById(view, id);
                    if (dividerText != null) {
                        // The icon, label and name views are found by ids that differ from their
                        // field names. A field is tied to its view only through the id used here,
                        // so renaming a field does not change which view it holds.
                        id = R.id.pncpay_campus_card_campus_card_icon;
                        final AppCompatImageView campusCardIcon = ViewBindings.findChildViewById(view, id);
                        if (campusCardIcon != null) {
                            id = R.id.pncpay_campus_card_campus_label;
                            final AppCompatTextView campusCardLabel = ViewBindings.findChildViewById(view, id);
                            if (campusCardLabel != null) {
                                id = R.id.pncpay_campus_card_campus_name;
                                final AppCompatTextView campusCardName = ViewBindings.findChildViewById(view, id);
                                if (campusCardName != null) {
                                    id = R.id.pncpay_campus_card_enter_id_btn_container;
                                    final PncpayHorizontalButtonBar enterIdButtonContainer = ViewBindings.findChildViewById(view, id);
                                    if (enterIdButtonContainer != null) {
                                        id = R.id.pncpay_campus_card_header;
                                        final AppCompatTextView campusCardHeader = ViewBindings.findChildViewById(view, id);
                                        if (campusCardHeader != null) {
                                            id = R.id.pncpay_campus_card_id_confirm_number;
                                            final PncpayDataCaptureView campusCardIdConfirmNumber = ViewBindings.findChildViewById(view, id);
                                            if (campusCardIdConfirmNumber != null) {
                                                id = R.id.pncpay_campus_card_id_error_view;
                                                final AppCompatTextView campusCardIdErrorView = ViewBindings.findChildViewById(view, id);
                                                if (campusCardIdErrorView != null) {
                                                    id = R.id.pncpay_campus_card_id_number;
                                                    final PncpayDataCaptureView campusCardIdNumber = ViewBindings.findChildViewById(view, id);
                                                    if (campusCardIdNumber != null) {
                                                        id = R.id.pncpay_campus_card_message;
                                                        final AppCompatTextView campusCardMessage = ViewBindings.findChildViewById(view, id);
                                                        if (campusCardMessage != null) {
                                                            id = R.id.pncpay_student_number_container;
                                                            final ConstraintLayout studentNumberContainer = ViewBindings.findChildViewById(view, id);
                                                            if (studentNumberContainer != null) {
                                                                // Reached only when all thirteen lookups returned
                                                                // non-null. The cast to GlobalPage comes last, so a
                                                                // wrong root type shows up as a ClassCastException,
                                                                // not as the missing-view message.
                                                                return new CampusCardNumberFormScreenBinding((GlobalPage) view,
                                                                        campusCardIdConfirmLoader,
                                                                        campusCardIdLoader, dividerText, campusCardIcon,
                                                                        campusCardLabel, campusCardName,
                                                                        enterIdButtonContainer, campusCardHeader,
                                                                        campusCardIdConfirmNumber,
                                                                        campusCardIdErrorView, campusCardIdNumber,
                                                                        campusCardMessage,
                                                                        studentNumberContainer);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Runs only when some lookup failed, since the success path has already returned.
            break missingId;
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message.
        // It throws Resources.NotFoundException if the view's resources do not know the id.
        final String missingId = view.getResources().getResourceName(id);
        // A layout mismatch surfaces as a NullPointerException, so code that catches that type
        // also catches a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
