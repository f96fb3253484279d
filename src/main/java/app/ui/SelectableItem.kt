package app.ui

import app.settings2.ItemModel

/** An answer option as the option lists take it: the [ItemModel] of its (key, label) pair. */
fun selectableItem(item: ItemModel): ItemModel = item
