/*
 * Stateless singleton implementing Function1 from Throwable to Unit, so invoking it has no effect.
 */
package app.ticketresult

import kotlin.jvm.internal.Lambda

// Ignores the given error.
object DisregardErrorThird :
    Lambda<kotlin.Unit>(1), kotlin.jvm.functions.Function1<kotlin.Throwable, kotlin.Unit> {
    override fun invoke(cause: Throwable) {
    }
}
