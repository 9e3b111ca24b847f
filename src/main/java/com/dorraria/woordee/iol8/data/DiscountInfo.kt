/*
 * Holds a coupon count, the is_first_dot flag and a VIP discount as text.
 */
package com.dorraria.woordee.iol8.data

data class DiscountInfo(
    val coupon_num: Int,
    val is_first_dot: Boolean,
    val vip_discount: String
)
