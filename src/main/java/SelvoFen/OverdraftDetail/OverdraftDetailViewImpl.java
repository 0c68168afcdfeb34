/*
 * A LinearLayout that inflates the overdraft protection detail layout into itself and serves as
 * the page's view. The presenter set through setPresenter is called back from the transfer tile
 * (navigateToSettings) and from a clickable span in the settings text (loadDetails). The presenter
 * pushes results in through showProtectingAccounts, which fills or hides the primary and secondary
 * account blocks and formats each balance. showLoading and dismissLoading manage a progress dialog
 * kept in loadingDialog, while showError opens a separate error dialog. setPresenter must be
 * called before either tap handler runs, since both throw while presenter is null.
 */
package SelvoFen.OverdraftDetail;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.NonNull;
import SelvoFen.binding3.OverdraftProtectionDetailBinding;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.widgets.GenericDialog;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.viewhelpers.ViewHelper;

import android.content.Context;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.overdraftsolution.OverdraftProtectingAccount;

@SourceDebugExtension({"SMAP\nLCMOverdraftProtectionDetailView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LCMOverdraftProtectionDetailView.kt\ncom/pnc/mbl/functionality/ux/account/lowcashmode/dashboard/overdraftprotection/overdraftprotectiondetail/LCMOverdraftProtectionDetailView\n+ 2 View.kt\nandroidx/core/view/ViewKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,151:1\n262#2,2:152\n283#2,2:155\n262#2,2:157\n283#2,2:159\n283#2,2:161\n262#2,2:163\n1#3:154\n*S KotlinDebug\n*F\n+ 1 LCMOverdraftProtectionDetailView.kt\ncom/pnc/mbl/functionality/ux/account/lowcashmode/dashboard/overdraftprotection/overdraftprotectiondetail/LCMOverdraftProtectionDetailView\n*L\n66#1:152,2\n72#1:155,2\n79#1:157,2\n85#1:159,2\n94#1:161,2\n95#1:163,2\n*E\n"})
public final class OverdraftDetailViewImpl extends LinearLayout implements OverdraftDetailContract.OverdraftDetailView {
    // Null until setPresenter runs; both tap handlers check it and throw an uninitialized-property
    // exception while it is null.
    public OverdraftDetailContract.OverdraftDetailPresenter presenter;

    // Assigned in the constructor from the inflated layout and used for every child view lookup.
    @NotNull
    public OverdraftProtectionDetailBinding binding;
    @Nullable
    public final AttributeSet attrs;
    // Holds the dialog returned by the latest showLoading call; each new call replaces it, and
    // dismissLoading acts on whichever dialog is stored.
    @Nullable
    public GenericDialog loadingDialog;

    @Override
    public @NotNull ViewGroup getPageView() {
      // The page view is this layout itself.
      return this;
    }

    @Override
    public void dismissLoading() {
        // Before any showLoading call the field is null and this is a no-op.
        if (loadingDialog!=null) {
            Intrinsics.checkNotNull(loadingDialog);
            loadingDialog.dismiss();
        }
    }

    // Part of LoadableView; the loading state is handled entirely by ViewHelper.
    @Override
    public void setLoading(boolean z) {
        ViewHelper.setViewLoading(this, z);
    }

    @Override
    public String getString2(int i, Object... objArr) {
        // Used by bindAccountBalance to fetch the cash advance label.
        return ViewHelper.getString10(this, i, objArr);
    }

    // A non-null account shows the block with its nickname and balance. A null account makes the
    // block INVISIBLE, which keeps its space in the layout.
    private final void setUpPrimaryProtectionAccountView(OverdraftProtectingAccount protectingAccount) {

               if (protectingAccount != null) {

                    OverdraftProtectionDetailBinding binding = this.binding;

                    View root = binding.primaryProtectingAccountView;
                    Intrinsics.checkNotNullExpressionValue(root, "primaryProtectingAccountView");
                    root.setVisibility(View.VISIBLE);

                    binding.primaryAccountName.setText(protectingAccount.getNickName());

                    binding.primaryAccountName.requestLayout();
                   TextView balance = binding.primaryProtectingAccountBalance;
                   Intrinsics.checkNotNullExpressionValue(balance, "primaryProtectingAccountBalance");

                   LinearLayout unavailable = binding.primaryProtectingAccountBalanceUnavailable;
                   Intrinsics.checkNotNullExpressionValue(unavailable, "primaryProtectingAccountBalanceUnavailable");

                   bindAccountBalance(protectingAccount, balance, unavailable);
                } else {
                    OverdraftProtectionDetailBinding binding = this.binding;
                    View root = binding.primaryProtectingAccountView;
                    Intrinsics.checkNotNullExpressionValue(root, "primaryProtectingAccountView");
                    root.setVisibility(View.INVISIBLE);
                }

    }

    // Follows the same rules as the primary block, applied to the secondary block's views.
    private final void setUpSecondaryProtectionAccountView(OverdraftProtectingAccount protectingAccount) {

  if (protectingAccount != null) {

                    OverdraftProtectionDetailBinding binding = this.binding;

                    View root = binding.secondaryProtectingAccountView;
                    Intrinsics.checkNotNullExpressionValue(root, "secondaryProtectingAccountView");
                    root.setVisibility(View.VISIBLE);

                    binding.secondaryAccountName.setText(protectingAccount.getNickName());

                    binding.secondaryAccountName.requestLayout();
                   TextView balance = binding.secondaryProtectingAccountBalance;
                   Intrinsics.checkNotNullExpressionValue(balance, "secondaryProtectingAccountBalance");

                   LinearLayout unavailable = binding.secondaryProtectingAccountBalanceUnavailable;
                   Intrinsics.checkNotNullExpressionValue(unavailable, "secondaryProtectingAccountBalanceUnavailable");

                   bindAccountBalance(protectingAccount, balance, unavailable);
  } else {
                        OverdraftProtectionDetailBinding binding = this.binding;
                        View root = binding.secondaryProtectingAccountView;
                        Intrinsics.checkNotNullExpressionValue(root, "secondaryProtectingAccountView");
                        root.setVisibility(View.INVISIBLE);
                    }

    }

    // Lets the anonymous ClickableSpan in linkSettingsText read the presenter field.
    public static final OverdraftDetailContract.OverdraftDetailPresenter getPresenter(OverdraftDetailViewImpl overdraftDetailViewImpl) {
        return overdraftDetailViewImpl.presenter;
    }

    // Credit cards show the available cash advance; any other type shows its balance plus a label
    // chosen by account type. The type check is an exact, case-sensitive match on CREDIT_CARD.
    public final void bindAccountBalance(OverdraftProtectingAccount account, TextView balanceText, LinearLayout unavailableLayout) {
        String balanceString;

        // Handle credit card
        if (Intrinsics.areEqual("CREDIT_CARD", account.getAccountType())) {
            // With no cash advance figure, the amount is made INVISIBLE (keeping its space) and
            // the unavailable layout is shown; the balance text is left unchanged.
            if (account.getCashAdvanceAvailable() == null) {
                balanceText.setVisibility(View.INVISIBLE);
                unavailableLayout.setVisibility(View.VISIBLE);
                return;
            }

            String available = ModelViewUtil.formatAmount(account.getCashAdvanceAvailable());
            String label = getString2(R.string.lcm_overdraft_protection_details_cash_advance_available);

             // The formatted amount comes first, then one space, then the localized label.
             balanceString= available + " " + label ;
        } else {
             balanceString= ModelViewUtil.formatAmount(account.getBalance()) + " " + ModelViewUtil.getBalanceLabel(account.getAccountType()) ;
        }

        balanceText.setText(balanceString);

    }

    // Navigates first, then disables the tile and re-enables it 50 ms later, so a second tap
    // inside that window is ignored.
    public final void onTransferTileClicked(ActionTile tile) {
        OverdraftDetailContract.OverdraftDetailPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            presenter = null;
        }
        presenter.navigateToSettings();
        tile.setEnabled(false);

        postDelayed(() -> enableTileAfterDelay$lambda$1(tile), 50L);
    }

    // Runs from the view's message queue once the delay set in onTransferTileClicked has passed.
    public static final void enableTileAfterDelay$lambda$1(ActionTile actionTile) {
        Intrinsics.checkNotNullParameter(actionTile, "$actionTile");
        actionTile.setEnabled(true);
    }
    // Bridge from the tile listener set in the constructor.
    public static final void onTileActivated(OverdraftDetailViewImpl view, ActionTile tile) {
        Intrinsics.checkNotNullParameter(view, "this$0");
        Intrinsics.checkNotNullParameter(tile, "$actionTile");
        view.onTransferTileClicked(tile);
    }


    @Override
    public void showProtectingAccounts(@Nullable OverdraftProtectingAccount primaryAccount, @Nullable OverdraftProtectingAccount secondaryAccount) {
        // Each account is set up on its own, so either one can be null.
        setUpPrimaryProtectionAccountView(primaryAccount);
        setUpSecondaryProtectionAccountView(secondaryAccount);
    }

    public final void linkSettingsText(TextView textView, String fullText, String settingsLinkText) {
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        // The link text, colour, full text and span go to TextFormatter.highlightWithSpan, and its
        // result replaces the TextView's text.
        CharSequence spannable = TextFormatter.highlightWithSpan(
                settingsLinkText,
                ThemeColors.colorResourceA2,
                fullText,
                new ClickableSpan() {
                    @Override
                    public void onClick(@NotNull View widget) {
                        // Tapping the link asks the presenter to load details, which opens the
                        // enrollment screen either directly or after a refresh.
                        Intrinsics.checkNotNullParameter(widget, "view");
                        OverdraftDetailContract.OverdraftDetailPresenter presenterInstance = getPresenter(OverdraftDetailViewImpl.this);
                        if (presenterInstance == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            presenterInstance = null;
                        }
                        presenterInstance.loadDetails();
                    }

                    @Override
                    public void updateDrawState(@NotNull TextPaint ds) {
                        Intrinsics.checkNotNullParameter(ds, "ds");
                        // The super call applies the default link styling first; the colour is
                        // then set to the highlight colour and the underline removed.
                        super.updateDrawState(ds);
                        ds.setColor(ThemeColors.colorResourceA2);
                        ds.setUnderlineText(false);
                    }
                }
        );

        textView.setText(spannable);
    }


    @Override
    public void showError(@NotNull String message) {
        // Builds a new dialog on each call. It is set non-cancelable and ignores outside touches,
        // and its OK button is given no listener.
        Intrinsics.checkNotNullParameter(message, "message");
        GenericDialog.Builder builder = new GenericDialog.Builder(getContext());
        builder.setTitleRes(R.string.lcm_service_unavailable_title);

        builder.setTitleLayoutType(1);
        builder.setMessage(message);
        builder.setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null);
        builder.setButtonMode(1);
        builder.setCancelable2(false);
        builder.setCanceledOnTouchOutside(false);
        builder.show();
    }

    @Override
    public void showLoading() {
        // A progress dialog that ignores cancel and outside touches; its reference is kept so
        // dismissLoading can close it.
        GenericDialog.Builder builder = new GenericDialog.Builder(getContext());
        builder.setMessageRes2(R.string.loading);
        builder.asProgress();
        builder.setCanceledOnTouchOutside(false);
        builder.setCancelable2(false);
        loadingDialog = builder.show();
    }

    @Nullable
    public final AttributeSet getAttrs() {
        return this.attrs;
    }


    // Delegates through the mask constructor with mask 2, which makes attrs null.
    @JvmOverloads
    public OverdraftDetailViewImpl(@NonNull @NotNull Context context) {
        this(context, null, 2, null);
    }

    // Inflates and binds the layout, then wires the transfer tile and the settings link. The
    // presenter is not set here, so taps before setPresenter throw.
    @JvmOverloads
    public OverdraftDetailViewImpl(@NonNull @NotNull Context context, @androidx.annotation.Nullable @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");

        this.attrs = attrs;
        // View.inflate with this as root attaches the layout to this LinearLayout, and bind looks
        // up the child views from the returned root.
        this.binding = OverdraftProtectionDetailBinding.bind(View.inflate(context, R.layout.lcm_overdraft_protection_detail_page_view, this));

        OverdraftDetailViewImpl view = this;
        final ActionTile actionTile = this.binding.makeTransferActionTile;
        Intrinsics.checkNotNullExpressionValue(actionTile, "makeTransferActionTile");

        // The listener captures the tile so onTransferTileClicked can disable and re-enable that
        // same tile.
        actionTile.setTileClickListener( () ->  onTileActivated(view, actionTile));

        var settingsText = this.binding.overdraftSolutionsSettingsText;
        Intrinsics.checkNotNullExpressionValue(settingsText, "overdraftSolutionsSettingsText");

        // Both the full sentence and the link text inside it come from string resources.
        String text = context.getString(R.string.lcm_overdraft_protection_details_settings_text);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        String settingsLinkText = context.getString(R.string.lcm_overdraft_solutions_settings);
        Intrinsics.checkNotNullExpressionValue(settingsLinkText, "getString(...)");

        linkSettingsText(settingsText, text, settingsLinkText);
    }

    // Backs the default value of attrs: bit 2 of the mask means it was omitted.
    public OverdraftDetailViewImpl(Context context, AttributeSet attrs, int defaultsMask, DefaultConstructorMarker marker) {
        // From the one-argument constructor the mask is 2, and 2 & 2 is non-zero, so attrs is
        // passed on as null.
        this(context, (defaultsMask & 2) != 0 ? null : attrs);
    }

    @Override
    public void setPresenter(@NotNull OverdraftDetailContract.OverdraftDetailPresenter presenter) {
       // Must run before either tap handler; the view holds only this one presenter reference.
       Intrinsics.checkNotNullParameter(presenter, "presenter");
       this.presenter=presenter;
    }
}
