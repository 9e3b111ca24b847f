/*
 * Reads and writes app settings and the server order configuration in a private preferences file
 * named by ORDER_CONFIG, separate from the "user" file, so these values survive logout. The config
 * is stored as JSON and parsed afresh on every read, and nothing is cached. The list builders turn
 * fixed numeric keys of that config into UI option lists in a fixed order and mark one entry as
 * selected; getPriceUnit resolves a price unit code to its label from the same config.
 */
package com.dorraria.woordee.iol8.common.helper

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.dorraria.woordee.iol8.common.Constants
import com.dorraria.woordee.iol8.data.PlaceOrderTypeInfo
import com.dorraria.woordee.iol8.data.ReturnFormatTypeInfo
import com.dorraria.woordee.iol8.data.order.OrderConfig

object ConfigHelper {
    private val spUtils = SPUtils.getInstance(Constants.ORDER_CONFIG, Context.MODE_PRIVATE)
    fun getWxAppId(): String {
        // The placeholder is returned until setWxAppId has stored a value.
        return spUtils.getString(Constants.WX_APP_ID, "YOUR_WX_APP_ID")
    }

    fun setWxAppId(value: String) {
        spUtils.put(Constants.WX_APP_ID, value)
    }

    fun getAgreePrivacy(): Boolean {
        // False until the user's choice has been saved.
        return spUtils.getBoolean(Constants.AGREE_PRIVACY_STATE, false)
    }

    fun setAgreePrivacy(value: Boolean) {
        spUtils.put(Constants.AGREE_PRIVACY_STATE, value)
    }

    /**
     * Deserialised again on every call. getPlaceOrderType parses up to six times per invocation
     * (three options, each reading the config once and once more in getPriceUnit). If no config
     * has been saved, the stored string is empty and there is no config.
     */
    fun getOrderConfig(): OrderConfig? {
        return GsonUtils.fromJson(
            spUtils.getString(Constants.ORDER_CONFIG, ""),
            OrderConfig::class.java
        )
    }

    /**
     * Returns the present options for the given direction in the fixed order 63, 61, 62, skipping
     * absent ones, and selects the one tagged "61". For example, if the en_zh-CN config has only
     * 61 and 62, the result is [61 selected, 62]; if there is no config at all, the list is empty.
     */
    fun getPlaceOrderType(langType: PlaceOrderTypeEnum): MutableList<PlaceOrderTypeInfo> {
        val placeOrderTypeList = mutableListOf<PlaceOrderTypeInfo>()
        // The four branches differ only in which dot_price field they read. The enum's value
        // string matches that field name but is not used here.
        when (langType) {
            PlaceOrderTypeEnum.Z_C_E -> {
                val childInfo63 = getOrderConfig()?.dot_price?.`zh-CN_en`?.`63`
                if (childInfo63 != null) placeOrderTypeList.add(
                    PlaceOrderTypeInfo(
                        "63",
                        childInfo63.price,
                        childInfo63.title,
                        getPriceUnit(childInfo63.price_unit)
                    )
                )

                val childInfo61 = getOrderConfig()?.dot_price?.`zh-CN_en`?.`61`
                if (childInfo61 != null) placeOrderTypeList.add(
                    PlaceOrderTypeInfo(
                        "61",
                        childInfo61.price,
                        childInfo61.title,
                        getPriceUnit(childInfo61.price_unit)
                    )
                )

                val childInfo62 = getOrderConfig()?.dot_price?.`zh-CN_en`?.`62`
                if (childInfo62 != null) placeOrderTypeList.add(
                    PlaceOrderTypeInfo(
                        "62",
                        childInfo62.price,
                        childInfo62.title,
                        getPriceUnit(childInfo62.price_unit)
                    )
                )
            }

            PlaceOrderTypeEnum.E_Z_C -> {
                val childInfo63 = getOrderConfig()?.dot_price?.`en_zh-CN`?.`63`
                if (childInfo63 != null) placeOrderTypeList.add(
                    PlaceOrderTypeInfo(
                        "63",
                        childInfo63.price,
                        childInfo63.title,
                        getPriceUnit(childInfo63.price_unit)
                    )
                )

                val childInfo61 = getOrderConfig()?.dot_price?.`en_zh-CN`?.`61`
                if (childInfo61 != null) placeOrderTypeList.add(
                    PlaceOrderTypeInfo(
                        "61",
                        childInfo61.price,
                        childInfo61.title,
                        getPriceUnit(childInfo61.price_unit)
                    )
                )

                val childInfo62 = getOrderConfig()?.dot_price?.`en_zh-CN`?.`62`
                if (childInfo62 != null) placeOrderTypeList.add(
                    PlaceOrderTypeInfo(
                        "62",
                        childInfo62.price,
                        childInfo62.title,
                        getPriceUnit(childInfo62.price_unit)
                    )
                )
            }

            PlaceOrderTypeEnum.Z_C_R -> {
                val childInfo63 = getOrderConfig()?.dot_price?.`zh-CN_ru`?.`63`
                if (childInfo63 != null) placeOrderTypeList.add(
                    PlaceOrderTypeInfo(
                        "63",
                        childInfo63.price,
                        childInfo63.title,
                        getPriceUnit(childInfo63.price_unit)
                    )
                )

                val childInfo61 = getOrderConfig()?.dot_price?.`zh-CN_ru`?.`61`
                if (childInfo61 != null) placeOrderTypeList.add(
                    PlaceOrderTypeInfo(
                        "61",
                        childInfo61.price,
                        childInfo61.title,
                        getPriceUnit(childInfo61.price_unit)
                    )
                )

                val childInfo62 = getOrderConfig()?.dot_price?.`zh-CN_ru`?.`62`
                if (childInfo62 != null) placeOrderTypeList.add(
                    PlaceOrderTypeInfo(
                        "62",
                        childInfo62.price,
                        childInfo62.title,
                        getPriceUnit(childInfo62.price_unit)
                    )
                )
            }

            PlaceOrderTypeEnum.R_Z_C -> {
                val childInfo63 = getOrderConfig()?.dot_price?.`ru_zh-CN`?.`63`
                if (childInfo63 != null) placeOrderTypeList.add(
                    PlaceOrderTypeInfo(
                        "63",
                        childInfo63.price,
                        childInfo63.title,
                        getPriceUnit(childInfo63.price_unit)
                    )
                )

                val childInfo61 = getOrderConfig()?.dot_price?.`ru_zh-CN`?.`61`
                if (childInfo61 != null) placeOrderTypeList.add(
                    PlaceOrderTypeInfo(
                        "61",
                        childInfo61.price,
                        childInfo61.title,
                        getPriceUnit(childInfo61.price_unit)
                    )
                )

                val childInfo62 = getOrderConfig()?.dot_price?.`ru_zh-CN`?.`62`
                if (childInfo62 != null) placeOrderTypeList.add(
                    PlaceOrderTypeInfo(
                        "62",
                        childInfo62.price,
                        childInfo62.title,
                        getPriceUnit(childInfo62.price_unit)
                    )
                )
            }
        }

        // Selection goes by tag rather than by position, so "61" is selected even though it comes
        // second; if 61 is absent, no option is selected.
        if (placeOrderTypeList.size > 0) {
            for (placeOrder in placeOrderTypeList) {
                if (placeOrder.tag == "61") placeOrder.select = true
            }
        }

        return placeOrderTypeList
    }

    /**
     * Collects the compos_type entries present in the fixed order 10, 100, 20, 50, 90 and selects
     * the first entry found. For example, if 10 is missing and 100 is present, then 100 is
     * selected.
     */
    fun getReturnFormat(): MutableList<ReturnFormatTypeInfo> {
        val returnFormatList = mutableListOf<ReturnFormatTypeInfo>()
        val childInfo10 = getOrderConfig()?.compos_type?.`10`
        if (childInfo10 != null) returnFormatList.add(ReturnFormatTypeInfo("10", childInfo10))

        val childInfo100 = getOrderConfig()?.compos_type?.`100`
        if (childInfo100 != null) returnFormatList.add(ReturnFormatTypeInfo("100", childInfo100))

        val childInfo20 = getOrderConfig()?.compos_type?.`20`
        if (childInfo20 != null) returnFormatList.add(ReturnFormatTypeInfo("20", childInfo20))

        val childInfo50 = getOrderConfig()?.compos_type?.`50`
        if (childInfo50 != null) returnFormatList.add(ReturnFormatTypeInfo("50", childInfo50))

        val childInfo90 = getOrderConfig()?.compos_type?.`90`
        if (childInfo90 != null) returnFormatList.add(ReturnFormatTypeInfo("90", childInfo90))

        // An empty list, such as when no config is stored, is returned with nothing selected.
        if (returnFormatList.size > 0) {
            returnFormatList[0].select = true
        }

        return returnFormatList
    }

    /**
     * Maps the codes "10", "20" and "30" to the matching price_unit label in the config. Any other
     * code, a missing config or a missing label yields an empty string; for example, "20" with no
     * label gives "".
     */
    private fun getPriceUnit(unitCode: String): String {
        when (unitCode) {
            "10" -> {
                return getOrderConfig()?.price_unit?.`10`.orEmpty()
            }

            "20" -> {
                return getOrderConfig()?.price_unit?.`20`.orEmpty()
            }

            "30" -> {
                return getOrderConfig()?.price_unit?.`30`.orEmpty()
            }

            else -> {
                return ""
            }
        }
    }

    /**
     * Replaces the stored JSON entirely, and because reads parse every time, the next getter call
     * sees the new values.
     */
    fun setOrderConfig(value: OrderConfig) {
        spUtils.put(Constants.ORDER_CONFIG, GsonUtils.toJson(value))
    }

    /**
     * Each value equals the name of the dot_price field that its branch in getPlaceOrderType
     * reads.
     */
    enum class PlaceOrderTypeEnum constructor(val value: String) {
        Z_C_E("zh-CN_en"),
        E_Z_C("en_zh-CN"),
        Z_C_R("zh-CN_ru"),
        R_Z_C("ru_zh-CN")
    }
}
