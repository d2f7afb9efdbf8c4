/*
 * Holds the binding-variable id constant for the all-variables entry.
 */
package com.brivavio.android;

public class BR {
  public static final int _all = 0;
}
