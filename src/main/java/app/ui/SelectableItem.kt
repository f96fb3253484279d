package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.settings2.ItemModel

/** An answer option as a choice list shows it: its stored key and its text in the app's language. */
@Composable
fun selectableItem(item: ItemModel): Pair<String, String> = item.key to item.label.localized(LocalContext.current)
