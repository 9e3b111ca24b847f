package com.dorraria.woordee.iol8.data.order

/**
 * 售后数据类型
 *
 * ORIGIN_REQUEST:原始请求数据
 * ADD_REQUEST:追加的请求数据
 * SOLUTION:工作人员回复的数据
 */
enum class AfterOrderDataType {
    /**
     * Order of constants matters if ordinal is used; append new values last.
     */
    ORIGIN_REQUEST, ADD_REQUEST, SOLUTION
}
