/*
 * Dispatches several callback interfaces through one class, with the constructor's selector a
 * choosing each instance's behaviour. The JSON reader method parses three object shapes field by
 * field into builders and forwards other selectors to wd0. apply turns a report, a c22 payload or
 * a gd2 message into bytes. The remaining methods return fixed values or type checks, except the
 * two-argument test, which delegates to wx3.H for every selector.
 */
package com.walletconnect

import android.util.Base64
import android.util.JsonReader
import io.reactivex.functions.BiPredicate
import io.reactivex.functions.Predicate
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.Charset

// One class serving several callbacks; `a` picks the behaviour of each instance.
class ud0(@JvmField val a: Int) : vd0, ud3, hb0, p63, Predicate<Any>, BiPredicate<Any, Any> {

  /**
   * Selector 0 goes to wd0.g, selectors 1 to 3 parse an object inline, and every other selector
   * goes to wd0.a.
   */
  @Throws(IOException::class)
  override fun a(jsonReader: JsonReader): Any {
    return when (a) {
      0 -> wd0.g(jsonReader)
      1 -> {
        val builder = ew3(15, 0)
        jsonReader.beginObject()
        // Unknown keys are skipped, and a key that never appears leaves that builder field as the
        // constructor set it.
        while (jsonReader.hasNext()) {
          val nextName = jsonReader.nextName()
          when (nextName) {
            "libraryName" -> {
              val libraryName = jsonReader.nextString()
              if (libraryName != null) {
                builder.c = libraryName
              } else {
                throw NullPointerException("Null libraryName")
              }
            }
            "arch" -> {
              val arch = jsonReader.nextString()
              if (arch != null) {
                builder.b = arch
              } else {
                throw NullPointerException("Null arch")
              }
            }
            "buildId" -> {
              val buildId = jsonReader.nextString()
              if (buildId != null) {
                builder.d = buildId
              } else {
                throw NullPointerException("Null buildId")
              }
            }
            else -> jsonReader.skipValue()
          }
        }
        jsonReader.endObject()
        builder.k()
      }
      2 -> {
        val builder = ew3(17, 0)
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
          val nextName = jsonReader.nextName()
          when (nextName) {
            "frames" -> {
              // The ud0(4) passed here takes the default branch of a(), so it hands each value it
              // reads to wd0.a.
              val frames = wd0.d(jsonReader, ud0(4))
              if (frames != null) {
                builder.d = frames
              } else {
                throw NullPointerException("Null frames")
              }
            }
            "name" -> {
              val name = jsonReader.nextString()
              if (name != null) {
                builder.b = name
              } else {
                throw NullPointerException("Null name")
              }
            }
            "importance" -> builder.c = jsonReader.nextInt()
            else -> jsonReader.skipValue()
          }
        }
        jsonReader.endObject()
        builder.m()
      }
      3 -> {
        val builder = hw2(8)
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
          val nextName = jsonReader.nextName()
          when (nextName) {
            "name" -> {
              val name = jsonReader.nextString()
              if (name != null) {
                builder.a = name
              } else {
                throw NullPointerException("Null name")
              }
            }
            "size" -> builder.c = jsonReader.nextLong()
            "uuid" -> {
              // Flag 2 is Base64.NO_WRAP. The decoded bytes become a String using the charset held
              // in sd0.a.
              val decoded = Base64.decode(jsonReader.nextString(), 2)
              builder.d = String(decoded, sd0.a)
            }
            "baseAddress" -> builder.b = jsonReader.nextLong()
            else -> jsonReader.skipValue()
          }
        }
        jsonReader.endObject()
        builder.a()
      }
      else -> wd0.a(jsonReader)
    }
  }

  /**
   * Selector 6 encodes the string from wd0.a.o as UTF-8, selector 9 streams the payload through
   * kh2.a, and any other selector treats obj as a gd2 message.
   */
  override fun apply(obj: Any): Any {
    return when (this.a) {
      6 -> {
        val report = obj as sd0
        wd0.a.o(report).toByteArray(Charset.forName("UTF-8"))
      }
      9 -> {
        val payload = obj as c22
        val serializer = kh2.a
        val byteArrayOutputStream = ByteArrayOutputStream()
        // An IOException is caught here, and the bytes written before it are returned.
        try {
          serializer.u(payload, byteArrayOutputStream)
        } catch (unused: IOException) {
        }
        byteArrayOutputStream.toByteArray()
      }
      else -> {
        val message = obj as gd2
        try {
          val size = message.l()
          // The buffer is sized exactly to l(), so success needs size minus output.q to be zero.
          // For example, size 12 needs q to be 12; any other value throws IllegalStateException.
          val bytes = ByteArray(size)
          val output = com.google.protobuf.b(bytes, size)
          message.p(output)
          if (size - output.q == 0) {
            return bytes
          }
          throw IllegalStateException("Did not write as much data as expected.")
        } catch (e: IOException) {
          throw RuntimeException(
            "Serializing " + gd2::class.java.name +
              " to a byte array threw an IOException (should never happen).",
            e
          )
        }
      }
    }
  }

  /**
   * Selector 7 returns 403, and every other selector returns -1; the source argument is not read.
   */
  override fun h(source: c93): Any {
    return when (a) {
      7 -> 403
      else -> -1
    }
  }

  /**
   * The argument is ignored, and every selector gets k60.c0(null).
   */
  override fun o(obj: Any): ji4 {
    return k60.c0(null)
  }

  /**
   * Selector 13 casts to so3 and checks for ro3, while every other selector casts to ol0 and
   * checks for nl0. A mismatched argument type throws ClassCastException.
   */
  override fun test(obj: Any): Boolean {
    return when (a) {
      13 -> (obj as so3) is ro3
      else -> (obj as ol0) is nl0
    }
  }

  /**
   * Both arguments must be hs1, and the selector plays no part in the result.
   */
  override fun test(first: Any, second: Any): Boolean {
    return wx3.H(first as hs1, second as hs1)
  }
}
