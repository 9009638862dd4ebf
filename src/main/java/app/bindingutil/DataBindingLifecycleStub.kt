package app.bindingutil

import androidx.databinding.DataBindingComponent
import androidx.lifecycle.j_2

/**
 * The constructor argument is not kept, and no members are added to DataBindingComponent.
 */
class DataBindingLifecycleStub(liveData: j_2) : DataBindingComponent
