/*
 * Renders the forearm guidance for pain calibration in one of two layouts, chosen by which public
 * constructor is called. The outer layout stacks an instruction text, a card and a hint text. The
 * card holds a second instance built in the inner layout. The inner layout puts two columns side
 * by side, each with a Markdown description parsed by the shared Parser and the forearm picture.
 * The Context is used only to turn string resources into text.
 */
package app.screens

import android.content.Context

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.resources.colorResource
import app.resources.desc

import org.commonmark.node.Document
import org.commonmark.parser.Parser

import app.resources.Res
import app.ui.share.MarkdownDocument
import app.ui.theme.dimensions
import app.ui.theme.images

// mode 0: instructions with the forearm images card, mode 1: the forearm images row
internal class ForearmImagesContent private constructor(
	private val mode: Int,
	val context: Context, private val controller: Parser
)
{
	/**
	 * Context before Parser selects mode 0. The two public constructors differ only in argument
	 * order, so swapping the arguments changes the layout.
	 */
	constructor(context: Context, controller: Parser) : this(0, context, controller)

	/**
	 * Parser before Context selects mode 1.
	 */
	constructor(controller: Parser, context: Context) : this(1, context, controller)

	@Composable
	operator fun invoke()
	{
		// Any mode other than 0 gets the row layout. Only 0 and 1 can ever be set, because the
		// primary constructor is private.
		when (mode) {
			0 -> {
				Column(
					modifier = Modifier.fillMaxSize(),
					horizontalAlignment = Alignment.CenterHorizontally
				) {
					Text(
						text = Res.stringPainCalibrationInstruction.desc().toString(context),
						modifier = Modifier.wrapContentHeight().fillMaxWidth().padding(dimensions.paddingMedium),
						color = colorResource(Res.colorText),
						style = MaterialTheme.typography.body1
					)
					Card(
						modifier = Modifier.fillMaxWidth().padding(dimensions.paddingMedium),
						shape = MaterialTheme.shapes.medium
					) {
						// Builds a new row-layout instance on each composition and passes the same
						// Parser and Context down to it.
						ForearmImagesContent(controller, context)()
					}
					Text(
						text = Res.stringPainCalibrationHint.desc().toString(context),
						modifier = Modifier.wrapContentHeight().fillMaxWidth().padding(dimensions.paddingMedium),
						color = colorResource(Res.colorText),
						style = MaterialTheme.typography.body1
					)
				}
			}
			else -> {
				Row(
					modifier = Modifier.fillMaxHeight().fillMaxWidth()
						.background(colorResource(Res.colorCardBackground))
						.border(1.dp, colorResource(Res.colorBorder), MaterialTheme.shapes.medium)
				) {
					// Both columns use weight 1f, so each one takes half of the row's width.
					Column(
						modifier = Modifier.weight(1f).padding(dimensions.paddingMedium)
					) {
						// Parser.parse returns a Node, and the cast expects the root Document that
						// a commonmark parse produces. The text is parsed again on every
						// recomposition.
						MarkdownDocument(
							controller.parse(Res.stringLeftForearmDescription.desc().toString(context)) as Document
						)
						Image(
							painter = painterResource(images.forearm),
							contentDescription = "Image with warmstick pressed to left forearm",
							modifier = Modifier.fillMaxWidth(),
							contentScale = ContentScale.FillWidth
						)
					}
					Column(
						modifier = Modifier.weight(1f).fillMaxHeight().padding(dimensions.paddingMedium)
					) {
						MarkdownDocument(
							controller.parse(Res.stringRightForearmDescription.desc().toString(context)) as Document
						)
						// Same picture, mirrored for the right arm
						Image(
							painter = painterResource(images.forearm),
							contentDescription = "Image with warmstick pressed to right forearm",
							modifier = Modifier.scale(scaleX = -1f, scaleY = 1f).fillMaxWidth(),
							contentScale = ContentScale.FillWidth
						)
					}
				}
			}
		}
	}
}
