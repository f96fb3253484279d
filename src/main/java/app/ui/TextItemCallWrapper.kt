/*
 * Composable forwarding modifier, text, style, epoch, max_lines, id, param and onClick to
 * TreatmentHeader in the same order, with no changes.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.event.ItemModel
import app.ui2.TreatmentHeader

@Composable fun TextItemCallWrapper(
    modifier: Modifier,
    text:String,
    style:ItemModel,
    epoch: Long?,
    max_lines:String,
    id:Int,
    param: Int,
    onClick: () -> Unit,
) = TreatmentHeader(modifier, text, style, epoch, max_lines, id, param, onClick)
