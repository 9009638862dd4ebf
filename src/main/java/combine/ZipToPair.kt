package combine

import io.reactivex.Single
import io.reactivex.functions.BiFunction

/** Runs [first] and [second] together and emits both values as a pair; fails when either fails. */
fun <A, B> zipToPair(first: Single<A>, second: Single<B>): Single<Pair<A, B>> =
    Single.zip(first, second, BiFunction { a: A, b: B -> Pair(a, b) })
