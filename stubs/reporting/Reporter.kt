// Stand-in for an ad SDK reporter interface (no members are reached).
package reporting

interface Reporter
