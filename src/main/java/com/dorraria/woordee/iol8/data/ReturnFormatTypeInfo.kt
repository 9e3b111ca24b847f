package com.dorraria.woordee.iol8.data

/**
 * 返回格式-数据模型
 * @param tag    key
 * @param title  文件类型描述
 * @param select 是否选中
 */
data class ReturnFormatTypeInfo(
        var tag: String,
        var title: String,
        var select:Boolean = false
)
