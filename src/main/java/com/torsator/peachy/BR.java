/*
 * Maps each bindable property name to a fixed integer id, with zero reserved for _all.
 */
package com.torsator.peachy;

public class BR {
  public static final int _all = 0;

  public static final int author = 1;

  public static final int data = 2;

  public static final int detail = 3;

  public static final int recharge = 4;

  public static final int vm = 5;

  public static final int works = 6;
}
