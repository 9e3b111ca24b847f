/*
 * Fills each price row of an order confirmation with the business type text, the word count plus a
 * 字 suffix, and the unit price and total, both divided by 100.0 and shown through toRMB.
 */
package com.dorraria.woordee.iol8.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorraria.woordee.iol8.base.BaseViewBindingAdapter
import com.dorraria.woordee.iol8.base.ViewBindingHolder
import com.dorraria.woordee.iol8.data.Price
import com.dorraria.woordee.iol8.databinding.OrderConfirmItemBinding
import com.dorraria.woordee.iol8.utils.toRMB
import java.io.File

class OrderConfirmAdapter :
    BaseViewBindingAdapter<Price, OrderConfirmItemBinding>() {
    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): OrderConfirmItemBinding {
        return OrderConfirmItemBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: ViewBindingHolder<OrderConfirmItemBinding>, item: Price) {

        holder.viewBinding.apply {
            tvWorkBusinessType.text = item.work_business_type?.text
            tvWorkloadValue.text = item.total_words + "字"
            // File.separator, "/" on Android, joins price and unit text; a null unit_price makes
            // the division null, which prints as "null".
            tvUnitPriceValue.text = (item.unit_price?.div(100.0)).toString().toRMB + File.separator + item.workload_unit?.text
            val totalAmount=item.total_amount?.toDouble()
            tvTranslateTotalAmountValue.text = (totalAmount?.div(100.0)).toString().toRMB
        }
    }
}
