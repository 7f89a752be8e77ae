package com.allalia.weather.data;

/**
 * Base type for severe-weather states. Approaching and Possible extend it.
 */
public abstract class SevereState {
}
