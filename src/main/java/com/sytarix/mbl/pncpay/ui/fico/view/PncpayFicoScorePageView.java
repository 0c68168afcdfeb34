/*
 * Screen view that shows one FICO score: the gauge and label value, a title with the retrieval
 * date, up to two numbered key factors, a tappable description link, and buttons for the FAQ and
 * for opting out. The constructor inflates the layout and binds views through ButterKnife. Callers
 * then call bindScore or bindScoreWithLabel, which fill every child from the PncpayFicoScore
 * model. Click handlers bound by the generated binding open the FAQ dialog, or a confirm dialog
 * that navigates to the opt-out loading controller.
 */
package com.sytarix.mbl.pncpay.ui.fico.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.AnalyticsEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;
import com.sytarix.mbl.android.module.pncpay.model.PncpayFicoScore;
import com.sytarix.mbl.pncpay.ui.dialog.ConfirmDialog;
import com.sytarix.mbl.pncpay.ui.text.ViewTextUtils;
import com.sytarix.mbl.pncpay.ui.fico.FicoFaqDialog;
import com.sytarix.mbl.pncpay.ui.fico.PncpayFicoScoreOptOutLoadingController;
import com.sytarix.mbl.pncpay.ui.fico.util.FactorTextFormatter;
import com.sytarix.mbl.pncpay.ui.fico.util.FicoGaugeBinder;

public class PncpayFicoScorePageView extends LinearLayout {

    /**
     * Shared by every instance and starting at 0; each non-null bindScore overwrites it with the
     * value last shown on the gauge.
     */
    public static int score = 0;
    @BindView(R.id.pncpay_fico_score_title_msg)
    TextView pncpayFicoScoreTitleMsg;

    @BindView(R.id.key_factors_content)
    LinearLayout mKeyFactorsContent;

    @BindView(R.id.pncpay_fico_key_factors_title)
    TextView mKeyFactorsTitle;

    @BindView(R.id.pncpay_fico_key_factors_header)
    TextView mKeyFactorsHeader;

    @BindView(R.id.pncpay_fico_view_score_button)
    RippleButton mViewFaqs;

    @BindView(R.id.pncpay_fico_opt_out)
    RippleButton mOptOut;

    @BindView(R.id.pncpay_fico_more_details_1)
    TextView mFicoDetail1;

    @BindView(R.id.pncpay_fico_more_details_2)
    TextView mFicoDetail2;

    @BindView(R.id.pncpay_fico_desc_link)
    TextView mFicoDescLink;

    @BindView(R.id.pncpay_fico_desc_part_one)
    TextView mFicoDescPartOne;

    @BindView(R.id.pncpay_fico_desc_part_two)
    TextView mFicoDescPartTwo;

    @BindView(R.id.pncpay_fico_content_factors_layout)
    LinearLayout mFicoContentFactorsLayout;

    @BindView(R.id.pncpay_fico_gauge_view)
    PncpayFicoScoreGaugeView mGaugeView;

    @BindView(R.id.divider_horizontal)
    View mDividerHorizontal;

    /**
     * Stays null until bindScoreWithLabel is called, and is handed to FicoGaugeBinder as is on
     * every bindScore.
     */
    TextView scoreLabel;

    PncpayFicoScore ficoScore;

    public PncpayFicoScorePageView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Handed to the confirm dialog as its click handler by onOptOutFico; both arguments are
     * ignored and the only effect is navigation to the opt-out loading controller.
     */
    private static void openOptOutLoading(DialogInterface dialogInterface, int i) {
        PncpayNavigator.getInstance().getRouter().forController(PncpayFicoScoreOptOutLoadingController.class).navigate();
    }

    /**
     * Returns true whenever item is non-empty, even if no inflater is available and nothing was
     * added; returns false for null or "". The row is inflated with the container as parent but
     * not attached, so it gets that container's layout params, then added explicitly. For itemNum
     * 2 the number view shows " 2 ".
     */
    private boolean addKeyFactor(String item, int itemNum) {
        if (item != null && item.length() > 0) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater != null) {
                View keyFactorItem = inflater.inflate(R.layout.pncpay_fico_content_item, mKeyFactorsContent, false);
                TextView itemNumView = keyFactorItem.findViewById(R.id.pncpay_fico_item_num);
                TextView itemTextView = keyFactorItem.findViewById(R.id.pncpay_fico_item_text);

                itemNumView.setText(" " + itemNum + " ");
                itemTextView.setText(item);
                mKeyFactorsContent.addView(keyFactorItem);
            }
            return true;
        }
        return false;
    }

    /**
     * Inflation must come before ButterKnife.bind, because the binding looks up the views of the
     * inflated layout and throws if a required one is absent.
     */
    private void initView(Context context) {
        inflate(context, R.layout.pncpay_fico_score_screen, this);
        ButterKnife.bind(this);
    }

    /**
     * The HTML holds description_1 followed by an anchor whose text is the URL plus a period;
     * fromHtml then leaves plain text. Example: "Learn more at" with URL "u" yields "Learn more at
     * u.", and the clickable span covers only "u", not the period. The span is placed at the first
     * occurrence of the URL in the plain text. A tap starts an ACTION_VIEW intent for the URL.
     */
    private Spannable buildDescriptionLink(final Context context) {
        final String ficoUrl = context.getString(R.string.pncpay_fico_description_2);
        final String html = String.format("%s <a href=\"" + ficoUrl + "\">%s.</a>", context.getString(R.string.pncpay_fico_description_1), ficoUrl);
        String trimmedString = KeyboardUtils.fromHtml(html).toString();
        Spannable spannable = new SpannableString(trimmedString);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent ficoIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ficoUrl));
                context.startActivity(ficoIntent);
            }
        }, trimmedString.indexOf(ficoUrl), trimmedString.indexOf(ficoUrl) + ficoUrl.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * The label is stored before bindScore runs, so the gauge binder receives it on this same
     * pass.
     */
    public void bindScoreWithLabel(PncpayFicoScore score, TextView scoreLabel) {
        this.ficoScore = score;
        this.scoreLabel = scoreLabel;
        bindScore(ficoScore);
    }

    /**
     * A null score only replaces the stored model; the views keep whatever they showed before.
     */
    public void bindScore(PncpayFicoScore score) {
        this.ficoScore = score;
        if (ficoScore != null) {
            // The one converted value feeds the label, the static score and the gauge, so all
            // three agree.
            int fico = Integer.valueOf(ficoScore.score);
            FicoGaugeBinder.setScore(scoreLabel, fico);
            PncpayFicoScorePageView.score = fico;
            mGaugeView.setValue(fico);
            // Clearing first lets the view be rebound without factor rows piling up.
            mKeyFactorsContent.removeAllViews();
            // Every occurrence of the retrieved-date placeholder in the title template is replaced
            // with the score date.
            String updatedFicoTitle = getContext().getString(R.string.pncpay_fico_key_factors_title).replace(getContext().getString(R.string.pncpay_fico_retrieved_date), ficoScore.scoreDate);
            ViewTextUtils.setStyledText(mKeyFactorsTitle, updatedFicoTitle);
            // The cast picks the CharSequence overload of styled.
            pncpayFicoScoreTitleMsg.setText(ViewTextUtils.styled((CharSequence) ficoScore.scoreMsg));
            ViewTextUtils.setStyledText(mViewFaqs, getContext().getString(R.string.pncpay_fico_view_score_faq));
            ViewTextUtils.setStyledText(mOptOut, getContext().getString(R.string.pncpay_fico_opt_out));
            ViewTextUtils.setStyledText(mFicoDescPartOne, getContext().getString(R.string.pncpay_fico_description_part_one));
            ViewTextUtils.setStyledText(mFicoDescPartTwo, getContext().getString(R.string.pncpay_fico_description_part_two));
            mFicoDescLink.setText(buildDescriptionLink(getContext()));
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
            mFicoDescLink.setMovementMethod(LinkMovementMethod.getInstance());
            // Both factors are tried and numbering is fixed: if reason1 is empty, reason2 still
            // appears as item 2.
            boolean reason1, reason2;
            reason1 = addKeyFactor(ficoScore.reason1, 1);
            reason2 = addKeyFactor(ficoScore.reason2, 2);
            // With neither reason present, the detail text, the divider and the factors title are
            // hidden. Otherwise they are shown again.
            if ((reason1 || reason2) == false) {
                mFicoDetail1.setVisibility(View.GONE);
                mDividerHorizontal.setVisibility(View.GONE);
                mKeyFactorsTitle.setVisibility(View.GONE);
            } else {
                mFicoDetail1.setVisibility(View.VISIBLE);
                mDividerHorizontal.setVisibility(View.VISIBLE);
                mKeyFactorsTitle.setVisibility(View.VISIBLE);
            }
            // The detail and header texts get the score date whether or not any factor was shown.
            FactorTextFormatter.setTextWithDate(mFicoDetail2, getContext().getResources().getString(R.string.pncpay_fico_more_details_2), getContext().getResources().getString(R.string.pncpay_fico_retrieved_date), ficoScore.scoreDate);
            FactorTextFormatter.setTextWithDate(mKeyFactorsHeader, getContext().getResources().getString(R.string.pncpay_fico_key_factors_heading), getContext().getResources().getString(R.string.pncpay_fico_retrieved_date), ficoScore.scoreDate);
        }
    }

    @OnClick(R.id.pncpay_fico_opt_out)
    void onOptOutFico() {
        // The analytics event is logged as soon as the dialog is shown, before the user answers
        // it.
        new ConfirmDialog().show(ConfirmDialog.createOptOutDialog(getContext(), (dialogInterface, i) -> openOptOutLoading(dialogInterface, i)));
        logOptOutClick();
    }

    @OnClick(R.id.pncpay_fico_view_score_button)
    void onViewFicoFaq() {
        new FicoFaqDialog(getContext()).show();
    }

    private void logOptOutClick() {
        // The opt-out event is tracked with a null argument.
        AnalyticsTracker.track(AnalyticsEvents.ficoOptOut(null));
    }
}
