// Stands for Firebase Installations (not on the class path) under the short name `a` that the app's merged runnable r60 (kind 27) casts to: b(forceRefresh) registers or refreshes the installation.
package com.google.firebase.installations

abstract class a {
    abstract fun b(forceRefresh: Boolean)
}
