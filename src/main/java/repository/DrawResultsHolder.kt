package repository

import app.service.DrawService

class DrawResultsHolder(drawService: DrawService)
