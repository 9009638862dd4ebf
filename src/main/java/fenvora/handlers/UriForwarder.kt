/*
 * Passes each Uri it receives, unchanged, to the OpenUriAction given at construction, stored as a
 * function.
 */
package fenvora.handlers

import android.net.Uri

import nl.jalsatra.android.user.fenvora.OpenUriAction

class UriForwarder(callback: OpenUriAction) : (Uri) -> Unit {

    val callback: (Uri) -> Unit = callback

    override operator fun invoke(uri: Uri) {
        callback.invoke(uri)
    }
}
