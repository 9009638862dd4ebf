/*
 * Wraps a list of order items in a plain holder class.
 */
package app.data.list

import app.data.order.OrderItem

class ItemList(items: List<OrderItem>) {

    val items: List<OrderItem> = items
}
