/*
 * A LinearLayout row for editing one nickname: the layout type given to the constructor picks
 * which of two containers, text fields and inline error views are live, and setModel fills them
 * from a NicknameData or clears them. Focus changes on the text field toggle a footnote and report
 * its visibility to an optional FootnoteShownListener. onNicknameEntered and clearNickname set or
 * clear the model's error flag and message, and swap the inline error against the footnote. The
 * model is held by reference, so those error changes write straight into the caller's
 * NicknameData.
 */
package com.sytarix.mbl.functionality.ux.settings.controlhub.accountpreference.nickname.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.EditableTextView;
import com.sytarix.mbl.framework.ux.components.InlineErrorView;
import com.sytarix.mbl.functionality.ux.settings.controlhub.accountpreference.nickname.model.NicknameData;

public class NicknameRow extends LinearLayout {

    /**
     * Selects the layout variant: 1 shows the titled container and product description, and any
     * other value shows the bare container. The constructor overwrites this default before
     * initViews reads it.
     */
    private int layoutType = 1;

    @BindView(R.id.product_description)
    TextView productDescription;

    @BindView(R.id.nickname_row_with_title_view_container)
    LinearLayout nicknameRowWithTitleViewContainer;

    @BindView(R.id.nickname_row_only_view_container)
    LinearLayout nicknameRowOnlyViewContainer;

    @BindView(R.id.footnote)
    TextView footnote;

    /**
     * Not bound by ButterKnife; initViews looks these up by id after binding and picks the text
     * field and error view that belong to the visible container.
     */
    EditableTextView nicknameTextView;
    InlineErrorView inlineErrorView;

    /**
     * Null until setModel gets data, so every read of the model's fields checks for null first.
     */
    private NicknameData model;

    /**
     * Told after each focus change whether the footnote ended up visible or hidden, so it may get
     * the same callback several times in a row.
     */
    public interface FootnoteShownListener {
        void onFootnoteShown(NicknameRow row);
        void onFootnoteHidden(NicknameRow row);
    }

    private FootnoteShownListener footnoteShownListener;

    public NicknameRow(Context context, int layoutType) {
        super(context);
        this.layoutType = layoutType;
        // initViews must run after layoutType is set, because it branches on that value to choose
        // views.
        initViews();
    }

    // A visible footnote is hidden; a hidden one is shown while the row has focus and no error is set.
    private void onFocusChanged(View v, boolean hasFocus) {
        // The footnote is also hidden when the row has no model, the model has no footnote, or
        // neither the text field nor this row holds focus; if an error is set, a hidden footnote
        // stays hidden.
        if (footnote.getVisibility() == View.VISIBLE || model == null || !model.hasFootnote || (!nicknameTextView.hasFocus() && !hasFocus())) {
            footnote.setVisibility(View.GONE);
        } else if (!model.hasError()) {
            footnote.setVisibility(View.VISIBLE);
        }

        // Runs on every focus change, even when the visibility did not change.
        notifyFootnoteShown();
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.nickname_row, this, true);
        // Binds the four annotated views, which must exist in nickname_row or binding throws.
        ButterKnife.bind(this, view);

        // With layoutType 1 the row shows the titled container, the product description and the
        // individual inline error; any other value, say 2, uses the bare container and the
        // combined error view.
        if (layoutType == 1) {
            nicknameRowWithTitleViewContainer.setVisibility(VISIBLE);
            nicknameRowOnlyViewContainer.setVisibility(GONE);
            nicknameTextView = view.findViewById(R.id.nickname_row_with_title_textview);
            productDescription.setVisibility(VISIBLE);
            inlineErrorView = view.findViewById(R.id.inline_error_individual);
        } else {
            nicknameRowWithTitleViewContainer.setVisibility(GONE);
            nicknameRowOnlyViewContainer.setVisibility(VISIBLE);
            nicknameTextView = view.findViewById(R.id.nickname_row_only_textview);
            productDescription.setVisibility(GONE);
            inlineErrorView = view.findViewById(R.id.inline_error_combine);
        }

        // Only the text field's focus is watched, so focus moving elsewhere in the row does not
        // reach onFocusChanged.
        nicknameTextView.setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(v, hasFocus));
    }

    private void notifyFootnoteShown() {
        if (footnoteShownListener != null) {
            if (footnote.getVisibility() == View.VISIBLE) {
                footnoteShownListener.onFootnoteShown(this);
            } else {
                footnoteShownListener.onFootnoteHidden(this);
            }
        }
    }

    private void setNicknameData(NicknameData data) {
        // The title is the description upper-cased in the default locale, while the hint keeps the
        // original case; for example, "Checking" becomes "CHECKING" above a field hinted
        // "Checking".
        productDescription.setText(data.productDescription.toUpperCase());
        nicknameTextView.setHint(data.productDescription);
        nicknameTextView.setText(data.getNickname());
        // Only the footnote text is set here and its visibility is left to focus handling, except
        // that an error forces it off below.
        if (data.hasFootnote) {
            footnote.setText(R.string.profile_and_settings_nicknames_vw_account_note);
        } else {
            footnote.setText(null);
        }

        if (data.hasError()) {
            footnote.setVisibility(View.GONE);
            // The stored message is shown inline while the footnote is kept hidden.
            inlineErrorView.showErrorIfHidden(data.getErrorMessage());
        } else {
            inlineErrorView.hide();
        }
    }

    /**
     * Clears all text and hides both the footnote and the error, so a row left without data shows
     * nothing stale; the container choice made in the constructor is kept.
     */
    public void resetView() {
        productDescription.setText(null);
        nicknameTextView.setHint(null);
        nicknameTextView.setText(null);
        footnote.setText(null);
        inlineErrorView.hide();
        footnote.setVisibility(View.GONE);
    }

    public void onNicknameEntered(CharSequence totalString) {
        // Null and empty text both count as clearing, per TextUtils.isEmpty.
        if (TextUtils.isEmpty(totalString)) {
            clearNickname();
        } else {
            if (model != null) {
                // A non-empty argument is stored as the model's error message and shown inline;
                // for example, passing "Too long" sets hasError to true and displays "Too long".
                // Without a model, the text is only displayed.
                model.setErrorMessage(totalString);
                model.setHasError(true);
            }

            footnote.setVisibility(View.GONE);

            inlineErrorView.showError(totalString);
        }
    }

    public void clearNickname() {
        if (model != null) {
            model.setErrorMessage(null);
            model.setHasError(false);
        }

        inlineErrorView.hide();
        // The footnote comes back only while this row or a child holds focus and the model has a
        // footnote; otherwise its visibility is left as it was.
        if (hasFocus() && model!= null && model.hasFootnote) {
            footnote.setVisibility(View.VISIBLE);
        }
    }

    public NicknameData getModel() {
        return model;
    }

    public void setFootnoteShownListener(FootnoteShownListener footnoteShownListener) {
        this.footnoteShownListener = footnoteShownListener;
    }

    /**
     * Passing null clears the views and also leaves the model null, so later focus changes hide
     * the footnote.
     */
    public void setModel(NicknameData data) {
        this.model = data;
        if (data != null) {
            setNicknameData(data);
        } else {
            resetView();
        }
    }
}
