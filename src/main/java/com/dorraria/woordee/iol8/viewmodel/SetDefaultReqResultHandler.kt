/*
 * Publishes whether setting the default succeeded, and on failure also shows the message as an
 * error toast.
 */
package com.dorraria.woordee.iol8.viewmodel

import com.dorraria.woordee.iol8.data.EmptyResponse
import com.dorraria.woordee.iol8.utils.MyToastUtil

class SetDefaultReqResultHandler(val viewModel: PlaceOrderViewModel) : (EmptyResponse) -> Unit {
    override fun invoke(response: EmptyResponse) {
        // Set on both outcomes, so observers also see false.
        viewModel._setDefaultReq.value = response.isSuccess
        if (!response.isSuccess) {
            MyToastUtil.showError(response.msg)
        }
    }
}
