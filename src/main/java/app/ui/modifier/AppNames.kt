package app.ui.modifier

/* The name the copied library code uses for the project's own merged lambda class. */

/** ComposeLambdaDispatcher, whose kind 6 is selectionMagnifier's composed factory. */
typealias SelectionModifierLambda = ui.lambda.ComposeLambdaDispatcher
