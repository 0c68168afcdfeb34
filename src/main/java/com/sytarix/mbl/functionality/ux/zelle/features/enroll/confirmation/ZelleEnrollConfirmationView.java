/*
 * Custom layout that shows the outcome of enrollment: the chosen phone, email and account, whether
 * each token step succeeded, and extra rows or text for business and mixed customers. Every
 * constructor inflates the layout into this view, binds its children, wires the finish button and,
 * only when ZelleUtils.isActive() is true, shows and wires a back-to-checklist button.
 * showConfirmation fills the rows from its arguments and from the customer info held in
 * AppSessionState. Both buttons navigate backward through NavigationEngine.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.enroll.confirmation;

import SelvoFen.Helpers.TextFormatter;
import SelvoFen.view.ViewUtils2;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.pncpay.checklist.OnboardingChecklistFragment;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.zelle.landing.ZelleLandingFragment;
import SelvoFen.preferences4.AppSessionState;
import org.greenrobot.eventbus.EventBus;
import SelvoFen.zelle14.ZelleUtils;
import SelvoFen.viewhelpers.ViewHelper;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleEnrollmentTokenStatus;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.android.module.models.zelle.ZelleToken;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import java.util.List;

public class ZelleEnrollConfirmationView extends ConstraintLayout implements ZelleEnrollConfirmationContract.View2 {
    @BindView(R.id.accountSelected)
    LinearLayout accountLayout;
    @BindView(R.id.zelle_back_to_checklist)
    RippleButton backToBBVAOnBoardingChecklist;
    @BindView(R.id.briefcase_icon)
    ImageView briefcaseIcon;
    @BindView(R.id.businessName)
    LinearLayout businessNameLayout;
    @BindView(R.id.emailSelected)
    LinearLayout emailLayout;
    @BindView(R.id.zelle_finish_enrollment)
    RippleButton finishEnrollment;
    @BindView(R.id.enrollment_confirmation_footer_text)
    TextView footerText;
    @BindView(R.id.enrollment_information_header)
    TextView headerText;
    @BindView(R.id.information_section)
    LinearLayout infoSection;
    @BindView(R.id.zelle_enroll_confirmation_initials)
    ImageView initials;
    @BindView(R.id.phoneNumberSelected)
    LinearLayout phoneNumberLayout;
    public ZelleEnrollConfirmationContract.Presenter presenter;

    public ZelleEnrollConfirmationView(Context context) {
        super(context);
        setupViews();
    }

    /**
     * Navigates backward with ZelleLandingFragment as the destination page controller.
     */
    private static void onFinishClicked(View view) {
        NavigationEngine.newAction().asBackward().withToPageControllerClass(ZelleLandingFragment.class).withHubModule(7).navigate();
    }

    /**
     * Posts the plain string "ZELLE" on the default EventBus before navigating, so String
     * subscribers that run on the posting thread are called before the move back to
     * OnboardingChecklistFragment begins.
     */
    public static void onBackToChecklistClicked(View view) {
        EventBus.getDefault().post("ZELLE");
        NavigationEngine.newAction().asBackward().withToPageControllerClass(OnboardingChecklistFragment.class).navigate();
    }

    private void setupViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.zelle_enroll_confirmation, this);
        ButterKnife.bind(this);
        // Style 0 is Typeface.NORMAL, so the button text is drawn without bold.
        this.finishEnrollment.setTextStyle(Typeface.defaultFromStyle(0));
        this.finishEnrollment.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ZelleEnrollConfirmationView.onFinishClicked(view);
            }
        });
        // This view sets the back-to-checklist button's visibility only here, at construction.
        if (ZelleUtils.isActive()) {
            this.backToBBVAOnBoardingChecklist.setVisibility(View.VISIBLE);
            this.backToBBVAOnBoardingChecklist.setTextStyle(Typeface.defaultFromStyle(0));
            this.backToBBVAOnBoardingChecklist.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ZelleEnrollConfirmationView.onBackToChecklistClicked(view);
                }
            });
            return;
        }
        this.backToBBVAOnBoardingChecklist.setVisibility(View.GONE);
    }

    /**
     * Entries match on type "Email" without regard to case. The text ends up reflecting the last
     * matching entry, or the failed message when none matches, and an empty list leaves the text
     * as it was.
     */
    public final void showEmailToken(@Nonnull ZelleToken zelleToken, List<ZelleEnrollmentTokenStatus> list, TextView textView) {
        ZelleEnrollmentTokenStatus zelleEnrollmentTokenStatus = null;
        for (ZelleEnrollmentTokenStatus zelleEnrollmentTokenStatus2 : list) {
            if (zelleEnrollmentTokenStatus2.tokenType().equalsIgnoreCase("Email")) {
                zelleEnrollmentTokenStatus = zelleEnrollmentTokenStatus2;
            }
            if (zelleEnrollmentTokenStatus == null || !zelleEnrollmentTokenStatus.isStatusSuccess()) {
                textView.setText(R.string.zelle_enroll_confirmation_token_status_failed);
            } else {
                textView.setText(zelleToken.token());
            }
        }
    }

    @Override
    public String getString(int i, Object... objArr) {
        return ViewHelper.getString10(this, i, objArr);
    }

    /**
     * Uses the same case-insensitive matching with type "Mobile", deciding after the whole list is
     * scanned. A list holding only an Email entry therefore shows the failed message, while a
     * successful Mobile entry shows the token masked by TextFormatter.maskPhoneLast4.
     */
    public final void showMobileToken(@Nonnull ZelleToken zelleToken, List<ZelleEnrollmentTokenStatus> list, TextView textView) {
        ZelleEnrollmentTokenStatus zelleEnrollmentTokenStatus = null;
        for (ZelleEnrollmentTokenStatus zelleEnrollmentTokenStatus2 : list) {
            if (zelleEnrollmentTokenStatus2.tokenType().equalsIgnoreCase("Mobile")) {
                zelleEnrollmentTokenStatus = zelleEnrollmentTokenStatus2;
            }
        }
        if (zelleEnrollmentTokenStatus == null || !zelleEnrollmentTokenStatus.isStatusSuccess()) {
            textView.setText(R.string.zelle_enroll_confirmation_token_status_failed);
        } else {
            textView.setText(TextFormatter.maskPhoneLast4(zelleToken.token()));
        }
    }

    @Override // com.sytarix.mbl.functionality.ux.zelle.features.enroll.confirmation.ZelleEnrollConfirmationContract.View2
    public void showConfirmation(@Nullable ZelleToken zelleToken, @Nullable ZelleToken zelleToken2, List<ZelleEnrollmentTokenStatus> list, TransferDestination transferDestination) {
        // Customer info comes from the session singleton and may be null. Every use below checks
        // for that, so without it the initials animation and footer are skipped and the business
        // name row is hidden.
        CustomerInfoResponse customerInfo = AppSessionState.getInstance().getCustomerInfo();
        // The initials drawable is cast to Animatable and started only when customer info exists.
        if (customerInfo != null) {
            ((Animatable) this.initials.getDrawable()).start();
        }
        // These lines only switch the briefcase and the business header on; for a personal account
        // both keep what the inflated layout set.
        if (transferDestination.isBusinessAccount()) {
            this.briefcaseIcon.setVisibility(View.VISIBLE);
            this.headerText.setText(R.string.zelle_business_enroll_confirmation_header);
        }
        // The footer text is shown only for mixed users.
        if (customerInfo != null && customerInfo.isMixedUser()) {
            this.footerText.setVisibility(View.VISIBLE);
        }
        // The name row needs all three conditions: a business-only user, a business destination
        // account and a non-blank full name. A business-only user enrolling a personal account,
        // for example, gets the row hidden.
        if (customerInfo != null && customerInfo.isBusinessOnlyUser() && transferDestination.isBusinessAccount() && !TextFormatter.isBlank(customerInfo.getFullName())) {
            ((TextView) this.businessNameLayout.findViewById(R.id.rowTitle)).setText(getContext().getString(R.string.name));
            ((TextView) this.businessNameLayout.findViewById(R.id.rowContent)).setText(customerInfo.getFullName());
        } else {
            this.businessNameLayout.setVisibility(View.GONE);
        }
        ViewUtils2.setAccessibilityHeading(this.headerText, true);
        ((TextView) this.phoneNumberLayout.findViewById(R.id.rowTitle)).setText(getContext().getString(R.string.zelle_enroll_confirmation_selected_phone_title));
        // Every row layout reuses the child ids rowTitle and rowContent, so each lookup is scoped
        // to its own row's layout to get the right pair.
        TextView textView4 = (TextView) this.phoneNumberLayout.findViewById(R.id.rowContent);
        // A null phone token means that step was skipped, so the status list is not consulted for
        // the phone row.
        if (zelleToken != null) {
            showMobileToken(zelleToken, list, textView4);
        } else {
            textView4.setText(R.string.zelle_enroll_confirmation_phone_skipped);
        }
        ((TextView) this.emailLayout.findViewById(R.id.rowTitle)).setText(getContext().getString(R.string.zelle_enroll_confirmation_selected_email_title));
        TextView textView5 = (TextView) this.emailLayout.findViewById(R.id.rowContent);
        // Likewise, a null email token shows the skipped message without consulting the status
        // list.
        if (zelleToken2 != null) {
            showEmailToken(zelleToken2, list, textView5);
        } else {
            textView5.setText(R.string.zelle_enroll_confirmation_email_skipped);
        }
        ((TextView) this.accountLayout.findViewById(R.id.rowTitle)).setText(getContext().getString(R.string.zelle_enroll_confirmation_selected_account_title));
        ((TextView) this.accountLayout.findViewById(R.id.rowContent)).setText(transferDestination.zelleDisplayName());
    }

    @Override
    public void setLoading(boolean z) {
        ViewHelper.setViewLoading(this, z);
    }

    @Override
    public void setPresenter(@Nonnull ZelleEnrollConfirmationContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * All three constructors call setupViews, so the view is ready whether it is built in code, as
     * the page does, or inflated from XML.
     */
    public ZelleEnrollConfirmationView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        setupViews();
    }

    public ZelleEnrollConfirmationView(Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setupViews();
    }
}
