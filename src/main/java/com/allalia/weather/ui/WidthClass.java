/*
 * Declares three width classes, in order COMPACT, MEDIUM and EXPANDED.
 */
package com.allalia.weather.ui;

import o4.z_2;

public enum WidthClass {
  COMPACT, MEDIUM, EXPANDED;

  static {
    z_2.e(values());
  }
}
