package helpers

import io.reactivex.Single
import io.reactivex.functions.BiFunction

/** Both answers as a pair, once both have arrived; the first failure fails it. */
fun <A : Any, B : Any> combine(first: Single<A>, second: Single<B>): Single<Pair<A, B>> =
    Single.zip(first, second, BiFunction { a, b -> a to b })
