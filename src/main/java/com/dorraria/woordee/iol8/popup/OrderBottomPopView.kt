package com.dorraria.woordee.iol8.popup

import android.content.Context
import android.util.Log
import com.lxj.xpopup.core.BottomPopupView
import com.dorraria.woordee.iol8.data.OrderDetail
import com.dorraria.woordee.iol8.databinding.TranslationNeedsLayoutBinding

//订单翻译需求底部弹窗
class OrderBottomPopView(context: Context,private val id: Int,var orderDetailDate: OrderDetail?) : BottomPopupView(context) {

    /**
     * Layout comes from the caller, so the passed id must inflate a view that
     * TranslationNeedsLayoutBinding can bind.
     */
    override fun getImplLayoutId(): Int {
        return id
    }

    override fun onCreate() {
        super.onCreate()
        var bind = TranslationNeedsLayoutBinding.bind(bottomPopupContainer.getChildAt(0))
        // A missing detail, remark or note type shows as empty.
        bind.tvTranslationNeeds.text = "${orderDetailDate?.remark.orEmpty()}${orderDetailDate?.note_type?.text.orEmpty()}"
    }

    override fun onShow() {
        super.onShow()
        Log.e("OrderBottomPopView","onShow")
    }

    override fun onDismiss() {
        Log.e("OrderBottomPopView","onDismiss")
    }
}
