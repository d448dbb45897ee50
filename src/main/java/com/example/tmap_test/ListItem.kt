/*
 * One list row: its label text and drawable resource id.
 */
package com.example.tmap_test

data class ListItem(val text: String, val imageId: Int) {
}
