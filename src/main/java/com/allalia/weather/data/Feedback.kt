package com.allalia.weather.data

import java.io.IOException
import org.json.JSONObject

/** Bug reports and feature ideas sent to the developer, from the feedback sheet and crash reports. */
object Feedback {
    private const val URL = "https://weather-api.example/api/feedback"
    private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

    enum class Kind { BUG, FEATURE }

    sealed class Result {
        data class Sent(val id: Long) : Result()
        data class Failed(val message: String) : Result()
    }

    /** What keeps the form from being sent, or null when it can go. Name and email are optional. */
    fun validate(message: String, name: String, email: String): String? {
        val n = message.trim().length
        return when {
            n < 3 -> "Please write a few words."
            n > 4000 -> "Please keep it under 4000 characters."
            name.trim().length > 100 -> "Please keep the name under 100 characters."
            email.trim().length > 200 || (email.isNotBlank() && !EMAIL.matches(email.trim())) ->
                "That email doesn't look right."
            else -> null
        }
    }

    /** Sends a report; the server answers 201 with the report's id. */
    suspend fun send(kind: Kind, message: String, version: String, device: String, name: String, email: String): Result {
        validate(message, name, email)?.let { return Result.Failed(it) }
        val body = JSONObject()
            .put("type", if (kind == Kind.BUG) "bug" else "feature")
            .put("message", message.trim())
            .put("app_version", version)
            .put("device", device)
            .put("source", "app")
        name.trim().takeIf { it.isNotEmpty() }?.let { body.put("name", it) }
        email.trim().takeIf { it.isNotEmpty() }?.let { body.put("email", it) }
        val (code, text) = try {
            post(body.toString())
        } catch (e: IOException) {
            return Result.Failed("Couldn't reach the server. Check your connection and try again.")
        }
        return when (code) {
            200, 201 -> Result.Sent(runCatching { JSONObject(text).getLong("id") }.getOrDefault(0L))
            429 -> Result.Failed("Too many reports right now. Please try again later.")
            else -> Result.Failed("Couldn't send it (HTTP $code). Please try again.")
        }
    }

    /** Posts a prepared JSON report; gives the status code and the answer's body. */
    suspend fun post(body: String): Pair<Int, String> = Http.postJson(body, URL)
}
