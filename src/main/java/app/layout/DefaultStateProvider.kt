package app.layout

/**
 * Supplies [LayoutState.Empty] as the default value.
 */
internal object DefaultStateProvider : () -> Any? {

    /**
     * Each call returns the same LayoutState.Empty.
     */
    override fun invoke(): Any? = LayoutState.Empty
}
