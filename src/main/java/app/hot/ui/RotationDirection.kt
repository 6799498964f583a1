/*
 * The two directions in which an animated button can turn its icon.
 */
package app.hot.ui

/** Which way RotateAnimatedImageButton turns its icon on a click. */
enum class RotationDirection {
    CLOCKWISE,
    COUNTERCLOCKWISE,
}
