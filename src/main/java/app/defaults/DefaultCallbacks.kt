/*
 * Holds shared function objects, each a private class that implements a Kotlin function type. Only
 * two are exposed, as instances created once when the object initializes. trueFunction ignores its
 * argument and returns true, and noOpFunction3 accepts three arguments and does nothing. @JvmField
 * compiles both to static fields with no getter, so Java callers read them directly.
 */
package app.defaults

object DefaultCallbacks {

    @JvmField
    val trueFunction: (Any?) -> Any? = TrueFunction()
    @JvmField
    val noOpFunction3: (Any?, Any?, Any?) -> Unit = NoOpFunction3()

    private class NullFunction : (Any?) -> Any? {

        companion object {

            const val index = 0
        }

        override fun invoke(p1: Any?): Any? {
            return null
        }
    }

    private class TrueFunction : (Any?) -> Any? {

        override fun invoke(p1: Any?): Any {
            return true
        }
    }

    private class NoOpFunction1 : (Any?) -> Unit {

        companion object {

            const val index = 0
        }

        override fun invoke(p1: Any?) {}
    }

    private class NoOpFunction2 : (Any?, Any?) -> Unit {

        companion object {

            const val index = 0
        }

        override fun invoke(p1: Any?, p2: Any?) {}
    }

    private class NoOpFunction3 : (Any?, Any?, Any?) -> Unit {

        override fun invoke(p1: Any?, p2: Any?, p3: Any?) {}
    }

    private class IdentityFunction : (Any?) -> Any? {

        companion object {

            const val index = 0
        }

        override fun invoke(p1: Any?): Any? {
            return p1
        }
    }
}
