/*
 * Carries no data; a subscriber learns only that one was posted.
 */
package app.event

class PermissionGrantedEvent
