/*
 * Fills list_item views for a ListView-style ArrayAdapter from ListItem data. It reuses recycled
 * row views instead of inflating a new one on each call.
 */
package com.example.tmap_test

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

class MyAdapter (context: Context, private val data: List<ListItem>) : ArrayAdapter<ListItem>(context, R.layout.list_item, data) {


    private class ViewHolder(view : View){
        val imageView: ImageView = view.findViewById(R.id.iv_list_item)
        val textView: TextView = view.findViewById(R.id.tv_list_item)

    }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row: View
        val holder: ViewHolder
        // A row is inflated only when nothing is recycled; its ViewHolder goes into the tag so
        // later reuse skips the findViewById lookups.
        if(convertView == null){
            val inflater: LayoutInflater = LayoutInflater.from(context)
            row = inflater.inflate(R.layout.list_item, parent,false)
            holder = ViewHolder(row)
            row.tag = holder
        }
        else{

            row = convertView
            // A recycled row must carry the ViewHolder tag set above, or this cast throws.
            holder = row.tag as ViewHolder
        }
        val item = data[position]
        holder.imageView.setImageResource(item.imageId)
        holder.textView.text = item.text
        return row
    }

}
