/*
 * Renders one account row with an editable nickname, using one of two layouts chosen by the row
 * style at construction. It keeps a footnote and an inline error in step with the bound
 * AccountListItem. setModel copies the item's description, nickname and error subtitle into the
 * views. setNickname and clearNickname write an error back into the model as its subtitle and
 * selected flag, so a selected item is one whose error is showing. Focus changes toggle the
 * footnote and report the resulting visibility to an optional FootnoteListener; initViews runs
 * from the constructor, so rowStyle must be assigned before it.
 */
package com.sytarix.mbl.functionality.ux.settings.controlhub.accountpreference.nickname.view;

import androidx.annotation.Nullable;
import SelvoFen.accountlist.AccountListItem;
import SelvoFen.binding3.NicknameRowBinding;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.text.TextWatcherAdapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.input.PNCEditText;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;

/**
 * Internal view to display details e.g. description, nickname, footnote text box etc for a single
 * {@link AccountListItem}
 */
public class NicknameView extends LinearLayout {
    /**
     * Callback told after each focus change whether this row's footnote ended up visible or
     * hidden; it receives the row itself, so one listener can serve several rows.
     */
    public interface FootnoteListener {
        void onFootnoteShown(NicknameView nv);

        void onFootnoteHidden(NicknameView nv);
    }

    @Nullable
    public FootnoteListener footnoteListener;

    @Nullable
    public AccountListItem model;

    public NicknameRowBinding binding;

    public PNCEditText nicknameEdit;

    public AppCompatTextView noteView;

    public InlineErrorView inlineError;

    /**
     * Fixed at construction; any value other than STYLE_EDIT falls through to the view-only layout
     * in initViews.
     */
    public int rowStyle;

    /**
     * Marks which ints the constructor accepts; its two constants select the layout branch in
     * initViews.
     */
    public @interface RowStyle {
        int STYLE_VIEW = 0;
        int STYLE_EDIT = 1;
    }

    public NicknameView(Context context, @RowStyle int rowStyle) {
        super(context);
        // Assigned before initViews because the layout branch there reads it.
        this.rowStyle = rowStyle;
        initViews();

    }

    public final void initViews() {
        // Inflating with this as the root attaches the row layout directly to this LinearLayout,
        // and the binding is built from that inflated result.
        binding = NicknameRowBinding.bind(inflate(getContext(), R.layout.nickname_row, this));
        noteView = binding.footnote;
        // Edit style shows the titled container, the product description and the per-row error
        // view; view style shows the bare field and the combined error view, so nicknameEdit and
        // inlineError point at different widgets in each style.
        if (rowStyle == RowStyle.STYLE_EDIT) {
            binding.nicknameRowWithTitleViewContainer.setVisibility(VISIBLE);
            binding.nicknameRowOnlyViewContainer.setVisibility(GONE);
            nicknameEdit = binding.nicknameRowWithTitleTextview;
            binding.productDescription.setVisibility(VISIBLE);
            inlineError = binding.inlineErrorIndividual;
        } else {
            binding.nicknameRowWithTitleViewContainer.setVisibility(GONE);
            binding.nicknameRowOnlyViewContainer.setVisibility(VISIBLE);
            nicknameEdit = binding.nicknameRowOnlyTextview;
            binding.productDescription.setVisibility(GONE);
            inlineError = binding.inlineErrorCombine;
        }

        nicknameEdit.setOnFocusChangeListener(this::onFocusChanged);
        nicknameEdit.setStateViewOnClickListener(this::onStateViewClick);
        // Sets the field's trailing state view to Clear while text is present and to None when the
        // field is empty; for example, deleting the last character restores None. Clicks on that
        // view are routed through onStateViewClick.
        nicknameEdit.addTextWatcher(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(final Editable editable) {
                if (nicknameEdit.getText().length() > 0) {
                    nicknameEdit.setState(PNCEditText.State2.Clear.INSTANCE);
                } else {
                    nicknameEdit.setState(PNCEditText.State2.None.INSTANCE);
                }
            }
        });
    }

    // Shows the virtual wallet footnote only while the row has focus and no error is displayed
    public final void onFocusChanged(final View v, final boolean hasFocus) {
        // Acts as a toggle: if the footnote is already visible, any focus event hides it.
        // Otherwise it is shown only for a virtual-wallet model whose row or field has focus, that
        // is not selected (no error showing), and only while account headings are off. The
        // hasFocus parameter is not read; focus is queried from the views instead.
        if (binding.footnote.getVisibility() == VISIBLE) {
            binding.footnote.setVisibility(GONE);
        } else if (model != null && model.virtualWallet
            && (nicknameEdit.hasFocus() || hasFocus())) {
            if (!model.isSelected() && !SessionStorageKt.getSessionStorage().isAccountHeadingEnabled()) {
                binding.footnote.setVisibility(VISIBLE);
            }
        } else {
            binding.footnote.setVisibility(GONE);
        }
        // Runs after every branch, so the listener hears about hides as well as shows, even when
        // visibility did not change.
        notifyFootnoteListener();
    }

    public final void onStateViewClick(final View v) {
        nicknameEdit.handleStateViewClick();
    }

    /**
     * Blanks every text and hides the error and footnote, so a row given a null model shows
     * nothing left over from an earlier item.
     */
    public void resetViews() {
        binding.productDescription.setText(null);
        nicknameEdit.setHint("");
        nicknameEdit.setText("");
        binding.footnote.setText(null);
        inlineError.hideError();
        binding.footnote.setVisibility(GONE);
    }

    /**
     * @return Current {@link AccountListItem} data
     */
    @Nullable
    public AccountListItem getModel() {
        return model;
    }

    /**
     * Sets the nickname error text based on the passed parameter
     *
     * @param error {@link CharSequence} Error text to be displayed
     */
    public void setNickname(final CharSequence error) {
        // A null or empty error delegates to clearNickname. Otherwise the message is stored on the
        // model as its subtitle with selected set to true, which setNicknameData reads to restore
        // the error when the row is rebound.
        if (TextUtils.isEmpty(error)) {
            clearNickname();
        } else {
            if (model != null) {
                model.setSubtitle(error);
                model.setSelected(true);
            }
            // The footnote and the error are never shown together; showing the error hides the
            // footnote.
            binding.footnote.setVisibility(GONE);
            inlineError.showErrorMessage(error);
        }
    }

    /**
     * Sets the text in the views for the {@link AccountListItem} passed in
     *
     * @param account {@link AccountListItem} for this {@link NicknameView}
     */
    public void setModel(@Nullable final AccountListItem account) {
        // The model is stored before branching, so getModel and later focus handling see the new
        // item even when it is null.
        model = account;
        if (model != null) {
            setNicknameData(model);
        } else {
            resetViews();
        }
    }

    private void setNicknameData(final AccountListItem account) {
        // With account headings on, the description becomes the heading text and the hint falls
        // back to the literal "Nickname". With headings off, the description is shown upper-cased
        // above the field and is also used as the field's hint.
        if (SessionStorageKt.getSessionStorage().isAccountHeadingEnabled()) {
            setAccountHeading(account);
            setNicknameTextOrHint(account);
        } else {
            binding.productDescription.setText(account.description.toUpperCase());
            nicknameEdit.setHint(account.description);
            nicknameEdit.setText(account.getNickname());
        }

        // Footnote text is set only for virtual-wallet accounts with headings off; its visibility
        // is left to focus handling, except that a selected item hides it.
        if (account.virtualWallet && !SessionStorageKt.getSessionStorage().isAccountHeadingEnabled()) {
            binding.footnote.setText(R.string.profile_and_settings_nicknames_vw_account_note);
        } else {
            binding.footnote.setText(null);
        }
        if (account.isSelected()) {
            binding.footnote.setVisibility(GONE);
            inlineError.showError(account.getSubtitle());
        } else {
            inlineError.hideError();
        }
    }

    private void setNicknameTextOrHint(final AccountListItem account) {
        // Sets a hint and clears the current text when the nickname is null or empty.
        if (account.getNickname() == null || TextUtils.isEmpty(account.getNickname())) {
            nicknameEdit.setHint("Nickname");
            nicknameEdit.setText("");
        } else {
            nicknameEdit.setText(account.getNickname());
        }
    }

    private void setAccountHeading(final AccountListItem account) {
        // Virtual-wallet accounts get a "Virtual Wallet " prefix; for example, the description
        // "Spend" becomes "Virtual Wallet Spend".
        binding.accountsHeading.setText(
            account.virtualWallet ? "Virtual Wallet " + account.description
                : account.description);
    }

    /**
     * Undoes setNickname's error state on both the model and the view. The footnote reappears only
     * if the row currently has focus and the model is a virtual wallet; this path does not check
     * the heading flag, and no listener is notified here.
     */
    public void clearNickname() {
        if (model != null) {
            model.setSubtitle(null);
            model.setSelected(false);
        }
        inlineError.hideError();
        if (hasFocus()) {
            if (model != null && model.virtualWallet) {
                binding.footnote.setVisibility(VISIBLE);
            }
        }
    }

    public void setFootnoteShownListener(@Nullable final FootnoteListener listener) {
        footnoteListener = listener;
    }

    /**
     * Reports the footnote's current visibility; it does nothing when no listener is set.
     */
    public final void notifyFootnoteListener() {
        if (footnoteListener != null) {
            if (binding.footnote.getVisibility() == VISIBLE) {
                footnoteListener.onFootnoteShown(this);
            } else {
                footnoteListener.onFootnoteHidden(this);
            }
        }
    }
}
