package exceptions

/** A failure that carries the error body the server answered. */
class ErrorBodyException(val errorBody: String?) : Exception(errorBody)
