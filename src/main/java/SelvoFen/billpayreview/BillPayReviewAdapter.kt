/*
 * Renders bill-pay groups in a RecyclerView, one card per group, with each card listing that
 * group's payments as inflated child rows separated by dividers. setGroups swaps the whole list
 * and forces a full rebind. getItemViewType hands back the card layout id, which
 * onCreateViewHolder inflates directly. The inner holder uses the adapter's context to inflate
 * rows and build dividers, and fills the card header from the payments' source account label.
 */
package SelvoFen.billpayreview

import SelvoFen.Helpers.DateUtils2
import SelvoFen.binding3.OnboardingBillpayReviewItemBinding
import SelvoFen.binding3.OnboardingBillpayReviewItemChildItemBinding
import SelvoFen.widgets.ViewFactory
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment
import com.sytarix.mbl.functionality.model.ModelViewUtil
import java.util.Locale

class BillPayReviewAdapter(
    private val context: Context
) : RecyclerView.Adapter<BillPayReviewAdapter.BillPayViewHolder>() {
    /**
     * Null until setGroups is called; getItemCount then reports 0, so no card is bound.
     */
    private var billPayGroups: List<BillPayGroup>? = null
    fun setGroups(groups: List<BillPayGroup>?) {
        billPayGroups = groups
        notifyDataSetChanged()
    }

    override fun getItemCount() = billPayGroups?.size ?: 0

    /**
     * The layout id itself serves as the view type, which is why onCreateViewHolder can pass
     * viewType straight to inflate.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.onboarding_billpay_review_item
    }

    override fun onBindViewHolder(holder: BillPayViewHolder, position: Int) {
        holder.bind(billPayGroups?.get(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillPayViewHolder {
        return BillPayViewHolder(
            OnboardingBillpayReviewItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            )
        )
    }

    class BillPayGroup(val name: String?, val billpayments: List<BillPayPayment>)
    inner class BillPayViewHolder(itemsView: OnboardingBillpayReviewItemBinding) :
        RecyclerView.ViewHolder(itemsView.root) {
        var binding: OnboardingBillpayReviewItemBinding = itemsView
        /**
         * The group must hold at least one payment, since the first one is read before the loop.
         */
        fun bind(group: BillPayGroup?, position: Int) {
            binding.fromAccountHeader.text = ModelViewUtil.getSourceAccountLabel(
                group!!.billpayments[0]
            )
            // Holders are recycled, so rows left from a previously bound group are cleared before
            // the new ones are added.
            binding.toAccountList.removeAllViews()
            for (payment in group.billpayments) {
                val childBinding: OnboardingBillpayReviewItemChildItemBinding =
                    OnboardingBillpayReviewItemChildItemBinding.bind(
                        LayoutInflater.from(context)
                            .inflate(
                                R.layout.onboarding_billpay_review_item_child_item,
                                binding.root,
                                false
                            )
                    )
                // Each pass overwrites the header, so with three payments it ends showing the
                // third one's label in upper case.
                binding.fromAccountHeader.text = ModelViewUtil.getSourceAccountLabel(payment)
                    .uppercase(Locale.ROOT)
                childBinding.payeeText.text = ModelViewUtil.getPayeeLabel(payment)
                childBinding.amountText.text = ModelViewUtil.formatBalanceCurrency(payment.amount())
                childBinding.dateText.text =
                    payment.date()?.format(DateUtils2.getNumericDateFormatter())
                binding.toAccountList.addView(childBinding.root)
                binding.toAccountList
                    .addView(ViewFactory.createDivider(context))
            }
        }
    }
}
