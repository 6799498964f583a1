package app.ui

/* The name the copied library code uses for the project's own merged lambda class. */

/** MultiTaskLambda, whose kinds 6 and 7 are the magnifier-center lambdas. */
typealias t0_2 = MultiTaskLambda
