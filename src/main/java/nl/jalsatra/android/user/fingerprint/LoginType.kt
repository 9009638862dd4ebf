package nl.jalsatra.android.user.fingerprint

/**
 * The login a step belongs to, passed around as its 1-based position: 1 the wrapper's own PIN steps, 2 a login,
 * 3 a registration.
 */
enum class LoginType { ROAD_A_BENEFIT, LOGIN, REGISTER }
