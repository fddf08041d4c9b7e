/*
 * Declares an empty public class that holds no fields or methods.
 */
package com.sybetra.gpay;

public class DataBindingTriggerClass {
}
