/*
 * Declares PayOrder, a class with no fields, constructor parameters or methods.
 */
package com.dorraria.woordee.iol8.data.order

class PayOrder {
}
