package com.dorraria.woordee.iol8.viewmodel

import com.dorraria.woordee.iol8.data.CommonResponse
import com.dorraria.woordee.iol8.data.RepetitionData
import com.dorraria.woordee.iol8.utils.MyToastUtil

class RepetitionResultHandler(val viewModel: PlaceOrderViewModel) : (CommonResponse<RepetitionData>) -> Unit {
    override fun invoke(it: CommonResponse<RepetitionData>) {
        if (it.isSuccess) {
            // A success with null data leaves the previous repetition value unchanged, unlike the
            // pay handler.
            it.data?.let {
                viewModel._repetitionData.value = it
            }
        } else {
            MyToastUtil.showError(it.msg)
        }
    }
}
