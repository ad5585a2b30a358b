// Stand-in for DivKit's storage transactions.
package transactions

open class Transactions
