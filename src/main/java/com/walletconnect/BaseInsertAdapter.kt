/*
 * Inserts one entity or a list through a statement from a(), with subclasses filling in its values
 * in bind; d() gets the statement back in finally, even on failure or an empty list.
 */
package com.walletconnect

import androidx.sqlite.db.SupportSQLiteStatement

public abstract class BaseInsertAdapter<T>(database: cr2) : androidx.room.a(database) {

    public fun insert(entity: T) {
        val statement = a()
        try {
            bind(statement, entity)
            statement.executeInsert()
        } finally {
            d(statement)
        }
    }

    public fun insertAll(entities: List<T>) {
        val statement = a()
        try {
            for (entity in entities) {
                // The same statement is rebound for each entity, so bind must set every parameter;
                // a thrown insert stops the loop and skips the remaining entities.
                bind(statement, entity)
                statement.executeInsert()
            }
        } finally {
            d(statement)
        }
    }

    public abstract fun bind(statement: SupportSQLiteStatement, entity: T)
}
