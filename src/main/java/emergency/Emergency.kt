/*
 * Holds a nullable, mutable list of emergency messages.
 */
package emergency

data class Emergency(
    val messages: MutableList<Message>?
)
