/*
 * Shows a bottom sheet with a four-column grid of ItemSelect choices and reports the final
 * selection. The click handler edits the items' isSelect flags in place: a SINGLE item clears
 * every other item, a MULTI item clears only SINGLE items, and a toggle-off is refused while one
 * or fewer MULTI items are selected. The confirm button dismisses the sheet and passes the
 * adapter's items to checkListener.
 */
package com.dorraria.woordee.iol8.popup

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.BottomPopupView
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.adapter.SelectOrderStateAdapter
import com.dorraria.woordee.iol8.data.ItemSelect
import com.dorraria.woordee.iol8.data.SelectType
import com.dorraria.woordee.iol8.databinding.DialogSelectOrderBinding
import com.dorraria.woordee.iol8.utils.init

@SuppressLint("ViewConstructor")
class SelectOrderStatePopup(
    context: Context,
    var list: MutableList<ItemSelect>,
    private val checkListener: (MutableList<ItemSelect>) -> Unit,
) : BottomPopupView(context) {

    private var binding: DialogSelectOrderBinding? = null

    private val mAdapter by lazy {
        SelectOrderStateAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val list: MutableList<ItemSelect> = adapter.data as MutableList<ItemSelect>
                val item = list[position]
                // Counts the selected MULTI items before this click. Example: with two selected,
                // clicking one of them flips it off; with one selected, any click leaves the
                // clicked item selected, including a SINGLE item already chosen.
                val mSelectList = list.filter {
                    it.selectType == SelectType.MULTI && it.isSelect
                }
                // Keep the last selected multi-select item from being deselected
                item.isSelect = (mSelectList.size <= 1 || !item.isSelect)

                if (item.isSelect) {
                    // A SINGLE choice clears everything and then reselects by position, which
                    // lines up with the adapter rows because the adapter was filled from list in
                    // beforeShow.
                    if (item.selectType == SelectType.SINGLE) {
                        this@SelectOrderStatePopup.list.forEach {
                            it.isSelect = false
                        }
                        this@SelectOrderStatePopup.list[position].isSelect = true
                    } else {
                        this@SelectOrderStatePopup.list.forEach {
                            if (it.selectType == SelectType.SINGLE) {
                                it.isSelect = false
                            }
                        }
                    }
                }

                notifyDataSetChanged()
            }
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_select_order

    override fun onCreate() {
        super.onCreate()
        binding = DialogSelectOrderBinding.bind(bottomPopupContainer.getChildAt(0))
        binding?.run {
            rvSelectOrder.init(GridLayoutManager(context, 4), mAdapter)
            ClickUtils.applySingleDebouncing(btnConfirm) {
                dismiss()
                // Dismisses first, then reports the adapter's items with their current isSelect
                // flags.
                checkListener.invoke(mAdapter.data)
            }
        }
    }

    override fun beforeShow() {
        // Reloads on every show, so a reassigned list is what the grid displays.
        mAdapter.setList(list)
        super.beforeShow()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

}
