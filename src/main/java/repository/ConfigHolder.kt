package repository

import app.promotions.PromotionRepository

class ConfigHolder(promotionRepository: PromotionRepository)
