package com.callaria.app.certification

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class TmpGfxProbeTest {
    @Test fun probe() {
        val b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        val c = Canvas(b); c.drawColor(Color.BLACK)
        val p = Paint(); p.color = Color.WHITE
        c.drawRect(10f, 5f, 30f, 25f, p)
        println("PROBE pixel canvas=" + Integer.toHexString(b.getPixel(15, 10)) + " " + Integer.toHexString(b.getPixel(2, 2)))
        for (fmt in listOf(Bitmap.CompressFormat.PNG, Bitmap.CompressFormat.JPEG)) {
            val o = ByteArrayOutputStream(); b.compress(fmt, 100, o)
            val bytes = o.toByteArray()
            val d = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            println("PROBE $fmt len=${bytes.size} head=${bytes.take(4)} decoded=${d?.width}x${d?.height} px=" + Integer.toHexString(d.getPixel(15, 10)) + " " + Integer.toHexString(d.getPixel(2, 2)))
            val buf = ByteBuffer.allocate(d.rowBytes * d.height); d.copyPixelsToBuffer(buf)
            val a = buf.array(); val i = (10 * d.width + 15) * 4
            println("PROBE raw ${a[i]} ${a[i+1]} ${a[i+2]} ${a[i+3]}  rowBytes=${d.rowBytes}")
        }
        println("PROBE mode=" + System.getProperty("robolectric.graphicsMode"))
    }
}
