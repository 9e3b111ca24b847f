/*
 * Applies a payment response to the view model: success publishes the returned data, failure shows
 * the response message as an error toast.
 */
package com.dorraria.woordee.iol8.viewmodel

import com.dorraria.woordee.iol8.data.CommonResponse
import com.dorraria.woordee.iol8.data.PayData
import com.dorraria.woordee.iol8.utils.MyToastUtil

class PayOrderResultHandler(val viewModel: PlaceOrderViewModel) : (CommonResponse<PayData>) -> Unit {
    override fun invoke(response: CommonResponse<PayData>) {
        if (response.isSuccess) {
            // Assigned without a null check, unlike the repetition handler.
            viewModel._payData.value = response.data
        } else {
            MyToastUtil.showError(response.msg)
        }
    }
}
