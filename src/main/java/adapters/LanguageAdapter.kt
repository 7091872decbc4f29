/*
 * Binds a language list to radio-button rows for a single choice. Each bind compares its position
 * with selectedPosition to set both the button's checked state and the row's selected state, and a
 * tap on either the row or the button reports through the listener.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import four4Glte.only.networkmode.forcelte.mode.five5G.R
import listeners.LanguageSelectionListener
import models.Language

/** The language rows; the row at selectedPosition is shown checked, and a tap tells the listener. */
class LanguageAdapter(
    private val languages: List<Language>,
    private val listener: LanguageSelectionListener,
    var selectedPosition: Int
) : RecyclerView.Adapter<LanguageAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.languageName)
        val check = view.findViewById<RadioButton>(R.id.languageCheck)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false))

    override fun getItemCount() = languages.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.name.text = languages[position].name
        // Changing selectedPosition redraws nothing by itself; rows show the new choice only after
        // they are rebound.
        holder.check.isChecked = position == selectedPosition
        holder.itemView.isSelected = position == selectedPosition
        // bindingAdapterPosition is read at tap time, so the index is current even if rows have
        // moved since binding.
        holder.itemView.setOnClickListener { listener.onLanguageSelected(holder.bindingAdapterPosition) }
        holder.check.setOnClickListener { listener.onLanguageSelected(holder.bindingAdapterPosition) }
    }
}
