package app.permissions

/**
 * The permission a rationale screen asks for, in the numbers its callers pass: 1 the camera, 2 push notifications
 * (0 none). The screen's intent carries it by name.
 */
object PermissionTypes {
    private val names = listOf("CAMERA", "PUSH_NOTIFICATIONS")

    fun name(type: Int): String = names[type - 1]

    fun parse(name: String): Int = names.indexOf(name) + 1
}
