/*
 * Shows a FICO score history chart with the current score's key factors, description text and FAQ
 * and opt-out actions. onCreateView inflates the binding, then onViewCreated logs an analytics
 * action, copies the score and history out of scoreData, and calls bindHistory, which calls
 * bindScore. Tapping a chart point reaches onScoreSelected, which redraws the key-factor rows and
 * dates for that point through showScoreDetails. Each score shown is passed to ficoScoreListener
 * through reportScore. Every bind method needs pncFicoHistoryViewBinding to be set first.
 */
package SelvoFen.pncpayfico

import SelvoFen.Helpers.TextFormatter
import SelvoFen.analytics.FicoRoutes
import SelvoFen.binding3.FicoItemBinding
import SelvoFen.binding3.FicoScoreHistoryScreenBinding
import SelvoFen.ficochart.ScorePoint
import SelvoFen.ficoscore2.OptOutPage
import SelvoFen.pncpay12.PncpayFlowNavigator
import SelvoFen.dialogs.PaymentDialogs
import SelvoFen.pncpay.faq2.FicoFaqsDialog
import SelvoFen.pncpay.util.PaymentTextUtil
import SelvoFen.rxerrors.UndeliverableErrorLogger
import SelvoFen.session.SessionStorage
import SelvoFen.text.TextFormats
import SelvoFen.text.TextFormats.IntCallback
import com.sytarix.analytics.AnalyticsTracker

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.github.mikephil.charting.data.Entry
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.pncpay.model.PncpayFicoScore
import com.sytarix.mbl.android.module.pncpay.model.PncpayFicoScoreHistory
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayFicoScoreData
import com.sytarix.mbl.pncpay.ui.fico.view.chart.PncpayFicoChartView
import com.sytarix.mbl.pncpay.ui.fico.view.chart.PncpayFicoChartView.OnFicoGraphEventListener

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Fragment section that shows the FICO score history.
 */
class PncpayFicoHistoryFragment(
    private val ficoScoreListener: IntCallback, private val scoreData: PncpayFicoScoreData?
) :
    Fragment(R.layout.pncpay_fico_score_history_screen),
    OnFicoGraphEventListener {
    /**
     * Assigned in onCreateView. Any bind or click method that runs before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pncFicoHistoryViewBinding: FicoScoreHistoryScreenBinding
    /**
     * Copied from scoreData in onViewCreated. It stays null when scoreData is null, and bindScore
     * then adds no reason rows.
     */
    var ficoScore: PncpayFicoScore? = null
    /**
     * A null value sends bindHistory down its empty-chart branch.
     */
    var ficoScoreHistory: PncpayFicoScoreHistory? = null

    /**
     * Called last in onViewCreated, after the buttons' texts are set in bindScore.
     */
    private fun setupClickListeners() {
        pncFicoHistoryViewBinding.viewScoreButton.setOnClickListener { view: View ->
                openScoreFaq(view)
        }
        pncFicoHistoryViewBinding.optOutButton.setOnClickListener { view: View ->
                showOptOutDialog(view)
        }
    }

    /**
     * The view argument is ignored. context!! throws if the fragment is not attached when the
     * button is tapped.
     */
    private fun openScoreFaq(view: View) {
        FicoFaqsDialog(context!!).show()
    }

    /**
     * The lambda given to ficoOptOutDialog is the only path to confirmOptOut.
     */
    private fun showOptOutDialog(view: View) {
        val dialog: PaymentDialogs = PaymentDialogs()

        dialog.showDialog(
            PaymentDialogs.ficoOptOutDialog(
                context!!
            ) { dialogInterface, i -> confirmOptOut(dialogInterface, i) })
    }

    /**
     * Both arguments are ignored. Every call starts a new navigator flow that opens OptOutPage.
     */
    private fun confirmOptOut(dialogInterface: DialogInterface, i: Int) {
        PncpayFlowNavigator.getInstance()
            .newFlowBuilder()
            .page(OptOutPage::class.java)
            .start()
    }

    /**
     * Reads the value as epoch milliseconds and formats it in GMT, so the result does not depend
     * on the device time zone. For example, 0L gives "01/01/1970".
     */
    fun getDateFromTimestamp(date: Long): String {
        val futureDate = Date(date)
        val dateFormat = SimpleDateFormat("MM/dd/yyyy")
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
        return dateFormat.format(futureDate)
    }

    /**
     * Wraps the link text in an anchor, converts the HTML, then keeps only the plain text through
     * toString. A ClickableSpan is laid over the first place where the link text occurs, and that
     * span is the only clickable part.
     */
    fun buildDescriptionText(): Spannable {
        // Get the full string from resources
        val linkText = getString(R.string.pncpay_fico_description_2)
        val paragraphText = TextFormatter.fromHtml(
            getString(R.string.pncpay_fico_description_1) + " <a href=\"" + linkText + "\">" + linkText + "</a>").toString()

        // Find the index of the link text within the full string
        val linkStartIndex = paragraphText.indexOf(linkText)
        // The end is exclusive, which matches the span bounds passed to setSpan.
        val linkEndIndex = linkStartIndex + linkText.length

        // Create a SpannableString from the full paragraph text
        val spannableString = SpannableString(paragraphText)

        // Create a ClickableSpan for the link
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The shown link text is itself parsed as the URI, so the
                // pncpay_fico_description_2 string must be a usable address.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkText)))
            }
        }

        // Apply the ClickableSpan to the link within the full string
        spannableString.setSpan(
            clickableSpan,
            linkStartIndex,
            linkEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }

    /**
     * Gives access to the callback that reportScore invokes.
     */
    fun getListener(): IntCallback {
        return ficoScoreListener
    }

    fun getScoreData(): PncpayFicoScoreData? {
        return scoreData
    }

    /**
     * The return value tells callers whether any row was added. They use it to show or hide the
     * key-factor sections.
     */
    fun addReasonRow(reasonText: String?, factorNumber: Int) : Boolean {
        // The gate checks reasonText, so a row is added only when its reason has text.
        if (reasonText == null || reasonText.length == 0) {
            return false
        }
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false, so the row gets factorsContent's layout params but is attached
        // only by the addView call below.
        val reasonBinding = FicoItemBinding.inflate(inflater, pncFicoHistoryViewBinding.factorsContent, false)
        // The spaces pad the number inside its circle, so factor 1 shows as " 1 ".
        reasonBinding.circularText.text = " $factorNumber "
        reasonBinding.itemText.text = reasonText
        val itemView = reasonBinding.root
        pncFicoHistoryViewBinding.factorsContent.addView(itemView)
        return true
    }

    /**
     * Clears the old rows first, so repeated chart taps do not stack rows. Unlike bindScore, it
     * also sets the sections back to VISIBLE when a reason exists, so a point with reasons shown
     * after one without them shows the sections again.
     */
    fun bindScoreDetails(scorePoint: ScorePoint) {
        pncFicoHistoryViewBinding.factorsContent.removeAllViews()
        val reason1Exists = addReasonRow(scorePoint.reason1, 1)
        val reason2Exists = addReasonRow(scorePoint.reason2, 2)
        if (!reason1Exists && !reason2Exists) {
            pncFicoHistoryViewBinding.pncpayFicoMoreDetails1.visibility = View.GONE
            pncFicoHistoryViewBinding.dividerHorizontal.visibility = View.GONE
            pncFicoHistoryViewBinding.pncpayFicoKeyFactorsTitle.visibility = View.GONE
        } else {
            pncFicoHistoryViewBinding.pncpayFicoMoreDetails1.visibility = View.VISIBLE
            pncFicoHistoryViewBinding.dividerHorizontal.visibility = View.VISIBLE
            pncFicoHistoryViewBinding.pncpayFicoKeyFactorsTitle.visibility = View.VISIBLE
        }
    }

    /**
     * Reports the tapped point's score, then puts that point's GMT date in place of the
     * retrieved-date placeholder in both the title and the header.
     */
    fun showScoreDetails(scorePoint: ScorePoint) {
        reportScore(scorePoint.score)
        val keyFactorsText = this.getString(R.string.pncpay_fico_key_factors_title)
        val retrievedDateText = this.getString(R.string.pncpay_fico_retrieved_date)
        // String.replace swaps every occurrence of the placeholder text, not only the first.
        PaymentTextUtil.setHtmlText(
            pncFicoHistoryViewBinding.pncpayFicoKeyFactorsTitle,
            keyFactorsText.replace(retrievedDateText, getDateFromTimestamp(scorePoint.timestamp))
        )
        TextFormats.replaceAndSetHtml(
            pncFicoHistoryViewBinding.keyFactorsHeader,
            this.getString(R.string.pncpay_fico_key_factors_heading),
            this.getString(R.string.pncpay_fico_retrieved_date),
            getDateFromTimestamp(scorePoint.timestamp)
        )
        bindScoreDetails(scorePoint)
    }

    /**
     * The chart listener is set only when history exists. An empty chart therefore never calls
     * onScoreSelected.
     */
    fun bindHistory() {
        if (ficoScoreHistory != null) {
            val ficoChartView: PncpayFicoChartView = pncFicoHistoryViewBinding.historyChart
            ficoChartView.setScores(ficoScoreHistory?.ficoHistory as List<PncpayFicoScore>)
            // Runs after setScores, so it scrolls over the points just loaded.
            ficoChartView.scrollToLatest()
            PaymentTextUtil.setHtmlText(pncFicoHistoryViewBinding.scoreTitleMsg, this.getString(R.string.pncpay_fico_history_title_msg_string))
            PaymentTextUtil.setHtmlText(pncFicoHistoryViewBinding.historyScoreMsg, this.getString(R.string.pncpay_fico_history_title_msg_string))
            ficoChartView.setOnFicoGraphEventListener(this)
        } else {
            // Clears any points left from an earlier bind.
            pncFicoHistoryViewBinding.historyChart.clearChart()
            PaymentTextUtil.setHtmlText(pncFicoHistoryViewBinding.scoreTitleMsg, this.getString(R.string.pncpay_fico_history_empty_title_msg_string))
        }

        // Runs in both branches after the if/else, so historyScoreMsg always ends up with the
        // pncpay_fico_history_msg_string text.
        PaymentTextUtil.setHtmlText(pncFicoHistoryViewBinding.historyScoreMsg, this.getString(R.string.pncpay_fico_history_msg_string))
        // Always runs, so the current score's details are drawn whether or not there is history.
        bindScore()
    }

    fun bindScore() {
        try {
            // Only a non-numeric score is caught and logged, and the listener is then not called;
            // a null ficoScore or score also leaves the listener uncalled.
            ficoScore?.score?.toInt()?.let { reportScore(it) }
        } catch (e: NumberFormatException) {
            // The rest of bindScore still runs after a logged failure.
            UndeliverableErrorLogger.logUndeliverable(e)
        }
        // With the flag on, scoreDate is formatted when it parses as a Long. Otherwise the stored
        // text is shown as is, and "null" when there is no score.
        val scoreDate: String = if (SessionStorage.SHARED.getInstance().isDateFormatEnabled()) {
            // Parses the date's text form. Text that is not a Long gives null here, and the
            // fallback below is used.
            val ficoScoreDate = ficoScore?.scoreDate?.toString()?.toLongOrNull()
            ficoScoreDate?.let { TextFormats.formatDate(it) } ?: ficoScore?.scoreDate.toString()
        } else {
            ficoScore?.scoreDate.toString()
        }

        // Clears rows left from an earlier bindScore or a chart selection before adding the
        // current score's rows.
        pncFicoHistoryViewBinding.factorsContent.removeAllViews()
        val keyFactorsText = this.getString(R.string.pncpay_fico_key_factors_title)
        val retrievedDateText = this.getString(R.string.pncpay_fico_retrieved_date)
        // Uses scoreDate, which has already been formatted, in place of getDateFromTimestamp,
        // which showScoreDetails uses for chart points.
        PaymentTextUtil.setHtmlText(pncFicoHistoryViewBinding.pncpayFicoKeyFactorsTitle, keyFactorsText.replace(retrievedDateText, scoreDate))
        PaymentTextUtil.setHtmlText(pncFicoHistoryViewBinding.viewScoreButton, this.getString(R.string.pncpay_fico_view_score_faq))
        PaymentTextUtil.setHtmlText(pncFicoHistoryViewBinding.optOutButton, this.getString(R.string.pncpay_fico_opt_out))
        PaymentTextUtil.setHtmlText(pncFicoHistoryViewBinding.descPartOne, this.getString(R.string.pncpay_fico_description_part_one))
        PaymentTextUtil.setHtmlText(pncFicoHistoryViewBinding.descPartTwo, this.getString(R.string.pncpay_fico_description_part_two))
        PaymentTextUtil.setHtmlText(pncFicoHistoryViewBinding.pncpayFicoMoreDetails1, this.getString(R.string.pncpay_fico_history_important_detail))
        // Without LinkMovementMethod, links in the HTML text would show but not respond to taps.
        pncFicoHistoryViewBinding.pncpayFicoMoreDetails1.movementMethod = LinkMovementMethod.getInstance()
        // The ClickableSpan from buildDescriptionText needs the movement method set on the next
        // line to receive clicks.
        pncFicoHistoryViewBinding.descLink.text = buildDescriptionText()
        pncFicoHistoryViewBinding.descLink.movementMethod = LinkMovementMethod.getInstance()

        // The rows come from the current score, not from a chart point.
        val reason1Exists = addReasonRow(ficoScore?.reason1, 1)
        val reason2Exists = addReasonRow(ficoScore?.reason2, 2)
        // This branch only hides the sections. It sets none of them to VISIBLE.
        if (!reason1Exists && !reason2Exists) {
            pncFicoHistoryViewBinding.pncpayFicoMoreDetails1.visibility = View.GONE
            pncFicoHistoryViewBinding.dividerHorizontal.visibility = View.GONE
            pncFicoHistoryViewBinding.pncpayFicoKeyFactorsTitle.visibility = View.GONE
        }
        TextFormats.replaceAndSetHtml(
            pncFicoHistoryViewBinding.keyFactorsHeader,
            this.getString(R.string.pncpay_fico_key_factors_heading),
            this.getString(R.string.pncpay_fico_retrieved_date),
            scoreDate
        )
    }

    /**
     * Only records the history-section analytics action. No data is fetched here.
     */
    fun loadFicoData() {
        AnalyticsTracker.trackAction(FicoRoutes.historySection(null))
    }

    /**
     * Called from bindScore with the current score and from showScoreDetails with a tapped point's
     * score.
     */
    fun reportScore(score: Int) {
        ficoScoreListener.onResult(score)
    }

    /**
     * The Entry is unused. A null scorePoint leaves the shown details unchanged.
     */
    override fun onScoreSelected(ficoScore: Entry, scorePoint: ScorePoint?) {
        if (scorePoint != null) {
            showScoreDetails(scorePoint)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root. This
        // override replaces the layout id given to the Fragment constructor.
        val viewBinding = FicoScoreHistoryScreenBinding.inflate(inflater, viewGroup,false)
        pncFicoHistoryViewBinding = viewBinding
        return viewBinding.root
    }

    /**
     * The ficoScore and ficoScoreHistory fields must be set before bindHistory runs, because
     * bindHistory and bindScore read them.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        loadFicoData()
        ficoScore = scoreData?.mScore
        ficoScoreHistory = scoreData?.mFicoHistory
        bindHistory()
        setupClickListeners()
    }
}
