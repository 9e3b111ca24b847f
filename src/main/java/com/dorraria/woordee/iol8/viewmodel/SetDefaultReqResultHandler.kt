package com.dorraria.woordee.iol8.viewmodel

import com.dorraria.woordee.iol8.data.EmptyResponse
import com.dorraria.woordee.iol8.utils.MyToastUtil

class SetDefaultReqResultHandler(val viewModel: PlaceOrderViewModel) : (EmptyResponse) -> Unit {
    override fun invoke(it: EmptyResponse) {
        // Publishes false on failure too, so observers always get an outcome.
        viewModel._setDefaultReq.value = it.isSuccess
        if (!it.isSuccess) {
            MyToastUtil.showError(it.msg)
        }
    }
}
