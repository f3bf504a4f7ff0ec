// Stands for Google datatransport's dropped-event record (the library is not on the class path); only the app's merged task class DeferredTask names it.
package com.google.android.datatransport.runtime.firebase.transport

class LogEventDropped {
    enum class Reason { INVALID_PAYLOD }
}
