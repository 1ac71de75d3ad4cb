/*
 * Backs a RecyclerView of saved image paths, one row per entry in photoPaths. Each bound row shows
 * the decoded file as a thumbnail and attaches open, share and delete listeners that receive this
 * adapter and the row position. DeleteClickListener edits photoPaths directly, and getItemCount
 * reads that same list.
 */
package app.editor.ui

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.nature.photo.changer.background.eraser.R
import java.util.ArrayList

class GalleryAdapter(
  @JvmField var photoPaths: ArrayList<String>,
  @JvmField var context: Context,
) : RecyclerView.Adapter<GalleryAdapter.ItemHolder>() {

  /**
   * Reading this before any assignment, such as the one in DeleteClickListener, throws
   * UninitializedPropertyAccessException.
   */
  lateinit var analytics: FirebaseAnalytics

  /**
   * The three views are looked up once per inflated row; each !! makes a missing id fail at
   * construction.
   */
  class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val thumbView: ImageView
    val shareView: ImageView
    val deleteView: ImageView

    init {
      thumbView = itemView.findViewById<ImageView>(R.id.thumbImage)!!
      shareView = itemView.findViewById<ImageView>(R.id.iv_share_Savedimg)!!
      deleteView = itemView.findViewById<ImageView>(R.id.iv_delete_Savedimg)!!
    }
  }

  override fun onBindViewHolder(holder: ItemHolder, position: Int) {

    // The file is decoded again on every bind, and the same bitmap goes to both the thumbnail and
    // ShareClickListener. A null result from an unreadable file leaves the thumbnail empty.
    val bitmap = BitmapFactory.decodeFile(photoPaths[position])
    holder.thumbView.setImageBitmap(bitmap)

    holder.thumbView.setOnClickListener(GalleryClickListener(this, position))

    holder.shareView.setOnClickListener(ShareClickListener(this, bitmap))

    holder.deleteView.setOnClickListener(DeleteClickListener(this, position))
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
    val itemView = LayoutInflater.from(parent.context).inflate(
      R.layout.view_gelleryitem,
      parent,
      false,
    )
    return ItemHolder(itemView)
  }

  override fun getItemCount(): Int = photoPaths.size
}
