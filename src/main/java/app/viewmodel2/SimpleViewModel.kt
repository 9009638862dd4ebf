package app.viewmodel2

import androidx.lifecycle.ViewModel

/**
 * Simple view model without any logic of its own.
 */
class SimpleViewModel : ViewModel() {

}
