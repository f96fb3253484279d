/*
 * Builds one of seven format objects, chosen by the variant number given at construction. Variants
 * 0 to 3 each make a builder over a new ComponentList, run a spec block from CompositionContext on
 * it, and wrap the resulting structure in the matching format type. The remaining variants build a
 * FieldFormat from a spec through FormatBuilding. A new builder and format wrapper are created on
 * every invoke.
 */
package app.datetime.format

import formatting.FormatBuilding
import formatting.FormatStructures
import structure.ComponentList

class FormatFactory(private val variant: Int) : () -> Any? {

    /**
     * One shared instance per variant, 0 to 6.
     */
    companion object {
        val VARIANT_ZERO = FormatFactory(0)
        val VARIANT_ONE = FormatFactory(1)
        val VARIANT_TWO = FormatFactory(2)
        val VARIANT_THREE = FormatFactory(3)
        val VARIANT_FOUR = FormatFactory(4)
        val VARIANT_FIVE = FormatFactory(5)
        val VARIANT_SIX = FormatFactory(6)
    }

    override fun invoke(): Any? {
        // Both primary specs are read on every call, whatever the variant.
        val primarySpec = CompositionContext.primarySpec
        val alternatePrimarySpec = CompositionContext.alternatePrimarySpec

        // Variants 4 and 5 use their own spec, every other variant the default one
        fun buildFormat(): FieldFormat {
            return when (variant) {
                4 -> FormatBuilding.fromSpec(CompositionContext.fieldSpec)
                5 -> FormatBuilding.fromSpec(CompositionContext.alternateFieldSpec)
                else -> FormatBuilding.fromSpec(FormatSpecs.defaultSpec)
            }
        }

        return if (variant == 0) {
            val builder = PrimaryFormatBuilder(ComponentList(4))
            primarySpec(builder)
            PrimaryFormat(FormatStructures.structureOf(builder))
        } else if (variant == 1) {
            val builder = PrimaryFormatBuilder(ComponentList(4))
            alternatePrimarySpec(builder)
            PrimaryFormat(FormatStructures.structureOf(builder))
        } else if (variant == 2) {
            val builder = CompoundFormatBuilder(ComponentList(4))
            CompositionContext.compoundSpec(builder)
            CompoundFormat(FormatStructures.structureOf(builder))
        } else if (variant == 3) {
            val builder = SecondaryFormatBuilder(ComponentList(4))
            CompositionContext.secondarySpec(builder)
            SecondaryFormat(FormatStructures.structureOf(builder))
        } else {
            // Variant 6 and any unmatched number reach the default spec here.
            buildFormat()
        }
    }
}
