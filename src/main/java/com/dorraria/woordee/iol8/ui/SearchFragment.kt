/*
 * Runs a search screen for orders: the user types a file name or taps a saved tag, the text goes
 * into a recent-search list stored as JSON in shared preferences, and the app opens the order list
 * with OrderType.ALL and that text. initView sets the order of work: it creates the Gson instance
 * that loading and saving both use, loads the history before the tag layout is built, and then
 * wires the back, delete, search and tag-click handlers. One list, searchHistory, is shared by the
 * tag adapter, the save path and the delete dialog.
 */
package com.dorraria.woordee.iol8.ui

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.base.BaseFragment
import com.dorraria.woordee.iol8.data.order.OrderType
import com.dorraria.woordee.iol8.databinding.FragmentSearchBinding
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class SearchFragment :
    BaseFragment<FragmentSearchBinding>() {

    /**
     * Recent searches, newest first, at most nine. The tag adapter wraps this same list, so it is
     * changed in place and never replaced.
     */
    private val searchHistory = ArrayList<String>()
    private var gson: Gson? = null
    /**
     * Preference key under which the history is stored as a JSON array of strings. The delete
     * dialog removes it.
     */
    private val SEARCH_HISTORY_KEY = "SEARCH_HISTORY"

    private var searchText: String = ""

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSearchBinding = FragmentSearchBinding.inflate(inflater)

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            titleBar(binding.searchTitle.root)
            init()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        gson = Gson()
        binding.searchTitle.root.setBackgroundColor(ColorUtils.getColor(R.color.title_blue))
        binding.searchTitle.edSearch.hint = getString(R.string.hint_search_translate_file)

        // Called after gson is set because parsing goes through it, and before setSearchFlow so
        // that the adapter is only created when the loaded list has items.
        getSpSearchHistory()

        ClickUtils.applySingleDebouncing(binding.searchTitle.ivBack) {
            findNavController().popBackStack()
        }
        ClickUtils.applySingleDebouncing(binding.imageSearchDelete) {
            deleteSearchHistory()
        }

        ClickUtils.applySingleDebouncing(binding.searchTitle.tvRight) {
            // Empty text still navigates, but saveSearchText does not store it.
            searchText = binding.searchTitle.edSearch.text.toString()
            Log.d("SearchFragment", "搜索的文件名=$searchText")
            saveSearchText(searchText)
            findNavController().navigate(
                OrderListFragmentDirections.actionGlobalOrderListFragment(OrderType.ALL, searchText)
            )
        }
        setSearchFlow(binding)

    }

    private fun deleteSearchHistory() {
        XPopup.Builder(requireContext())
            .asConfirm(
                getString(R.string.text_delete_search),
                null,
                getString(R.string.text_cancel),
                getString(R.string.text_confirm),
                {
                    // Clears both the stored key and the list in memory, then redraws the tags if
                    // an adapter exists.
                    SPUtils.getInstance().remove(SEARCH_HISTORY_KEY)
                    searchHistory.clear()
                    binding.searchFlow.adapter?.notifyDataChanged()
                },
                null,
                false,
                R.layout.dialog_exit
            )
            .show()
    }

    private fun setSearchFlow(searchBinding: FragmentSearchBinding) {
        if (searchHistory.isNotEmpty() && searchHistory.size > 0) {
            // The adapter is only set when history exists at startup, and it wraps searchHistory
            // itself, so later changes show after notifyDataChanged.
            searchBinding.searchFlow.adapter = object : TagAdapter<String>(searchHistory) {
                override fun getView(parent: FlowLayout, pos: Int, t: String): View {
                    val view = layoutInflater.inflate(
                        R.layout.search_item_layout,
                        searchBinding.searchFlow, false
                    )
                    val tv = view.findViewById<TextView>(R.id.tv_history_search)
                    tv.text = t
                    return view
                }
            }
        }
        // The listener is set even when no adapter was created. pos indexes searchHistory, which
        // the adapter shows in the same order.
        searchBinding.searchFlow.setOnTagClickListener { view, pos, parent ->
            val tag = searchHistory[pos]
            // Saving the tapped tag again moves it to the front.
            saveSearchText(tag)
            findNavController().navigate(
                OrderListFragmentDirections.actionGlobalOrderListFragment(OrderType.ALL, tag)
            )
            return@setOnTagClickListener true
        }
    }

    private fun setSearchItemClick(view: View, pos: Int, parent: FlowLayout?) {
        val tag = searchHistory[pos]
        Log.e("SearchFragment", "搜索标签--$tag")
    }

    private fun saveSearchText(text: String) {

        if (TextUtils.isEmpty(text)) {
            return
        }
        //把新的内容 加入到历史记录里面
        searchHistory.add(text)

        //去掉重复的
        for (i in searchHistory.indices.reversed()) {
            // Scanning from the end keeps the indices valid while removing. This drops every copy,
            // including the one just added. For example, [b, a] plus "a" becomes [b, a, a], then
            // [b], then [a, b] after the insert below.
            if (text == searchHistory[i]) searchHistory.removeAt(i)
        }

        //最近的排在前面
        searchHistory.add(0, text)
        // Each call adds exactly one item, so removing one last element keeps the size at nine. A
        // tenth distinct search drops the oldest.
        if (searchHistory.size > 9) {
            searchHistory.removeAt(searchHistory.size - 1)
        }

        // The whole list is written each time and replaces the stored JSON.
        val json = gson?.toJson(searchHistory)
        SPUtils.getInstance().put(SEARCH_HISTORY_KEY, json)

    }

    private fun getSpSearchHistory() {
        searchHistory.clear()
        val historyJson = SPUtils.getInstance().getString(SEARCH_HISTORY_KEY)
        val list = gson?.fromJson<List<String>>(historyJson, object : TypeToken<List<String>>() {}.type)

        // A null parse result leaves the history empty.
        if (list != null) {
            searchHistory.addAll(list)
            binding.searchFlow.adapter?.notifyDataChanged()
        }
    }
}
