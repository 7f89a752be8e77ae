/*
 * Turns true into false, so a flow can wait until scrolling stops.
 */
package com.allalia.weather.ui

/**
 * Negates [value].
 */
internal class TabPagerHostNegate {

    suspend operator fun invoke(value: Boolean): Boolean {
        return (!value)
    }
}
