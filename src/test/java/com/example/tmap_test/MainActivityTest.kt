/*
 * Robolectric tests cover three things: the activity's RecyclerView rows, the Add button, the
 * system-bar padding on the root view, and MyAdapter's ListView row binding. JUnit makes a new
 * test instance per test, so each test gets a freshly set-up activity. Rows are compared as text
 * and drawable-resource pairs read by textAndImage.
 */
package com.example.tmap_test

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val rv = activity.findViewById<RecyclerView>(R.id.rv)

    /** A list_item row's text and image resource id. */
    private fun textAndImage(view: View): Pair<CharSequence, Int> =
        view.findViewById<TextView>(R.id.tv_list_item).text to
            shadowOf(view.findViewById<ImageView>(R.id.iv_list_item).drawable).createdFromResId

    /** The row at position, laid out by the RecyclerView. */
    private fun row(position: Int): Pair<CharSequence, Int> {
        // Runs pending layout after clicks or scrolls so the holder exists; otherwise the !! below
        // could throw on null.
        ShadowLooper.idleMainLooper()
        return textAndImage(rv.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun launchShowsFiveRowsAndPadsRootBySystemBars() {
        assertEquals(5, rv.adapter!!.itemCount)
        // Expected images for Item 1 to Item 5, in adapter order.
        val images = listOf(R.drawable.image2, R.drawable.image3, R.drawable.image1, R.drawable.image2, R.drawable.image3)
        images.forEachIndexed { i, image -> assertEquals("Item ${i + 1}" to image, row(i)) }

        val root = activity.findViewById<View>(R.id.main)
        // Insets.of takes left, top, right, bottom, so each side gets a distinct value that the
        // padding must match.
        ViewCompat.dispatchApplyWindowInsets(root, WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(1, 2, 3, 4)).build())
        assertEquals(listOf(1, 2, 3, 4), listOf(root.paddingLeft, root.paddingTop, root.paddingRight, root.paddingBottom))
    }

    @Test
    fun addAppendsRowWithImage1AndScrollsToIt() {
        val add = activity.findViewById<Button>(R.id.btn_add)
        // Twenty clicks take the count from 6 to 25; the new row at n - 1 is only laid out if the
        // list scrolled to it.
        for (n in 6..25) {
            add.performClick()
            assertEquals(n, rv.adapter!!.itemCount)
            assertEquals("Item $n" to R.drawable.image1, row(n - 1))
        }
        // After scrolling to row 25, the first row is off screen and has no bound holder.
        assertEquals(null, rv.findViewHolderForAdapterPosition(0))
    }

    @Test
    fun myAdapterBindsRowsAndReusesConvertView() {
        val list = ListView(activity)
        val data = listOf(ListItem("A", R.drawable.image3), ListItem("B", R.drawable.image1))
        val adapter = MyAdapter(activity, data)
        // A null convertView makes the adapter inflate a new row.
        val first = adapter.getView(0, null, list)
        assertEquals("A" to R.drawable.image3, textAndImage(first))
        val reused = adapter.getView(1, first, list)
        // Passing the first row back must return that same view, rebound to B.
        assertSame(first, reused)
        assertEquals("B" to R.drawable.image1, textAndImage(reused))
    }
}
