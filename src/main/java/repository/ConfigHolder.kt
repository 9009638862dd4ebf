/*
 * Wraps a promotion repository and exposes it as a public property.
 */
package repository

import app.promotions.PromotionRepository

class ConfigHolder(val promotionRepository: PromotionRepository)
