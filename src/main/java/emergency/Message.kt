/*
 * One message with required text, title and flag, plus optional extras.
 */
package emergency

data class Message(
    val buttonTitle: String? = null,
    val buttonURL: String? = null,
    val enabled: Boolean,
    val message: String,
    val screens: List<Screen>? = null,
    val title: String
)
