package com.allalia.weather.ui

/** The state of one load: still running, done with a value, or failed with a message. */
sealed interface Load<out T> {
    data object Loading : Load<Nothing>
    data class Ok<T>(val v: T) : Load<T>
    data class Err(val msg: String) : Load<Nothing>
}
