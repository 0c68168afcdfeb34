/*
 * Shows a fee waiver to-do item: a title listing the affected accounts, a help line with a
 * clickable phone number, and a loading dialog while the item is dismissed. onCreateView inflates
 * the binding and attaches a FeeWaiverPresenter as its view model. When the page data arrives in
 * onAnimationPrepared, it sets the help text and passes the waiver to that presenter. The
 * presenter then calls back to set the title, show or hide loading, and navigate back.
 */
package SelvoFen.feewaiver;

import androidx.databinding.DataBindingUtil;
import SelvoFen.PageBase.BasePage;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.binding3.TodoFeeWaiverDetailBinding;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.todonotifications.ToDoNotificationsRepository;
import SelvoFen.widgets.GenericDialog;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.todonotifications.model.VWFeeWaiver;

public class FeeWaiverDetailFragment extends BasePage implements FeeWaiverContract.FeeWaiverView {

    public TodoFeeWaiverDetailBinding binding;
    public GenericDialog loadingDialog = null;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void navigateBack() {
        NavigationEngine.newAction().asBackward().navigate();
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean isAnimation) {
        super.onAnimationPrepared(data, isAnimation);
        setupQuestionsText();

        if (binding != null && binding.getViewModel() != null && data != null) {
            // The page data is cast to VWFeeWaiver, so this page expects to be opened with a fee
            // waiver as its data.
            binding.getViewModel().onFeeWaiverLoaded((VWFeeWaiver) data);
        }
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        // Assumes onCreateView has run; getPageView below returns null instead when binding is
        // missing.
        return (ViewGroup) binding.getRoot();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        return binding == null ? null : (ViewGroup) binding.getRoot();
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.vw_todo_fee_waiver_detail_title);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflates the data binding attached to the parent. The repository calls the service when
        // the session uses the current API, else the wallet's local interactor.
        binding = (TodoFeeWaiverDetailBinding) DataBindingUtil.inflate(inflater, R.layout.todo_fee_waiver_detail, parent, true);
        binding.setViewModel(new FeeWaiverPresenter(this, new ToDoNotificationsRepository(ApiClient.getInstance(), SessionStorageKt.getSessionStorage().isModernSession())));
    }

    @Override
    public void showLoading() {
        // Built once and reused, and it cannot be cancelled, so only hideLoading closes it.
        if (loadingDialog == null) {
            loadingDialog = new GenericDialog.Builder(getContext())
                    .asProgress()
                    .setMessage(getContext().getString(R.string.loading))
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .build();
        }
        loadingDialog.show();
    }

    public final void setupQuestionsText() {
        SpannableString part1 = new SpannableString(getContext().getString(R.string.vw_todo_fee_waiver_questions));
        if (binding != null) {
            // The text reads as the questions text, then the coloured phone number, then a full
            // stop.
            binding.description.setText(TextUtils.concat(part1, buildPhoneSpan(), "."));
            // The listener is on the whole description, not only the phone number, so a tap
            // anywhere on the text opens the dialer.
            binding.description.setOnClickListener(v -> onCallClicked(v));
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @NonNull
    public final SpannableString buildPhoneSpan() {
        SpannableString buildPhoneSpan = new SpannableString(getContext().getString(R.string.vw_todo_fee_waiver_detail_phone_number));
        // The colour covers the span from its first to its last character.
        buildPhoneSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#000080")), 0, buildPhoneSpan.length(), 17);
        return buildPhoneSpan;
    }

    public final void onCallClicked(View view) {
        // Joins the help prefix and the phone number from resources into one string that is parsed
        // as the dial URI.
        String string = getContext().getString(R.string.vw_pnc_help_prefix) + getContext().getString(R.string.vw_todo_fee_waiver_detail_phone_number);
        if (!string.isEmpty()) {
            // The dial action opens the dialer with the number filled in; it does not place the
            // call.
            Intent intent = new Intent("android.intent.action.DIAL");
            intent.setData(Uri.parse(string));
            getContext().startActivity(intent);
        }
    }

    @Override
    public void showAccountSummary(@NonNull String accountSummary) {
        if (binding != null) {
            // Skipped before onCreateView has set binding.
            binding.setTitle(accountSummary);
        }
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }
}
