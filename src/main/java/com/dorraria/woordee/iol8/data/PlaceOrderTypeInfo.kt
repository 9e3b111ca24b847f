/*
 * Describes one selectable order type by its tag, with price, title, unit and a mutable selected
 * flag, and maps the tag to an icon, labels and a description. All three mappers branch on tags
 * "61", "62" and "63", so a new tag must be added to each; strings are looked up through
 * StringUtils on every call.
 */
package com.dorraria.woordee.iol8.data

import com.blankj.utilcode.util.StringUtils
import com.dorraria.woordee.iol8.R

/**
 * 订单相关信息实体类
 */
data class PlaceOrderTypeInfo(
    var tag: String,
    var price: Int,
    var title: String,
    var unit: String,
    var select: Boolean = false
){

    fun getIcon(): Int {
        // Any unknown tag, including an empty one, falls back to the type 61 icon.
        return when (tag){
            "61"->{
                R.drawable.ic_order_type_61
            }
            "62" -> {
                R.drawable.ic_order_type_62
            }
            "63" -> {
                R.drawable.ic_order_type_63
            }
            else->R.drawable.ic_order_type_61
        }
    }

    fun getLabel(): List<String> {
        // Tags "61" and "62" get two labels; "63" and any other tag get only text_label_0.
        return when (tag){
            "61", "62"->{
                listOf(StringUtils.getString(R.string.text_label_0), StringUtils.getString(R.string.text_label_1), )
            }

            "63"->{
                listOf(StringUtils.getString(R.string.text_label_0))
            }

            else->listOf(StringUtils.getString(R.string.text_label_0))
        }
    }

    fun getDescribe(): String {
        // An unrecognized tag gets the type 61 description, the same fallback as getIcon.
        return when(tag){
            "61"->StringUtils.getString(R.string.text_describe_order_type_61)
            "62"->StringUtils.getString(R.string.text_describe_order_type_62)
            "63"->StringUtils.getString(R.string.text_describe_order_type_63)
            else -> StringUtils.getString(R.string.text_describe_order_type_61)
        }
    }

}
