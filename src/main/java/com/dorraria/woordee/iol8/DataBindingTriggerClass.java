/*
 * Declares an empty public class with no fields, methods or constructors of its own.
 */
package com.dorraria.woordee.iol8;

public class DataBindingTriggerClass {
}
