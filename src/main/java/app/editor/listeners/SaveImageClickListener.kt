/*
 * Handles the editor's export button. It first checks storage write permission, then loads an
 * interstitial ad for non-premium users when the active network has wifi, cellular or ethernet
 * transport, captures the edited picture and opens the export sheet with the keyboard. Confirming
 * the sheet reads the typed name and the size and quality settings from WhistlePrefs, and writes
 * the picture into Pictures/Background_Remover. It then registers the file with the media scanner
 * and moves on to the saved images, showing the held interstitial first to a non-premium user when
 * one exists.
 */
package app.editor.listeners

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Environment
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.solmerel.photoeditor.activity.ImageEditor
import com.solmerel.photoeditor.activity.SavedImagesFolder
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.nature.photo.changer.background.eraser.R

import app.ads.AdDismissCallback
import app.ads.AdHolder
import app.ads.InterstitialLoadCallback
import app.eraser.core.WhistlePrefs

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random

/**
 * Holds the editor activity it is attached to; the views, binding and export helper it touches
 * come from that activity or from ImageEditor's static members.
 */
class SaveImageClickListener internal constructor(private val editor: ImageEditor) :
    View.OnClickListener {

    override fun onClick(view: View) {

        // After the request this tap ends, so the user has to tap again
        // once access is granted.
        if (ContextCompat.checkSelfPermission(
                editor.applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED
        ) {
            ActivityCompat.requestPermissions(
                editor, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0
            )
        } else {

            //interstitial when user click on export
            if (!WhistlePrefs.getInstance(editor).isPremium) {
                // only load an ad on wifi, cellular or ethernet
                val connectivityManager =
                    editor.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // On API 23 and up the active network's capabilities decide, and a missing
                    // manager or missing capabilities counts as offline.
                    if (connectivityManager == null) {
                        false
                    } else {
                        val capabilities =
                            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                        capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                    }
                } else if (connectivityManager == null) {
                    false
                } else {
                    // Before API 23 the NetworkInfo type is used, and only wifi and mobile count,
                    // so a device on ethernet alone is treated as offline on these versions.
                    val networkInfo = connectivityManager.activeNetworkInfo
                    networkInfo != null && (networkInfo.type == ConnectivityManager.TYPE_WIFI
                            || networkInfo.type == ConnectivityManager.TYPE_MOBILE)
                }
                if (isConnected) {
                    val msg = editor.resources.getString(R.string.export_as_done)
                    // The ad unit id passed here is the export_as_done string resource; the
                    // outcome goes to InterstitialLoadCallback, and this tap carries on without
                    // waiting for it.
                    InterstitialAd.load(
                        editor, msg, AdRequest.Builder().build(), InterstitialLoadCallback()
                    )
                }
            }

            editor.logEvent("button_save_image_click")

            ImageEditor.getExportHelper(editor).prepare()
            // The picture is captured once, before the sheet opens, and every confirm tap of the
            // listener below reuses this same bitmap; the call must return non-null or the tap
            // throws.
            val b = editor.getBitmapFromView(ImageEditor.getEditorView())!!
            ImageEditor.binding.rlExportAsSubLayoutInclude.visibility = View.VISIBLE
            ImageEditor.binding.rlExportInclude.visibility = View.INVISIBLE
            ImageEditor.binding.ivExportHide.visibility = View.INVISIBLE
            ImageEditor.binding.ivExportShow.visibility = View.VISIBLE
            editor.edGetImgName.requestFocus()
            (editor.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
                0,
                InputMethodManager.HIDE_IMPLICIT_ONLY
            )
            // Each tap on the export button replaces the confirm listener, so a confirm always
            // uses the bitmap from the latest export tap.
            editor.exportASDone.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {

                    val imageName = editor.edGetImgName.text.toString()
                    if (imageName.length == 0) {
                        Toast.makeText(editor, "please enter image name", Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        // Size 0 keeps the captured bitmap as is; any other value scales it to a
                        // square without filtering, so a setting of 1080 turns a 1600 by 900
                        // picture into 1080 by 1080.
                        val size: Int = WhistlePrefs.instance.size
                        val quality: Int = WhistlePrefs.instance.quality
                        var upSizeBitmap: Bitmap? = null
                        upSizeBitmap = if (size == 0) {
                            b
                        } else {
                            Bitmap.createScaledBitmap(
                                b, size, size,
                                false
                            )
                        }
                        val context = editor
                        val root =
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                                .toString()
                        val myDir = File("$root/Background_Remover")
                        myDir.mkdirs()
                        val generator = Random()
                        var n = 10000
                        n = generator.nextInt(n)
                        val fileName =
                            SimpleDateFormat("yyyyMMdd'T'HHmmss").format(Date())
                        var type = ""
                        // Quality 0 to 2 save as jpg and 3 as png; for example the name cat with
                        // quality 3 becomes Background_Remover/cat.png.
                        type = if (quality == 0 || quality == 1 || quality == 2) {
                            "jpg"
                        } else if (quality == 3) {
                            "png"
                        } else {
                            ""
                        }
                        val file = File(myDir, "$imageName.$type")
                        // An existing file with the same name and extension is never overwritten;
                        // the sheet stays open and only the keyboard is hidden further down.
                        if (file.exists()) {
                            Toast.makeText(
                                context,
                                "Image already saved with same name",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            var fos: FileOutputStream? = null
                            try {
                                fos = FileOutputStream(file)
                                var written = false
                                // Quality 0, 1 and 2 map to JPEG levels 100, 95 and 80; PNG is
                                // lossless, so its 90 does not change the output, and any other
                                // quality leaves written false.
                                if (quality == 0) {
                                    written = upSizeBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                                } else if (quality == 1) {
                                    written = upSizeBitmap.compress(Bitmap.CompressFormat.JPEG, 95, fos)
                                } else if (quality == 2) {
                                    written = upSizeBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)
                                } else if (quality == 3) {
                                    written = upSizeBitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)
                                }
                                fos.flush()
                                fos.close()
                                // A false result from compress, or a quality outside 0 to 3,
                                // reaches the catch below just like a stream error does.
                                if (!written) throw IOException("$file not written")
                            } catch (ee: Exception) {
                                ee.printStackTrace()
                                // Nothing was saved: the partial file goes and the sheet stays open.
                                fos?.close()
                                file.delete()
                                Toast.makeText(context, "Image not saved", Toast.LENGTH_SHORT).show()
                                // The return leaves the confirm handler early, so the keyboard is
                                // not hidden after a failed save.
                                return
                            }
                            // Scanning adds the new file to the media store so gallery apps can
                            // list it; completion is reported to ScanCompletedListener.
                            MediaScannerConnection.scanFile(
                                context, arrayOf<String>(file.toString()), null,
                                ScanCompletedListener()
                            )
                            // On success the sheet closes and the name field is cleared for the
                            // next export.
                            ImageEditor.binding.rlExportAsSubLayoutInclude.visibility = View.INVISIBLE
                            editor.edGetImgName.setText("")


                            // show an interstitial before opening the saved images folder
                            if (!WhistlePrefs.getInstance(context).isPremium) {
                                val onDismissed = OpenSavedImagesFolder(context)
                                // A held interstitial is shown with a dismiss callback wrapping
                                // OpenSavedImagesFolder; with none held, that step is invoked at
                                // once.
                                if (AdHolder.interstitialAd != null) {
                                    AdHolder.interstitialAd?.fullScreenContentCallback =
                                        AdDismissCallback(onDismissed)
                                    AdHolder.interstitialAd?.show(context)
                                } else {
                                    onDismissed.invoke()
                                }
                            } else {
                                // Premium users go straight to SavedImagesFolder with no ad.
                                context.startActivity(
                                    Intent(
                                        context,
                                        SavedImagesFolder::class.java
                                    )
                                )
                            }
                        }
                        // The keyboard is hidden after both a successful save and a name clash,
                        // but only on API 23 and up.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            editor.hideKeyboard(view)
                        }
                    }
                }
            })
        }
    }

}
