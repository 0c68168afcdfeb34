/*
 * Shows a read-only summary of an existing payment taken from the shared PaymentFlow, with an edit
 * button and a cancel button. Edit starts the form animation of a new ModifyPaymentPage and pushes
 * it; cancel opens a bottom sheet whose positive button pushes a PayConfirmationPageController
 * with the CANCEL action. Its views are built in setup, which getView runs on first use. The left
 * toolbar icon pops the page directly, while onBackPressed still follows the base class's guarded
 * back animation.
 */
package com.sytarix.mbl.functionality.ux.pay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import com.sytarix.mbl.framework.util.AnimationConfig;
import com.sytarix.mbl.framework.util.DateFormats;
import SelvoFen.zelle.recipient.BottomSheetFactory;
import com.sytarix.mbl.framework.ux.components.GlobalPage;
import com.sytarix.mbl.framework.ux.components.HorizontalButtonBar;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.components.ViewFactory;
import com.sytarix.mbl.framework.ux.layouts.ClipBoundsCompatFrameLayout;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.functionality.model.CurrencyFormatter;
import com.sytarix.mbl.ui.MainActivity;

/**
 * This class handles the Payment page data and user interactions
 */
public class DisplayPaymentPage extends BasePayFlowEditPage {

    /**
     * Background of the detail row group; this field and the ones below are filled by the binding.
     */
    @BindColor(R.color.pnc_grey_light)
    int backgroundColor;

    @BindDimen(R.dimen.cardview_horizontal_margin)
    int horizontalMargin;

    @BindDimen(R.dimen.cardview_vertical_margin_large)
    int verticalMargin;

    /**
     * Used as both the toolbar title and the value returned by getTitle.
     */
    @BindString(R.string.pay_details)
    String TITLE;

    @BindString(R.string.confirmation_pay)
    String CONFIRMATION;

    @BindString(R.string.from_)
    String FROM;

    @BindString(R.string.amount)
    String AMOUNT;

    @BindString(R.string.date_)
    String DATE;

    @BindString(R.string.to_)
    String TO;

    /**
     * Root view; it stays null until setup runs, which is how getView decides whether to build the
     * page.
     */
    private GlobalPage pageContainer;

    /**
     * Created in setup; the cancel button shows it, and either sheet button dismisses it.
     */
    BottomSheetDialog bottomSheet;

    @Override
    public void setup(MainActivity activity) {
        // super.setup installs the left-icon listener returned by this class's override.
        super.setup(activity);
        pageContainer = new GlobalPage(activity);
        // Binding fills the annotated fields before they are used below. setGlobalPage must come
        // before setupCancelButton, because the base version adds its frame to globalPage.
        ButterKnife.bind(this, pageContainer);
        setGlobalPage(pageContainer);

        // Data Group
        LinearLayout dataGroup = new LinearLayout(getContext());
        dataGroup.setOrientation(LinearLayout.VERTICAL);
        dataGroup.setBackgroundColor(backgroundColor);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
        dataGroup.setLayoutParams(params);
        pageContainer.addView(dataGroup);
        // Setup the views
    LayoutInflater inflater = LayoutInflater.from(getContext());
        // Confirmation
        dataGroup.addView(ViewFactory.createDetailRow(inflater, CONFIRMATION, getPaymentState().getConfirmationNumber(), dataGroup));
        // To
        String accountNickname = CurrencyFormatter.firstNonEmpty(getPaymentState().getPayee().getNickname(), getPaymentState().getPayee().getName());

        // The To row is left out when the value chosen by firstNonEmpty is empty.
        if (!CurrencyFormatter.isEmpty(accountNickname)) {
            dataGroup.addView(ViewFactory.createDetailRow(inflater, TO, accountNickname, dataGroup));
        }
        // From
        dataGroup.addView(ViewFactory.createDetailRow(inflater, FROM, getPaymentState().getFromAccount().getDisplayName(), dataGroup));
        // Amount
        dataGroup.addView(ViewFactory.createDetailRow(inflater, AMOUNT, CurrencyFormatter.format(getPaymentState().getAmount()), dataGroup));
        // Date
        dataGroup.addView(ViewFactory.createDetailRow(inflater, DATE, DateFormats.paymentDate().format(getPaymentState().getPaymentDate()), dataGroup));

        Navigator.getInstance().getActivity().getToolbar().setTitle(TITLE);

        // Bottom sheet
        View childView = inflater.inflate(R.layout.payment_bottom_sheet, null);
        // The sheet content is inflated without a parent; the Yes and No handlers below are
        // attached to its button bar.
        bottomSheet = BottomSheetFactory.create(getContext(), childView);
        HorizontalButtonBar horizontalButtonBar = childView.findViewById(R.id.payment_cancel_sheet_horizontal_button_bar);

        // Bottom sheet Yes
        horizontalButtonBar.getPositiveButton().setOnClickListener(view -> cancelAndHideSheet(view));

        // Bottom sheet No
        horizontalButtonBar.getNegativeButton().setOnClickListener(view -> hideBottomSheet(view));

        // Button
        setupPrimaryButton(R.string.edit_payment,false);

        // Cancel Button
        setupCancelButton(view -> showBottomSheet(view));

        // Both frames exist at this point, so they can be shown.
        showButtons();
    }

    /**
     * Unlike the base version, this adds the frame to pageContainer, leaves the button enabled and
     * opens the modify page on click instead of validating; editMode is not read.
     */
    @Override
    protected void setupPrimaryButton(int primaryButtonText, boolean editMode) {
        // Initialize the frame
        primaryButtonFrame = new ClipBoundsCompatFrameLayout(getContext());

        // Initialize the Primary button and add to frame
        primaryButton = new RippleButton(getContext(), null, R.attr.buttonBlueRoundedStyle);
        primaryButton.setText(primaryButtonText);
        primaryButtonFrame.addView(primaryButton);

        // Hide it by default
        primaryButtonFrame.setVisibility(View.GONE);

        // Add to root container
        pageContainer.addView(primaryButtonFrame);

        // Fix up the button layout params
        ViewGroup.MarginLayoutParams primaryButtonLayout = (ViewGroup.MarginLayoutParams) primaryButton.getLayoutParams();
        primaryButtonLayout.setMargins(pageHorizontalMargin, pageVerticalMargin, pageHorizontalMargin, pageVerticalMargin);

        // Set the click listener
        primaryButton.setOnClickListener(this::openModifyPage);
        primaryButton.setEnabled(true);
    }

    @Override
    public ViewGroup getView() {
        // The first call to getView runs setup, which assigns pageContainer.
        if (pageContainer == null) {
            setup(getActivity());
        }
        return pageContainer;
    }

    @Override
    protected View.OnClickListener createLeftIconListener() {
        return view -> navigateBack(view);
    }

    /**
     * Pops this page with animation, without the accordion collapse or navigation-listener guard
     * that the base back path uses.
     */
    private static void navigateBack(View view){

        Navigator.transaction()
            .pop()
            .animated(true)
            .commit();
    }

    void cancelPayment() {
        PayConfirmationPageController confirmationPage = ControllerFactory.get(PayConfirmationPageController.class);
        // Passes the shared PaymentFlow together with the CANCEL action to the confirmation page.
        confirmationPage.setPaymentAndAction(getPaymentState(), "CANCEL");
        Navigator.transaction().push().with(confirmationPage).animated(true).commit();
    }

    private void openModifyPage(View view) {
        ModifyPaymentPage modifyPaymentPage = ControllerFactory.get(ModifyPaymentPage.class);
        // The modify page is set up before its form animator is requested, because the base
        // createFormAnimator reads formViews.
        modifyPaymentPage.setup(getActivity());
        final ValueAnimator transferFormAnimation = modifyPaymentPage.createFormAnimator();
        transferFormAnimation.setDuration(300);
        transferFormAnimation.setInterpolator(AnimationConfig.DEFAULT_INTERPOLATOR);
        transferFormAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                modifyPaymentPage.onFormAnimationEnd();
                // The listener removes itself, so it runs only once.
                animator.removeListener(this);
            }
        });
        // The animation is started before the push is committed.
        transferFormAnimation.start();
        Navigator.transaction().push().with(modifyPaymentPage).animated(true).commit();
    }
    private void showBottomSheet(View view) {
        bottomSheet.show();
    }

    private void hideBottomSheet(View view) {

        bottomSheet.dismiss();
    }

    private void cancelAndHideSheet(View view) {
        // The confirmation page is pushed before the sheet is dismissed.
        cancelPayment();
        bottomSheet.dismiss();
    }

    @Override
    public String getTitle() {
        return TITLE;
    }

    @Override
    protected RippleButton getPrimaryButton() {
        return primaryButton;
    }
}
