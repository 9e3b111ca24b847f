package com.dorraria.woordee.iol8.viewmodel

import com.dorraria.woordee.iol8.net.RequestViewModel

/**
 * 支付方式
 */
class PaymentMethodViewModel : RequestViewModel() {

}
