/*
 * A function object with two modes, fixed by which constructor built it: kind 0 re-runs
 * QnPreScreen.Section with the stored arguments, and kind 1 draws a section from a SectionConfig
 * and a SectionState. The fields are untyped, and each branch casts them back to the types its own
 * constructor took.
 */
package app.tracklist

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import section.SectionConfig
import section.SectionState
import sectionview.SectionDecor
import tb.ComposeHelpers

// Kind 0 restarts QnPreScreen.Section; kind 1 renders the section body and footer.
class SectionContent : (Composer, Int) -> Unit {
	val kind: Int
	val owner: Any?
	val header: Any?
	val body: Any?
	val footer: Any?
	val flags: Int

	constructor(screen: QnPreScreen, header: Any?, body: Any?, footer: Any?, flags: Int) {
		kind = 0
		owner = screen
		this.header = header
		this.body = body
		this.footer = footer
		this.flags = flags
	}

	@Suppress("UNCHECKED_CAST")
	fun renderSection(composer: Composer, changed: Int) {
		when (kind) {
			0 -> {
				(owner as QnPreScreen).Section(header, body, footer, composer, updateChangedFlags(flags) or 1)
			}
			else -> {
				// The group is skipped only when changed masked with 0xb is exactly 2 and the
				// composer allows skipping. For example, changed 6 gives 2 and may skip, while
				// changed 3 gives 3 and always renders.
				if ((changed and 0xb) == 2) {
					if (composer.skipping) {
						composer.skipToGroupEnd()
						return
					}
				}
				composer.startReplaceableGroup(1185192617)
				val showsOwner = (owner as SectionConfig).showOwner
				if (showsOwner) {
					SectionDecor.drawOwner(header as SectionState, composer, 8)
				}
				composer.endReplaceableGroup()

				val state = header as SectionState
				ComposeHelpers.column(
					state,
					body as (SectionState) -> Unit,
					composer,
					(flags shr 3 and 112) or 8
				)

				val footerSlot = footer as (SectionState, Composer, Int) -> Unit
				footerSlot.invoke(
					state,
					composer,
					8 or (flags shr 9 and 112)
				)
			}
		}
	}

	override fun invoke(p1: Composer, flags: Int) {
		renderSection(p1, flags)
	}

	constructor(
		owner: SectionConfig,
		header: SectionState,
		body: (SectionState) -> Unit,
		flags: Int,
		footer: (SectionState, Composer, Int) -> Unit
	) {
		kind = 1
		this.owner = owner
		this.header = header
		this.body = body
		this.flags = flags
		this.footer = footer
	}
}
