/*
 * Renders the FICO score history screen: a chart of past scores, the current score written into a
 * TextView supplied by the caller, up to two numbered key factors, FAQ and opt-out buttons, and a
 * description with a tappable link. setData stores the score, history and external TextView, then
 * refreshContent fills the chart and messages and calls updateScoreViews for the current score.
 * Tapping a chart point calls showScoreDetails, which swaps in that point's score, dated title,
 * header and factor rows. Opt-out asks for confirmation before routing to the opt-out loading
 * controller.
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

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.android.module.pncpay.model.PncpayFicoScore;
import com.sytarix.mbl.android.module.pncpay.model.PncpayFicoScoreHistory;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;
import com.sytarix.mbl.pncpay.ui.dialog.ConfirmDialog;
import com.sytarix.mbl.pncpay.ui.fico.FicoFaqDialog;
import com.sytarix.mbl.pncpay.ui.fico.PncpayFicoScoreOptOutLoadingController;
import com.sytarix.mbl.pncpay.ui.fico.util.FactorTextFormatter;
import com.sytarix.mbl.pncpay.ui.fico.util.FicoGaugeBinder;
import com.sytarix.mbl.pncpay.ui.fico.view.ficochart.FicoPointInfo;
import com.sytarix.mbl.pncpay.ui.fico.view.ficochart.PncpayFicoChartView;
import com.sytarix.mbl.pncpay.ui.text.ViewTextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class PncpayFicoHistoryPageView extends LinearLayout {
    @BindView(R.id.pncpay_fico_history_chart)
    /* package */ PncpayFicoChartView pncpayFicoChartView;
    @BindView(R.id.pncpay_fico_key_factors_header)
    /* package */ TextView mKeyFactorsHeader;
    @BindView(R.id.pncpay_fico_key_factors_title)
    /* package */  TextView mKeyFactorsTitle;
    @BindView(R.id.key_factors_content)
    /* package */ LinearLayout mKeyFactorsContent;
    @BindView(R.id.pncpay_fico_content_factors_layout)
    /* package */ LinearLayout mFicoContentFactorsLayout;
    @BindView(R.id.pncpay_fico_score_title_msg)
    /* package */ TextView ficoScoreTitleMsg;
    @BindView(R.id.pncpay_fico_history_score_msg)
    /* package */ TextView ficoScoreMsg;
    @BindView(R.id.pncpay_fico_view_score_button)
    /* package */ RippleButton mViewFaqs;
    @BindView(R.id.pncpay_fico_opt_out)
    /* package */ RippleButton mOptOut;
    @BindView(R.id.pncpay_fico_desc_part_one)
    /* package */ TextView mFicoDescPartOne;
    @BindView(R.id.pncpay_fico_desc_link)
    /* package */ TextView mFicoDescLink;
    @BindView(R.id.pncpay_fico_desc_part_two)
    /* package */ TextView mFicoDescPartTwo;
    @BindView(R.id.pncpay_fico_more_details_1)
    /* package */ TextView mFicoDetail1;
    @BindView(R.id.divider_horizontal)
    /* package */ View mDividerHorizontal;

    /**
     * Supplied by setData, not inflated here; the chart listener and updateScoreViews write the
     * shown score into it.
     */
    private TextView scoreTextView;
    /**
     * Static, so every instance shares it: the score last written by updateScoreViews or by
     * tapping a chart point.
     */
    public static int displayedScore;
    private PncpayFicoScore score;
    private PncpayFicoScoreHistory scoreHistory;

    public PncpayFicoHistoryPageView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pncpay_fico_score_history_screen, this);
        ButterKnife.bind(this);
    }

    /**
     * A new formatter per call and a GMT zone, so the printed calendar day does not depend on the
     * device time zone; 0 becomes 01/01/1970.
     */
    private String formatDate(long date) {
        Date dt = new Date(date);
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
        format.setTimeZone(TimeZone.getTimeZone("GMT"));

        return format.format(dt);
    }

    /**
     * All three values replace the previous ones before redrawing; scoreTextView is written when a
     * chart point is tapped, so it must not be null while history is shown.
     */
    public void setData(PncpayFicoScore score, PncpayFicoScoreHistory scoreHistory, TextView scoreTextView) {
        this.score = score;
        this.scoreHistory = scoreHistory;
        this.scoreTextView = scoreTextView;
        refreshContent();
    }

    private void refreshContent() {
        if (scoreHistory != null) {
            // The chart is scrolled to its newest entry after each new data set.
            pncpayFicoChartView.setScores(scoreHistory.getFicoHistory());
            pncpayFicoChartView.scrollToLatest();
            ViewTextUtils.setText(ficoScoreTitleMsg, getContext().getResources().getString(R.string.pncpay_fico_history_title_msg_string));
            ViewTextUtils.setText(ficoScoreMsg, getContext().getResources().getString(R.string.pncpay_fico_history_title_msg_string));
            // Registered only on this path; the listener ignores dataEntry and passes the tapped
            // point on.
            pncpayFicoChartView.setOnFicoGraphEventListener((dataEntry, ficoPointInfo) -> showScoreDetails(ficoPointInfo));
        } else {
            // With no history the chart gets null scores and the empty-history title; a listener
            // set by an earlier call is left in place.
            pncpayFicoChartView.setScores(null);
            ViewTextUtils.setText(ficoScoreTitleMsg, getContext().getResources().getString(R.string.pncpay_fico_history_empty_title_msg_string));
        }
        // Set after the branch on both paths, so this is the text ficoScoreMsg holds when
        // refreshContent returns.
        ViewTextUtils.setText(ficoScoreMsg, getContext().getResources().getString(R.string.pncpay_fico_history_msg_string));
        updateScoreViews();
    }

    private void showScoreDetails(FicoPointInfo ficoPointInfo) {
        // The tapped point replaces the current score in both the shared field and the external
        // TextView until updateScoreViews runs again.
        displayedScore = ficoPointInfo.getScore();
        scoreTextView.setText(String.valueOf(displayedScore));

        // The title resource holds the retrieved-date string as a placeholder; every occurrence is
        // replaced with the point's date formatted by formatDate.
        String text = getContext().getString(R.string.pncpay_fico_key_factors_title).replace(
                getContext().getString(R.string.pncpay_fico_retrieved_date), formatDate(ficoPointInfo.getDate()));
        ViewTextUtils.setText(mKeyFactorsTitle, text);
        FactorTextFormatter.setTextWithDate(mKeyFactorsHeader,
            getContext().getResources().getString(R.string.pncpay_fico_key_factors_heading),
            getContext().getResources().getString(R.string.pncpay_fico_retrieved_date),
            formatDate(ficoPointInfo.getDate()));

        hideEmptyFactors(ficoPointInfo);
    }

    /**
     * Appends one numbered row to mKeyFactorsContent and returns whether text was non-empty; null
     * or empty text adds nothing and returns false. Rows accumulate, so callers clear the
     * container first. True is returned even when no inflater is found and no row is added.
     */
    private boolean addKeyFactor(String text, int position) {
        if (text != null && text.length() > 0) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater != null) {
                View keyFactor = inflater.inflate(R.layout.pncpay_fico_content_item, mKeyFactorsContent, false);
                TextView itemNumber = (TextView) keyFactor.findViewById(R.id.pncpay_fico_item_num);
                TextView itemText = (TextView) keyFactor.findViewById(R.id.pncpay_fico_item_text);
                // The position is shown as given, not renumbered: a missing first reason leaves
                // the only row labelled " 2 ".
                itemNumber.setText(" " + position + " ");
                itemText.setText(text);
                mKeyFactorsContent.addView(keyFactor);
            }
            return true;
        }
        return false;
    }

    private Spannable buildDescriptionLink(Context context) {
        String faqLink = context.getString(R.string.pncpay_fico_description_2);
        // Both the href and the visible link text are faqLink, with a period inside the anchor.
        String description = String.format("%s <a href=\"" + faqLink + "\">%s.</a>",
                context.getString(R.string.pncpay_fico_description_1), faqLink);
        // Only the plain text of the converted HTML is kept, so the link is added back below as a
        // ClickableSpan.
        String descriptionHTML = KeyboardUtils.fromHtml(description).toString();
        SpannableString spannableString = new SpannableString(descriptionHTML);

        // The span covers the first occurrence of faqLink in that text and opens it with an
        // ACTION_VIEW intent from the given context.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(faqLink)));
            }
        }, descriptionHTML.indexOf(faqLink), descriptionHTML.indexOf(faqLink) + faqLink.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    private void updateScoreViews() {
        if (score != null) {
            // The gauge text, the shared displayedScore and the factor rows are all reset from the
            // current score, undoing any chart-point selection.
            int ficoScore = Integer.valueOf(score.score);
            FicoGaugeBinder.bindScore(scoreTextView, ficoScore);
            displayedScore = ficoScore;

            mKeyFactorsContent.removeAllViews();

            // Unlike showScoreDetails, score.scoreDate is inserted as it is, without formatDate.
            String keyfactorsText = getContext().getString(R.string.pncpay_fico_key_factors_title).replace(
                    getContext().getString(R.string.pncpay_fico_retrieved_date), score.scoreDate);
            ViewTextUtils.setText(mKeyFactorsTitle, keyfactorsText);

            ViewTextUtils.setText(mViewFaqs, getContext().getString(R.string.pncpay_fico_view_score_faq));

            ViewTextUtils.setText(mOptOut, getContext().getString(R.string.pncpay_fico_opt_out));

            ViewTextUtils.setText(mFicoDescPartOne, getContext().getString(R.string.pncpay_fico_description_part_one));
            ViewTextUtils.setText(mFicoDescPartTwo, getContext().getString(R.string.pncpay_fico_description_part_two));

            ViewTextUtils.setText(mFicoDetail1, getContext().getString(R.string.pncpay_fico_history_important_detail));
            // Lets link spans in the detail text respond to taps.
            mFicoDetail1.setMovementMethod(LinkMovementMethod.getInstance());

            mFicoDescLink.setText(buildDescriptionLink(getContext()));
            // Without LinkMovementMethod the TextView would not pass taps to spans, and the
            // ClickableSpan from buildDescriptionLink would never fire.
            mFicoDescLink.setMovementMethod(LinkMovementMethod.getInstance());

            // Both calls run in turn, so the second reason is added even when the first is empty.
            boolean atLeastOne = addKeyFactor(score.reason1, 1);
            boolean atLeastTwo = addKeyFactor(score.reason2, 2);

            // The detail, divider and title are hidden only when neither reason produced a row;
            // one row shows all three.
            if (!atLeastOne && !atLeastTwo) {
                mFicoDetail1.setVisibility(View.GONE);
                mDividerHorizontal.setVisibility(View.GONE);
                mKeyFactorsTitle.setVisibility(View.GONE);
            } else {
                mFicoDetail1.setVisibility(View.VISIBLE);
                mDividerHorizontal.setVisibility(View.VISIBLE);
                mKeyFactorsTitle.setVisibility(View.VISIBLE);
            }

            FactorTextFormatter.setTextWithDate(mKeyFactorsHeader,
                getContext().getResources().getString(R.string.pncpay_fico_key_factors_heading),
                getContext().getResources().getString(R.string.pncpay_fico_retrieved_date), score.scoreDate);
        }
    }

    /**
     * Does the factor part of updateScoreViews for a tapped chart point: clear, add up to two
     * rows, then show or hide the detail, divider and title together. For example, reason1 null
     * and reason2 set gives one row labelled 2 with all three shown.
     */
    private void hideEmptyFactors(FicoPointInfo ficoPointInfo) {
        mKeyFactorsContent.removeAllViews();

        boolean atLeastOne = addKeyFactor(ficoPointInfo.getReason1(), 1);
        boolean atLeastTwo = addKeyFactor(ficoPointInfo.getReason2(), 2);

        if (!atLeastOne && !atLeastTwo) {
            mFicoDetail1.setVisibility(View.GONE);
            mDividerHorizontal.setVisibility(View.GONE);
            mKeyFactorsTitle.setVisibility(View.GONE);
        } else {
            mFicoDetail1.setVisibility(View.VISIBLE);
            mDividerHorizontal.setVisibility(View.VISIBLE);
            mKeyFactorsTitle.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.pncpay_fico_opt_out)
    void onOptOutFico() {
        // Opting out is not started here; the callback passed to the confirm dialog does the
        // routing.
        new ConfirmDialog().show(ConfirmDialog.createFicoOptOutDialog(getContext(),
            (dialog, which) -> onOptOutConfirmed(dialog, which)));
    }

    /**
     * Ignores dialog and which, and opens PncpayFicoScoreOptOutLoadingController through the
     * router.
     */
    private static void onOptOutConfirmed(DialogInterface dialog, int which) {
        PncpayNavigator.getInstance().getRouter()
                .forController(PncpayFicoScoreOptOutLoadingController.class)
                .show();
    }

    @OnClick(R.id.pncpay_fico_view_score_button)
    void onViewFicoFaq() {
        // A new FAQ dialog is created on every click.
        new FicoFaqDialog(getContext()).show();
    }
}
