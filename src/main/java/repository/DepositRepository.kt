package repository

/**
 * The game repository the graph hands to the view models (PlayViewModel's `gameRepository`); its
 * callers read none of its members yet.
 */
class DepositRepository
