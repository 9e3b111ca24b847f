package com.dorraria.woordee.iol8.data.order

/**
 * 订单追加售后内容数据
 */
data class AfterOrderAppendData(
    val after_id: String,
    val content: String,
    var files: List<AfterOrderCreateFile>? = null // 文件(可空)
)
