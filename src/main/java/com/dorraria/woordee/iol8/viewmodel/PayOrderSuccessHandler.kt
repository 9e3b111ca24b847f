package com.dorraria.woordee.iol8.viewmodel

import com.dorraria.woordee.iol8.data.CommonResponse
import com.dorraria.woordee.iol8.data.PayData
import com.dorraria.woordee.iol8.utils.MyToastUtil

class PayOrderSuccessHandler(val viewModel: PlaceOrderViewModel) : (CommonResponse<PayData>) -> Unit {
    override fun invoke(it: CommonResponse<PayData>) {
        // On success the data is published even when null; on failure only the message is shown.
        if (it.isSuccess) {
            viewModel._payData.value = it.data
        } else {
            MyToastUtil.showError(it.msg)
        }
    }
}
