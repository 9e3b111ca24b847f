package com.dorraria.woordee.iol8.popup

import android.content.Context
import android.util.Log
import com.lxj.xpopup.core.BottomPopupView
import com.dorraria.woordee.iol8.data.OrderDetail
import com.dorraria.woordee.iol8.databinding.TranslationNeedsLayoutBinding

//订单翻译需求底部弹窗
class OrderBottomPopView(context: Context,private val layoutId: Int,var orderDetail: OrderDetail?) : BottomPopupView(context) {

    /**
     * Layout comes from the caller, so the passed layoutId must inflate a view that
     * TranslationNeedsLayoutBinding can bind.
     */
    override fun getImplLayoutId(): Int {
        return layoutId
    }

    override fun onCreate() {
        super.onCreate()
        var bind = TranslationNeedsLayoutBinding.bind(bottomPopupContainer.getChildAt(0))
        // A missing detail, remark or note type shows as empty.
        bind.tvTranslationNeeds.text = "${orderDetail?.remark.orEmpty()}${orderDetail?.note_type?.text.orEmpty()}"
    }

    override fun onShow() {
        super.onShow()
        Log.e("OrderBottomPopView","onShow")
    }

    override fun onDismiss() {
        Log.e("OrderBottomPopView","onDismiss")
    }
}
