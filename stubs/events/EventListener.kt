// Stand-in for an ad SDK event listener interface (no members are reached).
package events

interface EventListener
