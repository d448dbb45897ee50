/*
 * Shows a scrolling list of ListItem rows and adds a row each time the add button is tapped. The
 * item list is filled at construction and passed by reference to a RecyclerAdapter in onCreate. As
 * a result, rows the click handler appends go into the same list the adapter reads, and the
 * adapter learns of each one through notifyItemInserted.
 */
package com.example.tmap_test

import android.os.Bundle
import android.widget.Button
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MainActivity : AppCompatActivity() {

    companion object {
        private val TAG = MainActivity::class.java.simpleName
    }

    private lateinit var rv: RecyclerView
    private lateinit var btnAdd:Button
    private val images = listOf<Int>(R.drawable.image1, R.drawable.image2, R.drawable.image3)
    private val data: MutableList<ListItem> = mutableListOf()
    /**
     * Runs at construction, before onCreate, so the five starting items exist when the adapter is
     * built; i % 3 gives image2, image3, image1, image2, image3 for items 1 to 5.
     */
    init {
        for (i in 1..5) {
            data.add(ListItem("Item $i", images[i % 3]))
        }
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_main)
        // Edge-to-edge lets content draw under the system bars, so the root view is padded by
        // their insets; returning insets passes them on unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        btnAdd = findViewById(R.id.btn_add)

        rv = findViewById(R.id.rv)

        // 어댑터 생성
        val recyclerAdapter = RecyclerAdapter(this, data)

        rv.apply {
            // 보여줄 데이터
            adapter = recyclerAdapter

            // 레이아웃 매니저
            layoutManager = LinearLayoutManager(applicationContext)

            // 변경되는 보여줄데이터가 변하지 않을 때 true로 사용하면 성능상 유리하다.
            setHasFixedSize(true)
        }

        btnAdd.setOnClickListener {
            // With five items, a tap adds Item 6 at index 5; the add must come before the notify
            // so that data.size-1 is the new row's index.
            data.add(ListItem("Item ${data.size + 1}", R.drawable.image1))
            recyclerAdapter.notifyItemInserted(data.size-1)
            rv.scrollToPosition(data.size-1)
        }
    }
}
