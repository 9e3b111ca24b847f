/*
 * Pairs each order status code, kept as a string, with a localized label; ALL uses an empty code.
 */
package com.dorraria.woordee.iol8.data.order

import com.blankj.utilcode.util.StringUtils
import com.dorraria.woordee.iol8.R

enum class OrderType(val status: String, val desc: String) {
    /**
     * Each desc is resolved once, when the enum class is first initialized, so it keeps that
     * moment's language.
     */
    ALL("", StringUtils.getString(R.string.text_order_state_0)),
    WAIT_PAY("0", StringUtils.getString(R.string.text_order_state_1)),
    WAIT_DEAL("10", StringUtils.getString(R.string.text_order_state_2)),
    DEALING("20", StringUtils.getString(R.string.text_order_state_3)),
    WAIT_CONFIRM("30", StringUtils.getString(R.string.text_order_state_4)),
    COMPLETED("40", StringUtils.getString(R.string.text_order_state_5)),
    CANCEL("-10", StringUtils.getString(R.string.text_order_state_6))
}
