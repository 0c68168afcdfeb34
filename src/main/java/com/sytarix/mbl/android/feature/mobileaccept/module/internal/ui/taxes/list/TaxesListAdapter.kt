/*
 * Shows a list of TaxListItem rows in a RecyclerView. getItemViewType maps each item subtype to a
 * number, onCreateViewHolder inflates a holder for that number, and onBindViewHolder fills only
 * tax rows. The fragment replaces the whole list through setModels.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.taxes.list

import SelvoFen.mobileaccept.databinding.PaymentHeaderBinding
import SelvoFen.mobileaccept.databinding.ProgressBinding
import SelvoFen.mobileaccept.databinding.TaxItemBinding
import SelvoFen.mobileaccept.databinding.TaxesListBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

internal class TaxesListAdapter(
    private val onModelSelected: (TaxListItem.TaxItemModel) -> Unit = {}
): RecyclerView.Adapter<TaxViewHolder>() {

    private val models = mutableListOf<TaxListItem>()

    // Clears and refills the owned list, then notifies positions 0 up to the new size; for three
    // taxes that is positions 0, 1 and 2.
    fun setModels(models: List<TaxListItem>) {
        this.models.clear()
        this.models.addAll(models)
        notifyItemRangeChanged(0, models.size)
    }

    // The cast holds because view type 0 is returned only for TaxItemModel and is the only type
    // that creates a TaxItemViewHolder; the other holders show static layouts.
    override fun onBindViewHolder(holder: TaxViewHolder, position: Int) = when (holder) {
        is TaxViewHolder.TaxItemViewHolder -> holder.bind(models[position] as TaxListItem.TaxItemModel)
        is TaxViewHolder.LoadingViewHolder -> Unit /* NO OP */
        is TaxViewHolder.EmptyViewHolder -> Unit /* NO OP */
        is TaxViewHolder.ErrorViewHolder -> Unit /* NO OP */
        else -> Unit /* NO OP */
    }

    // The numbers follow getItemViewType: 1 is error, 2 is empty and 3 is loading, while 0 reaches
    // the else branch.
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): TaxViewHolder =
        LayoutInflater.from(viewGroup.context).let { inflater ->
            when (viewType) {
                1 -> TaxViewHolder.ErrorViewHolder(ProgressBinding.inflate(inflater, viewGroup, false))
                2 -> TaxViewHolder.EmptyViewHolder(PaymentHeaderBinding.inflate(inflater, viewGroup, false))
                3 -> TaxViewHolder.LoadingViewHolder(TaxItemBinding.inflate(inflater, viewGroup, false))
                // Tax items and any other view type
                else -> TaxViewHolder.TaxItemViewHolder(TaxesListBinding.inflate(inflater, viewGroup, false), onModelSelected)
            }
        }

    override fun getItemCount(): Int = models.size

    // This when has no else, so it compiles only while it covers every TaxListItem subtype; a new
    // subtype needs a number here and a branch in onCreateViewHolder.
    override fun getItemViewType(position: Int): Int = when (models[position]) {
        is TaxListItem.TaxItemModel -> 0
        is TaxListItem.ErrorItem -> 1
        is TaxListItem.EmptyItem -> 2
        is TaxListItem.LoadingItem -> 3
    }
}
