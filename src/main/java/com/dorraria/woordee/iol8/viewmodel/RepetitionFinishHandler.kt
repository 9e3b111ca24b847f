/*
 * Marks repetition as finished on the view model and returns false.
 */
package com.dorraria.woordee.iol8.viewmodel

class RepetitionFinishHandler(val viewModel: PlaceOrderViewModel) : () -> Boolean {
    override fun invoke(): Boolean {
        viewModel._repetitionFinish.value = true
        return false
    }
}
