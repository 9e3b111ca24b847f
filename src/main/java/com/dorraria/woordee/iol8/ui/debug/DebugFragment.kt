/*
 * Entry screen of the debug section: a blue title bar and a track item. The back button finishes
 * the host activity instead of popping one screen. The track item navigates to
 * DebugRecordListFragment through the generated safe-args action.
 */
package com.dorraria.woordee.iol8.ui.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.gyf.immersionbar.ImmersionBar
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.base.BaseFragment
import com.dorraria.woordee.iol8.databinding.FragmentDebugBinding

class DebugFragment : BaseFragment<FragmentDebugBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        binding.commonTitle.root.setBackgroundColor(
            ColorUtils.getColor(R.color.title_blue)
        )
        binding.commonTitle.tvTitle.text = getString(R.string.title_debug)
        ClickUtils.applySingleDebouncing(binding.commonTitle.ivBack) {
            // Finishing the activity closes every screen it hosts, not just this one.
            requireActivity().finish()
        }
        ClickUtils.applySingleDebouncing(binding.tvTrack) {
            findNavController().navigate(DebugFragmentDirections.actionDebugFragmentToDebugRecordListFragment())
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDebugBinding {
        // Not attached to the container here. The fragment framework adds the returned root view
        // itself.
        return FragmentDebugBinding.inflate(
            layoutInflater,
            container,
            false
        )
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(binding.commonTitle.root).init()
    }
}
