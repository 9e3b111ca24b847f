package com.dorraria.woordee.iol8.data.order

import com.dorraria.woordee.iol8.data.OriginFile

/**
 * 订单售后数据
 */
data class AfterOrderData(
    val type: AfterOrderDataType, // 数据类型(ORIGIN_REQUEST:原始请求/ADD_REQUEST:追加请求/SOLUTION:客服解决方案)
    val time: String? = null, // 创建时间
    val content: String, // 文字内容
    val files: List<OriginFile>? = null, // 其它文件
    val images: List<String>? = null, // 图片地址列表
)
