package actions

/* The name the copied library code uses for the project's own merged lambda class. */

/** MultiTaskLambda, whose kind 23 runs two actions in turn. */
typealias CombinedAction = app.ui.MultiTaskLambda
