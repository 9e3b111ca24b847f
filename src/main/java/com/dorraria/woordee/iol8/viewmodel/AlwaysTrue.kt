/*
 * Stateless function object that returns true on every invocation.
 */
package com.dorraria.woordee.iol8.viewmodel

object AlwaysTrue : () -> Boolean {
    override fun invoke(): Boolean {
        return true
    }
}
