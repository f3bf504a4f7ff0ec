/*
 * Rebuilds objects of many library types from a Parcel. creatorType picks the type in both
 * createFromParcel and newArray, so the two when tables must keep the same number-to-type pairing.
 * Types 0 to 17 and 23 use the type's own parcel constructor or read a few values in a fixed
 * order, and type 18 reads a fixed run of layout fields. The other types read a bounded run of
 * header-prefixed fields through FeatureConfig, keep defaults for absent fields and skip unknown
 * ids before calling the constructor. Any creatorType outside 0 to 28 reads a ClientIdentity.
 */
package com.walletconnect

import android.accounts.Account
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.database.CursorWindow
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.support.v4.os.ResultReceiver
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.ParcelableSnapshotMutableDoubleState
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.ParcelableSnapshotMutableLongState
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableByte
import androidx.databinding.ObservableChar
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.databinding.ObservableParcelable
import androidx.databinding.ObservableShort
import androidx.navigation.NavBackStackEntryState
import androidx.versionedparcelable.ParcelImpl
import com.google.android.flexbox.FlexboxLayout
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable
import com.google.android.gms.cloudmessaging.CloudMessage
import com.google.android.gms.cloudmessaging.zze
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.data.BitmapTeleporter
import com.google.android.gms.common.data.DataHolder
import com.google.android.gms.common.images.WebImage
import com.google.android.gms.common.internal.ClientIdentity

/**
 * creatorType is fixed at construction. Each value from 0 to 28 picks one type, and every other
 * value, negatives included, falls to the ClientIdentity branch of both methods.
 */
class ParcelCreator(@JvmField val creatorType: Int) : Parcelable.Creator<Any> {
    /**
     * Each branch reads from the parcel's current position, so its reads must follow the writer's
     * order exactly; reading in another order shifts every later value.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (creatorType) {
        0 -> ResultReceiver(parcel)
        1 -> ActivityResult(parcel)
        // The IntentSender is required, and a null read makes !! throw. The fill-in Intent may be
        // null, and the two ints that follow are passed in the order they are read.
        2 -> IntentSenderRequest(
                parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!,
                parcel.readParcelable(Intent::class.java.classLoader),
                parcel.readInt(),
                parcel.readInt()
        )
        // Each Compose snapshot state is rebuilt from one primitive, with no header or length
        // before it.
        3 -> ParcelableSnapshotMutableDoubleState(parcel.readDouble())
        4 -> ParcelableSnapshotMutableFloatState(parcel.readFloat())
        5 -> ParcelableSnapshotMutableIntState(parcel.readInt())
        6 -> ParcelableSnapshotMutableLongState(parcel.readLong())
        // Boolean, char and short values travel as ints. Only 1 means true, and toChar or toShort
        // keep the low 16 bits, so 0x10041 becomes 0x0041.
        7 -> ObservableBoolean(parcel.readInt() == 1)
        8 -> ObservableByte(parcel.readByte())
        9 -> ObservableChar(parcel.readInt().toChar())
        10 -> ObservableDouble(parcel.readDouble())
        11 -> ObservableFloat(parcel.readFloat())
        12 -> ObservableInt(parcel.readInt())
        13 -> ObservableLong(parcel.readLong())
        // The wrapped value is read with this class's class loader.
        14 -> ObservableParcelable<Parcelable>(parcel.readParcelable(ParcelCreator::class.java.classLoader))
        15 -> ObservableShort(parcel.readInt().toShort())
        // These two read the rest of their data through their own parcel constructors.
        16 -> NavBackStackEntryState(parcel)
        17 -> ParcelImpl(parcel)
        18 -> {
            val params = FlexboxLayout.LayoutParams(0, 0)
            // Defaults first, then the values written to the parcel
            params.a = 1
            params.b = 0.0f
            params.c = 1.0f
            params.d = -1
            params.e = -1.0f
            params.f = -1
            params.g = -1
            params.h = 16777215
            params.i = 16777215
            // The read order is nine values, one flag byte, the bottom, left, right and top
            // margins, then height and width. The writer must use the same order.
            params.a = parcel.readInt()
            params.b = parcel.readFloat()
            params.c = parcel.readFloat()
            params.d = parcel.readInt()
            params.e = parcel.readFloat()
            params.f = parcel.readInt()
            params.g = parcel.readInt()
            params.h = parcel.readInt()
            params.i = parcel.readInt()
            // Any non-zero byte counts as true, so 2 reads the same as 1.
            params.j = parcel.readByte().toInt() != 0
            params.bottomMargin = parcel.readInt()
            params.leftMargin = parcel.readInt()
            params.rightMargin = parcel.readInt()
            params.topMargin = parcel.readInt()
            // These replace the zero width and height given to the constructor.
            params.height = parcel.readInt()
            params.width = parcel.readInt()
            params
        }
        19 -> {
            // The returned end is used as an absolute data position: the loop below keeps reading
            // field headers until dataPosition reaches it. Every tagged branch after this one
            // follows the same scheme.
            val end = FeatureConfig.readObjectEnd(parcel)
            // A field whose id never appears keeps its default of zero, false or null.
            var intField1 = 0
            var intField2 = 0
            var bundle = null as Bundle?

            while (parcel.dataPosition() < end) {
                // Only the header's low 16 bits, taken by toChar, pick the field id, while the
                // whole header still goes to the FeatureConfig reader or to skipField. If an id
                // appears twice, the later value wins. An unknown id is skipped instead of ending
                // the read.
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> intField1 = FeatureConfig.readInt(parcel, header)
                    '\u0002' -> intField2 = FeatureConfig.readInt(parcel, header)
                    '\u0003' -> bundle = FeatureConfig.readBundle(parcel, header)
                    else -> FeatureConfig.skipField(parcel, header)
                }
            }

            // Called once the loop stops, with the same end, before the object is built.
            FeatureConfig.ensureAtEnd(parcel, end)
            GoogleSignInOptionsExtensionParcelable(intField1, intField2, bundle)
        }
        20 -> {
            val end = FeatureConfig.readObjectEnd(parcel)
            var intField1 = 0
            var stringField2: String? = null
            var stringField3: String? = null
            var stringField4: String? = null
            var stringField5: String? = null
            var uri: Uri? = null
            var stringField7: String? = null
            var longField8: Long = 0
            var stringField9: String? = null
            var scopes: java.util.ArrayList<Scope>? = null
            var stringField11: String? = null
            var stringField12: String? = null

            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // '\b', '\t' and '\n' stand for ids 8, 9 and 10, so this table covers ids 1 to 12
                // in order.
                when (header.toChar()) {
                    '\u0001' -> intField1 = FeatureConfig.readInt(parcel, header)
                    '\u0002' -> stringField2 = FeatureConfig.readString(parcel, header)
                    '\u0003' -> stringField3 = FeatureConfig.readString(parcel, header)
                    '\u0004' -> stringField4 = FeatureConfig.readString(parcel, header)
                    '\u0005' -> stringField5 = FeatureConfig.readString(parcel, header)
                    '\u0006' -> uri = FeatureConfig.readParcelable(parcel, header, Uri.CREATOR) as Uri?
                    '\u0007' -> stringField7 = FeatureConfig.readString(parcel, header)
                    '\b' -> longField8 = FeatureConfig.readLong(parcel, header)
                    '\t' -> stringField9 = FeatureConfig.readString(parcel, header)
                    '\n' -> scopes = FeatureConfig.readTypedList(parcel, header, Scope.CREATOR)
                    '\u000b' -> stringField11 = FeatureConfig.readString(parcel, header)
                    '\u000c' -> stringField12 = FeatureConfig.readString(parcel, header)
                    else -> FeatureConfig.skipField(parcel, header)
                }
            }

            FeatureConfig.ensureAtEnd(parcel, end)
            // The arguments follow field-id order, 1 through 12.
            GoogleSignInAccount(intField1, stringField2, stringField3, stringField4, stringField5, uri, stringField7, longField8, stringField9, scopes, stringField11, stringField12)
        }
        21 -> {
            val end = FeatureConfig.readObjectEnd(parcel)
            var intField1 = 0
            var scopes = null as java.util.ArrayList<Scope>?
            var account = null as Account?
            var boolField4 = false
            var boolField5 = false
            var boolField6 = false
            var stringField7 = null as String?
            var stringField8 = null as String?
            var extensions = null as java.util.ArrayList<GoogleSignInOptionsExtensionParcelable>?
            var stringField10 = null as String?

            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // Here too '\b' to '\n' are ids 8 to 10. The Account and both lists are read with
                // the creators passed in.
                when (header.toChar()) {
                    '\u0001' -> intField1 = FeatureConfig.readInt(parcel, header)
                    '\u0002' -> scopes = FeatureConfig.readTypedList(parcel, header, Scope.CREATOR)
                    '\u0003' -> account = FeatureConfig.readParcelable(parcel, header, Account.CREATOR) as Account?
                    '\u0004' -> boolField4 = FeatureConfig.readBoolean(parcel, header)
                    '\u0005' -> boolField5 = FeatureConfig.readBoolean(parcel, header)
                    '\u0006' -> boolField6 = FeatureConfig.readBoolean(parcel, header)
                    '\u0007' -> stringField7 = FeatureConfig.readString(parcel, header)
                    '\b' -> stringField8 = FeatureConfig.readString(parcel, header)
                    '\t' -> extensions = FeatureConfig.readTypedList(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR)
                    '\n' -> stringField10 = FeatureConfig.readString(parcel, header)
                    else -> FeatureConfig.skipField(parcel, header)
                }
            }

            FeatureConfig.ensureAtEnd(parcel, end)
            // The extension list becomes a map keyed by each element's b. Two elements with the
            // same b keep only the later one, and a null list gives an empty map.
            val hashMap = hashMapOf<Int, GoogleSignInOptionsExtensionParcelable>()
            extensions?.forEach { option ->
                hashMap[option.b] = option
            }
            GoogleSignInOptions(intField1, scopes, account, boolField4, boolField5, boolField6, stringField7, stringField8, hashMap, stringField10)
        }
        22 -> {
            val end = FeatureConfig.readObjectEnd(parcel)
            // Stays null when no id 1 field appears, and CloudMessage is then built with null.
            var intent = null as Intent?

            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // Only id 1, the Intent, is kept; every other field is skipped.
                if (header.toChar() != '\u0001') {
                    FeatureConfig.skipField(parcel, header)
                } else {
                    intent = FeatureConfig.readParcelable(parcel, header, Intent.CREATOR) as Intent?
                }
            }

            FeatureConfig.ensureAtEnd(parcel, end)
            CloudMessage(intent)
        }
        // There is no tagged object here: a single strong binder is read directly.
        23 -> zze(parcel.readStrongBinder())
        24 -> {
            val end = FeatureConfig.readObjectEnd(parcel)
            var intField1 = 0
            var stringField2 = null as String?

            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // Scope and ClientIdentity share one layout: id 1 is an int and id 2 is a string.
                when (header.toChar()) {
                    '\u0001' -> intField1 = FeatureConfig.readInt(parcel, header)
                    '\u0002' -> stringField2 = FeatureConfig.readString(parcel, header)
                    else -> FeatureConfig.skipField(parcel, header)
                }
            }

            FeatureConfig.ensureAtEnd(parcel, end)
            Scope(intField1, stringField2)
        }
        25 -> {
            val end = FeatureConfig.readObjectEnd(parcel)
            var intField1000 = 0
            var connectionResult = null as ConnectionResult?
            var stringField2 = null as String?
            var intField1 = 0
            var pendingIntent = null as PendingIntent?

            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> intField1 = FeatureConfig.readInt(parcel, header)
                    '\u0002' -> stringField2 = FeatureConfig.readString(parcel, header)
                    '\u0003' -> pendingIntent = FeatureConfig.readParcelable(parcel, header, PendingIntent.CREATOR) as PendingIntent?
                    '\u0004' -> connectionResult = FeatureConfig.readParcelable(parcel, header, ConnectionResult.CREATOR) as ConnectionResult?
                    '\u03e8' -> intField1000 = FeatureConfig.readInt(parcel, header)
                    else -> FeatureConfig.skipField(parcel, header)
                }
            }

            FeatureConfig.ensureAtEnd(parcel, end)
            Status(intField1000, intField1, stringField2, pendingIntent, connectionResult)
        }
        26 -> {
            val end = FeatureConfig.readObjectEnd(parcel)
            var intField1 = 0
            var descriptor = null as ParcelFileDescriptor?
            var intField3 = 0

            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> intField1 = FeatureConfig.readInt(parcel, header)
                    '\u0002' -> descriptor = FeatureConfig.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR) as ParcelFileDescriptor?
                    '\u0003' -> intField3 = FeatureConfig.readInt(parcel, header)
                    else -> FeatureConfig.skipField(parcel, header)
                }
            }

            FeatureConfig.ensureAtEnd(parcel, end)
            // Ids 1 to 3 go to the constructor in the same order.
            BitmapTeleporter(intField1, descriptor, intField3)
        }
        27 -> {
            val end = FeatureConfig.readObjectEnd(parcel)
            var columns = null as Array<String>?
            var windows = null as Array<CursorWindow>?
            var intField3 = 0
            var bundle = null as Bundle?
            var intField1000 = 0

            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // Id 1000 again comes first in the constructor call, followed by ids 1, 2, 3 and 4
                // in order.
                when (header.toChar()) {
                    '\u0001' -> columns = FeatureConfig.readStringArray(parcel, header)
                    '\u0002' -> windows = FeatureConfig.readTypedArray(parcel, header, CursorWindow.CREATOR)
                    '\u0003' -> intField3 = FeatureConfig.readInt(parcel, header)
                    '\u0004' -> bundle = FeatureConfig.readBundle(parcel, header)
                    '\u03e8' -> intField1000 = FeatureConfig.readInt(parcel, header)
                    else -> FeatureConfig.skipField(parcel, header)
                }
            }

            FeatureConfig.ensureAtEnd(parcel, end)
            DataHolder(intField1000, columns, windows, intField3, bundle).apply {
                // Column name to column index
                c = Bundle()

                // If two columns share a name, the later index replaces the earlier one. Columns
                // id and name give id to 0 and name to 1.
                for (column in b.indices) {
                    c.putInt(b[column], column)
                }

                // First row of each cursor window
                g = IntArray(d.size)
                var window = 0
                var rowCount = 0

                while (window < d.size) {
                    g[window] = rowCount
                    // rowCount grows only by the rows in the window that lie beyond the count so
                    // far, so overlapping rows are counted once. With one window starting at 0
                    // holding 10 rows and another starting at 8 holding 5, g becomes [0, 10] and
                    // rowCount ends at 13, since 10 + 5 - (10 - 8) = 13.
                    rowCount += d[window].numRows - (rowCount - d[window].getStartPosition())
                    window++
                }
            }
        }
        28 -> {
            val end = FeatureConfig.readObjectEnd(parcel)
            var intField1 = 0
            var uri = null as Uri?
            var intField3 = 0
            var intField4 = 0

            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // Ids 1 to 4 go to WebImage in the same order.
                when (header.toChar()) {
                    '\u0001' -> intField1 = FeatureConfig.readInt(parcel, header)
                    '\u0002' -> uri = FeatureConfig.readParcelable(parcel, header, Uri.CREATOR) as Uri?
                    '\u0003' -> intField3 = FeatureConfig.readInt(parcel, header)
                    '\u0004' -> intField4 = FeatureConfig.readInt(parcel, header)
                    else -> FeatureConfig.skipField(parcel, header)
                }
            }

            FeatureConfig.ensureAtEnd(parcel, end)
            WebImage(intField1, uri, intField3, intField4)
        }
        else -> {
            // Every creatorType not matched above lands here, so an unlisted value decodes as a
            // ClientIdentity.
            val end = FeatureConfig.readObjectEnd(parcel)
            var intField1 = 0
            var stringField2 = null as String?

            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> intField1 = FeatureConfig.readInt(parcel, header)
                    '\u0002' -> stringField2 = FeatureConfig.readString(parcel, header)
                    else -> FeatureConfig.skipField(parcel, header)
                }
            }

            FeatureConfig.ensureAtEnd(parcel, end)
            ClientIdentity(intField1, stringField2)
        }
    }

    /**
     * arrayOfNulls is reified, so each array's runtime element type is the matching class, and a
     * caller that casts it back to that class's array succeeds. The unchecked cast only fits the
     * Any signature, and the numbering must match createFromParcel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (creatorType) {
        0 -> arrayOfNulls<ResultReceiver>(size) as Array<Any?>
        1 -> arrayOfNulls<ActivityResult>(size) as Array<Any?>
        2 -> arrayOfNulls<IntentSenderRequest>(size) as Array<Any?>
        3 -> arrayOfNulls<ParcelableSnapshotMutableDoubleState>(size) as Array<Any?>
        4 -> arrayOfNulls<ParcelableSnapshotMutableFloatState>(size) as Array<Any?>
        5 -> arrayOfNulls<ParcelableSnapshotMutableIntState>(size) as Array<Any?>
        6 -> arrayOfNulls<ParcelableSnapshotMutableLongState>(size) as Array<Any?>
        7 -> arrayOfNulls<ObservableBoolean>(size) as Array<Any?>
        8 -> arrayOfNulls<ObservableByte>(size) as Array<Any?>
        9 -> arrayOfNulls<ObservableChar>(size) as Array<Any?>
        10 -> arrayOfNulls<ObservableDouble>(size) as Array<Any?>
        11 -> arrayOfNulls<ObservableFloat>(size) as Array<Any?>
        12 -> arrayOfNulls<ObservableInt>(size) as Array<Any?>
        13 -> arrayOfNulls<ObservableLong>(size) as Array<Any?>
        14 -> arrayOfNulls<ObservableParcelable<*>>(size) as Array<Any?>
        15 -> arrayOfNulls<ObservableShort>(size) as Array<Any?>
        16 -> arrayOfNulls<NavBackStackEntryState>(size) as Array<Any?>
        17 -> arrayOfNulls<ParcelImpl>(size) as Array<Any?>
        18 -> arrayOfNulls<FlexboxLayout.LayoutParams>(size) as Array<Any?>
        19 -> arrayOfNulls<GoogleSignInOptionsExtensionParcelable>(size) as Array<Any?>
        20 -> arrayOfNulls<GoogleSignInAccount>(size) as Array<Any?>
        21 -> arrayOfNulls<GoogleSignInOptions>(size) as Array<Any?>
        22 -> arrayOfNulls<CloudMessage>(size) as Array<Any?>
        23 -> arrayOfNulls<zze>(size) as Array<Any?>
        24 -> arrayOfNulls<Scope>(size) as Array<Any?>
        25 -> arrayOfNulls<Status>(size) as Array<Any?>
        26 -> arrayOfNulls<BitmapTeleporter>(size) as Array<Any?>
        27 -> arrayOfNulls<DataHolder>(size) as Array<Any?>
        28 -> arrayOfNulls<WebImage>(size) as Array<Any?>
        else -> arrayOfNulls<ClientIdentity>(size) as Array<Any?>
    }
}
