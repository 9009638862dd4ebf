package http

import retrofit2.Response

/** A failed HTTP call with the [response] it got, if any (its error body is read once). */
class ApiException(val response: Response<*>?) : Exception(response?.message())
