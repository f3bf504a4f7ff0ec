// Stands for WorkManager's SettableFuture of a worker result under the short name `b` that the app's merged runnable r60 declares.
package androidx.work.impl.utils.futures

typealias b = SettableFuture<androidx.work.ListenableWorker.Result>
