// Stands for Firebase Remote Config's exceptions (the library is not on the class path); only the app's merged task classes (DeferredTask, MultiTaskCallback) name them.
package com.google.firebase.remoteconfig

open class FirebaseRemoteConfigException(message: String, cause: Throwable? = null) : Exception(message, cause)

open class FirebaseRemoteConfigClientException(message: String, cause: Throwable? = null) : FirebaseRemoteConfigException(message, cause)

open class FirebaseRemoteConfigFetchThrottledException(message: String) : FirebaseRemoteConfigException(message)
