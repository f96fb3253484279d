package app.event

/** Side effect the activity emits at start for a region that must be shown the privacy notice first. */
object RegionNotice : SideEffect()
