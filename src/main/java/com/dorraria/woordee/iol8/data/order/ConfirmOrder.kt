/*
 * Declares an empty class with no properties, constructor parameters or methods.
 */
package com.dorraria.woordee.iol8.data.order

class ConfirmOrder
