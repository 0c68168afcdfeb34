/*
 * Displays one document line as either a label, a title and date pair, or a dot loader in place of
 * the text. Each constructor inflates the row layout into itself and binds the four child views.
 * The three visibility fields hold the intended visibility of each text view. setContent and
 * setAsLabelOnlyRow set those fields, while showLoader saves the on-screen values into them before
 * hiding the text. applyVisibility and refresh write the fields back and always hide the loader,
 * so a showLoader followed by refresh restores the previous look.
 */
package com.sytarix.mbl.functionality.ux.account.document.view;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;

public class DocumentRow extends LinearLayout {

    @BindView(R.id.document_row_label)
    TextView label;

    @BindView(R.id.document_row_title)
    TextView title;

    @BindView(R.id.document_row_date)
    TextView date;

    @BindView(R.id.loader)
    InlineLoadingIndicator loader;

    /**
     * These fields start at 0, which is View.VISIBLE, so applyVisibility before any setter shows
     * all three text views.
     */
    public int labelVisibility;
    public int titleVisibility;
    public int dateVisibility;

    public DocumentRow(Context context) {
        super(context);
        initViews();
    }

    public DocumentRow(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public DocumentRow(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public DocumentRow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    public final void initViews() {
        // Because attachToRoot is true, the layout's children become children of this row, and the
        // returned view is the row itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.document_row_layout, this, true);
        ButterKnife.bind(this, view);
        // The loader uses five dots.
        this.loader.setNumberOfDots(5);
    }

    public void setContent(CharSequence title, CharSequence date) {
        this.title.setText(title);
        this.date.setText(date);
        this.labelVisibility = View.GONE;
        this.titleVisibility = View.VISIBLE;
        this.dateVisibility = View.VISIBLE;

        applyVisibility();
    }

    public final void applyVisibility() {
        label.setVisibility(labelVisibility);
        title.setVisibility(titleVisibility);
        date.setVisibility(dateVisibility);
        // The loader is hidden on every apply, whatever the saved state.
        loader.setVisibility(View.GONE);
    }

    // Remembers the current visibilities so that applyVisibility() can restore them.
    public void showLoader() {
        // Call this only once before each refresh, because a second call would save the
        // loading-state visibilities and refresh would then keep the title and date hidden.
        labelVisibility = label.getVisibility();
        titleVisibility = title.getVisibility();
        dateVisibility = date.getVisibility();
        label.setVisibility(View.GONE);
        // INVISIBLE keeps the space taken by the title and date, so the row keeps its height while
        // the loader shows; the label is removed entirely.
        title.setVisibility(View.INVISIBLE);
        date.setVisibility(View.INVISIBLE);
        loader.setVisibility(View.VISIBLE);
    }

    public void refresh() {
        applyVisibility();
    }

    public void setAsLabelOnlyRow(CharSequence text) {
        this.label.setText(text);
        labelVisibility = View.VISIBLE;
        titleVisibility = View.GONE;
        dateVisibility = View.GONE;
        applyVisibility();
    }
}
