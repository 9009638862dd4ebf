/*
 * Holds three nullable strings: a title, a message and a button title.
 */
package app.config

data class RequiredUpdate(
    val title: String?,
    val message: String?,
    val buttonTitle: String?
)
