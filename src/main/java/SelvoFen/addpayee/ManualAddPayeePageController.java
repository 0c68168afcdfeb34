/*
 * Drives the form for entering a payee by hand. It also prefills that form from a SearchPayee when
 * the flow carries one. getPayeeRequest turns the form into an AddPayeeDetailRequest with no
 * merchant number and an address built entirely from the form fields. isSubmitBlocked and
 * hasPendingChanges gate the submit action using checks from PayeeFormBuilder. onViewBound
 * requires the flow's AddPayeePageData to be non-null.
 */
package SelvoFen.addpayee;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.customtabs.StateAbbreviations;
import SelvoFen.widgets.PayeeFormBuilder;
import SelvoFen.widgets.PayeeGroupView;
import SelvoFen.billpay10.BillPayFragment;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.BillPayPage;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.payeesearch.AddPayeePage;
import kotlin.text.StringsKt;

import android.text.TextUtils;

import com.sytarix.mbl.android.module.models.app.model.pay.AddPayeeDetailRequest;
import com.sytarix.mbl.android.module.models.billpay.SearchPayeeAddress;
import com.sytarix.mbl.android.module.models.billpay.response.SearchPayee;
import com.sytarix.mbl.android.module.uicomponents.input.PNCEditText;
import com.sytarix.mbl.functionality.model.pay.AddPayeePageData;

@SourceDebugExtension({"SMAP\nManualAddPayeePageController.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ManualAddPayeePageController.kt\ncom/pnc/mbl/functionality/ux/pay/addpayee/ManualAddPayeePageController\n+ 2 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n*L\n1#1,98:1\n37#2,2:99\n*S KotlinDebug\n*F\n+ 1 ManualAddPayeePageController.kt\ncom/pnc/mbl/functionality/ux/pay/addpayee/ManualAddPayeePageController\n*L\n45#1:99,2\n*E\n"})
public final class ManualAddPayeePageController extends AddPayeeController {
    // Read and written only through its getter and setter. Nothing else here consults it.
    public boolean lookupPending;

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean z) {
        super.onAnimationPrepared(pageData, z);
        publishFormReset();
    }

    public final void publishFormReset() {
        AdobeAnalytics.trackState(BillPayPage.addPayeeEnterManually(null));
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    @NotNull
    public AddPayeeDetailRequest getPayeeRequest() {
        PayeeFormBuilder.PayeeFormViews formViews = getFormViews();
        String accountNumber = StringsKt.trim(formViews.getAccountInput().getEditText().getText().toString()).toString();
        String nickName = StringsKt.trim(formViews.getPayeeNameInput().getEditText().getText().toString()).toString();
        String zip;
        String zipExtension;
        // Unlike the searched-payee form, this method assumes the ZIP input always exists and does
        // not check it for null.
        if (StringsKt.contains(formViews.getZipInput().getEditText().getText().toString(), "-", false)) {
            // A dashed ZIP code is split into the part before and the part after the dash
            String[] zipParts = StringsKt.split(formViews.getZipInput().getEditText().getText().toString(), new String[]{"-"}, false, 0).toArray(new String[0]);
            // For "15222-1234" the zip is "15222" and the extension is "1234". Without a dash, the
            // whole text is the zip and the extension is null.
            zipExtension = zipParts[1];
            zip = zipParts[0];
        } else {
            zip = formViews.getZipInput().getEditText().getText().toString();
            zipExtension = null;
        }
        String digitsPhone = formViews.getDigitsPhone();
        // Group id "-999" stands for no selected payee group
        String groupId = (formViews.getPayeeGroupResponse() == null || Intrinsics.areEqual(formViews.getPayeeGroupResponse().getGroupId(), "-999")) ? "" : formViews.getPayeeGroupResponse().getGroupId();
        String name = formViews.getNameInput().getEditText().getText().toString();
        // The state field's text is looked up in STATE_ABBREVIATIONS before it goes into the
        // address.
        String state = StateAbbreviations.STATE_ABBREVIATIONS.get(formViews.getStateInput().getText().toString());
        // The merchant number is null and ZIP-required is false. An empty group id, rather than
        // null, marks no selected group. The address's zip2 slot is null, and the same ZIP parts
        // are passed both to the request and to the address.
        AddPayeeDetailRequest request = AddPayeeDetailRequest.create(accountNumber, null, false, groupId, name, nickName, digitsPhone, zipExtension, zip,
                SearchPayeeAddress.create(formViews.getAddress1Input().getEditText().getText().toString(),
                formViews.getAddress2Input().getEditText().getText().toString(), formViews.getCityInput().getEditText().getText().toString(), null, null, state,
                null, zipExtension, zip));
        Intrinsics.checkNotNullExpressionValue(request, "create(...)");
        return request;
    }

    @Override
    public boolean isEditingExisting() {
        return true;
    }

    @Override
    public boolean isSubmitBlocked() {
        // Submission is blocked while the name is empty or while any address field that
        // PayeeFormBuilder requires is missing.
        return TextUtils.isEmpty(getFormViews().getNameInput().getEditText().getText()) || PayeeFormBuilder.isAddressIncomplete(getFormViews());
    }

    @Override
    public boolean hasPendingChanges() {
        // True only when the account is confirmed, its characters are valid, and the ZIP code and
        // phone are valid.
        return PayeeFormBuilder.isAccountConfirmed(getFormViews()) && PayeeFormBuilder.hasValidAccountCharacters(getFormViews()) && PayeeFormBuilder.isZipValid(getFormViews()) && PayeeFormBuilder.isPhoneValid(getFormViews());
    }

    public final boolean getLookupPending() {
        return this.lookupPending;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public void onNextStep() {
        // Removes this page from the stack, then goes backward to the bill pay screen if it is
        // present, and to the add payee page if not.
        NavigationEngine.getInstance().clearEntryOfClass(ManualAddPayeePageController.class);
        Class<? extends BasePage> target = NavigationEngine.getInstance().hasPageInStack(BillPayFragment.class) ? BillPayFragment.class : AddPayeePage.class;
        NavigationEngine.newAction().setClearToExclusivePageControllerClass(target).withEnterAnimationFlag(true).asBackward().navigate();
    }

    @Override
    public void onViewBound() {
        // When the flow carries a SearchPayee, its values are copied into the form. Null nickname,
        // phone and ZIP become empty text.
        AddPayeePageData addPayeePageData = getFlowModel().getAddPayeePageData();
        Intrinsics.checkNotNull(addPayeePageData);
        SearchPayee searchPayee = addPayeePageData.getSearchPayee();
        if (searchPayee != null) {
            PayeeFormBuilder.PayeeFormViews formViews = getFormViews();
            formViews.getNameInput().getEditText().setText(searchPayee.name());
            PNCEditText nickNameEditText = formViews.getPayeeNameInput().getEditText();
            String nickName = searchPayee.nickName;
            nickNameEditText.setText(nickName == null ? "" : nickName);
            formViews.getPhoneInput().getEditText().setText(searchPayee.phoneNumber() == null ? "" : searchPayee.phoneNumber());
            // The account number is written into both the account field and the confirmation
            // field, so the confirmation check starts out satisfied.
            if (searchPayee.accountNumber != null) {
                formViews.getAccountInput().getEditText().setText(searchPayee.accountNumber);
                formViews.getConfirmAccountInput().getEditText().setText(searchPayee.accountNumber);
            }
            PNCEditText zipEditText = formViews.getZipInput().getEditText();
            String zip = searchPayee.zip;
            zipEditText.setText(zip != null ? zip : "");
            PayeeGroupView groupSelector = formViews.getPayeeGroupSelector();
            Integer groupId = searchPayee.groupId;
            // A null group id selects -999, the same value getPayeeRequest treats as no group.
            groupSelector.setSelectedPayeeGroup(groupId == null ? Integer.valueOf(-999) : groupId);
        }
    }

    public final void setLookupPending(boolean lookupPending) {
        this.lookupPending = lookupPending;
    }
}
