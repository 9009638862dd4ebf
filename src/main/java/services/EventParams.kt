package services

import android.os.Bundle

/** The parameters of an event logged by name. */
class EventParams(val bundle: Bundle)
