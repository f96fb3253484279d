package app.database.queries

import sc.h_2
import sc.n_2

/**
 * The branch R8 merged into TableStatement for case indices above 3: a copy of kotlin-reflect's
 * predefined Java-method enhancement lambdas (PredefinedEnhancementInfo: parameter and return
 * type qualifiers per signature). Kept out of the build; kotlin-reflect is in the build.
 */
internal fun tableStatementReflect(p1: Any, caseIndex: Int, firstArg: String, secondArg: String) {
    // The outer when has only an else branch, so every caseIndex reaches the inner dispatch.
    when (caseIndex) {
            else -> {
                // p1 must be an n_2; anything else throws ClassCastException before any call is
                // made.
                p1 as n_2
                // Each schema case calls a on one or two names with h_2 values and closes with c;
                // the count and order of h_2 arguments differ per case, so keep them as written.
                when (caseIndex) {
                    // Cases 4 and 6 differ only in the fourth value passed with secondArg.
                    4 -> {
                        p1.a(
                            firstArg,
                            h_2.b
                        )
                        p1.a(
                            secondArg,
                            h_2.b,
                            h_2.b,
                            h_2.a,
                            h_2.a
                        )
                        p1.c(
                            firstArg,
                            h_2.a
                        )
                    }
                    // Case 5 is the only one passing h_2.b everywhere, including its c call.
                    5 -> {
                        p1.a(
                            firstArg,
                            h_2.b
                        )
                        p1.a(
                            secondArg,
                            h_2.b,
                            h_2.b,
                            h_2.b
                        )
                        p1.c(
                            firstArg,
                            h_2.b
                        )
                    }
                    6 -> {
                        p1.a(
                            firstArg,
                            h_2.b
                        )
                        p1.a(
                            secondArg,
                            h_2.b,
                            h_2.b,
                            h_2.c,
                            h_2.a
                        )
                        p1.c(
                            firstArg,
                            h_2.a
                        )
                    }
                    // Case 7 is the only one that calls a twice on firstArg, first with h_2.b and
                    // then with h_2.c, before using secondArg.
                    7 -> {
                        p1.a(
                            firstArg,
                            h_2.b
                        )
                        p1.a(
                            firstArg,
                            h_2.c
                        )
                        p1.a(
                            secondArg,
                            h_2.b,
                            h_2.c,
                            h_2.c,
                            h_2.a
                        )
                        p1.c(
                            firstArg,
                            h_2.a
                        )
                    }
                    // Cases 8 and above make a single a call on firstArg, then call c on secondArg
                    // with two h_2 values instead of one.
                    8 -> {
                        // Case 8 and the final branch differ only in the value passed to a with
                        // firstArg.
                        p1.a(
                            firstArg,
                            h_2.c
                        )
                        p1.c(
                            secondArg,
                            h_2.b,
                            h_2.c
                        )
                    }
                    else -> {
                        // Every caseIndex other than 4 to 8 lands here, including 0 to 3 and
                        // negative values.
                        p1.a(
                            firstArg,
                            h_2.a
                        )
                        p1.c(
                            secondArg,
                            h_2.b,
                            h_2.c
                        )
                    }
                }
            }
    }
}
