/*
 * Declares an empty public class with no fields or methods.
 */
package com.jaltetor.bms;

public class DataBindingTriggerClass {
}
