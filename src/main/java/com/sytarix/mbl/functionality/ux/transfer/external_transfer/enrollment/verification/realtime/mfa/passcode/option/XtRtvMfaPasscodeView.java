/*
 * Shows the passcode delivery options for real-time verification and relays cancel and submit to
 * an XtRtvMfaPasscodePresenter. The constructor fills the parent, inflates the layout, binds the
 * fields, wires both buttons and builds a spinner for the processing panel. showOptions creates a
 * XtRtvMfaPasscodeOptionAdapter over the given list, with this view as its listener. A selection
 * enables submit, and submit sends the option at the adapter's selected position to the presenter.
 * showInvalidPasscode clears the selection and disables submit again. showProcessing and
 * hideProcessing swap the main group and the spinner panel by starting and cancelling the
 * animator.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.verification.realtime.mfa.passcode.option;

import SelvoFen.accessibility.ThemeColors;
import SelvoFen.animation.DualCircleSpinnerDrawable;
import SelvoFen.passcode.PasscodeOption;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.viewhelpers.ViewHelper;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import java.util.List;

public class XtRtvMfaPasscodeView
        extends ConstraintLayout
        implements XtRtvMfaPasscodeContract.XtRtvMfaPasscodeView, XtRtvMfaPasscodeOptionAdapter.OptionSelectListener {

    @BindView(R.id.btn_cancel)
    RippleButton btnCancel;

    @BindView(R.id.btn_submit)
    RippleButton btnSubmit;

    @BindView(R.id.tv_message)
    TextView tvMessage;

    @BindView(R.id.main_layout)
    Group mainLayout;

    @BindView(R.id.processing_view)
    ViewGroup processingView;

    @BindView(R.id.transfer_confirm_success_animation_view)
    ImageView animationView;

    @BindView(R.id.rv_options)
    RecyclerView rvOptions;

    public XtRtvMfaPasscodeContract.XtRtvMfaPasscodePresenter presenter;

    public XtRtvMfaPasscodeOptionAdapter adapter;

    /**
     * The drawable is set on the list's divider decoration in showOptions. message is a format
     * string that showMessage fills.
     */
    @BindDrawable(1162)Drawable divider;
    @ColorInt @BindColor(666)int dividerTint;
    @BindString(R.string.xt_real_time_passcode_message)String message;
    @BindDimen(R.dimen.full_page_loading_icon_size)int iconSizePx;
    @BindInt(android.R.integer.config_longAnimTime)int longAnimTime;
    public DualCircleSpinnerDrawable loadingDrawable;

    public List<PasscodeOption> options;

    public XtRtvMfaPasscodeView(Context context) {
        super(context);
        // -1 is MATCH_PARENT, so the view fills its parent in both directions.
        setLayoutParams(new ConstraintLayout.LayoutParams(-1, -1));
        LayoutInflater.from(getContext()).inflate(R.layout.xt_real_time_passcode_option, this);
        // Binding has to follow inflate, because ButterKnife looks up ids among the inflated
        // children. setupButtons and the spinner setup below rely on the bound fields.
        ButterKnife.bind(this);
        setupButtons();

        // The spinner is square, with both sides from the loading icon dimension, and runs for the
        // platform's long animation time per cycle.
        this.loadingDrawable = new DualCircleSpinnerDrawable(iconSizePx, iconSizePx);
        this.loadingDrawable.getAnimator().setDuration(longAnimTime);
        this.animationView.setImageDrawable(loadingDrawable);

        animationView.setImageDrawable(loadingDrawable);
    }

    public void setupButtons() {
        btnCancel.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));
        btnSubmit.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));

        btnCancel.setOnClickListener(this::onCancelClicked);
        btnSubmit.setOnClickListener(this::onSubmitClicked);
    }

    @Override
    public void showProcessing() {
        // An infinite repeat keeps the spinner turning until hideProcessing cancels it and sets
        // the count back to 0. The tint comes from the theme's loadingAnimationColor attribute,
        // with ThemeColors.colorResourceD as the fallback.
        loadingDrawable.getAnimator().setRepeatCount(ValueAnimator.INFINITE);
        final int accentTint = ThemeUtilsKt.getColorAttr(getContext(), R.attr.loadingAnimationColor, ThemeColors.colorResourceD);
        loadingDrawable.setColor(accentTint);
        loadingDrawable.start();
        animationView.setVisibility(View.VISIBLE);
        processingView.setVisibility(View.VISIBLE);
        mainLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideProcessing() {
        // The animator is cancelled before the panels swap, so the spinner stops before the main
        // group comes back.
        loadingDrawable.getAnimator().cancel();
        loadingDrawable.getAnimator().setRepeatCount(0);
        processingView.setVisibility(View.GONE);
        animationView.setVisibility(View.GONE);
        mainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPresenter(@NonNull XtRtvMfaPasscodeContract.XtRtvMfaPasscodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setLoading(boolean loading) {
        ViewHelper.setViewLoading(this, loading);
    }

    @Override
    public String getString(int resourceId, Object... formatArgs) {
        return ViewHelper.getString10(this, resourceId, formatArgs);
    }

    @Override
    public void showMessage(@NonNull String messageWithCDE) {
        // The argument is placed into the message resource's format placeholder.
        tvMessage.setText(String.format(message, messageWithCDE));
    }

    @Override
    public void showOptions(@NonNull List<PasscodeOption> options) {
        // The list is kept so onSubmitClicked can look up the chosen option. The adapter reads the
        // same list instance.
        this.options = options;
        this.adapter = new XtRtvMfaPasscodeOptionAdapter(options, this);

        rvOptions.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL){
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // No divider below the last option
                if (parent.getAdapter() == null || parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.setEmpty();
                }
            }
        };
        decoration.setDrawable(divider);
        rvOptions.addItemDecoration(decoration);
        rvOptions.setAdapter(adapter);
    }

    @Override
    public void showInvalidPasscode() {
        // clearSelection does not redraw, so notifyDataSetChanged is needed to uncheck the row on
        // screen. Submit stays disabled until the next tap calls onOptionSelected.
        adapter.clearSelection();
        adapter.notifyDataSetChanged();
        btnSubmit.setEnabled(false);
    }

    @Override
    public void onOptionSelected(final int selectedOption) {
        // Any selection enables submit. The chosen position is read from the adapter at submit
        // time, not taken from this argument.
        btnSubmit.setEnabled(true);
    }

    public final void onCancelClicked(final View v) {
        this.presenter.onBackClicked();
    }

    public final void onSubmitClicked(final View v) {
        // A selection must exist: with selectedPosition at -1 the list lookup throws, so submit
        // should only be enabled after onOptionSelected.
        this.presenter.onOptionSelected(this.options.get(adapter.getSelectedPosition()));
    }
}
