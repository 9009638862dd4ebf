/*
 * Names the status values a draw carries in MsDraw's statusType.
 */
package app.draw

enum class DrawStatus {
    OpenForSales,
    Published,
    ClosedForSales,
    Other,
    Unknown;
}
