/*
 * Takes a draw service at construction but keeps no reference to it.
 */
package repository

import network.DrawService

class DrawResultsHolder(drawService: DrawService)
