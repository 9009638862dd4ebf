package app.ordersuccess

import androidx.lifecycle.j0_2

/**
 * Adds no state or behavior of its own beyond its base class.
 */
class OrderSuccessBaseViewModel : j0_2()
