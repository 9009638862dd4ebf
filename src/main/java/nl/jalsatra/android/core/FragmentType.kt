package nl.jalsatra.android.core

/**
 * The step [FragmentWrapperActivity] shows. Callers pass it as its 1-based position (1 is LOGIN), the order of the
 * activity's `when`.
 */
enum class FragmentType { LOGIN, UNLOCK, LOGIN_PINCODE, REGISTER, CHANGE_PIN, CHANGE_PASSWORD }
