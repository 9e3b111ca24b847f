package com.dorraria.woordee.iol8.viewmodel

object PayOrderAlwaysTrue : () -> Boolean {
    override fun invoke(): Boolean {
        // Returns true unconditionally and reads no state at all.
        return true
    }
}
