package repository

/**
 * The error is only logged, with a fixed message, and is not rethrown.
 */
val ConfigErrorLogger: (Throwable) -> Unit = { e -> ar.a_2.a.m(e, "Unable to fetch config from the API.") }
