/*
 * Holds one order's full detail as an immutable value: amounts, word counts, timestamps, files,
 * prices and nested status and type objects. Values go in through the constructor and are read
 * back field by field, and nothing here computes or checks them. As a data class implementing
 * Serializable, it compares equal by all fields and can pass through Java serialization.
 */
package com.dorraria.woordee.iol8.data

import com.dorraria.woordee.iol8.data.order.After
import com.dorraria.woordee.iol8.data.order.CancelAfter
import java.io.Serializable

/**
 * Only deadline_time and note_type are non-null with no default, so every construction must supply
 * them. adjust_amount, order_amount and total_amount fall back to 0, and dot_discount_amount,
 * estimated_amount and third_amount fall back to 0.0. Defaulted parameters sit between required
 * ones, so skipping a default needs named arguments. Serialization fails with
 * NotSerializableException if any non-null nested value, such as After or an OriginFile in a list,
 * is not serializable itself. The time fields mix Int, Long and String, so they should not be
 * assumed to share one unit.
 */
data class OrderDetail (
        val adjust_amount: Int = 0,              //调价金额
        val after: After?,
        val auto_confirm_time:Long?,
        val bill_time: Int?,
        val cancel_after: CancelAfter?,
        val cancel_time: Int?,  //订单取消时间
        val compos_type: ComposTypeOrder?,
        val confirm_time:Long?,
        val coupon_amount: Int?,              //优惠金额
        val create_id: String?,
        val create_time: String?,
        val createtime: Long?,//创建时间
        val deadline_time: Long,
        val dot_discount_amount: Double? = 0.0,  //优惠信息
        val dot_discount: Double?,
        val edit_amount:Double?,
        val estimated_amount: Double? = 0.0,   //预估总额
        val final_files: List<OriginFile>?, //最终翻译文件
        val first_order:Int?,
        val handle_id: String?,
        val handle_name: String?,
        val id: Int?,
        val ip: String?,
        val is_first_order: Int?,
        val is_special: Int?,
        val note_type: NoteType,
        val num: Int?,                 //翻译字数
        val order_amount: Int=0,              //商品金额
        val order_id: String?,
        val order_name: String?,
        val order_no: String?,
        val order_platform: OrderPlatform?,
        val order_total_amount: Int?,
        val order_type: OrderTranslateType?,   //订单类型
        val order_type_id: Int?,
        val origin_files: List<OriginFile>?,
        val ota:Int?,
        val other_amount: Int?,
        val pay_time: Int?,
        val pm_cost: Int?,
        val pm_tr_cost:Int?,
        val pre_type: Int?,
        val price_list: List<Price>?,        //阶梯单价
        val price_unit: PriceUnitOrder?,
        val push_tr_ids:String?,
        val receiving_time:Int?,
        val refund_amount: Int?,
        val remark: String?,     //备注
        val repeat_rate: String?,
        val repeat_sentences: Int?,
        val repeat_words: Int?,
        val resource_type: ResourceType?,
        val roll_amount:Int?,
        val sales_man: String?,
        val service_amount:Int?,
        val source_lan: String?,
        val source_name: String?,
        val status: com.dorraria.woordee.iol8.data.Status?,
        val submit_amount:Int?,
        val submit_time: Long?,
        val target_lan: String?,
        val target_name: String?,
        val third_amount: Double? = 0.0,     //第三方服务金额
        val third_channel: ThirdChannelOrder?,
        val third_refund: Int?,
        val tips: String?,
        val total_amount:Int = 0,               //商品总额
        val tr_amount: Int?,  //译后实价总计
        val tr_num: Int?,            //译后实际字数
        val tr_unit_price: Int?, //译后单价
        val update_time: String?,
        val user_after_sales: Int?,
        val user_id: String?,
        val vip_discount:Double?,
        val vip_discount_amount: Double? //优惠信息

) : Serializable
