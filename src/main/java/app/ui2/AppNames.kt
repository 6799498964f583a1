package app.ui2

/* The name the copied library code uses for the project's own merged lambda class. */

/** MultiLambda, whose kind 4 is SelectionContainer's content with its handles. */
typealias SelectionContentLambda = MultiLambda
