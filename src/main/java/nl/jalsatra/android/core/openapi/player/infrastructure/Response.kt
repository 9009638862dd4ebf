package nl.jalsatra.android.core.openapi.player.infrastructure

/**
 * What a ClientException or ServerException carries: one of the ApiResponse kinds.
 */
interface Response
