package com.dorraria.woordee.iol8.data

/**
 * <p>下单提交数据对象</p>
 */

data class  PlaceOrderData(
    val compos_type: String,
    val deadline_time: String,
    val filelist: List<Filelist>,
    val notes: String,
    val num: String,
    val order_name: String,
    val order_type: String,
    val remark: String,
    val repetitive: String,
    val source_lan: String,
    val target_lan: String,
    val thirdpay: String,
    val total_words: String,
    val tr_unit_price: String
)
