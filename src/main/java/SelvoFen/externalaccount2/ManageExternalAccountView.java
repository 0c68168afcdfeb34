/*
 * Shows a presenter-supplied list of external accounts inside a scroll view, as titled tiles in a
 * TitleCardView. showExternalAccounts drives the screen: it clears the card, then either switches
 * to the empty state or splits accounts into an available and an unavailable section. Each section
 * is sorted by update string, newest first, and gets a header plus tiles. The layout binding is
 * inflated lazily through BindingInflater on first use. setPresenter must run before tiles are
 * built or buttons clicked, because every presenter read throws while it is unset. The
 * accountLimitReached flag written during showExternalAccounts is later read by the add button's
 * click handler.
 */
package SelvoFen.externalaccount2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.Helpers.TextFormatter;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import SelvoFen.widgets.ViewFactory;
import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.viewhelpers.ViewHelper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.acls.data.model.external.ACLSExternalAccount;
import com.sytarix.mbl.android.module.acls.data.model.external.ACLSExternalAccountStatus;
import com.sytarix.mbl.android.module.acls.databinding.AclsManageExternalAccountViewBinding;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

@SourceDebugExtension({"SMAP\nACLSManageExternalAccountView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ACLSManageExternalAccountView.kt\ncom/pnc/mbl/functionality/ux/account/acls/ui/externalaccount/manage/accountlist/ACLSManageExternalAccountView\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,230:1\n3190#2,10:231\n1054#2:241\n1054#2:242\n1864#2,3:245\n262#3,2:243\n262#3,2:248\n262#3,2:250\n262#3,2:252\n262#3,2:254\n262#3,2:256\n262#3,2:258\n262#3,2:260\n262#3,2:262\n262#3,2:264\n*S KotlinDebug\n*F\n+ 1 ACLSManageExternalAccountView.kt\ncom/pnc/mbl/functionality/ux/account/acls/ui/externalaccount/manage/accountlist/ACLSManageExternalAccountView\n*L\n65#1:231,10\n71#1:241\n88#1:242\n107#1:245,3\n102#1:243,2\n178#1:248,2\n179#1:250,2\n182#1:252,2\n197#1:254,2\n198#1:256,2\n208#1:258,2\n226#1:260,2\n227#1:262,2\n186#1:264,2\n*E\n"})
public final class ManageExternalAccountView extends ScrollView implements ExternalAccountContract.ExternalAccountListView {

    // Stays null until setPresenter runs; each read below checks it and throws
    // UninitializedPropertyAccessException when it is still null.
    public ExternalAccountContract.ExternalAccountActions presenter;

    // Set before sorting the available accounts: true when there are at least 3 of them
    public boolean accountLimitReached;

    // Holds the binding as an untyped Lazy; getValue runs BindingInflater once and then returns
    // the cached binding.
    @NotNull
    public final Lazy bindingLazy;

    public ManageExternalAccountView(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Only the Lazy is created here; no layout exists until
        // getAclsManageExternalAccountViewBinding is first called.
        this.bindingLazy = LazyKt.lazy(new BindingInflater(context, this));
        // -1 is MATCH_PARENT for both width and height; fillViewport then stretches shorter
        // content to the scroll view's full height.
        setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        setFillViewport(true);
    }

    // Static helper showExternalAccounts and its comparator call to write the limit flag.
    public static final void setAccountLimitReached(ManageExternalAccountView view, boolean reached) {
        view.accountLimitReached = reached;
    }

    // Click target for an account tile, bound per tile in addAccountTiles with that tile's
    // account.
    public static final void onAccountTileClicked(ManageExternalAccountView view, ACLSExternalAccount account) {
        Intrinsics.checkNotNullParameter(view, "this$0");
        Intrinsics.checkNotNullParameter(account, "$element");
        ExternalAccountContract.ExternalAccountActions tilePresenter = view.presenter;
        // throwUninitializedPropertyAccessException always throws, so the following null
        // assignment never runs and openAccountDetail is reached only with a set presenter.
        if (tilePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            tilePresenter = null;
        }
        tilePresenter.openAccountDetail(account);
    }

    // Empty-state button handler; it goes straight to addExternalAccount with no limit check,
    // since it is shown only when the list is empty.
    public static final void onAddNegativeButtonClicked(ManageExternalAccountView manageView, View view) {
        Intrinsics.checkNotNullParameter(manageView, "this$0");
        manageView.addExternalAccount();
    }

    // addButton is the same button this listener is attached to in showAccountsState.
    public static final void onAddPositiveButtonClicked(ManageExternalAccountView manageView, RippleButton addButton, View view) {
        Intrinsics.checkNotNullParameter(manageView, "this$0");
        Intrinsics.checkNotNullParameter(addButton, "$this_apply");
        // With the limit flag set, the error tile is revealed and the button hides itself, so it
        // cannot be tapped again until showAccountsState makes it visible once more.
        if (manageView.accountLimitReached) {
            manageView.showErrorTile();
            addButton.setVisibility(View.GONE);
        } else {
            manageView.addExternalAccount();
        }
    }

    // The cast is needed because bindingLazy is declared as a raw Lazy.
    private AclsManageExternalAccountViewBinding getAclsManageExternalAccountViewBinding() {
        return (AclsManageExternalAccountViewBinding) this.bindingLazy.getValue();
    }

    // Only makes the error tile visible; showNoAccounts is the one place here that hides it again.
    public final void showErrorTile() {
        getAclsManageExternalAccountViewBinding().aclsErrorTileContainer.getRoot().setVisibility(View.VISIBLE);
    }

    // Switches to the list layout: shows the card and positive button, hides the empty-state
    // button and recolors the disclaimer. Setting the listener replaces any listener set by an
    // earlier call.
    public final void showAccountsState() {
        AclsManageExternalAccountViewBinding aclsManageExternalAccountViewBinding = getAclsManageExternalAccountViewBinding();
        aclsManageExternalAccountViewBinding.manageTransferAccountsContainer.setVisibility(View.VISIBLE);
        aclsManageExternalAccountViewBinding.addNegativeExternalAccountsWhiteRippleButton.setVisibility(View.GONE);
        aclsManageExternalAccountViewBinding.manageExternalAccountDisclaimer.setTextColor(ThemeColors.colorDisclaimerText);
        RippleButton addPositiveExternalAccountRippleButton = aclsManageExternalAccountViewBinding.addPositiveExternalAccountRippleButton;
        Intrinsics.checkNotNull(addPositiveExternalAccountRippleButton);
        addPositiveExternalAccountRippleButton.setVisibility(View.VISIBLE);
        addPositiveExternalAccountRippleButton.setOnClickListener(view -> onAddPositiveButtonClicked(this, addPositiveExternalAccountRippleButton, view));
    }

    // Builds a plain TextView used above each section; marking it an accessibility heading lets
    // screen readers navigate between sections by heading.
    public final TextView createSectionHeader(String title) {
        TextView textView = new TextView(getContext());
        ViewCompat.setAccessibilityHeading(textView, true);
        textView.setText(title);
        textView.setTextColor(textView.getResources().getColor(R.color.grey_dark, null));
        textView.setBackgroundColor(textView.getResources().getColor(R.color.grey_light, null));
        // Padding is start 12, top 6, end 0, bottom 6, taken from dimension resources as pixel
        // sizes.
        textView.setPadding(textView.getContext().getResources().getDimensionPixelSize(R.dimen.padding_margin_12), textView.getContext().getResources().getDimensionPixelSize(R.dimen.padding_margin_6), 0, textView.getContext().getResources().getDimensionPixelSize(R.dimen.padding_margin_6));
        return textView;
    }

    // Both add buttons end here, handing control to the presenter's returnToAccounts.
    public final void addExternalAccount() {
        ExternalAccountContract.ExternalAccountActions addPresenter = this.presenter;
        if (addPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            addPresenter = null;
        }
        addPresenter.returnToAccounts();
    }

    // Appends one ActionTile per account to the card, in list order, with a divider between
    // neighbours. Status label and color both come from presenter.getStatusDisplay, which is
    // called three times per account.
    public final void addAccountTiles(List<ACLSExternalAccount> list, TitleCardView titleCardView) {
        int index = 0;
        for (ACLSExternalAccount account : list) {
            ActionTile tile = new ActionTile(getContext());
            CharSequence nickName = account.getNickName();
            // A null or empty nickname falls back to the bank name in title case.
            tile.setTitleText(nickName != null && nickName.length() != 0 ? account.getNickName() : TextFormatter.toTitleCase(account.getAccountBankName()));
            tile.setSubTitleText(ModelViewUtil.joinNameAndMask(account.getAccountType(), account.getAccountNumber()));
            // 8 and 0 are View.GONE and View.VISIBLE, so the attention icon is hidden and the
            // status text is shown.
            tile.setAttentionIconVisibility(8);
            tile.setStatusTextVisibility(0);
            ExternalAccountContract.ExternalAccountActions statusPresenter = this.presenter;
            ExternalAccountContract.ExternalAccountActions colorPresenter = null;
            if (statusPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                statusPresenter = null;
            }
            tile.setStatusText(getString(statusPresenter.getStatusDisplay(account).getLabel()));
            ExternalAccountContract.ExternalAccountActions labelPresenter = this.presenter;
            if (labelPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                labelPresenter = null;
            }
            // The label is resolved again here so it can open the content description.
            String string = getString(labelPresenter.getStatusDisplay(account).getLabel());
            CharSequence text = tile.getTitleTextView().getText();
            CharSequence text2 = tile.getSubTitleTextView().getText();
            // Screen readers hear status, then title, then subtitle, joined by comma and space.
            tile.setStatusTextContentDes(string + ", " + ((Object) text) + ", " + ((Object) text2));
            Context context = tile.getContext();
            ExternalAccountContract.ExternalAccountActions currentPresenter = this.presenter;
            if (currentPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
            } else {
                colorPresenter = currentPresenter;
            }
            // The color resource from the status display is resolved against the tile's context
            // and applied as a single-state ColorStateList.
            tile.setStatusTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, colorPresenter.getStatusDisplay(account).getColor())));
            // The lambda captures this iteration's account, so each tile opens its own detail.
            tile.setTileClickListener(() -> onAccountTileClicked(this, account));
            Context tileContext = tile.getContext();
            Intrinsics.checkNotNullExpressionValue(tileContext, "getContext(...)");
            // getColorAttr falls back to ThemeColors.colorChevronDefault when the theme does not
            // supply chevronArrowTintColor.
            tile.setChevronIconColor(ThemeUtilsKt.getColorAttr(tileContext, R.attr.chevronArrowTintColor, ThemeColors.colorChevronDefault));
            titleCardView.addView(tile);
            // No divider follows the last tile: for 3 accounts the order is tile, divider, tile,
            // divider, tile.
            if (index < list.size() - 1) {
                titleCardView.addView(ViewFactory.createPaddedDivider(getContext()));
            }
            index++;
        }
    }

    // Resource strings are resolved through ViewHelper rather than directly from the context.
    @Override
    public String getString(int resId, Object... formatArgs) {
        return ViewHelper.getString(this, resId, formatArgs);
    }

    @Override
    public void setLoading(boolean z) {
        // Loading display is delegated entirely to ViewHelper.
        ViewHelper.setViewLoading(this, z);
    }

    @Override
    public void setPresenter(@NotNull ExternalAccountContract.ExternalAccountActions presenter) {
        // A null presenter is rejected here, so the field is only set to a non-null value.
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.presenter = presenter;
    }

    @Override
    public void showExternalAccounts(@NotNull List<ACLSExternalAccount> accountList) {
        Intrinsics.checkNotNullParameter(accountList, "accountList");
        TitleCardView titleCardView = getAclsManageExternalAccountViewBinding().manageTransferAccountsContainer;
        // The card is cleared first so tiles from an earlier call are not kept alongside the new
        // ones.
        titleCardView.removeAllViews();
        EllipsizeAccountTextView titleView = titleCardView.getTitleView();
        // The card title is kept to one line and cut with an ellipsis at the end.
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTextColor(titleView.getResources().getColor(R.color.pnc_grey_text, null));
        // On an empty list the limit flag is not updated and keeps its earlier value. The positive
        // button that reads it is hidden in showEmptyState.
        if (accountList.isEmpty()) {
            showEmptyState();
            return;
        }
        showAccountsState();
        List<ACLSExternalAccount> activeAccounts = new ArrayList<>();
        List<ACLSExternalAccount> inactiveAccounts = new ArrayList<>();
        for (ACLSExternalAccount account : accountList) {
            // Only Active and Pendingverification count as available; any other status, including
            // null, goes to the unavailable section.
            if (account.getRelationshipStatus() != ACLSExternalAccountStatus.Active && account.getRelationshipStatus() != ACLSExternalAccountStatus.Pendingverification) {
                inactiveAccounts.add(account);
                continue;
            }
            activeAccounts.add(account);
        }
        // The Pair only carries the two lists; listA holds the available accounts and listB the
        // unavailable ones.
        Pair<List<ACLSExternalAccount>, List<ACLSExternalAccount>> pair = new Pair<>(activeAccounts, inactiveAccounts);
        List<ACLSExternalAccount> listA = pair.getFirst();
        List<ACLSExternalAccount> listB = pair.getSecond();
        // For example, 4 available and 5 unavailable accounts set the flag to true; 2 available
        // set it to false, however many are unavailable.
        setAccountLimitReached(this, listA.size() >= 3);
        // Newest first, at most 3 available accounts
        List<ACLSExternalAccount> sortedByUpdatedDesc = CollectionsKt.take(CollectionsKt.sortedWith(listA, new Comparator() {
            @Override
            public final int compare(Object o1, Object o2) {
                // o2's value is built first and compared against o1's, which reverses the order.
                // With o1 "B" and o2 "A", compareValues("A", "B") is negative, so "B" sorts first:
                // descending string order.
                String updateDateTime = ((ACLSExternalAccount) o2).getUpdateDateTime();
                String firstValue = null;
                String secondValue;
                if (updateDateTime != null) {
                    secondValue = String.format(updateDateTime, Arrays.copyOf(new Object[]{DateUtils2.getNumericDateFormatter()}, 1));
                    Intrinsics.checkNotNullExpressionValue(secondValue, "format(...)");
                } else {
                    secondValue = null;
                }
                // The flag is also written before sorting, so it is current even when no
                // comparison happens. It counts all available accounts, not just the 3
                // that are shown.
                setAccountLimitReached(ManageExternalAccountView.this, listA.size() >= 3);
                String updateDateTime1 = ((ACLSExternalAccount) o1).getUpdateDateTime();
                if (updateDateTime1 != null) {
                    firstValue = String.format(updateDateTime1, Arrays.copyOf(new Object[]{DateUtils2.getNumericDateFormatter()}, 1));
                    Intrinsics.checkNotNullExpressionValue(firstValue, "format(...)");
                }
                setAccountLimitReached(ManageExternalAccountView.this, listA.size() >= 3);
                // compareValues treats null as smallest, and because the arguments are reversed,
                // accounts with no update string sort after all dated ones.
                return ComparisonsKt.compareValues(secondValue, firstValue);
            }
        }), 3);
        // The available header is added only when there is at least one tile to show under it.
        if (!sortedByUpdatedDesc.isEmpty()) {
            ViewGroup contentContainer = titleCardView.getContentContainer();
            String string = getString(R.string.available_accounts);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            contentContainer.addView(createSectionHeader(string));
            // subList(0, size) spans the whole taken list, so all of its up to 3 accounts are
            // passed on.
            List<ACLSExternalAccount> listSubList = sortedByUpdatedDesc.subList(0, sortedByUpdatedDesc.size());
            Intrinsics.checkNotNull(titleCardView);
            addAccountTiles(listSubList, titleCardView);
        }
        // Unavailable accounts use the same descending order, through UpdateDateComparator, and
        // are not capped at 3.
        List<ACLSExternalAccount> sortedUnavailable = CollectionsKt.sortedWith(listB, new UpdateDateComparator<>());
        if (!sortedUnavailable.isEmpty()) {
            ViewGroup contentContainer2 = titleCardView.getContentContainer();
            String string2 = getString(R.string.unavailable_accounts);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            contentContainer2.addView(createSectionHeader(string2));
            // The sorted list has the same length as listB, so this sublist covers every
            // unavailable account.
            List<ACLSExternalAccount> listSubList2 = sortedUnavailable.subList(0, listB.size());
            Intrinsics.checkNotNull(titleCardView);
            addAccountTiles(listSubList2, titleCardView);
        }
    }

    @Override
    public void showNoAccounts() {
        AclsManageExternalAccountViewBinding aclsManageExternalAccountViewBinding = getAclsManageExternalAccountViewBinding();
        View root = aclsManageExternalAccountViewBinding.aclsErrorTileContainer.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        root.setVisibility(View.GONE);
        View successRoot = aclsManageExternalAccountViewBinding.aclsDeletePaymentSuccessMessage.getRoot();
        Intrinsics.checkNotNullExpressionValue(successRoot, "getRoot(...)");
        successRoot.setVisibility(View.VISIBLE);
    }

    // Switches to the no-accounts layout: hides the card and positive button, rewrites the
    // disclaimer and shows the empty-state button wired to addExternalAccount.
    public final void showEmptyState() {
        AclsManageExternalAccountViewBinding aclsManageExternalAccountViewBinding = getAclsManageExternalAccountViewBinding();
        aclsManageExternalAccountViewBinding.manageTransferAccountsContainer.setVisibility(View.GONE);
        RippleButton addPositiveExternalAccountRippleButton = aclsManageExternalAccountViewBinding.addPositiveExternalAccountRippleButton;
        Intrinsics.checkNotNullExpressionValue(addPositiveExternalAccountRippleButton, "addPositiveExternalAccountRippleButton");
        addPositiveExternalAccountRippleButton.setVisibility(View.GONE);
        AppCompatTextView appCompatTextView = aclsManageExternalAccountViewBinding.manageExternalAccountDisclaimer;
        appCompatTextView.setText(getString(R.string.manage_no_external_accounts_disclaimer_text));
        appCompatTextView.setTextColor(ThemeColors.colorBlack);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX; getDimension already returns pixels, so the size
        // is applied without further scaling.
        appCompatTextView.setTextSize(0, appCompatTextView.getContext().getResources().getDimension(R.dimen.text_size_16));
        RippleButton addNegativeExternalAccountsWhiteRippleButton = aclsManageExternalAccountViewBinding.addNegativeExternalAccountsWhiteRippleButton;
        Intrinsics.checkNotNull(addNegativeExternalAccountsWhiteRippleButton);
        addNegativeExternalAccountsWhiteRippleButton.setVisibility(View.VISIBLE);
        addNegativeExternalAccountsWhiteRippleButton.setOnClickListener(view -> onAddNegativeButtonClicked(this, view));
    }
}
