/*
 * Lists VideoResult names as rows, with one row highlighted: the one whose index equals selectInt.
 * The first row shows a "free" label only when viptype is 0. Row taps pass the position to the
 * listener, and the owner typically calls setSelect with it. Both setSelect and update redraw
 * every row. Changing viptype or the listener directly does not trigger a redraw.
 */
package com.qi.TFSystem.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qi.StudyRoom.R
import xda.sanhe.ufriend.mvp.model.bean.VideoResult

class PlayClassListAdapter(var datas:List<VideoResult>,val mContext:Context) :
    RecyclerView.Adapter<PlayClassListAdapter.Holder>() {

    /**
     * Index of the highlighted row; it starts at 0, so the first row is highlighted at first.
     */
    var selectInt=0
    /**
     * Starts at 1, which keeps the free label hidden until this is set to 0 and the rows are
     * rebound.
     */
    var viptype =1
    var onItemClickListener: OnItemClickListener? = null
    class Holder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var itemText: TextView =itemView.findViewById(R.id.tv_item_text)
        var freeText: TextView =itemView.findViewById(R.id.tv_free)
        var itemll: LinearLayout =itemView.findViewById(R.id.ll_item)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_play_class, parent, false)
        return Holder(view)
    }

    override fun getItemCount(): Int {
       return if (datas.isNotEmpty()) datas.size else 0
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.itemText.text=datas[position].name
        if (position==selectInt){
            holder.itemll.setBackgroundColor( Color.parseColor("#87CEFA"))
        }else{
            holder.itemll.setBackgroundColor(Color.parseColor("#f2f2f2"))
        }
        if (position==0&&viptype==0){
            holder.freeText.visibility=View.VISIBLE
        }else{
            holder.freeText.visibility=View.GONE
        }

// The listener captures the position from bind time, so it stays correct only because list changes
// go through a full rebind.
holder.itemll.setOnClickListener { onItemClickListener?.onItemClick(position)}
    }


    fun setSelect(position: Int){
        selectInt =position
        // A full refresh is needed so the previously highlighted row is also redrawn with the
        // plain background.
        notifyDataSetChanged()
    }

    fun update(datas: List<VideoResult>) {
        // selectInt is not reset here; if the new list is shorter than that index, no row is
        // highlighted.
        this.datas=datas
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setOnItemcClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }


}
