/*
 * Holds a company account's profile, membership, billing and counter data as one Serializable
 * value, which lets it be placed in an Intent or Bundle extra.
 */
package com.dorraria.woordee.iol8.data

import java.io.Serializable

/**
 * company_name is the only non-null property; every other field is nullable, so readers must
 * handle each one being absent.
 */
data class CompanyInfo(
    val account_period: Int?,
    val avatar: String?,
    val bill_month: Int?,
    val chat_status: Int?,
    val collect_num: Int?,
    val company_address: String?,
    val company_name: String,
    val create_time: String?,
    val email: String?,
    val last_login_time: Long?,
    val member_discount: String?,
    val member_order_type: List<String>?,
    val member_time: Long?,
    val member_type: String?,
    val mobile: String?,
    val name: String?,
    val parent_id: String?,
    val roles_id: String?,
    val salesman: String?,
    val service_amount: Int?,
    val service_amount_ratio: String?,
    val status: Int?,
    val tax_ratio: String?,
    val trans_num: Int?,
    val um_id: String?,
    val user_id: String?,
    val user_name: String?
):Serializable
