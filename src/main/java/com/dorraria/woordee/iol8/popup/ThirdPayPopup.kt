/*
 * Lets the user pick a third-party payment channel for the amount in num and reports it through
 * payChannel. onCreate hides both channel buttons and the divider. Each beforeShow then reveals
 * the buttons whose tag matches a channel_code in supportPayList. On commit, the checked button's
 * tag is mapped to a PayChannel. The popup does not dismiss itself on commit, so closing it is
 * left to the caller.
 */
package com.dorraria.woordee.iol8.popup

import android.content.Context
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.BottomPopupView
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.data.ServerPayChannel
import com.dorraria.woordee.iol8.data.order.PayChannel
import com.dorraria.woordee.iol8.databinding.DialogThirdPayBinding
import com.dorraria.woordee.iol8.utils.MyToastUtil
import com.dorraria.woordee.iol8.utils.setGone

class ThirdPayPopup(
    var supportPayList: List<ServerPayChannel>? = null,
    var num: String = "",
    context: Context,
    private val payChannel: (PayChannel) -> Unit,
) : BottomPopupView(context) {

    private var binding: DialogThirdPayBinding? = null
    private var payMethod:String=""
    override fun getImplLayoutId(): Int = R.layout.dialog_third_pay

    override fun onCreate() {
        super.onCreate()
        binding = DialogThirdPayBinding.bind((bottomPopupContainer.getChildAt(0)))

        binding?.apply {
            ClickUtils.applySingleDebouncing(btnCommit) {
                // Converts the checked radio id to that button's tag. When nothing is checked, the
                // result is an empty string.
                payMethod=when(rgPay.checkedRadioButtonId){
                    btnWechat.id->{
                        btnWechat.tag.toString()
                    }
                    btnAli.id->{
                        btnAli.tag.toString()
                    }
                    else->{
                        ""
                    }
                }
                if(payMethod.isEmpty()){
                    // An empty choice shows a toast and skips payChannel entirely.
                    MyToastUtil.showNormalTip("请选择支付方式")
                }else{
                    // Tags are matched against the PayChannel values. Any other non-empty tag
                    // falls through to CREDIT.
                    payChannel.invoke(when(payMethod){
                        PayChannel.WECHAT.value->{
                            PayChannel.WECHAT
                        }
                        PayChannel.ALI.value->{
                            PayChannel.ALI
                        }
                        else->{
                            PayChannel.CREDIT
                        }
                    })
                }
            }

            // Hidden by default, so a channel missing from supportPayList never appears.
            btnWechat.setGone(true)
            btnAli.setGone(true)
            vLine.setGone(true)

        }
    }

    override fun beforeShow() {
        binding?.apply {
            tvPayNum.text = num
            supportPayList?.forEach {
                // A duplicate channel entry only reveals the same button again.
                if (it.channel_code == btnWechat.tag) {
                    btnWechat.setGone(false)
                }
                if (it.channel_code == btnAli.tag) {
                    btnAli.setGone(false)
                }
            }

            // The divider shows only when both buttons are visible. Buttons are never hidden again
            // here, so one revealed on an earlier show stays visible.
            vLine.setGone(!(btnWechat.isVisible && btnAli.isVisible))

        }


        super.beforeShow()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }



}
