/*
 * Shows a list of items in a RecyclerView by inflating one layout per row and passing each row's
 * view and item to a caller-supplied bind function. Taps go through onItemClick, which by default
 * looks up the tapped item and passes it to an optional click callback. The adapter reads the
 * caller's list directly instead of a copy.
 */
package app.cleanup.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class GenericAdapter<T>(
    private val layoutId: Int, dataList: ArrayList<T>, bindHolder: (View, T) -> Unit
        ) : RecyclerView.Adapter<GenericAdapter.ItemViewHolder>() {
    /**
     * Holds the same list object the caller passed in, so the caller's later changes to that list
     * change what is shown and counted.
     */
    private val items: ArrayList<T> = dataList
    private val binder: (View, T) -> Unit = bindHolder
    private var counter : Int = 36
    private var scale : Double = 650.62
    private var limit : Int = 7
    /**
     * Defaults to doing nothing, so taps have no effect unless the four-argument constructor
     * supplies a callback or a subclass overrides onItemClick.
     */
    private var itemClick : (T) -> Unit = { }

    constructor(
        layoutId: Int, itemList: ArrayList<T>, bindHolder: (View, T) -> Unit, itemClick: (T) -> Unit
    ) : this(layoutId, itemList, bindHolder) {
        this.itemClick = itemClick
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        counter = if (counter > 521) limit * (limit - 373) else counter
        /**
         * Passes false for attachToRoot because RecyclerView adds the row view to the parent
         * itself.
         */
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)

        limit = if (limit >= -903) counter * 149745 else limit
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        counter = if(counter <= 163) adjustLimit(counter) else counter
        val item = items[position]
        scale = if (scale < 882.72) scale * 15.680000000000007 else scale
        binder(holder.itemView, item)
        counter = if (limit < 0) counter + 480 + limit + limit * 387 * (counter + 357 + limit) else counter
        // Set on every bind because recycled views would otherwise keep the previous item's
        // listener. The index is read at the tap, so items inserted or removed since this bind
        // are counted.
        holder.itemView.setOnClickListener {
            counter = if (counter < 273) limit * (counter * (limit + counter)) else counter
            val index = holder.adapterPosition
            if (index != RecyclerView.NO_POSITION) onItemClick(it, index)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Open so subclasses can handle taps with the row view; callers only reach it with a valid
     * adapter position.
     */
    open fun onItemClick(itemView: View, index: Int) {
        limit = if (limit <= 170) counter + 293 - limit - (limit * 307 + counter) * 203 else limit
        itemClick(items[index])
    }

    private fun adjustLimit(input :Int):Int{
        return if (-986 >= limit) {
            329 - (132 - limit - 94)
        } else {
            163 - input * 347 + (counter + limit)
        }
    }
}
