/*
 * Lists every record returned by the record DAO and opens DebugDataDetailFragment for a tapped
 * row. loadData fetches the records in a lifecycle-bound coroutine and passes them to
 * RecordEntityAdapter. The adapter's click listener serializes the clicked entry with Gson and
 * passes that JSON string as the navigation argument. The adapter is built lazily, so the first
 * access in initView creates it and registers the listener in one step.
 */
package com.dorraria.woordee.iol8.ui.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.gyf.immersionbar.ImmersionBar
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.base.BaseFragment
import com.dorraria.woordee.iol8.common.helper.database.RecordDatabase
import com.dorraria.woordee.iol8.databinding.FragmentDebugRecordListBinding
import com.dorraria.woordee.iol8.utils.init
import kotlinx.coroutines.launch

class DebugRecordListFragment : BaseFragment<FragmentDebugRecordListBinding>() {

    /**
     * Lazily created, so a single adapter and listener exist for as long as this fragment object
     * lives.
     */
    private val mAdapter by lazy {
        RecordEntityAdapter().apply {
            // Opens the detail page with the clicked record serialized as JSON
            setOnItemClickListener { _, _, position ->
                findNavController().navigate(
                    DebugRecordListFragmentDirections.actionDebugRecordListFragmentToDebugDataDetailFragment(
                        GsonUtils.toJson(data[position])
                    )
                )
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.commonTitle.root.setBackgroundColor(
            ColorUtils.getColor(R.color.title_blue)
        )
        binding.commonTitle.tvTitle.text = getString(R.string.title_debug)
        // Pops back to DebugFragment instead of finishing the activity.
        ClickUtils.applySingleDebouncing(binding.commonTitle.ivBack) {
            findNavController().popBackStack()
        }
        // Uses a LinearLayoutManager, which lays out one record per row vertically by default.
        binding.rvRecord.init(
            layoutManager = LinearLayoutManager(requireContext()),
            adapter = mAdapter
        )
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDebugRecordListBinding {
        return FragmentDebugRecordListBinding.inflate(inflater, container, false)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(binding.commonTitle.root).init()
    }

    override fun loadData() {
        super.loadData()
        // lifecycleScope runs on the main thread and is cancelled when the fragment is destroyed.
        // The adapter is therefore updated on the UI thread and is not touched after the screen is
        // gone.
        lifecycleScope.launch {
            // Fetches all records in one call, with no paging or filtering.
            val list = RecordDatabase.database.recordDao.getAllRecord()
            mAdapter.setList(list)
        }
    }
}
