/*
 * Provides the scroll view for editing a wire recipient and acts as the view side of
 * EditRecipientContract. It inflates its layout into itself on construction. The presenter set
 * through setPresenter then drives it, calling setupDetailView to build the edit form and show the
 * delete button, as well as showSaveConfirmation, showError, setLoading and openUpdateResult.
 * Delete and save both go through a bottom confirmation sheet whose confirm button calls back into
 * the presenter, so setPresenter must run before either sheet is confirmed.
 */
package SelvoFen.wirepayeeedit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.binding3.LayoutWirePayeeEditDetailBinding;
import SelvoFen.wirepayee.DetailScrollView;
import org.jetbrains.annotations.NotNull;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.BottomSheetDialogs;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.wiretransfer.recipientdetail.WireRecipientDetailFragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipientDetail;

@SourceDebugExtension({"SMAP\nEditPayeeDetailView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EditPayeeDetailView.kt\ncom/pnc/mbl/functionality/ux/transfer/manage/wire_payees/edit/payee_detail/EditPayeeDetailView\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,90:1\n262#2,2:91\n*S KotlinDebug\n*F\n+ 1 EditPayeeDetailView.kt\ncom/pnc/mbl/functionality/ux/transfer/manage/wire_payees/edit/payee_detail/EditPayeeDetailView\n*L\n29#1:91,2\n*E\n"})
public final class EditPayeeDetailView extends ScrollView implements EditRecipientContract.EditRecipientView {

    // Inflated with this view as parent and attached at once, so its children live inside this
    // ScrollView for the view's whole life.
    @NotNull
    public final LayoutWirePayeeEditDetailBinding binding;

    // Stays null until setPresenter is called; both confirm handlers throw an
    // uninitialized-property exception if it is still null when a sheet is confirmed.
    public EditRecipientContract.Presenter presenter;

    public EditPayeeDetailView(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater fromContext = LayoutInflater.from(context);
        LayoutWirePayeeEditDetailBinding layoutWirePayeeEditDetailBinding = LayoutWirePayeeEditDetailBinding.inflate(fromContext,this,true);
        Intrinsics.checkNotNullExpressionValue(layoutWirePayeeEditDetailBinding, "inflate(...)");
        this.binding = layoutWirePayeeEditDetailBinding;
    }

    // Click handler for the delete button: it receives the name captured in setupDetailView and
    // opens the delete confirmation for that name.
    public static final void handleDeleteClick$lambda$0(EditPayeeDetailView this$0, String str, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(str, "$name");
        this$0.showDeleteDialog(str);
    }

    // Runs when the delete sheet's confirm button is tapped and hands the deletion to the
    // presenter.
    public static final void handleDeleteConfirm$lambda$1(EditPayeeDetailView this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        EditRecipientContract.Presenter presenter = this$0.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            presenter = null;
        }
        presenter.onDeleteConfirmed();
    }

    // Runs when the save sheet's confirm button is tapped and hands the save to the presenter.
    public static final void showSaveConfirmation$lambda$2(EditPayeeDetailView this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        EditRecipientContract.Presenter presenter = this$0.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            presenter = null;
        }
        presenter.onSaveConfirmed();
    }

    public final void showDeleteDialog(String name) {
        // The header is formatted with the name and then passed through TextFormatter.boldMatch
        // with the same name, so the name is emphasized inside the header. No cancel handler is
        // given to the sheet.
        BottomSheetDialogs.showConfirmationSheet(this, TextFormatter.boldMatch(getStringResource(R.string.wire_delete_recipient_header, name), name), getStringResource(R.string.wire_delete_recipient_message), R.string.wire_delete, R.string.wire_cancel, (v) -> {
            handleDeleteConfirm$lambda$1(this, v);
        }, null).show();
    }

    public String getStringResource(int resId, Object... formatArgs) {
        // Resolves the string through ViewHelper with this view as the source, filling the
        // resource's placeholders from formatArgs.
        return ViewHelper.resolveString(this, resId, formatArgs);
    }

    @Override
    public void showError(@NotNull String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Cancelling by back press or by touching outside is turned off, so the OK button, which
        // has no listener, is what closes the dialog.
        new GenericDialog.Builder(this.getContext()).setMessage(error).setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null).setButtonMode(1).setCancelable(false).setCanceledOnTouchOutside(false).show();
    }

    @Override
    public void openUpdateResult(@NotNull WireRecipientDetail updatedDetail) {
        Intrinsics.checkNotNullParameter(updatedDetail, "updatedDetail");
        // The updated detail is sent forward together with is_edit_recipient set to true, and
        // WireRecipientDetailFragment receives both as page data.
        PageDataBundle pageDataBundle = new PageDataBundle();
        pageDataBundle.putObject("wire_recipient_detail", updatedDetail);
        pageDataBundle.putBoolean("is_edit_recipient", true);
        NavigationEngine.newAction().asForward().withPageData(pageDataBundle).withToPageControllerClass(WireRecipientDetailFragment.class).navigate();
    }

    @Override
    public void showSaveConfirmation(@NotNull String fullName) {
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        // Mirrors showDeleteDialog with the save strings, but reads them through
        // getContext().getString rather than getStringResource; the full name is bolded in the
        // header.
        BottomSheetDialogs.showConfirmationSheet(this, TextFormatter.boldMatch(getContext().getString(R.string.wire_save_recipient_detail_header, fullName), fullName), getContext().getString(R.string.wire_save_recipient_message), R.string.wire_confirm, R.string.wire_cancel, (v) -> {
            showSaveConfirmation$lambda$2(this, v);
        }, null).show();
    }

    @Override
    public void setLoading(boolean loading) {
        // Loading display is delegated to ViewHelper and applies to this whole view.
        ViewHelper.setViewLoading(this, loading);
    }

    @Override
    public void setPresenter(@NotNull EditRecipientContract.Presenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.presenter = presenter;
    }

    @Override
    public void setupDetailView(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Each call adds another DetailScrollView to editContainer, so calling this more than once
        // stacks several forms.
        DetailScrollView detailScrollView = new DetailScrollView(context, null);
        detailScrollView.setHeader(R.string.wire_recipient_edit_recipient_information);
        detailScrollView.setNavigatorButtonTitle(R.string.wire_edit_recipient_save);
        this.binding.editContainer.addView(detailScrollView);
        // The delete button is made visible only here, and its click captures name, so the later
        // dialog uses the name passed in this call.
        RippleButton deleteButton = this.binding.deleteRecipientButton;
        Intrinsics.checkNotNull(deleteButton);
        deleteButton.setVisibility(VISIBLE);
        deleteButton.setOnClickListener((v) -> {
            handleDeleteClick$lambda$0(this, name, v);
        });
    }

}
