package com.google.android.gms.internal.mlkit_vision_barcode_bundled

/** A module instance of the app graph (app.di.AppComponent): the providers built with it only check that it is there. */
class i1_2
