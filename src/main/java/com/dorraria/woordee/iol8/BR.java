package com.dorraria.woordee.iol8;

/**
 * Holds the data binding IDs of the app.
 */
public class BR {
  /**
   * The only ID in this class.
   */
  public static final int _all = 0;
}
