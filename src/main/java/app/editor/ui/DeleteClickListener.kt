/*
 * Handles a tap on a gallery row's delete icon. For non-premium users it first starts an
 * interstitial ad load when a network transport is present. It then logs an analytics event and
 * shows a confirmation dialog inflated from dialog_delete. Confirming deletes the file at the
 * adapter position, asks the media scanner to rescan that path and drops the path from the adapter
 * if the file is gone. Non-premium users then see AdHolder's interstitial, if one is set, before
 * the dialog closes.
 */
package app.editor.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.ads.AdDismissCallback
import app.ads.AdHolder
import app.ads.InterstitialLoadCallback
import app.eraser.core.WhistlePrefs
import com.solmerel.photoeditor.activity.SavedImagesFolder
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.nature.photo.changer.background.eraser.R
import java.io.File

class DeleteClickListener(
  private val adapter: GalleryAdapter,
  private val position: Int,
) : View.OnClickListener {
  override fun onClick(v: View) {
    // Preload an interstitial ad for non-premium users when online
    if (!WhistlePrefs.getInstance(adapter.context).isPremium) {
      val context = adapter.context
      var isInternetAvailable = false
      val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val network = manager?.activeNetwork
        val networkCapabilities = manager?.getNetworkCapabilities(network)

        isInternetAvailable = networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
          networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
          networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
      } else {
        // Older releases check the active NetworkInfo type; only Wi-Fi and mobile count, and null
        // info gives false.
        val networkInfo = manager?.activeNetworkInfo
        isInternetAvailable = networkInfo?.type == ConnectivityManager.TYPE_WIFI ||
          networkInfo?.type == ConnectivityManager.TYPE_MOBILE
      }

      if (isInternetAvailable) {
        val id = context.resources.getString(R.string.delete_ok)
        val adRequest = AdRequest.Builder().build()
        // The load is asynchronous and the dialog is shown without waiting, so an ad may not be
        // ready by the time the user confirms.
        InterstitialAd.load(context, id, adRequest, InterstitialLoadCallback())
      }
    }

    // analytics is lateinit on the adapter; assigning it here keeps logEvent from reading it
    // before it is set.
    adapter.analytics = FirebaseAnalytics.getInstance(adapter.context)
    val bundle = Bundle()
    bundle.putString("delete_saved_image", "delete_saved_image")
    adapter.analytics.logEvent("delete_saved_image", bundle)

    val builder = AlertDialog.Builder(adapter.context)
    val inflater = (adapter.context as Activity).layoutInflater

    val dialogLayout = inflater.inflate(R.layout.dialog_delete, null)

    builder.setView(dialogLayout)

    // The !! makes a missing id in dialog_delete throw here, before the dialog is built.
    val btnNo = dialogLayout.findViewById<TextView>(R.id.btn_cancel_del)!!

    val btnOk = dialogLayout.findViewById<TextView>(R.id.btn_ok_del)!!

    val dialog = builder.create()

    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    btnNo.setOnClickListener(CancelClickListener(dialog))

    btnOk.setOnClickListener {
      // position is the value captured when onBindViewHolder created this listener.
      val f = File(adapter.photoPaths[position])

      // A missing or read-only file is not deleted, yet its path is still broadcast; only a file
      // that is gone leaves the list.
      if (f.exists() && f.isFile && f.canWrite()) {
        f.delete()
      }
      // The scan request asks the media store to refresh or drop its entry for this path.
      adapter.context.sendBroadcast(
        Intent(
          Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
          Uri.fromFile(File(adapter.photoPaths[position])),
        ),
      )

      if (!f.exists()) {
        // remove(value) drops only the first equal path, so a duplicated path loses one entry.
        // notifyDataSetChanged rebinds every row, giving the remaining rows new positions and
        // listeners.
        adapter.photoPaths.remove(adapter.photoPaths[position])
        adapter.notifyDataSetChanged()
      }

      if (!WhistlePrefs.getInstance(adapter.context).isPremium) {
        val activity = adapter.context as Activity
        // onDismissed serves both branches below, so imageDeleted is set whether or not an ad
        // shows. The premium branch only dismisses and never sets it.
        val onDismissed = {
          SavedImagesFolder.imageDeleted = true
          dialog.dismiss()
        }
        // Show the loaded interstitial, or close right away when none is ready
        val interstitial = AdHolder.interstitialAd
        if (interstitial != null) {
          interstitial.setFullScreenContentCallback(AdDismissCallback(onDismissed))
          AdHolder.interstitialAd?.show(activity)
        } else {
          onDismissed()
        }
      } else {
        dialog.dismiss()
      }

    }

    dialog.show()
  }
}
