/*
 * Groups sixteen read-only fields: most amounts and ratios are strings, months, times and statuses
 * are integers, company details are nullable, and default_req nests an optional TranslateReq.
 */
package com.dorraria.woordee.iol8.data

data class UpdateUserInfo(
    val account_period: Int?,
    val amount: String,
    val bill_month: Int,
    val bill_time: Int,
    val company_address: String?,
    val company_id: String?,
    val company_name: String?,
    val credit_amount: String,
    val default_req: TranslateReq?,
    val overdue: Int,
    val service_amount: Int?,
    val service_amount_ratio: String?,
    val tax_ratio: String?,
    val unpaid_amount: String,
    val is_first_dot: Boolean,
    val credit_status: Int
)
