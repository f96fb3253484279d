package app.resource

import text.StringResolver

/** This string resource as a text for the user, resolved against a Context only when shown. */
fun StringResource.str(): StringResolver = StringResolver.resolve(this)
