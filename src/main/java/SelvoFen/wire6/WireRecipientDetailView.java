/*
 * Renders one wire recipient's detail screen as a scrolling view: setRecipientDetail stores the
 * payee identifier, fills the name, address and bank cards, builds the pending and recent transfer
 * sections, and wires the delete and edit listeners. The layout binding is inflated lazily on
 * first access, so no child view exists until a setter runs. User actions go to the presenter,
 * which must be set through setPresenter before any handler fires; the delete and view-all
 * handlers also need payeeId. Edit taps navigate straight to edit pages with the detail packed in
 * a page bundle.
 */
package SelvoFen.wire6;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.Helpers.TextFormatter;
import androidx.annotation.StringRes;
import SelvoFen.binding3.WireRecipientDetailBinding;
import org.jetbrains.annotations.NotNull;
import SelvoFen.gs.NavigationEngine;
import kotlin.Lazy;
import kotlin.LazyKt;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.editpayee.WireRecipientEditPage;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.wire.WireComponentCreator;
import SelvoFen.wirepayeeedit.EditRecipientFragment;
import SelvoFen.widgets.BottomSheetDialogs;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.FinancialInstitution;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipientDetail;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireSubmitTransferRequest;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfer;

import java.util.List;

@SourceDebugExtension({"SMAP\nWireRecipientDetailView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WireRecipientDetailView.kt\ncom/pnc/mbl/functionality/ux/transfer/manage/wire_payees/view/detail/WireRecipientDetailView\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,230:1\n1#2:231\n304#3,2:232\n*S KotlinDebug\n*F\n+ 1 WireRecipientDetailView.kt\ncom/pnc/mbl/functionality/ux/transfer/manage/wire_payees/view/detail/WireRecipientDetailView\n*L\n154#1:232,2\n*E\n"})
public final class WireRecipientDetailView extends ScrollView implements WireRecipientContract.PageView {
    // Created in the constructor around a RootViewBindingFactory, so the layout is inflated at
    // most once, on the first getRootViewBinding call.
    @NotNull
    public final Lazy<WireRecipientDetailBinding> rootViewBindingLazy;
    // Both stay null until setPresenter and setRecipientDetail run; a handler that reads either
    // one before then throws an uninitialized-property exception.
    public WireRecipientContract.Listener presenter;
    public String payeeId;

    public WireRecipientDetailView(@NotNull Context context) {
        super((Context) context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.rootViewBindingLazy = LazyKt.lazy(new RootViewBindingFactory(context, this));
    }

    // Applies the default arguments selected by the bit mask before delegating
    public static void appendIfNotEmpty$default(WireRecipientDetailView wireRecipientDetailView, StringBuilder sb, CharSequence charSequence, boolean z, String str, int i, Object obj) {
        // Bit 2 resets the newline flag to false and bit 4 resets the prefix to null; for example,
        // mask 2 keeps the ", " prefix but forces no line break.
        if ((i & 2) != 0) {
            z = false;
        }
        if ((i & 4) != 0) {
            str = null;
        }
        wireRecipientDetailView.appendIfNotEmpty(sb, charSequence, z, str);
    }

    public static final void onTransferClicked(WireTransfer wireTransfer) {
    }

    // Click handler for a transfer section's view-all action; it forwards the payee identifier,
    // the whole transfer holder and whether the section type is PENDING, so the presenter can open
    // the matching list.
    public static final void onViewTransfersClicked(WireRecipientDetailView wireRecipientDetailView, TransferLists transferLists, String str, View view) {
        Intrinsics.checkNotNullParameter(wireRecipientDetailView, "this$0");
        Intrinsics.checkNotNullParameter(transferLists, "$transfers");
        Intrinsics.checkNotNullParameter(str, "$transferType");
        WireRecipientContract.Listener listener = wireRecipientDetailView.presenter;
        String str2 = null;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            listener = null;
        }
        String str3 = wireRecipientDetailView.payeeId;
        if (str3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("payeeId");
        } else {
            str2 = str3;
        }
        listener.openRecipientTransfers(str2, transferLists, Intrinsics.areEqual((Object) str, (Object) "PENDING"));
    }

    public static final void onDeleteRecipientClicked(WireRecipientDetailView wireRecipientDetailView, RecipientDetailWithTransfers recipientDetailWithTransfers, View view) {
        Intrinsics.checkNotNullParameter(wireRecipientDetailView, "this$0");
        Intrinsics.checkNotNullParameter(recipientDetailWithTransfers, "$wireRecipientDetail");
        // Only the recipient's full name is needed here, for the confirmation text.
        wireRecipientDetailView.showDeleteConfirmation(recipientDetailWithTransfers.getDetail().getFullName());
    }

    private final WireRecipientDetailBinding getRootViewBinding() {
        return (WireRecipientDetailBinding) this.rootViewBindingLazy.getValue();
    }

    // Both card handlers build a new navigation action on each tap, and each puts the same detail
    // object under its own bundle key.
    public static final void onNameAddressCardClicked(WireRecipientDetail wireRecipientDetail, View view) {
        Intrinsics.checkNotNullParameter(wireRecipientDetail, "$recipientDetail");
        PageDataBundle pageDataBundle = new PageDataBundle("WIRE_RECIPIENT_DETAIL", wireRecipientDetail);
        NavigationEngine.newAction().page(EditRecipientFragment.class).data(pageDataBundle).build().navigate();
    }

    public static final void onBankInfoCardClicked(WireRecipientDetail wireRecipientDetail, View view) {
        Intrinsics.checkNotNullParameter(wireRecipientDetail, "$recipientDetail");
        PageDataBundle pageDataBundle = new PageDataBundle("wire_recipient", wireRecipientDetail);
        NavigationEngine.newAction().page(WireRecipientEditPage.class).data(pageDataBundle).build().navigate();
    }

    private final void showDeleteConfirmation(String str) {
        // The header bolds the part that matches the recipient's name, and the confirm button's
        // action calls onDeleteConfirmed.
        BottomSheetDialogs.showConfirmationSheet(this, TextFormatter.boldMatch(getString(R.string.wire_delete_recipient_header, str), str), getString(R.string.wire_delete_recipient_message), R.string.wire_delete, R.string.wire_cancel, view -> onDeleteConfirmed(this, view), null).show();
    }

    private final void setAddress(WireRecipientDetail wireRecipientDetail) {
        WireRecipientDetailBinding rootViewBinding = getRootViewBinding();
        // The indicator is compared to true, so a null indicator shows the person icon, the same
        // as false.
        rootViewBinding.wireRecipientIcon.setImageResource(Intrinsics.areEqual((Object) wireRecipientDetail.getBusinessIndicator(), (Object) true) ? R.drawable.ic_wire_business : R.drawable.ic_wire_person);
        rootViewBinding.wireRecipientName.setText(wireRecipientDetail.getFullName());
        StringBuilder sb = new StringBuilder();
        appendIfNotEmpty$default(this, sb, wireRecipientDetail.getPostalAddress().getAddressLine1(), false, null, 6, null);
        appendIfNotEmpty$default(this, sb, wireRecipientDetail.getPostalAddress().getAddressLine2(), false, ", ", 2, null);
        // formatCityStateZip always returns at least a space before the zip, so this line is
        // always appended.
        appendIfNotEmpty$default(this, sb, formatCityStateZip(wireRecipientDetail.getPostalAddress()), true, null, 4, null);
        appendIfNotEmpty$default(this, sb, wireRecipientDetail.getEmailAddress(), true, null, 4, null);
        String phoneNumber = wireRecipientDetail.getPhoneNumber();
        // The phone is formatted only when present; null passes through so that appendIfNotEmpty
        // skips it.
        appendIfNotEmpty$default(this, sb, phoneNumber != null ? TextFormatter.formatPhoneDefault(phoneNumber) : null, true, null, 4, null);
        rootViewBinding.wireRecipientAddress.setText(sb);
    }

    private final void setBankInformation(WireRecipientDetail wireRecipientDetail) {
        WireRecipientDetailBinding rootViewBinding = getRootViewBinding();
        TextView textView = rootViewBinding.wireRecipientNickName;
        Intrinsics.checkNotNullExpressionValue(textView, "wireRecipientNickName");
        // Each field is shown through a format resource and hidden when its value is null or
        // empty.
        setOptionalText(textView, R.string.recipient_account_nick_name, wireRecipientDetail.getNickName());
        TextView textView2 = rootViewBinding.wireRecipientBankName;
        Intrinsics.checkNotNullExpressionValue(textView2, "wireRecipientBankName");
        FinancialInstitution financialInstitution = wireRecipientDetail.getFinancialInstitution();
        // A missing financial institution yields a null bank name, which hides that row.
        setOptionalText(textView2, R.string.recipient_bank_name, financialInstitution != null ? financialInstitution.getBankName() : null);
        TextView textView3 = rootViewBinding.wireRecipientRoutingNumber;
        Intrinsics.checkNotNullExpressionValue(textView3, "wireRecipientRoutingNumber");
        setOptionalText(textView3, R.string.recipient_bank_routing_number, wireRecipientDetail.getRoutingNumber());
        TextView textView4 = rootViewBinding.wireRecipientAccountNumber;
        Intrinsics.checkNotNullExpressionValue(textView4, "wireRecipientAccountNumber");
        // The account number goes through maskLeadingDigits before display rather than being shown
        // raw.
        setOptionalText(textView4, R.string.recipient_bank_account_number, ModelViewUtil.maskLeadingDigits(wireRecipientDetail.getAccountNumber()));
    }

    private final void setUpEdit(WireRecipientDetail wireRecipientDetail) {
        WireRecipientDetailBinding rootViewBinding = getRootViewBinding();
        // Each lambda captures the detail passed here, so edits navigate with the object from the
        // latest setRecipientDetail call.
        rootViewBinding.wireRecipientNameAddressCardView.setOnClickListener(view -> onNameAddressCardClicked(wireRecipientDetail, view));
        rootViewBinding.wireRecipientBankInfoContainerCardView.setOnClickListener(view -> onBankInfoCardClicked(wireRecipientDetail, view));
    }

    private final void setupTooltipDrawable(TitleCardView titleCardView) {
        // Adds the tooltip icon as the end drawable of the title text, then attaches a touch
        // listener that opens the tooltip dialog; setUpTransfers calls this only for the pending
        // section.
        titleCardView.getTitleView().setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.wire_transfer_bank_info_tooltip, 0);
        titleCardView.getTitleView().setOnTouchListener(new TooltipTouchListener(titleCardView));
    }

    // Runs when the delete sheet's confirm button is tapped and passes the stored payee identifier
    // to the presenter's loadRecipient.
    public static final void onDeleteConfirmed(WireRecipientDetailView wireRecipientDetailView, View view) {
        Intrinsics.checkNotNullParameter(wireRecipientDetailView, "this$0");
        WireRecipientContract.Listener listener = wireRecipientDetailView.presenter;
        String str = null;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            listener = null;
        }
        String str2 = wireRecipientDetailView.payeeId;
        if (str2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("payeeId");
        } else {
            str = str2;
        }
        listener.loadRecipient(str);
    }

    @Override
    public String getString(int i, Object... objArr) {
        return ViewHelper.getString10(this, i, objArr);
    }

    public final void appendIfNotEmpty(StringBuilder sb, CharSequence charSequence, boolean z, String str) {
        // Appends nothing for null or empty text; otherwise it writes the optional newline, then
        // the optional prefix, then the text, so separators never appear without content.
        if (charSequence != null) {
            if (!(charSequence.length() > 0)) {
                charSequence = null;
            }
            if (charSequence != null) {
                if (z) {
                    sb.append('\n');
                    Intrinsics.checkNotNullExpressionValue(sb, "append(...)");
                }
                if (str != null) {
                    sb.append(str);
                }
                sb.append(charSequence);
            }
        }
    }

    public final void setUpTransfers(TransferLists transferLists, String str) {
        TitleCardView titleCardView;
        List list2;
        // Only the exact string PENDING selects the pending container, the tooltip and the pending
        // list; any other type, such as RECENT, uses the recent container and the posted list.
        if (Intrinsics.areEqual((Object) str, (Object) "PENDING")) {
            TitleCardView titleCardView2 = getRootViewBinding().pendingTransfersContainer;
            Intrinsics.checkNotNull(titleCardView2);
            setupTooltipDrawable(titleCardView2);
            titleCardView = titleCardView2;
            list2 = transferLists.getPendingTransfers();
        } else {
            titleCardView = getRootViewBinding().recentTransfersContainer;
            list2 = transferLists.getPostedTransfers();
        }
        TitleCardView titleCardView3 = titleCardView;
        List list3 = list2;
        WireComponentCreator.Companion companion = WireComponentCreator.Companion;
        Intrinsics.checkNotNull(titleCardView3);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The view-all callback captures this section's type and the whole holder, so the
        // presenter learns which list was chosen.
        companion.addRecentTransfers(list3, str, titleCardView3, context, transfer -> onTransferClicked(transfer), view -> onViewTransfersClicked(this, transferLists, str, view));
    }

    @Override
    public void showError(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        // Back presses and outside touches cannot cancel the dialog, so only its OK button closes
        // it.
        new GenericDialog.Builder(getContext()).setMessage(str).setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null).setButtonMode(1).setCancelable(false).setCanceledOnTouchOutside(false).show();
    }

    public final StringBuilder formatCityStateZip(WireSubmitTransferRequest.PostalAddress postalAddress) {
        // Example: city Austin, state TX, zip 78701 gives "Austin, TX 78701"; a null city or state
        // is skipped, while the zip is always appended after a space.
        StringBuilder sb = new StringBuilder();
        String city = postalAddress.getCity();
        if (city != null) {
            sb.append(city);
        }
        String state = postalAddress.getState();
        if (state != null) {
            sb.append(", " + state);
        }
        sb.append(" " + postalAddress.getZip());
        return sb;
    }

    public final void setOptionalText(TextView textView, @StringRes int i, String str) {
        // 8 and 0 are View.GONE and View.VISIBLE; the text is set even when the view is hidden,
        // with the value as the format argument.
        textView.setVisibility((str == null || str.length() == 0) ? 8 : 0);
        textView.setText(textView.getContext().getString(i, str));
    }

    @Override
    public void setLoading(boolean z) {
        ViewHelper.setViewLoading(this, z);
    }

    @Override
    public void setPresenter(@NotNull WireRecipientContract.Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "presenter");
        this.presenter = listener;
    }

    public final void setRecipientDetail(@NotNull RecipientDetailWithTransfers recipientDetailWithTransfers) {
        Intrinsics.checkNotNullParameter(recipientDetailWithTransfers, "wireRecipientDetail");
        // The identifier must be non-null, or checkNotNull throws before any UI is filled; it is
        // stored first because the delete and view-all handlers wired below read payeeId.
        String payeeIdentifier = recipientDetailWithTransfers.getDetail().getPayeeIdentifier();
        Intrinsics.checkNotNull(payeeIdentifier);
        this.payeeId = payeeIdentifier;
        setAddress(recipientDetailWithTransfers.getDetail());
        setBankInformation(recipientDetailWithTransfers.getDetail());
        // Called twice on the same holder, once per section, so both sections come from one
        // TransferLists.
        setUpTransfers(recipientDetailWithTransfers.getTransfers(), "PENDING");
        setUpTransfers(recipientDetailWithTransfers.getTransfers(), "RECENT");
        getRootViewBinding().deleteRecipientButton.setOnClickListener(view -> onDeleteRecipientClicked(this, recipientDetailWithTransfers, view));
        setUpEdit(recipientDetailWithTransfers.getDetail());
    }
}
