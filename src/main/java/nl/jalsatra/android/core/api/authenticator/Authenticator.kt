package nl.jalsatra.android.core.api.authenticator

/** The authenticator package's shared callbacks, used by [ConsumerAdapter]'s first branch. */
class Authenticator {
    object Callbacks {
        /** Hands [value] on to [function], dropping its result. */
        @JvmStatic
        fun forwardValue(function: (Any?) -> Any?, value: Any?) {
            function(value)
        }
    }
}
