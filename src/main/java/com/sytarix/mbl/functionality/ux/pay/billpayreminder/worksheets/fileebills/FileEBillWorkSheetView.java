/*
 * Shows the worksheet for filing an e-bill: a header describing the presenter's bill, a required
 * payment-method selector, an optional note field and a submit button. After the constructor
 * inflates the layout and binds its views, the presenter must be set before loadDetails is called,
 * because loadDetails reads the bill and the bill pay data from it. loadDetails rebuilds the
 * selector and note section each time it runs and disables submit until a payment method is
 * picked. On submit, the presenter reads the choice back through getPaymentMethodType,
 * getPaymentMethodValue and getNote, which relies on loadDetails having created the note field.
 */
package com.sytarix.mbl.functionality.ux.pay.billpayreminder.worksheets.fileebills;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.util.DateFormats;
import SelvoFen.amount2.KeyboardUtils;
import SelvoFen.Helpers.KeyboardUtils2;
import com.sytarix.mbl.framework.ux.components.EllipsizeAccountTextView;
import com.sytarix.mbl.framework.ux.components.EllipsizeTextView;
import SelvoFen.accordion3.AccordionCallbacks;
import com.sytarix.mbl.framework.ux.components.itemselector.ItemSelectorAccordionView;
import com.sytarix.mbl.framework.ux.components.ItemSelector.ItemSelectorItem;
import com.sytarix.mbl.framework.ux.components.SidebarLinearLayout;
import SelvoFen.widgets.ViewFactory;
import com.sytarix.mbl.functionality.data.CurrencyFormatter;
import com.sytarix.mbl.functionality.data.billpay.BillAccount;
import com.sytarix.mbl.functionality.data.billpay.reminder.Bill;
import com.sytarix.mbl.functionality.ux.pay.TransferSelectorFactory;

import java.util.ArrayList;
import java.util.List;

public class FileEBillWorkSheetView extends ScrollView implements FileEBillWorkSheetContract.View {


    @BindView(R.id.file_ebill_worksheet_container)
    ViewGroup fileEBillWorksheetContainer;
    @BindView(R.id.file_ebill_details_container)
    LinearLayout fileEBillDetailsContainer;
    @BindView(R.id.file_ebill_details_text1)
    EllipsizeAccountTextView fileEBillDetailsText1;
    @BindView(R.id.file_ebill_details_text2)
    EllipsizeAccountTextView fileEBillDetailsText2;
    @BindView(R.id.file_ebill_details_amount_text)
    TextView fileEBillDetailsAmountText;
    @BindView(R.id.file_ebill_details_due_date)
    EllipsizeTextView fileEBillDetailsDueDate;
    @BindView(R.id.file_ebill_customviews_container)
    LinearLayout fileEBillCustomViewsContainer;
    @BindView(R.id.file_ebill_submit_btn)
    Button submitButton;

    @BindString(R.string.ebill_due)
    String eBillDueString;

    @BindString(R.string.ebill_past_due)
    String eBillPastDueString;

    @BindString(R.string.payment_method_)
    String eBillPaymentMethod;

    @BindString(R.string.note)
    String eBillNote;

    @BindString(R.string.cash)
    String cash;

    @BindString(R.string.check)
    String check;

    @BindString(R.string.payees_website)
    String payeesWebsite;

    @BindString(R.string.not_paid)
    String notPaid;

    @BindString(R.string.other)
    String other;

    @BindString(R.string.payees_bank)
    String payeesBank;


    private FileEBillWorkSheetContract.Presenter presenter;

    /**
     * Title of the chosen payment method; it stays null until the user picks one.
     */
    private String paymentMethodType;
    /**
     * The Integer carried by the chosen selector item; it stays null until a pick is made.
     */
    private Integer paymentMethodValue;
    /**
     * Created again by every createNoteSection call, so it points at the field that is currently
     * shown.
     */
    private EditText noteField;

    public FileEBillWorkSheetView(Context context) {
        super(context);
        initViews();
    }

    private void onSubmitClicked(View view) {
        presenter.onSubmit();
    }

    /**
     * A pick counts only when the selected item has a title: its icon is cleared, its value and
     * title are stored, and submit is enabled.
     */
    private void onPaymentMethodSelected(ItemSelectorAccordionView autoPayItemSelector, ItemSelectorItem item) {
        autoPayItemSelector.setSelectedItem(item);
        if (((ItemSelectorItem) autoPayItemSelector.getSelectedItem()).getTitle() != null) {
            ((ItemSelectorItem) autoPayItemSelector.getSelectedItem()).setIconResource(0);
            paymentMethodValue = (Integer) item.getValue();
            paymentMethodType = item.getTitle().toString();
            submitButton.setEnabled(true);
        }
    }

    private void onNoteFieldClicked(SidebarLinearLayout noteSection, View value) {
        noteSection.getSidebar().activate();
        KeyboardUtils2.focusField(noteField, getContext());
    }

    /**
     * Only gaining focus activates the sidebar; losing focus leaves it unchanged.
     */
    private static void onNoteFocusChanged(SidebarLinearLayout noteSection, View noteField, boolean hasFocus) {
        if (hasFocus) {
            noteSection.getSidebar().activate();
        }
    }

    private void onNoteLabelClicked(SidebarLinearLayout noteSection, View label) {
        noteSection.getSidebar().activate();
        KeyboardUtils2.focusField(noteField, getContext());
    }

    /**
     * The layout is inflated into this view before binding, because the binding looks up the child
     * views inside it.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.file_ebills_worksheet, this);
        ButterKnife.bind(this);
        submitButton.setOnClickListener(view -> onSubmitClicked(view));

    }

    /**
     * Items are listed in display order, and the Integer each one carries is what
     * getPaymentMethodValue returns once it is chosen; the display order does not follow those
     * numbers.
     */
    private ItemSelectorAccordionView<ItemSelectorItem<Integer>> createPaymentMethodSelector() {
        List<ItemSelectorItem<Integer>> paymentMethodItems = new ArrayList<>();
        paymentMethodItems.add(new ItemSelectorItem<>(cash, null, 0, 3));
        paymentMethodItems.add(new ItemSelectorItem<>(check, null, 0, 2));
        paymentMethodItems.add(new ItemSelectorItem<>(payeesWebsite, null, 0, 6));
        paymentMethodItems.add(new ItemSelectorItem<>(payeesBank, null, 0, 1));
        paymentMethodItems.add(new ItemSelectorItem<>(notPaid, null, 0, 4));
        paymentMethodItems.add(new ItemSelectorItem<>(other, null, 0, 5));

        ItemSelectorAccordionView<ItemSelectorItem<Integer>> autoPaySelector = TransferSelectorFactory.createAccordionSelector(getContext(), paymentMethodItems, (ItemSelectorItem) null, R.string.payment_method_);

        autoPaySelector.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.pnc_white_background));
        // The hint marks the selector as required; submit stays disabled until
        // onPaymentMethodSelected runs for a titled item.
        autoPaySelector.setHintText(getResources().getString(R.string.required));
        autoPaySelector.setItemSelectedListener(item -> onPaymentMethodSelected(autoPaySelector, item));
        return autoPaySelector;
    }

    /**
     * Builds a horizontal row in which the label keeps its natural width and the field takes the
     * remaining width through weight 1.0. Tapping either the label or the field activates the
     * sidebar and focuses the field.
     */
    private View createNoteSection() {
        SidebarLinearLayout noteSection = new SidebarLinearLayout(getContext());
        noteSection.setOrientation(LinearLayout.HORIZONTAL);
        noteSection.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.pnc_white_background));

        TextView label = ViewFactory.createLabel(getContext(), R.string.note);
        noteField = TransferSelectorFactory.createTextField(getContext(), R.string.optional);
        KeyboardUtils2.setOnEditorAction(noteField, () -> openKeyboard());
        label.setOnClickListener(view -> onNoteLabelClicked(noteSection, view));
        noteField.setOnClickListener(view -> onNoteFieldClicked(noteSection, view));
        noteField.setOnFocusChangeListener((view, hasFocus) -> onNoteFocusChanged(noteSection, view, hasFocus));

        noteSection.addView(label, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout.LayoutParams fieldParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        // LayoutParams margins are in pixels, so this gives 8 px on the left and right, whatever
        // the screen density.
        fieldParam.setMargins(8, 0, 8, 0);
        noteSection.addView(noteField, fieldParam);
        return noteSection;

    }

    private void openKeyboard() {
        KeyboardUtils.showKeyboard(getContext(), noteField);
    }

    /**
     * Clearing the container first stops repeated calls from stacking extra selectors and note
     * rows. Disabling submit forces a new payment-method pick for the rebuilt selector.
     */
    public void loadDetails() {
        fileEBillCustomViewsContainer.removeAllViews();
        submitButton.setEnabled(false);

        Bill bill = presenter.getBill();
        BillAccount account = presenter.getBillPayData().findAccount(bill.getDetails().getAccountId());
        String text2 = null;
        String text1 ;
        int textVisibility=View.VISIBLE;
        // Prefer the bill nickname, then the account nickname, then the payee name with the account number
        if(!TextUtils.isEmpty(bill.getDetails().getNickname())) {
            text1 = bill.getDetails().getNickname();
            // For example, nickname "Rent", payee "Acme" and account "x99" give "Rent" over "Acme
            // x99"; when no account is found, only "Acme" appears on the second line.
            text2 = bill.getDetails().getPayeeName() + (account == null ? "" : " " + account.getMaskedAccountNumber());
        } else if(account == null) {
            text1 = bill.getDetails().getPayeeName();
            // text2 stays null here, and its view is hidden.
            textVisibility=View.GONE;
        } else {
            text1 = account.getNickname();
            text2 = bill.getDetails().getPayeeName() + " " + account.getMaskedAccountNumber();
            if(TextUtils.isEmpty(text1)) {
                // When the account nickname is empty, the payee and account text moves into the
                // first line, and the second line is hidden so it is not shown twice.
                text1 = text2;
                textVisibility=View.GONE;
            }

        }

        String dueDate = DateFormats.worksheetDateFormat().format(bill.getDueDate());
        String dueDetail;
        // The same past-due test as on the reminder card chooses the past-due template; here the
        // date uses the worksheet format instead of the reminder format.
        if(bill.getDueDate().c(org.e.a.k.a())) {
            dueDetail = String.format(eBillPastDueString,dueDate);
        } else {
            dueDetail = String.format(eBillDueString,dueDate);
        }

        fileEBillDetailsText1.setText(text1);
        fileEBillDetailsText2.setText(text2);
        fileEBillDetailsText2.setVisibility(textVisibility);
        fileEBillDetailsAmountText.setText(CurrencyFormatter.formatAmount(bill.getAmount()));
        fileEBillDetailsDueDate.setText(dueDetail);

        ItemSelectorAccordionView<ItemSelectorItem<Integer>> autoPaySelector = createPaymentMethodSelector();
        fileEBillCustomViewsContainer.addView(autoPaySelector);
        fileEBillCustomViewsContainer.addView(ViewFactory.createDivider(getContext()));
        // The selector is registered with the accordion callbacks only after it has been added to
        // the container.
        new AccordionCallbacks().register(autoPaySelector);
        fileEBillCustomViewsContainer.addView(createNoteSection());
    }

    public ViewGroup getWorksheetContainer() {
        return fileEBillWorksheetContainer;
    }

    @Override
    public String getNote() {
        // An empty note is returned as null, not as an empty string; this throws if loadDetails
        // has not yet created the field.
        return TextUtils.isEmpty(noteField.getText()) ? null : noteField.getText().toString();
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
    public void setPresenter(FileEBillWorkSheetContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
