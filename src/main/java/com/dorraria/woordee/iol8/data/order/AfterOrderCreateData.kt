package com.dorraria.woordee.iol8.data.order

/**
 * 创建订单售后数据
 */
data class AfterOrderCreateData(
    val order_id: String,
    val after_type: String,
    val after_reason: String,
    var files: List<AfterOrderCreateFile>? = null // 上传的文件地址(可空)
)
