/*
 * States of obtaining the device location, including a manually chosen one.
 */
package com.allalia.weather;

public enum LocStatus {
    UNKNOWN,
    LOCATING,
    OK,
    DENIED,
    SERVICES_OFF,
    FAILED,
    MANUAL
}
