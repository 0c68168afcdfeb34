/*
 * Lists states in a vertical RecyclerView, with a letter header before each group and dividers
 * between the states inside a group. A caller supplies either a page data bundle or a flow model:
 * the adapter keeps it, and then populateStates fills the rows. On a click, the adapter writes the
 * choice into the bundle, or, without one, into the flow model's add-payee data, and then runs the
 * pending navigation action. StateLayoutManager keeps the plain state names for accessibility row
 * counts and collection info.
 */
package SelvoFen.statelist

import SelvoFen.navigation.PageDataBundle
import SelvoFen.navigation.PageDataUtils
import SelvoFen.customtabs.StateAbbreviations
import SelvoFen.view.ViewUtils2
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import SelvoFen.adapter.BaseViewHolder
import SelvoFen.adapter.ItemListAdapter
import SelvoFen.gs.NavigationEngine
import SelvoFen.listitem2.DividerItem
import SelvoFen.listitem2.StateHeaderItem
import SelvoFen.listitem2.StateLabelItem
import SelvoFen.viewholder2.HiddenViewHolder
import SelvoFen.viewholder2.TextViewHolder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.functionality.model.pay.PayFlowModel
import com.sytarix.mbl.functionality.ux.pay.statelist.State as StateModel
import java.util.SortedMap

class StateListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * Attached as the RecyclerView adapter only at the end of populateStates.
     */
    private val stateListAdapter : StateListAdapter

    init {
        val padding = context.resources.getDimensionPixelSize(R.dimen.padding_margin_10)
        setPadding(padding, padding, padding, padding)
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // populateStates casts the layout manager back to StateLayoutManager, so it must stay that
        // type.
        layoutManager = StateLayoutManager(context)
        stateListAdapter = StateListAdapter()
    }

    /**
     * The adapter gets the bundle before the rows are built, so a click uses the same bundle the
     * list came from.
     */
    fun setPageDataBundle(pageDataBundle: PageDataBundle?) {
        stateListAdapter.setPageDataBundle2(pageDataBundle)
        populateStates(pageDataBundle)
    }

    fun setPayFlowModel(payFlowModel: PayFlowModel) {
        stateListAdapter.setPayFlowModel2(payFlowModel)
        // Passing null makes populateStates use the built-in abbreviation map.
        populateStates(null)
    }

    /**
     * Fills the list with the states, adding a header row whenever the first letter changes
     * and a divider between states that share it.
     */
    fun populateStates(pageDataBundle: PageDataBundle?) {
        // Keys are abbreviations and values are names. Without usable page data the static map is
        // used; otherwise the bundle's map under STATE_LIST_KEY is cast unchecked. Rows are
        // appended to the adapter's existing items, not put in place of them.
        val stateMap : Map<String, String> = if (!PageDataUtils.isNonNullPageData(pageDataBundle)) {
            StateAbbreviations.STATE_ABBREVIATIONS
        } else {
            pageDataBundle?.getObject(StateListFragment.STATE_LIST_KEY, SortedMap::class.java) as SortedMap<String, String>
        }
        val layoutManager: StateLayoutManager = layoutManager as StateLayoutManager
        // Only the state names are kept for the accessibility row count and index lookup, so headers and
        // dividers are not counted.
        layoutManager.stateList = ArrayList(stateMap.values)

        // Starting from the NUL char makes the first key always open a header. For keys AK, AL, CA
        // the rows are: header A, AK, divider, AL, header C, CA. A letter gets one header only
        // when keys that share it are adjacent, and an empty key throws at index 0.
        var previousChar = 0.toChar()
        for (abbreviation in stateMap.keys) {
            if (previousChar != abbreviation[0]) {
                previousChar = abbreviation[0]
                stateListAdapter.getItems().add(
                    StateHeaderItem(
                        previousChar.toString()
                    )
                )
            } else {
                stateListAdapter.getItems().add(DividerItem())
            }

            // The name comes first and the abbreviation second. The label row shows the name
            // through StateViewHolder.bind.
            val stateItem = StateModel(stateMap[abbreviation]!!, abbreviation)
            stateListAdapter.getItems().add(StateLabelItem(stateItem))
        }
        this.adapter = stateListAdapter
    }


    class StateLayoutManager(context: Context) :
        LinearLayoutManager(
            context,
            VERTICAL,
            false
        ) {

        /**
         * Set by populateStates. Accessibility calls made before that throw
         * UninitializedPropertyAccessException.
         */
        lateinit var stateList: List<String>

        override fun getRowCountForAccessibility(
            recycler: RecyclerView.Recycler,
            state: RecyclerView.State
        ): Int {
            // Counts only the names. For 50 states this gives 50, even though the adapter also
            // holds header and divider rows.
            return if (canScrollVertically()) stateList.size else 1
        }

        /**
         * Linear search over the state names; returns -1 when absent, including for null.
         */
        fun indexOfState(state: String?): Int {
            var index = 0
            for (s in stateList) {
                if (s == state) {
                    return index
                }
                index++
            }
            return -1
        }

        override fun onInitializeAccessibilityNodeInfoForItem(
            recycler: RecyclerView.Recycler,
            state: RecyclerView.State,
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            // Wrapping host in StateViewHolder gives back host as itemView, so both checks test
            // host. Headers are TextViews too, but their single-letter text matches no name below.
            if (host !is TextView ||
                StateViewHolder(host).itemView !is TextView
            ) {
                return
            }
            val textView =
                StateViewHolder(host).itemView as TextView
            // The host's text must equal one of the state names; otherwise no collection info is set.
            if (indexOfState(textView.text.toString()) == -1) {
                return
            }
            val view = recycler.getViewForPosition(
                indexOfState(textView.text.toString()))
            // The row index is the adapter position of the view at the name's index, with span 1,
            // column 0, not a heading and not selected.
            info.setCollectionItemInfo(
                AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
                    getPosition(view),
                    1,
                    0,
                    1,
                    false,
                    false
                )
            )
        }
    }

    /**
     * Label rows bind the state's name as their text. The click handler reads that text back on
     * the flow-model path.
     */
    class StateViewHolder(private val textView: TextView) :
        BaseViewHolder<StateModel>(textView) {
        fun getTextView(): TextView {
            return textView
        }

        override fun bind(state: StateModel) {
            textView.setText(state.name)
        }
    }

    class StateListAdapter : ItemListAdapter() {
        /**
         * Null selects the flow-model path in onStateClick.
         */
        var pageDataBundle: PageDataBundle? = null
        /**
         * Must be set before a click when pageDataBundle is null, or the lateinit access throws.
         */
        private lateinit var payFlowModel: PayFlowModel

        public override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): BaseViewHolder<*> {
            val inflater = LayoutInflater.from(parent.context)
            // viewType is a layout resource id. Headers and labels get their own holders, and any
            // other layout is inflated into a HiddenViewHolder.
            return when (viewType) {
                R.layout.state_header -> {
                    val stateHeaderView = inflater.inflate(
                        R.layout.state_header, parent, false
                    ) as AppCompatTextView
                    // Header rows are marked as accessibility headings.
                    ViewUtils2.setAccessibilityHeading(stateHeaderView, true)
                    return TextViewHolder(stateHeaderView)
                }
                R.layout.state_label -> {
                    val labelView = inflater.inflate(
                        R.layout.state_label, parent, false
                    ) as TextView
                    val viewHolder =
                        StateViewHolder(labelView)
                    // The listener captures the holder, so the item looked up is the one at the
                    // holder's adapter position at click time.
                    labelView.setOnClickListener { onStateClick(viewHolder, it) }
                    viewHolder
                }
                else -> HiddenViewHolder(
                    inflater.inflate(
                        viewType, parent, false
                    )
                )
            }
        }

        private fun onStateClick(viewHolder: StateViewHolder, view: View) {
            val stateName = view as TextView
            val bundle = pageDataBundle
            // With a bundle, the clicked StateLabelItem's model and a true STATE_SELECTED_KEY flag
            // go into it, and the pending action runs with that bundle. `also` returns the bundle
            // itself, so pageData is null exactly when the bundle is.
            val pageData = bundle?.also {
                val selectedState = getItem(viewHolder.adapterPosition) as StateLabelItem
                val model = selectedState.model
                it.putBoolean(StateListFragment.STATE_SELECTED_KEY, true)
                it.putObject(StateListFragment.SELECTED_STATE_KEY, model)
                NavigationEngine.newAction().pendingAction.withPageData(it).execute()
            }
            if (pageData == null) {
                // The shown label text, meaning the state name, is stored. The `!!` throws if
                // addPayeePageData is null.
                payFlowModel.addPayeePageData!!.setState(stateName.text.toString())
                payFlowModel.addPayeePageData!!.setNavigationCode(100)
                NavigationEngine.newAction().pendingAction.execute()
            }
        }

        /**
         * Called by StateListView.setPageDataBundle before populating.
         */
        fun setPageDataBundle2(pageDataBundle: PageDataBundle?) {
           this.pageDataBundle = pageDataBundle
        }

        /**
         * Called by StateListView.setPayFlowModel before populating.
         */
        fun setPayFlowModel2(payFlowModel: PayFlowModel) {
            this.payFlowModel  = payFlowModel
        }

    }
}
