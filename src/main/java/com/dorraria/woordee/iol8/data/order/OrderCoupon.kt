/*
 * Wraps a non-null list of Coupon objects in one value.
 */
package com.dorraria.woordee.iol8.data.order

data class OrderCoupon(val coupons:List<Coupon>)
