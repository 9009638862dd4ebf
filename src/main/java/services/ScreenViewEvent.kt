package services

import app.util.AnalyticsService

/**
 * Published on the analytics event bus for every screen view, with whether a session existed at
 * that moment.
 */
data class ScreenViewEvent(val screen: AnalyticsService.Screen, val authenticated: Boolean)
