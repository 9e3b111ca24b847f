/*
 * Bundles order settings (composition type, dot discount, limit, price and requirement types,
 * status, order type, price unit, repetition values, third channel), all non-null and
 * Serializable.
 */
package com.dorraria.woordee.iol8.data.order

import java.io.Serializable

data class OrderConfig(
    val compos_type: ComposType,
    val dot_discount: Int,
    val dot_limit: DotLimit,
    val dot_price: DotPrice,
    val dot_req_type: DotReqType,
    val order_status: ConfigOrderStatus,
    val order_type: ConfigOrderType,
    val price_unit: PriceUnit,
    val repeat_lan: String,
    val repetition_discount: Double,
    val repetition_percent: Double,
    val third_channel: ThirdChannel
):Serializable
