/*
 * Builds and runs the File eBill worksheet screen. The constructors inflate a fixed layout. When
 * `showReminder` is called, it fills the payee, amount and due-date fields from the presenter's
 * reminder. It then rebuilds the dynamic area: a payment-method dropdown, a note row and an inline
 * error label. The submit button stays disabled until a payment method with a label is picked. On
 * submit, the note is checked through the presenter, which either reveals the error or continues.
 * A presenter must be set through `setPresenter` before `showReminder` runs or submit is tapped,
 * because both dereference it.
 */
package SelvoFen.billpay12;

import SelvoFen.Helpers.DateUtils;
import SelvoFen.Helpers.KeyboardUtils;
import androidx.core.content.ContextCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.accordion2.AccordionState;
import SelvoFen.binding3.FileEbillsWorksheetBinding;
import SelvoFen.billpay10.BillPayViewFactory;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.ViewFactory;
import SelvoFen.text.TextWatcherAdapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayee;
import com.sytarix.mbl.android.module.models.billpay.BillPayReminder;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionGroup;
import com.sytarix.mbl.framework.ux.components.SidebarLinearLayout;
import com.sytarix.mbl.framework.ux.components.itemselector.DropDownSelectorItem;
import com.sytarix.mbl.framework.ux.components.itemselector.ItemSelectorAccordionView;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.time.OffsetDateTime;

import java.util.ArrayList;
import java.util.List;

/**
 * View for the File eBills worksheet
 */
public class FileEBillContentView extends ScrollView implements FileEBillContract.FileEBillView {
    /**
     * Assigned only by `setPresenter`; it stays null until then.
     */
    public FileEBillContract.FileEBillActions presenter;

    /**
     * Set only when a labelled payment method is selected, so it is null until the user makes a
     * choice.
     */
    public String paymentMethodType;
    public Integer paymentMethodValue;

    /**
     * Assigned in `setupViews`, which every constructor calls.
     */
    public FileEbillsWorksheetBinding binding;

    /**
     * Both views are created anew on each `showReminder`, so they are null before the first call
     * and point to the latest row afterwards.
     */
    public EditText noteInput;
    public AppCompatTextView errorText;

    public FileEBillContentView(final Context context) {
        super(context);
        setupViews();
    }

    public FileEBillContentView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        setupViews();
    }

    public FileEBillContentView(final Context context, @Nullable final AttributeSet attrs,
                                final int defStyle) {
        super(context, attrs, defStyle);
        setupViews();
    }

    /**
     * Static entry point used by the note text watcher; it delegates to the instance method with
     * the given animation flag.
     */
    public static void setErrorVisibilityFor(final FileEBillContentView contentView, final boolean animate) {
        contentView.applyErrorVisibility(animate);
    }

    @Override
    public String getString(final int stringRes, final Object... formatArgs) {
        return ViewHelper.getString(this, stringRes, formatArgs);
    }

    /**
     * Returns null only while `binding` is still unassigned.
     */
    public ViewGroup getContainerView() {
        return binding != null ? binding.contentContainer : null;
    }

    private void setupViews() {
        // Inflating with attachToRoot set to true makes the worksheet layout this ScrollView's
        // child.
        binding = FileEbillsWorksheetBinding.inflate(LayoutInflater.from(getContext()), this, true);
        final Typeface defaultStyle = Typeface.defaultFromStyle(Typeface.NORMAL);
        binding.submitButton.setTextStyle(defaultStyle);
        // Every submit tap goes to `onNextClicked`, which validates the note before continuing.
        binding.submitButton.setOnClickListener(this::onNextClicked);
    }

    /**
     * Builds a horizontal row with the "note" label on the left and the editable field filling the
     * rest. Tapping or focusing the field collapses the row's sidebar.
     */
    public final View createNoteSection() {
        final SidebarLinearLayout sidebarLinearLayout = new SidebarLinearLayout(getContext());
        sidebarLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        sidebarLinearLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.pnc_white_background));
        final TextView noteLabel = ViewFactory.createLabelTextView(getContext(), R.string.note);

        // Overwrites the field, so later reads of `noteInput` see the field from the most recent
        // call.
        noteInput = BillPayViewFactory.createEditText(getContext(), R.string.optional);
        KeyboardUtils.setOnEditorDoneAction(noteInput, this::hideKeyboard);

        noteLabel.setFocusable(true);
        noteInput.setOnClickListener(view -> onNoteClicked(sidebarLinearLayout, view));
        noteInput.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                sidebarLinearLayout.getSidebar().collapse();
            }
        });
        // Links the input to the label so accessibility services announce the label as the field's
        // name.
        ViewCompat.setAccessibilityDelegate(noteInput, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(final View host,
                                                          final AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setLabeledBy(noteLabel);
            }
        });
        sidebarLinearLayout.addView(noteLabel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        noteLabel.setClickable(false);

        // A weight of 1 lets the input take whatever width the wrap-content label leaves.
        // `setMargins` takes raw pixels, so 8 is not scaled by density.
        final ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        params.setMargins(8, 0, 8, 0);

        sidebarLinearLayout.addView(noteInput, params);
        return sidebarLinearLayout;
    }

    /**
     * Creates a fresh selector with six fixed choices built from string resources. Picking an item
     * routes to `onPaymentMethodSelected` with this selector.
     */
    public final ItemSelectorAccordionView<DropDownSelectorItem<Integer>> createPaymentMethodSelector() {
        final List<DropDownSelectorItem<Integer>> paymentMethodItems = new ArrayList<>();
        paymentMethodItems.add(new DropDownSelectorItem<>(getContext().getString(R.string.cash), null, 0, 3));
        paymentMethodItems.add(new DropDownSelectorItem<>(getContext().getString(R.string.check), null, 0, 2));
        paymentMethodItems.add(new DropDownSelectorItem<>(getContext().getString(R.string.payees_website), null, 0, 6));
        paymentMethodItems.add(new DropDownSelectorItem<>(getContext().getString(R.string.payees_bank), null, 0, 1));
        paymentMethodItems.add(new DropDownSelectorItem<>(getContext().getString(R.string.not_paid), null, 0, 4));
        paymentMethodItems.add(new DropDownSelectorItem<>(getContext().getString(R.string.other), null, 0, 5));

        final ItemSelectorAccordionView<DropDownSelectorItem<Integer>> accordionView =
                BillPayViewFactory.createGenericSelector(getContext(), paymentMethodItems, null,
                        R.string.payment_method_);
        accordionView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.pnc_white_background));
        accordionView.setHintText(this.getResources().getString(R.string.required));
        accordionView.setItemSelectedListener((ItemSelectorAccordionView.ItemSelectedListener<DropDownSelectorItem<Integer>>) item -> onPaymentMethodSelected(accordionView, item));
        accordionView.setContentDescriptionForState(AccordionState.COLLAPSED);

        return accordionView;
    }

    /**
     * Each edit re-runs the error visibility logic with animation. It needs `errorText` to exist
     * already, which is why `showReminder` creates the error view before attaching this watcher.
     */
    public final void addNoteTextWatcher() {
        noteInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(final Editable editable) {
                super.afterTextChanged(editable);
                setErrorVisibilityFor(FileEBillContentView.this, true);
            }
        });
    }

    public final void hideKeyboard() {
        PhoneUtils.hideKeyboardForView(getContext(), noteInput);
    }

    public final void onNoteClicked(final SidebarLinearLayout sidebarLinearLayout, final View view) {
        sidebarLinearLayout.getSidebar().collapse();
        KeyboardUtils.requestFocusAndShowKeyboard(noteInput, getContext());
    }

    /**
     * Only a selected item with a non-null primary label records the value and type and enables
     * submit. Otherwise the button keeps the disabled state set in `showReminder`.
     */
    public final void onPaymentMethodSelected(final ItemSelectorAccordionView<DropDownSelectorItem<Integer>> accordionView,
                                         final DropDownSelectorItem<Integer> item) {
        accordionView.setSelectedItem(item);
        if (accordionView.getSelectedItem().getPrimaryLabel() != null) {
            accordionView.getSelectedItem().setDisplayMode(DropDownSelectorItem.DisplayMode.DROP_DOWN);
            //noinspection ConstantConditions
            paymentMethodValue = item.getItem();
            paymentMethodType = item.getPrimaryLabel().toString();
            binding.submitButton.setEnabled(true);
        }
    }
    private void onNextClicked(final View view) {
        // Example: the note "Rent (May)" contains '(' so the error is shown without animation and
        // nothing proceeds, while "Rent May" calls `onContinue`.
        if (presenter.hasInvalidChars(noteInput.getText().toString())) {
            applyErrorVisibility(false);
        } else {
            presenter.onContinue();
        }
    }


    /////////
    // View Contract
    /////////


    @Override
    public void setLoading(final boolean loading) {
        ViewHelper.setViewLoading(this, loading);
    }

    @Override
    public void setPresenter(@NonNull final FileEBillContract.FileEBillActions presenter) {
        this.presenter = presenter;
    }

    @Override
    public String getNote() {
        // An empty note is reported as null, not as an empty string.
        return TextUtils.isEmpty(noteInput.getText()) ? null : noteInput.getText().toString();
    }

    @Override
    public String getPaymentMethodType() {
        return paymentMethodType;
    }

    @Override
    public Integer getPaymentMethodValue() {
        return paymentMethodValue;
    }

    @Override
    public void showReminder() {
        // Clearing first keeps repeated calls from stacking duplicate selectors, notes and error
        // labels.
        binding.customViewsContainer.removeAllViews();
        // Disabled until a payment method is chosen, so a fresh selection is required after every
        // rebuild.
        binding.submitButton.setEnabled(false);

        final BillPayReminder reminder = presenter.getReminder();
        final BillPayPayee payee =
                presenter.getPayFlowModel().findPayeeById(reminder.payeeDetails().id());

        String payeeName;
        String accountNumber;
        int payeeAccountVisibility;
        // Case 1: a payee is found and the reminder has a nickname. Example: the nickname "Power"
        // becomes the title, and the payee name plus the masked account number form a visible
        // second line.
        if (payee != null && !TextUtils.isEmpty(reminder.payeeDetails().nickName())) {
            payeeName = reminder.payeeDetails().nickName();
            accountNumber = reminder.payeeDetails().name() + " " + payee.maskedPayeeAccountNumber();
            payeeAccountVisibility = View.VISIBLE;
        } else if (payee != null) {
            payeeName = payee.nickname();
            accountNumber = reminder.payeeDetails().name() + " " + payee.maskedPayeeAccountNumber();
            if (!TextUtils.isEmpty(payeeName)) {
                payeeAccountVisibility = View.VISIBLE;
            } else {
                payeeName = accountNumber;
                payeeAccountVisibility = View.GONE;
            }
        } else {
            // Case 3: no payee matches the reminder's id. Only the reminder's payee name is shown,
            // and the account line is hidden and cleared.
            payeeAccountVisibility = View.GONE;
            payeeName = reminder.payeeDetails().name();
            accountNumber = null;
        }

        final String paymentDate =
                DateUtils.getLongMonthDayYearFormatter().format(reminder.paymentDate());
        // Compares the full timestamp with the current instant. A payment date earlier today
        // therefore already counts as past due, and both variants embed the same formatted date.
        final String dueDate =
                reminder.paymentDate().isBefore(OffsetDateTime.now()) ? String.format(getContext().getString(R.string.ebill_past_due), paymentDate)
                        : String.format(getContext().getString(R.string.ebill_due),
                        paymentDate);
        //Binding data to static elements in xml
        binding.detailsContainer.payeeName.setText(payeeName);
        binding.detailsContainer.payeeAccount.setText(accountNumber);
        binding.detailsContainer.payeeAccount.setVisibility(payeeAccountVisibility);
        binding.detailsContainer.amountDue.setText(
                ModelViewUtil.formatBalanceCurrency(reminder.amountDue()));
        binding.detailsContainer.dueDate.setText(dueDate);

        //Create and bind data to all other components.
        final ItemSelectorAccordionView<DropDownSelectorItem<Integer>> paymentMethodSelector =
                createPaymentMethodSelector();
        binding.customViewsContainer.addView(paymentMethodSelector);
        binding.customViewsContainer.addView(ViewFactory.createDivider(getContext()));
        // Passes the new selector into a fresh `AccordionGroup`.
        new AccordionGroup().setItems(paymentMethodSelector);

        binding.customViewsContainer.addView(createNoteSection());

        errorText = ViewFactory.createErrorTextView(getContext());
        errorText.setText(getContext().getString(R.string.billpay_special_char_inline_error));
        addNoteTextWatcher();
        // Added last, so the error label sits below the note row.
        binding.customViewsContainer.addView(errorText);
    }

    /**
     * Delegates to `AnimationUtil` with `errorText`; that utility decides whether the label
     * expands or collapses. It fails if called before `showReminder` has created `errorText`.
     */
    public final void applyErrorVisibility(boolean animate) {
        AnimationUtil.runExpandOrCollapse(errorText, animate);
    }
}
