package blocks

/* The name the copied library code uses for the project's own merged lambda class. */

/** ComposeLambdaDispatcher, whose kind 3 is windowInsetsPadding's composed factory. */
typealias InsetsBlock = ui.lambda.ComposeLambdaDispatcher
