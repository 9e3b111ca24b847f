package com.dorraria.woordee.iol8.data.order

/***
 * 订单确认参数
 */
data class OrderConfirmParam(val order_id:String?,val confirm_amount:String?,val coupon:List<String>) {
}
