/*
 * A Callable whose kind picks one of five jobs run against target. Kind 0 hands out the next
 * alarm-manager id from a WorkDatabase preference. Kind 1 flushes a marked pending key map to a
 * file. Kind 2 reads the "firebase" entry of a config registry. Kind 3 loads and parses settings
 * from a private file. Any other kind returns a backpressure-buffered stream from a connection.
 * Each branch casts target to the type it expects, so a mismatched target throws
 * ClassCastException inside call.
 */
package com.walletconnect

import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONException
import org.json.JSONObject

class FlyCallable(val target: Any, val kind: Int) : Callable<Any?> {

    @Suppress("UNCHECKED_CAST")
    private fun writePendingMap() {
        val store = target as PendingKeysStore
        val queuedTask = store.queuedTask as AtomicReference<Any?>
        queuedTask.set(null)
        // The snapshot and the unmarking happen together under the store's lock, so each marking
        // is written at most once, while the file write itself runs outside the lock.
        val map = synchronized(store) {
            val pendingMap = store.pendingMap as AtomicMarkableReference<Any?>
            if (pendingMap.isMarked) {
                val keys = (pendingMap.reference as KeyMap).toMap()
                pendingMap.set(pendingMap.reference as KeyMap, false)
                keys
            } else null
        }
        if (map != null) {
            val writerTarget = store.writerTarget as MapWriterTarget
            (writerTarget.writer as MapFileWriter).write(writerTarget.id as String, map, store.writeOption)
        }
    }

    override fun call(): Any? {
        if (kind == 0) {
            target as WorkDatabaseHolder
            val workDatabase = target.workDatabase
            val id = workDatabase.q().getLongValue("next_alarm_manager_id")?.toInt() ?: 0
            // The id wraps at Int.MAX_VALUE: a stored 2147483647 is returned and 0 is saved next,
            // and a missing value returns 0 and saves 1.
            val nextId = if (id != Int.MAX_VALUE) id + 1 else 0
            workDatabase.q().insertPreference(Preference("next_alarm_manager_id", nextId.toLong()))
            return id
        } else if (kind == 1) {
            writePendingMap()
            return null
        } else {
            if (kind == 2) {
                target as ConfigRegistry
                return target.get("firebase")
            } else if (kind == 3) {
                target as TaskOptions
                synchronized(target) {
                    var input: FileInputStream? = null
                    try {
                        input = target.context.openFileInput(target.fileName)
                        // The buffer is sized from available() and filled with a single read.
                        val contents = ByteArray(input.available())
                        input.read(contents, 0, contents.size)
                        val document = String(contents, Charsets.UTF_8)
                        return SettingsParser.parse(JSONObject(document))
                    } catch (ignored: JSONException) {
                        // malformed content: fall through to null
                    } catch (ignored: FileNotFoundException) {
                        // nothing stored yet: fall through to null
                    } finally {
                        input?.close()
                    }

                    // Reached when the JSON is malformed or the file does not exist yet, after
                    // finally has closed any opened stream.
                    return null
                }
            } else {
                target as EventStreamSource
                return (target.connectionProvider.connection as com.tinder.scarlet.internal.connection.b).f.onBackpressureBuffer()
            }
        }
    }
}
