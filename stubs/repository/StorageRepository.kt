// Stand-in for DivKit's storage repository.
package repository

class StorageRepository(@JvmField val databaseAccess: DatabaseAccess)
