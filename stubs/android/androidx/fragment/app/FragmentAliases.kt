// Stands for androidx.fragment's Fragment under the short name `c` that the app's Kotlin sources import.
package androidx.fragment.app

typealias c = Fragment
