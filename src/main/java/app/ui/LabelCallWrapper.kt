/*
 * Composable forwarding text, enabled, max_lines, label and style, in that order, to ContentLabel,
 * adding no behavior of its own.
 */
package app.ui

import androidx.compose.runtime.Composable
import app.event.ItemModel
import r4.ContentLabel

@Composable
fun LabelCallWrapper(text:String,
                     enabled:Boolean,
                     max_lines:Int,
                     label:String,
                     style: ItemModel) = ContentLabel(text,enabled,max_lines,label,style)
