package app.database.queries

import app.cash.sqldelight.db.SqlPreparedStatement
import kotlin.jvm.internal.Lambda
import sc.h_2
import sc.n_2

/**
 * One lambda serves several statements, chosen by caseIndex; cases 0 to 3 expect an f_2 and every
 * other case an n_2, so a wrong receiver fails at the cast.
 */
internal class TableStatement(
    private val firstArg: String,
    private val caseIndex: Int,
    private val secondArg: String,
) : Lambda<Unit>(1), Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        when (caseIndex) {
            // The four binding cases differ only in which statement runs them; each binds firstArg
            // at 0 and secondArg at 1.
            0, 1, 2, 3 -> {
                p1 as f_2
                p1.a(0, firstArg)
                p1.a(1, secondArg)
            }
            else -> {
                p1 as n_2
                // Each schema case calls a on one or two names with h_2 values and closes with c;
                // the count and order of h_2 arguments differ per case, so keep them as written.
                when (caseIndex) {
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
}
