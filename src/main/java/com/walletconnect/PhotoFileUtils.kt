/*
 * Turns images from streams or files into JPEG temp files in a "photo" folder in the app cache,
 * rotated by a given angle or by the picture's EXIF orientation. Each loader decodes a bitmap,
 * passes it through rotateBitmap and hands the result to saveRotatedPhoto. That method writes the
 * bitmap at quality 100, decodes the file again (halved when over the size threshold) and keeps
 * only a quality-90 copy. saveVideoStream copies a raw stream into a temp file in the same folder.
 */
package com.walletconnect

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

object PhotoFileUtils {

    /**
     * 2 shl 20 is 2,097,152 bytes, or 2 MiB.
     */
    private val THRESHOLDSIZE = 2 shl 20

    /**
     * Recycles the given bitmap, so callers must not use it afterwards; the first temp file only
     * serves to measure the encoded size and is deleted before returning.
     */
    @JvmStatic
    fun saveRotatedPhoto(bitmap: Bitmap): File {
        val dir = AppContextHolder.getContext().cacheDir.b()
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val file = File.createTempFile("photo", ".jpg", dir)

        val bos = BufferedOutputStream(FileOutputStream(file))
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        bos.flush()
        bos.close()

        bitmap.recycle()

        Logger2.log(file.length())

        Logger2.logAll(THRESHOLDSIZE, file.length())

        // Downsample files above the threshold before re-encoding at quality 90
        val opts = BitmapFactory.Options().apply {
            // inSampleSize 2 halves each side, so a 3 MB file of 4000x3000 pixels decodes at
            // 2000x1500; at or below 2,097,152 bytes the full size is kept.
            inSampleSize = if (file.length() > THRESHOLDSIZE) 2 else 1
            Logger2.log(inSampleSize)
        }

        var leak = BitmapFactory.decodeFile(file.absolutePath, opts)

        val dir2 = AppContextHolder.getContext().cacheDir.b()
        if (!dir2.exists()) {
            dir2.mkdirs()
        }
        val leakfile = File.createTempFile("photo", ".jpg", dir2)

        val bos2 = BufferedOutputStream(FileOutputStream(leakfile))
        leak.compress(Bitmap.CompressFormat.JPEG, 90, bos2)
        bos2.flush()
        bos2.close()

        leak.recycle()

        Logger2.log(leakfile.length())

        file.delete()

        return leakfile
    }

    /**
     * To load stream and save as a temp file
     */
    @JvmStatic
    fun loadStreamWithRotation(stream: InputStream?, rotation: Int): File {
        val bitmap = BitmapFactory.decodeStream(stream)

        Logger2.log(rotation)
        Logger2.log(bitmap.byteCount)
        Logger2.log(bitmap.rowBytes)
        Logger2.log(bitmap.allocationByteCount)

        // The stream is closed here after decoding, so callers should not close or reuse it.
        stream?.close()

        return saveRotatedPhoto(rotateBitmap(bitmap, rotation))
    }

    /**
     * To load stream and save as a temp file
     */
    @JvmStatic
    fun loadStreamWithExif(stream: InputStream?, path: String): File {
        val bitmap = BitmapFactory.decodeStream(stream)

        Logger2.log(bitmap.byteCount)
        Logger2.log(bitmap.rowBytes)
        Logger2.log(bitmap.allocationByteCount)

        val reader = ExifReader(path)
        // Map the EXIF orientation to a rotation angle
        val rotation = when (reader.getOrientation()) {
            // Orientation 6 turns 90 degrees, 3 turns 180 and 8 turns 270; 1 and any other value,
            // including a missing tag read as ORIENTATION_NORMAL, keep 0.
            6 -> 90
            3 -> 180
            8 -> 270
            else -> 0
        }

        stream?.close()

        return saveRotatedPhoto(rotateBitmap(bitmap, rotation))
    }

    /**
     * To load a file and save as a temp file
     */
    @JvmStatic
    fun loadFileWithExif(path: String): File {
        val file = File(path)

        val reader = ExifReader(file.absolutePath)
        // Map the EXIF orientation to a rotation angle
        val rotation = when (reader.getOrientation()) {
            6 -> 90
            3 -> 180
            8 -> 270
            else -> 0
        }

        val opts = BitmapFactory.Options().apply {
            // Large files are downsampled here before rotation, and saveRotatedPhoto may halve the
            // image again if its quality-100 copy still exceeds the threshold.
            inSampleSize = if (file.length() > THRESHOLDSIZE) 2 else 1
        }

        var bitmap = BitmapFactory.decodeFile(file.absolutePath, opts)

        return saveRotatedPhoto(rotateBitmap(bitmap, rotation))
    }

    /**
     * Rotate the bitmap with the given angle.
     */
    @JvmStatic
    fun rotateBitmap(bitmap: Bitmap, rotate: Int): Bitmap {
        val matrix = Matrix()
        // For 90 or 270 the new bitmap's width and height swap, and the filter flag smooths the
        // resampled pixels.
        matrix.postRotate(rotate.toFloat())
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    @JvmStatic
    fun saveVideoStream(stream: InputStream, ext: String): File {
        val dir = AppContextHolder.getContext().cacheDir.b()
        if (!dir.exists()) {
            dir.mkdirs()
        }

        var file = File.createTempFile("video", ".${ext}", dir)

        var inputStream = stream.buffered()

        val bos = BufferedOutputStream(FileOutputStream(file))
        val buffer = ByteArray(1024)
        var read: Int

        // Copies in 1024-byte chunks until read returns -1; both streams are closed afterwards,
        // including the caller's stream through the buffered wrapper.
        do {
            read = inputStream.read(buffer)
            if (read != -1) {
                bos.write(buffer, 0, read)
            }
        } while (read != -1)
        bos.flush()
        bos.close()
        inputStream.close()

        return file
    }

    /** The application's context for the temp files. */
    private object AppContextHolder {
        fun getContext(): android.content.Context = com.callaria.app.FApplication.instance
    }

    /** The folder under the cache dir where the photo and video temp files go. */
    private fun File.b(): File = File(this, "photo")

    /** A picture file's EXIF orientation (1 normal, 3/6/8 the plain turns). */
    private class ExifReader(path: String) {
        private val exif = android.media.ExifInterface(path)

        fun getOrientation(): Int =
            exif.getAttributeInt(android.media.ExifInterface.TAG_ORIENTATION, android.media.ExifInterface.ORIENTATION_NORMAL)
    }
}
