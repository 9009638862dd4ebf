/*
 * Enumerates three load states: in progress, content available, or failed.
 */
package app.viewmodel

enum class LoadState { Loading, Content, Error }
