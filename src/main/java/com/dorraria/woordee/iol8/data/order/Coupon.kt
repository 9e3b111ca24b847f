/*
 * Holds a coupon's amounts, expiry and stack count, plus mutable nullable selection, compliance
 * and same-type flags that default to false.
 */
package com.dorraria.woordee.iol8.data.order

data class Coupon(
    val card_id: String?,
    var coupon_amount: Int = 0,
    val coupon_id: String? = null,
    val coupon_text: String?,
    val expire_time: Int?,
    val order_amount: Int = 0,
    val stack_num: Int = 0,
    var isSelected: Boolean? = false,
    var isCompliant: Boolean? = false,
    var isSameType: Boolean? = false
)
