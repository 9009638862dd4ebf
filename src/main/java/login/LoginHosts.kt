package login

/** The login steps' host ([navigation.FragmentHost]) under the names the PIN and fingerprint steps use. */
typealias LoginFragmentHolder = navigation.FragmentHost

typealias LoginListener = navigation.FragmentHost
