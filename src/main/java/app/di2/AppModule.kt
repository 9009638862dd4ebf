/*
 * Builds the ApiClient over ApiStorage, preferring the application context.
 */
package app.di2

import android.content.Context
import app.api.ApiClient
import app.api.ApiStorage

class AppModule(context: Context) {
   val api = ApiClient(ApiStorage((context.applicationContext ?: context)))
}
