/*
 * Holds an ordered list of row data and hands it to a RecyclerView. Each row binds one item to a
 * label view and a data view. Callers replace the whole list, either directly or through a
 * producer, and the adapter then sends change or remove/insert notifications.
 */
package com.sytarix.mbl.android.feature.mobileaccept.internalshared.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.databinding.MobileAcceptListItemBinding

/**
 * List adapter showing label and data rows, with optional label capitalization.
 *
 */
class MobileAcceptList : RecyclerView.Adapter<MobileAcceptList.ViewHolder>() {

    /**
     * Backing store for all rows; it is only ever replaced as a whole by onNewDataListToShow.
     */
    private val listedData: MutableList<MobileAcceptListData> = mutableListOf()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindListedData(listedData[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = MobileAcceptListItemBinding.inflate(inflater, parent, false)

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listedData.size
    }

    /**
     * Accepts factory for producing list of all data to show throughout list for items.
     *
     */
    fun onNewDataListProducer(producer: MobileAcceptListData.Producer) {
        onNewDataListToShow(producer.produce())
    }

    /**
     * Accepts list of all data to show throughout list for items.
     *
     */
    fun onNewDataListToShow(newListedData: List<MobileAcceptListData>) {
        if (newListedData.size == listedData.size) {
            // An equal size counts as an in-place change: replacing 3 rows with 3 rows sends one
            // change for positions 0..2.
            notifyItemRangeChanged(0, listedData.size)
            listedData.forEachIndexed { i, _ -> listedData[i] = newListedData[i] }
        } else {
            // A different size clears and reinserts: replacing 3 rows with 5 removes 0..2, then
            // inserts 0..4.
            notifyItemRangeRemoved(0, listedData.size)
            listedData.removeAll { true }
            // addAll returns false for an empty list, so no insert is sent.
            if (listedData.addAll(newListedData)) {
                notifyItemRangeInserted(0, newListedData.size)
            }
        }
    }

    inner class ViewHolder(private val binding: MobileAcceptListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindListedData(listedData: MobileAcceptListData) {
            // Caps are set before the label text is provided, so the text shows with this row's
            // setting.
            binding.mobileAcceptListLabel.isAllCaps = listedData.labelCaps
            listedData.provideListLabelTo(binding.mobileAcceptListLabel)
            listedData.provideListDataTo(binding.mobileAcceptListData)
        }
    }
}
