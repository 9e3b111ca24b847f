package com.dorraria.woordee.iol8.enumerate

/**
 * The user's credit state, as UpdateUserInfo.credit_status carries it.
 */
enum class CreditStatus(val value: Int) {
    //未授信
    NON_CREDIT(0),
    //授信中
    CREDIT(1),
    //关闭授信
    CLOSE_CREDIT(2)
}
