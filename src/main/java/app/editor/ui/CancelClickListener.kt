/*
 * Closes the dialog it was built with when its view is tapped.
 */
package app.editor.ui

import android.view.View
import androidx.appcompat.app.AlertDialog

class CancelClickListener(private val dialog: AlertDialog) : View.OnClickListener {
  override fun onClick(view: View) {
    dialog.dismiss()
  }
}
