/*
 * Lets the user pick translation requirements and add a free-text remark, then writes them into
 * req. Five toggleable option views take their labels and tags from the order config, and two of
 * them reveal a radio group of sub-options; a counter shows the remark's length as it is typed.
 * initData builds the labels and radio buttons in onCreate, and loadData restores the saved
 * choices from req on every show. The confirm button writes the chosen tags as a comma-separated
 * string, plus the remark, back into req and passes it to reqResult along with the default
 * checkbox.
 */
package com.dorraria.woordee.iol8.popup

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BottomPopupView
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.common.helper.ConfigHelper
import com.dorraria.woordee.iol8.data.TranslateReq
import com.dorraria.woordee.iol8.databinding.DialogSelectTranslateNeedsBinding
import com.dorraria.woordee.iol8.utils.dp
import com.dorraria.woordee.iol8.utils.setGone

@SuppressLint("ViewConstructor")
class SelectTranslationNeedsPopup(
    context: Context,
    var req: TranslateReq,
    private val reqResult: (isDefault: Boolean, req: TranslateReq) -> Unit,
) : BottomPopupView(context) {

    private var binding: DialogSelectTranslateNeedsBinding? = null

    override fun getImplLayoutId() = R.layout.dialog_select_translate_needs

    override fun onCreate() {
        super.onCreate()
        binding = DialogSelectTranslateNeedsBinding.bind(bottomPopupContainer.getChildAt(0))
        binding?.run {
            // tvNeed1 and tvNeed3 show their sub-option group (gp1, gp2) while selected; tvNeed2,
            // tvNeed4 and tvNeed5 are plain on/off toggles.
            ClickUtils.applySingleDebouncing(tvNeed1) {
                it.isSelected = !it.isSelected
                gp1.setGone(!it.isSelected)
            }
            ClickUtils.applySingleDebouncing(tvNeed2) {
                it.isSelected = !it.isSelected
            }
            ClickUtils.applySingleDebouncing(tvNeed3) {
                it.isSelected = !it.isSelected
                gp2.setGone(!it.isSelected)
            }
            ClickUtils.applySingleDebouncing(tvNeed4) {
                it.isSelected = !it.isSelected
            }
            ClickUtils.applySingleDebouncing(tvNeed5) {
                it.isSelected = !it.isSelected
            }

            // The counter starts at 0, and afterTextChanged rebuilds the same two-colour text with
            // the current character count in place of 0.
            SpanUtils.with(tvEtNeedCount)
                .append("0")
                .setForegroundColor(ColorUtils.getColor(R.color.color_3f5770))
                .append(StringUtils.getString(R.string.length_200))
                .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                .create()

            etNeed.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    SpanUtils.with(tvEtNeedCount)
                        .append("${s.toString().length}")
                        .setForegroundColor(ColorUtils.getColor(R.color.color_3f5770))
                        .append(StringUtils.getString(R.string.length_200))
                        .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                        .create()
                }
            })

            // Builds req.req as comma-separated tags. The parent tags of tvNeed1 and tvNeed3 are
            // never written: the checked sub-option stands for them, and loadData adds the parent
            // back. Example: with tvNeed2 and tvNeed5 on and tvNeed1 on with 1_2 checked, the
            // builder holds "2,5,1_2,", which is trimmed to "2,5,1_2".
            ClickUtils.applySingleDebouncing(btnConfirm) {
                val sb = StringBuilder()
                addTagStr(sb, tvNeed2)
                addTagStr(sb, tvNeed4)
                addTagStr(sb, tvNeed5)

                // A radio group is read only while it is visible, so a button left checked in a
                // hidden group adds nothing.
                if (rdNeed1.visibility == View.VISIBLE) {
                    for (i in 0 until rdNeed1.childCount) {
                        val btn = rdNeed1.getChildAt(i) as RadioButton
                        if (btn.isChecked) {
                            sb.append(btn.tag).append(",")
                        }
                    }
                }

                if (rdNeed2.visibility == View.VISIBLE) {
                    for (i in 0 until rdNeed2.childCount) {
                        val btn = rdNeed2.getChildAt(i) as RadioButton
                        if (btn.isChecked) {
                            sb.append(btn.tag).append(",")
                        }
                    }
                }

                // Every append ends with a comma, so cutting at the last one drops only the
                // trailing separator; with nothing selected, req.req becomes empty.
                if (sb.isNotEmpty()) {
                    req.req = sb.substring(0, sb.lastIndexOf(","))
                } else {
                    req.req = sb.toString()
                }

                // The remark is saved whether or not any tag was chosen, and the checkbox state
                // goes to reqResult as isDefault.
                req.remark = etNeed.text.toString()
                reqResult.invoke(cbDefault.isChecked, req)
            }
        }
        // Labels and radio buttons are built from the config here in onCreate, while loadData
        // re-applies saved choices on each show.
        initData()
    }

    /**
     * Adds v's tag and a comma only when v is toggled on.
     */
    private fun addTagStr(sb: StringBuilder, v: TextView) {
        if (v.isSelected) {
            sb.append(v.tag).append(",")
        }
    }

    /**
     * Each option's tag equals its config key, not its position: tvNeed3 carries key 4 and tvNeed4
     * carries key 3. This is why the confirm button collects tvNeed2, tvNeed4 and tvNeed5, which
     * hold tags 2, 3 and 5.
     */
    private fun initData() {
        binding?.run {
            tvNeed1.text = ConfigHelper.getOrderConfig()?.dot_req_type?.`1`?.text
            tvNeed1.tag = "1"

            tvNeed2.text = ConfigHelper.getOrderConfig()?.dot_req_type?.`2`?.text
            tvNeed2.tag = "2"

            tvNeed3.text = ConfigHelper.getOrderConfig()?.dot_req_type?.`4`?.text
            tvNeed3.tag = "4"

            tvNeed4.text = ConfigHelper.getOrderConfig()?.dot_req_type?.`3`?.text
            tvNeed4.tag = "3"

            tvNeed5.text = ConfigHelper.getOrderConfig()?.dot_req_type?.`5`?.text
            tvNeed5.tag = "5"

            //第一组单选的数据
            ConfigHelper.getOrderConfig()?.dot_req_type?.`1`?.child?.let { child ->
                child.`1_1`?.let {
                    rdNeed1.addView(createRadioBtn(it.text, "1_1"))
                }
                child.`1_2`?.let {
                    rdNeed1.addView(createRadioBtn(it.text, "1_2"))
                }
                child.`1_3`?.let {
                    rdNeed1.addView(createRadioBtn(it.text, "1_3"))
                }
                child.`1_4`?.let {
                    rdNeed1.addView(createRadioBtn(it.text, "1_4"))
                }
                // Pre-checks the first button so a revealed group always has a choice; loadData
                // may replace it from the saved req.
                if (rdNeed1.childCount > 0) {
                    rdNeed1.check(rdNeed1.getChildAt(0).id)
                }
            }


            //第二组单选的数据
            ConfigHelper.getOrderConfig()?.dot_req_type?.`4`?.child?.let { child ->
                child.`4_1`?.let {
                    rdNeed2.addView(createRadioBtn(it.text, "4_1"))
                }
                child.`4_2`?.let {
                    rdNeed2.addView(createRadioBtn(it.text, "4_2"))
                }
                child.`4_3`?.let {
                    rdNeed2.addView(createRadioBtn(it.text, "4_3"))
                }

                if (rdNeed2.childCount > 0) {
                    rdNeed2.check(rdNeed2.getChildAt(0).id)
                }
            }
        }
    }

    /**
     * Builds one sub-option button whose tag is the sub-option key that the confirm button writes
     * and loadData matches. A layout weight of 1 spreads the buttons evenly along the group.
     */
    private fun createRadioBtn(text: String, tag: String): RadioButton {
        val rdBtn = RadioButton(context)
        rdBtn.textSize = 11f
        rdBtn.setTextColor(ColorUtils.getColor(R.color.color_3f5770))
        rdBtn.setButtonDrawable(R.drawable.bg_radio_check)
        val dp2 = 2.dp
        rdBtn.setPadding(dp2, dp2, dp2, dp2)
        rdBtn.text = text
        rdBtn.tag = tag
        val rgp = RadioGroup.LayoutParams(
            RadioGroup.LayoutParams.WRAP_CONTENT,
            RadioGroup.LayoutParams.WRAP_CONTENT,
            1f
        )
        rdBtn.layoutParams = rgp
        return rdBtn
    }

    override fun beforeShow() {
        // Hides the keyboard and restores the state from req before the popup is shown, on every
        // show.
        KeyboardUtils.hideSoftInput(this)
        loadData()
        super.beforeShow()
    }

    private fun loadData() {
        binding?.run {
            // With an empty req.req, no toggle or radio state is touched and only the remark is
            // restored.
            if (req.req.isNotEmpty()) {
                val list: MutableList<String> = ArrayList()
                val tags = req.req.split(",")
                // A saved sub-option ("1_x" / "4_x") implies its parent tag
                val containsOne = tags.any { it.startsWith("1_") }
                // Example: "2,1_3" yields the list ["1", "2", "1_3"], so tvNeed1 and tvNeed2 end
                // up selected.
                val containsOneTag = tags.contains("1")
                if (containsOne && !containsOneTag) {
                    list.add("1")
                }

                val containsFour = tags.any { it.startsWith("4_") }
                val containsFourTag = tags.contains("4")
                if (containsFour && !containsFourTag) {
                    list.add("4")
                }

                list.addAll(tags)
                // Matches each tag by string equality against root's direct children only, and
                // only ever sets isSelected to true.
                list.forEach { extra ->
                    for (index in 0 until root.childCount) {
                        val childView = root.getChildAt(index)
                        childView.tag?.let { tag ->
                            if (extra == tag.toString()) {
                                childView.isSelected = true
                            }
                        }
                    }
                }

                // Group visibility follows the restored parent toggle. Any button whose tag
                // appears in req.req is then checked, replacing the first-button default from
                // initData.
                gp1.setGone(!tvNeed1.isSelected)
                if (gp1.visibility == View.VISIBLE) {
                    if (rdNeed1.childCount > 0) {
                        for (index in 0 until rdNeed1.childCount) {
                            val v = rdNeed1.getChildAt(index)
                            v.tag?.let { tag ->
                                if (req.req.contains(tag.toString())) {
                                    rdNeed1.check(v.id)
                                }
                            }
                        }
                    }
                }

                // The same restore for the second group, driven by tvNeed3, which has tag 4.
                gp2.setGone(!tvNeed3.isSelected)
                if (gp2.visibility == View.VISIBLE) {
                    if (rdNeed2.childCount > 0) {
                        for (index in 0 until rdNeed2.childCount) {
                            val v = rdNeed2.getChildAt(index)
                            v.tag?.let { tag ->
                                if (req.req.contains(tag.toString())) {
                                    rdNeed2.check(v.id)
                                }
                            }
                        }
                    }
                }
            }

            etNeed.setText(req.remark)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

}
