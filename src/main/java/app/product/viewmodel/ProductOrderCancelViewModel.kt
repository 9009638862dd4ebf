/*
 * A bare ViewModel subclass holding no state and defining no behaviour.
 */
package app.product.viewmodel

import androidx.lifecycle.ViewModel

class ProductOrderCancelViewModel : ViewModel()
