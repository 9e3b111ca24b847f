/*
 * Shows a single string argument in a text view that can scroll and be selected, under a blue
 * title bar. The back button pops the back stack. DebugRecordListFragment navigates here with one
 * record serialized to JSON, so this page shows that JSON text.
 */
package com.dorraria.woordee.iol8.ui.debug

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.gyf.immersionbar.ImmersionBar
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.base.BaseFragment
import com.dorraria.woordee.iol8.databinding.FragmentDebugDataDetailBinding

class DebugDataDetailFragment : BaseFragment<FragmentDebugDataDetailBinding>() {

    /**
     * Safe-args accessor that reads the fragment's arguments lazily, on first access in initView.
     */
    private val args: DebugDataDetailFragmentArgs by navArgs()

    override fun initView(savedInstanceState: Bundle?) {
        binding.commonTitle.root.setBackgroundColor(
            ColorUtils.getColor(R.color.title_blue)
        )
        binding.commonTitle.tvTitle.text = getString(R.string.title_debug)
        // Debouncing drops quick repeat taps, so one burst of clicks pops only one destination.
        ClickUtils.applySingleDebouncing(binding.commonTitle.ivBack) {
            findNavController().popBackStack()
        }
        binding.tvContent.text = args.data
        // Lets the text view scroll its own content when the JSON is longer than the view.
        binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        // Lets the user select and copy the JSON text.
        binding.tvContent.setTextIsSelectable(true)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDebugDataDetailBinding {
        return FragmentDebugDataDetailBinding.inflate(inflater, container, false)
    }

    override fun initImmersionBar() {
        // Hands the title bar to ImmersionBar so it can be adjusted for the status bar.
        ImmersionBar.with(this).titleBar(binding.commonTitle.root).init()
    }
}
