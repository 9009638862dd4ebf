package app.mitevex

/** A prize row of a draw's result list (its card binding holds it as the item it shows). */
class DrawResultPrizeItem
