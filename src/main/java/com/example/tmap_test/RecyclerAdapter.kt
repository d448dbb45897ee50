/*
 * Supplies RecyclerView rows for ListItem data. RecyclerView calls onCreateViewHolder to inflate a
 * row and cache its views in a holder, then onBindViewHolder to fill that holder for a position,
 * with getItemCount bounding the positions.
 */
package com.example.tmap_test

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class RecyclerAdapter(private val context: Context, private val data: List<ListItem>) :
    RecyclerView.Adapter<RecyclerAdapter.ListItemViewHolder>() {


    inner class ListItemViewHolder(private val view:View) :
        RecyclerView.ViewHolder(view) {
        val imageView = view.findViewById<ImageView>(R.id.iv_list_item)
        val textView = view.findViewById<TextView>(R.id.tv_list_item)
    }

    // recyclerView list item에 사용될 뷰 생성하기
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    )
            : ListItemViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        // attachToRoot is false because RecyclerView adds the view itself; parent is still passed
        // so the layout params come from it.
        val view: View = layoutInflater.inflate(R.layout.list_item, parent, false)

        return ListItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ListItemViewHolder, position: Int) {
        // position에 해당하는 데이터에 뷰 홀더를 연결한다
        // holder에 itemview를 설정하고 item에 position 데이터를 넣는다
        val item = data[position]
        holder.imageView.setImageResource(item.imageId)
        holder.textView.text = item.text
    }

    /**
     * Reads the size on each call, so rows the caller appends to the same list are counted once
     * RecyclerView is notified.
     */
    override fun getItemCount(): Int {
        // 아이템 리스트의 개수 반환
        return data.size
    }



}
