/*
 * Builds the add-payee request for a payee picked from search results and decides when the form
 * may be submitted. The merchant details come from the SearchPayee in the flow's AddPayeePageData,
 * while the account, nickname, ZIP code and optional address come from the form views. Whether the
 * search result carries an address decides which fields are sent and which are required. Every
 * method that reads AddPayeePageData requires it to be non-null and fails on a null check
 * otherwise.
 */
package SelvoFen.addpayee;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.customtabs.StateAbbreviations;
import SelvoFen.widgets.PayeeFormBuilder;
import SelvoFen.billpay10.BillPayFragment;
import org.jetbrains.annotations.NotNull;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.payeesearch.AddPayeePage;
import kotlin.text.StringsKt;

import com.sytarix.mbl.android.module.models.app.model.pay.AddPayeeDetailRequest;
import com.sytarix.mbl.android.module.models.billpay.SearchPayeeAddress;
import com.sytarix.mbl.android.module.models.billpay.response.SearchPayee;
import com.sytarix.mbl.functionality.model.pay.AddPayeePageData;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

@SourceDebugExtension({"SMAP\nAddSearchedPayeePageController.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AddSearchedPayeePageController.kt\ncom/pnc/mbl/functionality/ux/pay/addpayee/AddSearchedPayeePageController\n+ 2 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n*L\n1#1,102:1\n37#2,2:103\n*S KotlinDebug\n*F\n+ 1 AddSearchedPayeePageController.kt\ncom/pnc/mbl/functionality/ux/pay/addpayee/AddSearchedPayeePageController\n*L\n54#1:103,2\n*E\n"})
public final class AddSearchedPayeePageController extends AddPayeeController {
    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    @NotNull
    public AddPayeeDetailRequest getPayeeRequest() {
        PayeeFormBuilder.PayeeFormViews formViews = getFormViews();
        // Account number and nickname are trimmed of surrounding whitespace. The other text fields
        // are sent as typed.
        String accountNumber = StringsKt.trim(formViews.getAccountInput().getEditText().getText().toString()).toString();
        String nickName = StringsKt.trim(formViews.getPayeeNameInput().getEditText().getText().toString()).toString();
        String zip;
        String zipExtension;
        // The ZIP input may be absent from this form. In that case both zip and zipExtension stay
        // null.
        if (formViews.getZipInput() != null) {
            if (StringsKt.contains(formViews.getZipInput().getEditText().getText().toString(), "-", false)) {
                // A dashed ZIP code is split into the part before and the part after the dash
                String[] zipParts = StringsKt.split(formViews.getZipInput().getEditText().getText().toString(), new String[]{"-"}, false, 0).toArray(new String[0]);
                // For "15222-1234" the zip is "15222" and the extension is "1234". For "15222-"
                // the extension is an empty string. Text after a second dash is not used.
                zipExtension = zipParts[1];
                zip = zipParts[0];
            } else {
                zip = formViews.getZipInput().getEditText().getText().toString();
                zipExtension = null;
            }
        } else {
            zipExtension = null;
            zip = null;
        }
        PayFlowModel flowModel = getFlowModel();
        AddPayeePageData addPayeePageData = flowModel.getAddPayeePageData();
        Intrinsics.checkNotNull(addPayeePageData);
        // The merchant number and the ZIP-required flag are taken from the search result, not from
        // the form.
        String merchantNumber = addPayeePageData.getSearchPayee().merchantNumber();
        AddPayeePageData addPayeePageData2 = flowModel.getAddPayeePageData();
        Intrinsics.checkNotNull(addPayeePageData2);
        boolean merchantZipRequired = addPayeePageData2.getSearchPayee().merchantZipRequired();
        // Group id "-999" stands for no selected payee group
        String groupId = (formViews.getPayeeGroupResponse() == null || Intrinsics.areEqual(formViews.getPayeeGroupResponse().getGroupId(), "-999")) ? null : formViews.getPayeeGroupResponse().getGroupId();
        AddPayeePageData addPayeePageData3 = getFlowModel().getAddPayeePageData();
        Intrinsics.checkNotNull(addPayeePageData3);
        SearchPayeeAddress address = addPayeePageData3.getSearchPayee().address();
        String phone;
        String name;
        // When the search result has an address, the name, phone and address are all rebuilt from
        // the form. The state text is looked up in STATE_ABBREVIATIONS, and the result's zip2 is
        // kept alongside the form's ZIP parts.
        if (address != null) {
            name = formViews.getNameInput().getEditText().getText().toString();
            String address1 = formViews.getAddress1Input().getEditText().getText().toString();
            String address2 = formViews.getAddress2Input().getEditText().getText().toString();
            String city = formViews.getCityInput().getEditText().getText().toString();
            String state = formViews.getStateInput().getText().toString();
            phone = formViews.getDigitsPhone();
            address = SearchPayeeAddress.create(address1, address2, city, null, null, StateAbbreviations.STATE_ABBREVIATIONS.get(state), address.zip2(), zipExtension, zip);
        } else {
            // Without an address, the payee name comes from the search result, and no phone or
            // address is sent.
            AddPayeePageData addPayeePageData4 = flowModel.getAddPayeePageData();
            Intrinsics.checkNotNull(addPayeePageData4);
            name = addPayeePageData4.getSearchPayee().name();
            Intrinsics.checkNotNullExpressionValue(name, "name(...)");
            phone = null;
        }
        AddPayeeDetailRequest request = AddPayeeDetailRequest.create(accountNumber, merchantNumber, merchantZipRequired, groupId, name, nickName, phone, zipExtension, zip, address);
        Intrinsics.checkNotNullExpressionValue(request, "create(...)");
        return request;
    }

    @Override
    public boolean isEditingExisting() {
        return false;
    }

    @Override
    public boolean isSubmitBlocked() {
        // With no address, submission is blocked by an incomplete account or an empty ZIP code.
        // With an address, it is blocked only by an incomplete address.
        AddPayeePageData addPayeePageData = getFlowModel().getAddPayeePageData();
        Intrinsics.checkNotNull(addPayeePageData);
        SearchPayee searchPayee = addPayeePageData.getSearchPayee();
        Intrinsics.checkNotNullExpressionValue(searchPayee, "getSearchPayee(...)");
        if (searchPayee.address() == null && PayeeFormBuilder.isAccountIncomplete(getFormViews())) {
            return true;
        }
        if (searchPayee.address() != null) {
            if (PayeeFormBuilder.isAddressIncomplete(getFormViews())) {
                return true;
            }
        } else if (PayeeFormBuilder.isZipEmpty(getFormViews())) {
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingChanges() {
        // True only when all four checks pass: the account is confirmed, its characters are valid,
        // and the ZIP code and phone are valid. The && chain stops at the first failure.
        return PayeeFormBuilder.isAccountConfirmed(getFormViews()) && PayeeFormBuilder.hasValidAccountCharacters(getFormViews()) && PayeeFormBuilder.isZipValid(getFormViews()) && PayeeFormBuilder.isPhoneValid(getFormViews());
    }

    @Override
    public void onNextStep() {
        // Removes this page from the stack before navigating. Navigation then goes backward to the
        // bill pay screen if it is on the stack, and to the add payee page if not.
        NavigationEngine.getInstance().clearEntryOfClass(AddSearchedPayeePageController.class);
        Class<? extends BasePage> target = NavigationEngine.getInstance().hasPageInStack(BillPayFragment.class) ? BillPayFragment.class : AddPayeePage.class;
        NavigationEngine.newAction().setClearToExclusivePageControllerClass(target).withEnterAnimationFlag(true).asBackward().navigate();
    }

    @Override
    public void onViewBound() {
    }
}
