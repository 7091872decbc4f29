/*
 * Supplies a RecyclerView with one item per FlowStep, inflating layout item_flow and filling its
 * image and text from the step at the bound position, so item order and count follow the list
 * exactly.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import four4Glte.only.networkmode.forcelte.mode.five5G.R
import models.FlowStep

/** The how-to-use guide's pages, one per step, in list order. */
class FlowPagerAdapter(private val steps: List<FlowStep>) : RecyclerView.Adapter<FlowPagerAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image = view.findViewById<ImageView>(R.id.flowImage)
        val text = view.findViewById<TextView>(R.id.flowText)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_flow, parent, false))

    override fun getItemCount() = steps.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // drawable must be a drawable resource id, since setImageResource loads it as one.
        holder.image.setImageResource(steps[position].drawable)
        holder.text.text = steps[position].text
    }
}
