/*
 * Declares a ViewModel with no state or methods of its own.
 */
package app.ordersuccess

import androidx.lifecycle.ViewModel

class OrderSuccessBaseViewModel : ViewModel()
