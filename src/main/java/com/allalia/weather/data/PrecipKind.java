/*
 * Precipitation type carried by each PrecipStep.
 */
package com.allalia.weather.data;

public enum PrecipKind {
    RAIN, SNOW, MIX;
}
