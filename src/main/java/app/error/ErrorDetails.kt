package app.error

import nl.jalsatra.miljoenenspel.R

/** A failure a screen found itself, before any request; [reason] gives its message. */
class ErrorDetails(val reason: Reason) {
    enum class Reason(val message: Int) {
        /** The new password is the current one. */
        SimilarPassword(R.string.change_password_errors_similar_message),
    }
}
