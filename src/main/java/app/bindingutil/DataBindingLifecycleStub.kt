/*
 * A DataBindingComponent built from a LiveData that declares no members of its own.
 */
package app.bindingutil

import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LiveData

class DataBindingLifecycleStub(liveData: LiveData<*>) : DataBindingComponent
