/*
 * Wraps one previous-element matcher as a suspend predicate, answering each scope with the DSL's
 * matchPrev result.
 */
package dev.ixbelio.utils.statemachine

/**
 * Plain previous-element match.
 */
internal class MachineDslPlusInlinedLetLambda1(
    private val dsl: MachineDsl,
    private val other: MachineDsl.IPrevElement
) : suspend (MatchScope) -> Boolean {

    override suspend fun invoke(scope: MatchScope): Boolean {
        // with(dsl) puts the DSL in scope so matchPrev can be called on the scope.
        return with(dsl) { scope.matchPrev(other) }
    }
}
