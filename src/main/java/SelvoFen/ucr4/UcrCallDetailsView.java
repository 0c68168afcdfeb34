/*
 * Builds a call detail screen as a FrameLayout that stacks a padded GlobalPage over a centered
 * loading bar and serves as the View2 side of CallDetailContract. initViews runs from every
 * constructor: it asks UcrCallViewFactory for the child views in the chosen mode, caches the
 * account and wait-time views, and adds the hidden loading bar last. The presenter, set through
 * setPresenter, pushes account data, wait time, callback timing and loading state in through the
 * interface methods. showLoading and hideLoading switch between the page and the loading bar.
 */
package SelvoFen.ucr4;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.ucr3.UcrCallViewFactory;
import SelvoFen.ucr3.UcrUtils;
import SelvoFen.ucrhelp.CallDetailContract;
import SelvoFen.viewhelpers.ViewHelper;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.android.module.uicomponents.loading.DotLoadingBar;
import com.sytarix.mbl.functionality.model.ucr.UcrAccountModel;
import com.sytarix.mbl.help.ucr.ux.view.UcrAccountInfoConfirmationView;
import com.sytarix.mbl.help.ucr.ux.view.UcrWaitTimeCardView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class UcrCallDetailsView extends FrameLayout implements CallDetailContract.View2 {
    public CallDetailContract.Presenter presenter;
    public GlobalPage pageLayout;
    public UcrCallViewFactory.Views viewHolder;
    public UcrAccountInfoConfirmationView accountInfoView;
    public UcrWaitTimeCardView waitTimeView;
    /**
     * View modes passed to UcrCallViewFactory.createViews; only the int constructor can choose a
     * mode other than MODE_DEFAULT.
     */
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_ALTERNATE = 1;
    public static final int MODE_COMPACT = 2;

    /**
     * Marks int parameters that take a MODE_ constant; SOURCE retention means the annotation is
     * gone at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewModeDef {
    }

    /**
     * setCallbackMessage compares only with IMMEDIATE, ignoring case; any other non-null value
     * gets the delayed text.
     */
    public static final String IMMEDIATE = "Immediate";
    public static final String DELAYED = "Delayed";

    @Retention(RetentionPolicy.SOURCE)
    public @interface CallbackTimingDef {
    }

    /**
     * Views inflated from XML always use MODE_DEFAULT, since no mode is read from attrs.
     */
    public UcrCallDetailsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(MODE_DEFAULT);
    }

    public UcrCallDetailsView(Context context, @ViewModeDef int mode) {
        super(context);
        initViews(mode);
    }

    public UcrCallDetailsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(MODE_DEFAULT);
    }

    public UcrCallDetailsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(MODE_DEFAULT);
    }

    @Override
    public FrameLayout.LayoutParams generateDefaultLayoutParams() {
        // Full width and content height, so a child added without its own params fills the width
        // and wraps its height.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public String getString(int stringResId, Object... format) {
        return ViewHelper.getString(this, stringResId, format);
    }

    @Override
    public void showCallbackButton() {
        // Changes only the header text; no button visibility is touched here.
        TextView header = viewHolder.getHeaderText();
        header.setText(R.string.ucr_call_details_main_text);
    }

    @Override
    public ViewGroup getPageView() {
        return this;
    }

    @Override
    public UcrCallViewFactory.Views getViewHolder() {
        return viewHolder;
    }

    public void initViews(@ViewModeDef int mode) {
        pageLayout = new GlobalPage(getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pageLayout.setLayoutParams(layoutParams);
        // getDimension gives pixels as a float; the cast truncates, so 16.8 becomes 16.
        int paddingStroke = (int) getResources().getDimension(R.dimen.page_vertical_margin);
        pageLayout.setPadding(paddingStroke, paddingStroke, paddingStroke, paddingStroke);
        // The factory puts its child views inside pageLayout; the two fields below cache two of
        // them for the setters.
        viewHolder = UcrCallViewFactory.createViews(getContext(), pageLayout, mode);
        accountInfoView = viewHolder.getAccountInfoView();
        waitTimeView = viewHolder.getWaitTimeCard();

        DotLoadingBar loadingSpinner = new DotLoadingBar(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        loadingSpinner.setLayoutParams(params);
        // The params object is changed after setLayoutParams but before addView, so the centered
        // gravity still applies when the bar is laid out.
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        addView(pageLayout);
        // The loading bar is added last so it sits above the page content.
        loadingSpinner.setVisibility(View.GONE);
        viewHolder.setLoadingBar(loadingSpinner);
        addView(loadingSpinner);

    }

    @Override
    public void setAccountInfo(UcrAccountModel account) {
        // Fails with a NullPointerException if account is null.
        accountInfoView.getAccountView().setLabelAndValue(getResources().getString(R.string.ucr_accounts_text), account.getAccountDisplayName());
        if (!TextUtils.isEmpty(account.getReason())) {
            accountInfoView.getReasonView().setLabelAndValue(getResources().getString(R.string.reason), account.getReason());
        } else {
            // An empty or null reason hides the reason row instead of showing an empty value.
            accountInfoView.getReasonView().setVisibility(View.GONE);
        }
        // The phone is filled in only when the factory mode left the phone view visible, and it is
        // shown masked by TextFormatter.maskPhoneLast4.
        if (accountInfoView.getPhoneView().getVisibility() == View.VISIBLE) {
            accountInfoView.getPhoneView().setLabelAndValue(getResources().getString(R.string.ucr_phone), TextFormatter.maskPhoneLast4(account.getPhoneNumber()));
        }
    }

    @Override
    public void setCallDetailTimeView(@Nullable String time) {
        // A null or empty time leaves the previous text in place.
        if (!TextUtils.isEmpty(time)) {
            // Only one leading zero is removed: "09:30" becomes "9:30", while "00:15" becomes
            // "0:15".
            if (time.startsWith("0")) {
                time = time.subSequence(1, time.length()).toString();
            }
            // String.format uses the default locale to insert the time into the ucr_call_req_txt
            // pattern.
            viewHolder.getWaitTimeCard().getActualTimeView().setText(String.format(getContext().getString(R.string.ucr_call_req_txt), time));
        }
    }

    @Override
    public void showCallDetail(int waitTimeMin, boolean showSeconds) {
        waitTimeView.updateTimes(waitTimeMin, showSeconds);
    }

    @Override
    public void setCallbackMessage(@CallbackTimingDef String timing) {
        // A null timing leaves the header text as it was.
        if (timing == null) {
            return;
        }
        // For example "immediate" and "IMMEDIATE" both match, while "Delayed" or "Later" both show
        // the delayed text.
        if (timing.equalsIgnoreCase(IMMEDIATE)) {
            viewHolder.getHeaderText().setText(R.string.ucr_call_immediate_txt);
        } else {
            viewHolder.getHeaderText().setText(R.string.ucr_call_delayed_txt);
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // Delegates to ViewHelper, separately from showLoading and hideLoading, which switch the
        // views directly.
        ViewHelper.setViewLoading(this, loading);
    }

    @Override
    public void setPresenter(@Nonnull CallDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        // INVISIBLE, not GONE, keeps pageLayout's size, so this wrap-content view keeps its height
        // while the spinner shows over it.
        pageLayout.setVisibility(INVISIBLE);
        viewHolder.getLoadingBar().setVisibility(VISIBLE);
    }

    @Override
    public void hideLoading() {
        TextView footer = viewHolder.getFooterText();
        // The footer text is rebuilt from UcrUtils each time loading ends.
        footer.setText(UcrUtils.buildCallDetailsText(getContext()));
        viewHolder.getLoadingBar().setVisibility(GONE);
        pageLayout.setVisibility(VISIBLE);
    }

    @Override
    public void hideCallDetail() {
        // Hides only the loading bar; if showLoading made pageLayout invisible, it stays
        // invisible.
        viewHolder.getLoadingBar().setVisibility(GONE);
    }
}
