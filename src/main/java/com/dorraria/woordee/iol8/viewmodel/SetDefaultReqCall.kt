/*
 * Invoking it sends the stored req and remark to setDefaultReq.
 */
package com.dorraria.woordee.iol8.viewmodel

class SetDefaultReqCall(
    val viewModel: PlaceOrderViewModel,
    val req: String,
    val remark: String
) {
    suspend operator fun invoke() = viewModel.mService.setDefaultReq(req, remark)
}
