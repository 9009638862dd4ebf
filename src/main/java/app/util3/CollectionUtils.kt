/*
 * Helpers that merge collections into an insertion-ordered set and strip null or Item.Empty
 * entries from a list.
 */
@file:JvmName("CollectionUtils")

package app.util3

import app.defaults.ItemList
import app.items.Item

/**
 * An empty second collection returns the first untouched, so union(null, emptyList()) yields null.
 */
fun <T> union(collection1: Collection<T>?, collection: Collection<T>) =
    if (collection.isEmpty()) collection1
    else when (collection1) {
        null -> collection
        is LinkedHashSet -> {
            (collection1 as LinkedHashSet<T>).addAll(collection)
            collection1
        }
        else -> LinkedHashSet(collection1).apply { addAll(collection) }
    }

// Keeps only the items that are neither null nor Item.Empty.
fun filterSpecified(list: ArrayList<*>) =
    ItemList<Any>().apply {
        list.forEach {
            val item = it as Item?
            if (item != null && item !== Item.Empty) add(item)
        }
    }
