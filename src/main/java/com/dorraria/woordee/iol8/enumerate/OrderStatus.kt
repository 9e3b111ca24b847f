package com.dorraria.woordee.iol8.enumerate

/**
 * Declaration order follows the order lifecycle, so reordering changes any ordinal-based
 * comparisons.
 */
enum class OrderStatus {
    WAIT_TO_PAY, // 待付款
    WAIT_TO_CONFIRMED, // 待确认
    WAIT_TO_PROCESSED, // 待排单
    PROCESSING, // 翻译中
    COMPLETED, // 已完成
    CANCELLED, // 已取消
}
