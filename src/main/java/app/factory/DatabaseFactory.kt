package app.factory

/** A module instance of the app graph (app.di.AppComponent): the providers built with it only check that it is there. */
class DatabaseFactory
