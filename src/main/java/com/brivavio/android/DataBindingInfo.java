/*
 * Declares an empty public class with no fields or methods.
 */
package com.brivavio.android;

public class DataBindingInfo {
}
