package nl.jalsatra.android.user.fingerprint

/** Where the fingerprint step was opened: right after choosing a PIN at login (1), or to switch it on (2). */
enum class EntryType { LOCKING, ACTIVATION }
