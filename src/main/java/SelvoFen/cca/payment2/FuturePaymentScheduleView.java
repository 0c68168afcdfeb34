/*
 * Shows a scrollable screen with two schedule choices plus review and back buttons, and relays
 * taps to its presenter. The layout comes from a lazy binding that the constructor reads right
 * away, then the constructor labels the rows and wires the click handlers. Tapping a row re-tints
 * both rows' check icons so that only the tapped one shows as checked, then reports the choice to
 * the presenter as a boolean. Review defers to the presenter, while back navigates backward
 * directly. setPresenter must be called before any row or review tap, or those handlers throw.
 */
package SelvoFen.cca.payment2;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.binding3.FuturePaymentBinding;
import SelvoFen.accessibility.DrawableUtils;
import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.LazyKt;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.viewhelpers.ViewHelper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.CheckableTextView;

public final class FuturePaymentScheduleView extends ScrollView implements CcaPaymentContract.CcaPaymentView {

    /**
     * Set through setPresenter. Every click handler except back reads it, and each throws an
     * uninitialized-property exception while it is still null.
     */
    public CcaPaymentContract.CcaPaymentPresenter presenter;

    @NotNull
    public final Lazy bindingLazy;

    @JvmOverloads
    public FuturePaymentScheduleView(@NonNull @NotNull Context context) {
        // Mask 2 makes the DefaultConstructorMarker constructor ignore the passed attribute set
        // and use null.
        this(context, null, 2, null);
    }

    /**
     * Marks the last-day row checked and the selected-day row unchecked, then reports true to the
     * presenter.
     */
    public static final void onLastDayClick(FuturePaymentScheduleView this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CheckableTextView futurePaymentLastDay = this$0.getBinding().futurePaymentLastDay;
        Intrinsics.checkNotNullExpressionValue(futurePaymentLastDay, "futurePaymentLastDay");
        this$0.updateCheckIcon(futurePaymentLastDay, true);
        CheckableTextView futurePaymentSelectedDay = this$0.getBinding().futurePaymentSelectedDay;
        Intrinsics.checkNotNullExpressionValue(futurePaymentSelectedDay, "futurePaymentSelectedDay");
        this$0.updateCheckIcon(futurePaymentSelectedDay, false);
        CcaPaymentContract.CcaPaymentPresenter ccaPaymentPresenter = this$0.presenter;
        if (ccaPaymentPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            ccaPaymentPresenter = null;
        }
        ccaPaymentPresenter.onScheduleSelected(true);
    }

    /**
     * Mirror of onLastDayClick: the selected-day row becomes checked, and false is reported.
     */
    public static final void onSelectedDayClick(FuturePaymentScheduleView this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CheckableTextView futurePaymentLastDay = this$0.getBinding().futurePaymentLastDay;
        Intrinsics.checkNotNullExpressionValue(futurePaymentLastDay, "futurePaymentLastDay");
        this$0.updateCheckIcon(futurePaymentLastDay, false);
        CheckableTextView futurePaymentSelectedDay = this$0.getBinding().futurePaymentSelectedDay;
        Intrinsics.checkNotNullExpressionValue(futurePaymentSelectedDay, "futurePaymentSelectedDay");
        this$0.updateCheckIcon(futurePaymentSelectedDay, true);
        CcaPaymentContract.CcaPaymentPresenter ccaPaymentPresenter = this$0.presenter;
        if (ccaPaymentPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            ccaPaymentPresenter = null;
        }
        ccaPaymentPresenter.onScheduleSelected(false);
    }

    /**
     * Leaves the submit decision to the presenter; the view itself does not navigate here.
     */
    public static final void onSubmitClick(FuturePaymentScheduleView this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CcaPaymentContract.CcaPaymentPresenter ccaPaymentPresenter = this$0.presenter;
        if (ccaPaymentPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            ccaPaymentPresenter = null;
        }
        ccaPaymentPresenter.onSubmitClicked();
    }

    /**
     * Back does not touch the presenter, so it works even before setPresenter.
     */
    public static final void onCancelClick(FuturePaymentScheduleView this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.cancelPayment();
    }

    /**
     * The first call inflates the layout. The constructor makes that call, so every later caller
     * gets the binding that is already attached.
     */
    private final FuturePaymentBinding getBinding() {
        return (FuturePaymentBinding) this.bindingLazy.getValue();
    }

    @Override
    public String getString(int i, Object... args) {
        return ViewHelper.getString(this, i, args);
    }

    /**
     * Sets the row's check image to one of two drawables. When checked, it uses the check drawable
     * tinted with the theme's selected color. Otherwise it uses the circle drawable tinted with
     * the unselected color. Each color lookup is given a fixed color resource as its fallback
     * argument.
     */
    public final void updateCheckIcon(CheckableTextView view, boolean isChecked) {
        ImageView imgView = view.getCheckView();
        Drawable resourceDrawable = DrawableUtils.tintResourceDrawable(isChecked ? getContext() : getContext(), isChecked ? R.drawable.submit_edit_text_ic_check : R.drawable.circle, isChecked ? ThemeUtilsKt.getColorAttr(getContext(), R.attr.pncCheckBoxSelected, ContextCompat.getColor(getContext(), R.color.pnc_blue_base)) : ThemeUtilsKt.getColorAttr(getContext(), R.attr.pncCheckBoxUnSelected, ContextCompat.getColor(getContext(), R.color.grey_static)));
        imgView.setImageDrawable(resourceDrawable);
    }

    /**
     * Pops back through the navigation engine without consulting the presenter or the page data.
     */
    public final void cancelPayment() {
        NavigationEngine.newAction().asBackward().navigate();
    }

    @Override
    public void setLoading(boolean isLoading) {
        ViewHelper.setViewLoading(this, isLoading);
    }

    @Override
    public void setPresenter(@NotNull CcaPaymentContract.CcaPaymentPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.presenter = presenter;
    }

    @JvmOverloads
    public FuturePaymentScheduleView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // This must run before any getBinding call below, because reading the binding earlier
        // would hit a null lazy holder.
        this.bindingLazy = LazyKt.lazy(new BindingInitializer(context, this));
        FuturePaymentScheduleView futurePaymentScheduleView = this;
        // Both row labels may wrap onto several lines instead of being cut to one.
        getBinding().futurePaymentLastDay.getCheckableTextView().setSingleLine(false);
        getBinding().futurePaymentSelectedDay.getCheckableTextView().setSingleLine(false);
        getBinding().futurePaymentLastDay.getCheckableTextView().setText(context.getString(R.string.cca_future_payment_last_day_schedule));
        getBinding().futurePaymentSelectedDay.getCheckableTextView().setText(context.getString(R.string.cca_future_payment_selected_day_schedule));
        getBinding().futurePaymentLastDay.setOnClickListener(view -> {
            onLastDayClick(futurePaymentScheduleView, view);
        });
        getBinding().futurePaymentSelectedDay.setOnClickListener(view2 -> {
            onSelectedDayClick(futurePaymentScheduleView, view2);
        });
        getBinding().reviewButton.setOnClickListener(view3 -> {
            onSubmitClick(futurePaymentScheduleView, view3);
        });
        getBinding().backButton.setOnClickListener(view4 -> {
            onCancelClick(futurePaymentScheduleView, view4);
        });
        // Only the selected-day row's icon is set here. The last-day row keeps whatever icon the
        // layout gives it until a row is tapped.
        CheckableTextView futurePaymentSelectedDay = getBinding().futurePaymentSelectedDay;
        Intrinsics.checkNotNullExpressionValue(futurePaymentSelectedDay, "futurePaymentSelectedDay");
        updateCheckIcon(futurePaymentSelectedDay, false);
    }

    public FuturePaymentScheduleView(Context context, AttributeSet attributeSet, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask replaces attributeSet with null; for example, i = 2 yields
        // this(context, null).
        this(context, (i & 2) != 0 ? null : attributeSet);
    }
}
