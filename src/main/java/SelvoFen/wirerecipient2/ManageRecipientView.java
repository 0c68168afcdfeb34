/*
 * Scroll view that lists wire-transfer recipients in a title card and passes taps to its
 * presenter. showRecipients clears the card, then shows either a no-recipients label or one action
 * tile per recipient. Each tile has a name title, a one-line subtitle of masked account and
 * address, and a divider before the next tile. Each tile's click is bound to its own recipient and
 * goes through onRecipientTap to the presenter from setPresenter, which must be set before any
 * tap.
 */
package SelvoFen.wirerecipient2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.ViewFactory;
import SelvoFen.wirerecipient2.WireRecipientContract.RecipientPresenter;
import SelvoFen.wirerecipient2.WireRecipientContract.RecipientView;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.FinancialInstitution;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireManageRecipient;

import java.util.List;

@SourceDebugExtension({"SMAP\nManageRecipientView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ManageRecipientView.kt\ncom/pnc/mbl/functionality/ux/transfer/wire/manage_recipient/ManageRecipientView\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,76:1\n1864#2,3:77\n*S KotlinDebug\n*F\n+ 1 ManageRecipientView.kt\ncom/pnc/mbl/functionality/ux/transfer/wire/manage_recipient/ManageRecipientView\n*L\n33#1:77,3\n*E\n"})
public final class ManageRecipientView extends ScrollView implements RecipientView {
    // Card whose content container holds the recipient tiles; found once in the inflated layout.
    @NotNull
    public final TitleCardView titleCard;
    public RecipientPresenter presenter;

    public ManageRecipientView(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater from = LayoutInflater.from(context);
        // Inflates into this view itself, so the lookup below searches the new children.
        from.inflate(R.layout.manage_recipient_details, this, true);
        View findViewById = findViewById(R.id.manage_recipient_details_container);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        TitleCardView titleCardView = (TitleCardView) findViewById;
        this.titleCard = titleCardView;
    }

    @Override
    public String getString(int resId, Object... formatArgs) {
        return ViewHelper.getString(this, resId, formatArgs);
    }

    @Override
    public void setPresenter(@NotNull RecipientPresenter presenter2) {
        Intrinsics.checkNotNullParameter(presenter2, "presenter");
        this.presenter = presenter2;
    }

    @Override
    public void showRecipients(@NotNull List<WireManageRecipient> listRecipients) {
        Intrinsics.checkNotNullParameter(listRecipients, "listRecipients");
        // Cleared first, so calling showRecipients again replaces the list instead of adding to
        // it.
        this.titleCard.getContentContainer().removeAllViews();
        TextView titleView = this.titleCard.getTitleView();
        Context context = getContext();
        titleView.setTextColor(context.getColor(R.color.pnc_grey_text));
        // The empty label is added to the card itself, not to the cleared content container, and
        // that container's background is set to the static grey.
        if (listRecipients.isEmpty()) {
            this.titleCard.getContentContainer().setBackgroundColor(getContext().getColor(R.color.grey_static));
            this.titleCard.addView(ViewFactory.createNoTransactionsLabel(this.titleCard, R.string.wire_transfer_no_previous_recipients));
            return;
        }

        int i = 0;
        for (Object next : listRecipients) {
            int index = i + 1;
            // Guards the running index against int overflow before it is used for divider
            // placement.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            WireManageRecipient wireManageRecipient = (WireManageRecipient) next;
            ActionTile actionTile = new ActionTile(getContext());
            StringBuilder sb = new StringBuilder();
            String firstName = wireManageRecipient.getFirstName();
            // A single space stands in for each missing name or address part; a null first name
            // with last name B gives a title of two spaces followed by B.
            String str = " ";
            if (firstName == null) {
                firstName = str;
            }
            String lastName = wireManageRecipient.getLastName();
            if (lastName == null) {
                lastName = str;
            }
            sb.append((CharSequence) firstName);
            sb.append(str);
            sb.append((CharSequence) lastName);
            actionTile.setTitleText(sb.toString());

            FinancialInstitution financialInstitution = wireManageRecipient.getFinancialInstitution();
            // The bank name passed for masking is null when the recipient has no financial
            // institution.
            String maskedAccount = ModelViewUtil.maskAccountNumber(financialInstitution != null ? financialInstitution.getBankName() : null, wireManageRecipient.getAccountNumber());
            Intrinsics.checkNotNullExpressionValue(maskedAccount, "maskAccountNumber(...)");

            // Subtitle parts are joined with a comma and a space: masked account M, line L1, city
            // C, state S and zip Z give M, L1, C, S, Z.
            StringBuilder sb2 = new StringBuilder();
            sb2.append(maskedAccount).append((CharSequence) ", ");
            String addressLine1 = wireManageRecipient.getPostalAddress().getAddressLine1();
            if (addressLine1 == null) {
                addressLine1 = str;
            }
            sb2.append((CharSequence) addressLine1).append((CharSequence) ", ");
            CharSequence addressLine2 = wireManageRecipient.getPostalAddress().getAddressLine2();
            // Line two and its separator are added only when it is neither null nor empty, unlike
            // the other parts, which always appear.
            boolean hasAddressLine2 = true ^ (addressLine2 == null || addressLine2.length() == 0);
            if (hasAddressLine2) {
                sb2.append(addressLine2).append((CharSequence) ", ");
            }
            String city = wireManageRecipient.getPostalAddress().getCity();
            if (city == null) {
                city = str;
            }
            sb2.append((CharSequence) city).append((CharSequence) ", ");
            // str is reused here: it becomes the state when one is present and otherwise stays a
            // space.
            String state = wireManageRecipient.getPostalAddress().getState();
            if (state != null) {
                str = state;
            }
            sb2.append((CharSequence) str).append((CharSequence) ", ");
            sb2.append(wireManageRecipient.getPostalAddress().getZip());
            actionTile.setSubTitleText(sb2.toString());

            // 8 is View.GONE, so the attention icon and the status text take no space in the tile.
            actionTile.setAttentionIconVisibility(8);
            actionTile.setStatusTextVisibility(8);
            TextView subTitleTextView = actionTile.getSubTitleTextView();
            // Keeps each subtitle to one line ending in an ellipsis, with right padding so the
            // text stops short of the tile edge.
            subTitleTextView.setSingleLine();
            subTitleTextView.setEllipsize(TextUtils.TruncateAt.END);
            subTitleTextView.setPadding(0, 0, subTitleTextView.getResources().getDimensionPixelSize(R.dimen.dimen_20), 0);

            bindTile(actionTile, wireManageRecipient);
            this.titleCard.getContentContainer().addView(actionTile);
            // Dividers go only between tiles: three recipients get dividers after the first and
            // second tiles, none after the last.
            if (i < listRecipients.size() - 1) {
                this.titleCard.getContentContainer().addView(ViewFactory.createPaddedDivider(getContext()));
            }
            i = index;
        }
    }

    // Captures this recipient in the tile's listener, so each tile reports its own row.
    public final void bindTile(ActionTile actionTile, WireManageRecipient wireManageRecipient) {
        actionTile.setTileClickListener(() -> ManageRecipientView.onRecipientTap(this, wireManageRecipient));
    }

    public static void onRecipientTap(ManageRecipientView manageRecipientView, WireManageRecipient wireManageRecipient) {
        Intrinsics.checkNotNullParameter(manageRecipientView, "this$0");
        Intrinsics.checkNotNullParameter(wireManageRecipient, "$recipient");
        RecipientPresenter recipientPresenter = manageRecipientView.presenter;
        // An unset presenter throws an uninitialized-property exception here, so setPresenter must
        // run before any tile is tapped.
        if (recipientPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            recipientPresenter = null;
        }
        recipientPresenter.onRecipientSelected(wireManageRecipient);
    }

    // Leaves the loading display for this whole view to ViewHelper.
    @Override
    public void setLoading(boolean loading) {
        ViewHelper.setViewLoading(this, loading);
    }
}
