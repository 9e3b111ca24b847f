package com.dorraria.woordee.iol8.data

/**
 * 选择类型 单选 / 多选
 */
enum class SelectType {
    /**
     * SINGLE allows one choice at a time; MULTI allows several.
     */
    SINGLE,
    MULTI
}
