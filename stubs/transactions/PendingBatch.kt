// Stand-in for DivKit's pending storage batch.
package transactions

class PendingBatch(@JvmField val rawJsons: List<Any?>, @JvmField val onFailure: FailureHandler)
