/*
 * Declares a type built from a Configuration, with no fields or methods.
 */
package repository

import config.Configuration

class CacheConfig(config: Configuration) {
}
