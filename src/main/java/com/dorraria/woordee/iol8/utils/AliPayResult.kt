package com.dorraria.woordee.iol8.utils

/**
 * The result map that Alipay's PayTask.payV2 returns; resultStatus "9000" means paid.
 */
class AliPayResult(rawResult: Map<String, String>?) {
    /**
     * A null map or a missing key leaves the status null.
     */
    private val resultStatus: String? = rawResult?.get("resultStatus")

    fun getResultStatus(): String? = resultStatus
}
