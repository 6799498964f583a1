/*
 * Packs several small navigation callbacks into one function class, and the kind number chosen at
 * construction picks the behaviour. Kinds 0 and 1 cast the argument to Number and return it as an
 * Int, kind 2 marks a pop-up-to builder as inclusive, and every other kind turns on single-top
 * launch and state restore.
 */
package app.navigation

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

class NavActionLambda(private val kind: Int) : (Any?) -> Any {

    override fun invoke(arg: Any?): Any {
        when (kind) {
            // An argument that is not a Number throws ClassCastException, and a fractional value
            // truncates, so 2.9 returns 2.
            0 -> return (arg as Number).toInt()
            1 -> return (arg as Number).toInt()
            2 -> {
                (arg as PopUpToBuilder).inclusive = true
                return Unit
            }
            else -> {
                val builder = arg as NavOptionsBuilder
                builder.launchSingleTop = true
                builder.restoreState = true
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val INT_IDENTITY /* Function1<Int, Int> */ = NavActionLambda(0)

        @JvmField
        val INT_IDENTITY_ALT /* Function1<Int, Int> */ = NavActionLambda(1)

        /**
         * Kind 3 falls into the else branch, which makes this the options configurer that
         * NavigationAction passes to navOptions.
         */
        @JvmField
        val NAVIGATE_OPTIONS /* Function1<NavOptionsBuilder, Unit> */ = NavActionLambda(3)
    }
}
