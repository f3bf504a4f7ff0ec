/*
 * One class carries four unrelated callbacks, and each one casts the same four constructor values
 * to its own types. These cover cancelling a fragment view animation, running a raw SQL query and
 * mapping its cursor, fetching remote config with an installation ID and auth token, and writing a
 * bitmap to a cache file for a Completable. An instance works only with the method whose casts
 * match what it was built with; any other method throws ClassCastException on its first cast.
 */
package com.walletconnect

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

class MultiTaskCallback(
    @JvmField val currentTarget: Any,
    @JvmField val updatedReference: Any,
    @JvmField val previousData: Any,
    @JvmField val currentData: Any
) : TaskCallback2, CompletableOnSubscribe, Mapper, Consumer2 {

    /**
     * The animation is cleared first, then the container's pending view transition is ended, and
     * then the operation is marked complete. The log line runs only when verbose logging is
     * enabled for the FragmentManager tag.
     */
    override fun cancelAnimation() {
        val container = currentTarget as View
        val animInfo = updatedReference as androidx.fragment.app.b
        val operation = previousData as FragmentAnimationEffect
        val awaitingContainerChanges = currentData as FragmentOperation
        container.clearAnimation()
        animInfo.container.endViewTransition(container)
        operation.complete()
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Animation from operation $awaitingContainerChanges has been cancelled.")
        }
    }

    override fun apply(it: Any?): Any {
        val helper = currentTarget as DatabaseHelper
        val unsyncedCacheQuery = updatedReference as String
        val unsyncedCache = previousData as Map<String, String>
        val notifyUnsyncedPhotos = currentData as ResultBuilder
        // The incoming value must be an open SQLiteDatabase. The query takes no bind arguments,
        // and the cursor is handed to DatabaseHelper.withCursor together with the cache map and
        // result builder.
        val cursor = (it as SQLiteDatabase).rawQuery(unsyncedCacheQuery, emptyArray())
        return DatabaseHelper.withCursor(cursor, CursorFunction(4, helper, unsyncedCache, notifyUnsyncedPhotos)) as QueryResult
    }

    override fun fetchConfig(remoteConfigComponent: Task<*>): Any {
        val remoteConfigFetcher = currentTarget as RemoteConfigFetcher
        val firebaseInstallationId = updatedReference as Task<*>
        val firebaseAuthToken = previousData as Task<*>
        val fetchTime = currentData as Date

        // The ID task is checked before the token task. Either failure returns a failed Task that
        // wraps the cause, and no fetch is attempted.
        if (!firebaseInstallationId.isSuccessful) {
            return Tasks.forException<Any?>(FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", firebaseInstallationId.exception))
        }
        if (!firebaseAuthToken.isSuccessful) {
            return Tasks.forException<Any?>(FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", firebaseAuthToken.exception))
        }

        val firebaseInstallationIdToCheck = firebaseInstallationId.result as String
        val iidToken = (firebaseAuthToken.result as AuthTokenResult).token
        return try {
            val lastFetchResult = remoteConfigFetcher.fetch(firebaseInstallationIdToCheck, iidToken, fetchTime)
            when {
                // A nonzero status is returned unchanged. Status 0 stores the fetched configs on
                // the cache client's executor and then builds the response on the fetcher's
                // executor.
                lastFetchResult.status != 0 -> Tasks.forResult(lastFetchResult)
                else -> {
                    val cacheClient = remoteConfigFetcher.cacheClient
                    val configs = lastFetchResult.configs
                    val callable = ConfigCallable(1, cacheClient, configs)
                    val executor = cacheClient.executor
                    Tasks.call(executor, callable)
                        .onSuccessTask(executor, ConfigContinuation(cacheClient, configs))
                        .onSuccessTask(remoteConfigFetcher.executor, ResponseContinuation(lastFetchResult, 19))
                }
            }
        } catch (ex: FirebaseRemoteConfigException) {
            // Fetch errors come back as a failed Task instead of being thrown to the caller.
            Tasks.forException<Any?>(ex)
        }
    }

    override fun subscribe(it: CompletableEmitter) {
        val context: Context = currentTarget as Context
        val fileName: String = updatedReference as String
        val bitmap: Bitmap = previousData as Bitmap
        val format: Bitmap.CompressFormat = currentData as Bitmap.CompressFormat

        val file = File(context.cacheDir, fileName)
        try {
            // Any existing file is deleted and recreated, so the output never keeps old bytes.
            if (file.exists()) file.delete()
            file.createNewFile()

            // The bitmap is compressed at quality 100. use closes the stream before the name is
            // logged and the emitter completes.
            FileOutputStream(file).use { fileOutputStream ->
                bitmap.compress(format, 100, fileOutputStream)
            }

            Logger2.log(file.name)

            it.onComplete()
        } catch (e: FileNotFoundException) {
            // FileNotFoundException is an IOException, so both paths report the failure to the
            // emitter in the same way.
            it.onError(e)
        } catch (e: IOException) {
            it.onError(e)
        }
    }
}
