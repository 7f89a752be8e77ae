/*
 * Enumerates the two source values an approach can carry: RADAR and WARNING.
 */
package com.allalia.weather.data;

public enum ApproachSource {
    RADAR,
    WARNING
}
