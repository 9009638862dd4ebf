package app.util

/**
 * Held by the dependency graph and passed to the view models that take it; its callers read none of
 * its members yet.
 */
class AccountRepository
