package auth

/** The login steps' host ([navigation.FragmentHost]) under the name the password login uses. */
typealias LoginHost = navigation.FragmentHost
