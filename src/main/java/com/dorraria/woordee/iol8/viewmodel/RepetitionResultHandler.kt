/*
 * Applies a repetition response: successful data is stored on the view model, and failures appear
 * as an error toast.
 */
package com.dorraria.woordee.iol8.viewmodel

import com.dorraria.woordee.iol8.data.CommonResponse
import com.dorraria.woordee.iol8.data.RepetitionData
import com.dorraria.woordee.iol8.utils.MyToastUtil

class RepetitionResultHandler(val viewModel: PlaceOrderViewModel) : (CommonResponse<RepetitionData>) -> Unit {
    override fun invoke(response: CommonResponse<RepetitionData>) {
        if (response.isSuccess) {
            // A success with null data stores nothing, so the previous value stays.
            response.data?.let {
                viewModel._repetitionData.value = it
            }
        } else {
            MyToastUtil.showError(response.msg)
        }
    }
}
