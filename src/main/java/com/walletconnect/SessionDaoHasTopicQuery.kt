/*
 * Query that checks whether SessionDao holds a row for a given topic; each execute runs the SELECT
 * again with the topic bound.
 */
package com.walletconnect

import com.squareup.sqldelight.android.b

class SessionDaoHasTopicQuery<out T : Any>(
    val sessionDao_: SessionDaoQueries2,
    val topic: String,
    mapper: (SqlCursor) -> T
) : Query2<T>(sessionDao_.selectWithCursor, mapper) {

    override fun execute(): SqlCursor {
        // An empty cursor means the topic is absent.
        return (sessionDao_.driver as b).d(-396078455, """
        |SELECT topic
        |FROM SessionDao
        |WHERE ? = topic
        """.trimMargin(), 1) {
            // Index 1 binds the one placeholder in the statement.
            bindString(1, topic)
        }
    }

    override fun toString(): String = "SessionDao.sq:hasTopic"
}
