/*
 * Builds the freehand cut result. It fills the outline traced in CropView.points on a blank bitmap
 * matching the editor's current bitmap, then draws the picture over it, keeping only the part
 * inside the outline when the intent asks for crop mode. The result is kept in resultingImage and
 * shown in the image view, while back presses reset SelectionState and return to
 * CutImageSelectTool.
 */
package com.solmerel.photoeditor.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.solmerel.photoeditor.Utiliz.CropView
import com.nature.photo.changer.background.eraser.R

import app.editor.core.crop.CropHelper
import app.editor.core.databinding.ActivityCroppedImageFreeHandBinding

import unnamed.CropActionClickListener

class CroppedImageFreeHand : AppCompatActivity() {
    private lateinit var cutBinding: ActivityCroppedImageFreeHandBinding
    private lateinit var compositeImageView: ImageView
    lateinit var resultingImage: Bitmap
    private var cropMode: Boolean = false

    override fun onBackPressed() {
        SelectionState.reset()
        startActivity(Intent(this, CutImageSelectTool::class.java))
        finish()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cutBinding = ActivityCroppedImageFreeHandBinding.inflate(layoutInflater)
        setContentView(cutBinding.root)


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = this.window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = this.resources.getColor(R.color.background)
        }
        cutBinding.ivBackCutImage2.setOnClickListener(CropActionClickListener(0, this))
        cutBinding.ivCrossCutImg2.setOnClickListener(CropActionClickListener(1, this))
        cutBinding.ivTickCutImg2.setOnClickListener(CropActionClickListener(2, this))
        val extras = intent.extras
        if (extras != null) {
            // A missing extras bundle or crop key leaves cropMode false, so the whole picture is
            // drawn.
            cropMode = extras.getBoolean("crop")
        }

        // first get current screen pixels
        val displayMetrics: DisplayMetrics = DisplayMetrics()
        // If reading the metrics fails, the width and height below stay 0.
        try {
            windowManager.defaultDisplay.getMetrics(displayMetrics)
        } catch (e: Exception) {
        }
        /* displayMetrics has the value of screen pixels value  */
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        compositeImageView = findViewById<View>(R.id.ivCutImgView2) as ImageView

        val eraseBitmap = ImageEditor.getCurrentBitmap()

        // The result has the picture's size; the outline's points are in the picture's pixels.
        resultingImage = Bitmap.createBitmap(
            eraseBitmap.width,
            eraseBitmap.height,
            eraseBitmap.config!!
        )

        val canvas = Canvas(resultingImage)

        val paint = Paint()
        paint.isAntiAlias = true


        // draw the traced outline; in crop mode only the image inside it is kept
        val path = Path()
        // The outline starts at its first point; with no points the path stays empty.
        for (i in CropView.points.indices) {
            if (i == 0) path.moveTo(CropView.points[i].x.toFloat(), (CropView.points[i].y).toFloat())
            else path.lineTo(CropView.points[i].x.toFloat(), (CropView.points[i].y).toFloat())
        }
        // The default paint fills in opaque black, so three points paint a filled triangle;
        // filling closes the outline even when the last point is not the first.
        canvas.drawPath(path, paint)
        if (cropMode) {
            // With SRC_IN the picture is kept only where the filled outline already has alpha, and
            // everything else stays transparent; without it the picture is drawn over the black
            // shape and hides it wherever the picture is opaque.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        }
        canvas.drawBitmap(
            eraseBitmap, 0f, 0f, paint
        )

        compositeImageView.setImageBitmap(resultingImage)

    }


    companion object {
        /**
         * JvmField exposes this as a static field of the class, so Java callers read and set it
         * without going through the companion.
         */
        @JvmField
        var cropHelper: CropHelper? = null
    }
}
