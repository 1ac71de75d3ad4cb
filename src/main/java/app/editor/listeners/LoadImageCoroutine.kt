/*
 * Loads the image at editor.uri into the editor's bitmaps and shows it on screen. The bitmap is
 * read, rotated to match editor.orientation and passed to editor.resizeBitmap with a target size
 * chosen from total device RAM. It is then copied into editedImage and the shared
 * ImageEditor.currentBitmap. All of that runs on the caller's dispatcher. Only the rounded-corner
 * drawing, setting the view and onDone run on the main thread, and only after all three bitmaps
 * are set.
 */
package app.editor.listeners

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.media.ExifInterface
import android.provider.MediaStore
import com.solmerel.photoeditor.activity.ImageEditor
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadImageCoroutine(
  private val editor: ImageEditor,
  private val onDone: () -> Unit,
) {
  suspend operator fun invoke() {
    // Read the device's total RAM
    val activityManager = editor.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val memoryInfo = ActivityManager.MemoryInfo()
    activityManager.getMemoryInfo(memoryInfo)
    // totalMem is in bytes, so 4,294,967,296 bytes becomes 4096 MB, which picks the 1000 target
    // below; 3,000 MB or less picks 800.
    val totalMemory = memoryInfo.totalMem / (1024 * 1024) // Convert to MB

    val baos = ByteArrayOutputStream()

    var bitmap: Bitmap = MediaStore.Images.Media.getBitmap(
      editor.contentResolver,
      editor.uri,
    )

    // Any other orientation value, including normal and the mirrored ones, leaves the bitmap as
    // decoded.
    when (editor.orientation) {
      ExifInterface.ORIENTATION_ROTATE_180 -> bitmap = editor.rotateBitmap(bitmap, 180)
      ExifInterface.ORIENTATION_ROTATE_90 -> bitmap = editor.rotateBitmap(bitmap, 90)
      ExifInterface.ORIENTATION_ROTATE_270 -> bitmap = editor.rotateBitmap(bitmap, 270)
    }

    // Adjust targetSize based on available memory
    val targetSize = when {
      totalMemory > 3000 -> 1000 // For devices with more than 3GB RAM
      else -> 800 // For devices with less than or equal to 3GB RAM
    }

    editor.originalImage = editor.resizeBitmap(bitmap, targetSize)
    // copy returns a new mutable ARGB_8888 bitmap, so edits to editedImage or currentBitmap leave
    // originalImage unchanged.
    editor.editedImage = editor.originalImage.copy(Bitmap.Config.ARGB_8888, true)

    ImageEditor.currentBitmap = editor.originalImage.copy(Bitmap.Config.ARGB_8888, true)

    // Views are touched only inside this block, and onDone fires after the image is set.
    withContext(Dispatchers.Main) {
      val canvas = ImageEditor.photoEditorView

      // Show the loaded image with rounded corners
      val bmptemp = ImageEditor.currentBitmap.run {
        // output has currentBitmap's size and config, and the shader fills a rect of exactly that
        // size, so CLAMP never stretches edge pixels. With 10px corner radii, the pixels outside
        // the rounded corners stay transparent.
        val output = Bitmap.createBitmap(width, height, config!!)
        Canvas(output).apply {
          val paint = Paint().apply {
            isAntiAlias = true
            shader = BitmapShader(
              ImageEditor.currentBitmap,
              Shader.TileMode.CLAMP,
              Shader.TileMode.CLAMP,
            )
          }
          drawRoundRect(
            RectF(
              0f,
              0f,
              ImageEditor.currentBitmap.width.toFloat(),
              ImageEditor.currentBitmap.height.toFloat()
            ),
            10f,
            10f,
            paint,
          )
        }
        output
      }

      canvas.source.setImageBitmap(bmptemp)

      onDone()
    }
  }
}
