/*
 * Integer ids that the data-binding layer uses to refer to the binding variables click and
 * viewModel.
 */
package com.selsavel.ddsq;

/**
 * Ids of the data-binding variables, as the data-binding compiler would number them: _all first,
 * then the variable names in alphabetical order.
 */
public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int viewModel = 2;
}
