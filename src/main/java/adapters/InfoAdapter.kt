/*
 * Binds a list of title/value pairs to RecyclerView rows. The list is fixed at construction, so
 * the row count is its size, and each bind copies both strings from the item at that position.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import four4Glte.only.networkmode.forcelte.mode.five5G.R
import models.InfoItem

/** Shows each InfoItem as a row of layout/item_info.xml: the title, then its value. */
class InfoAdapter(private val items: List<InfoItem>) : RecyclerView.Adapter<InfoAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout missing either view fail with NullPointerException when the holder
         * is created, rather than later at bind.
         */
        val title: TextView = view.findViewById<TextView>(R.id.txtInfoTitle)!!
        val value: TextView = view.findViewById<TextView>(R.id.txtInfoValue)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_info, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = items[position].title
        holder.value.text = items[position].value
    }

    override fun getItemCount(): Int = items.size
}
