package app.util

/** Date patterns for SimpleDateFormat. */
object DateFormats {
    /** Year to second, digits only, as a file name takes it (SaveBitmapAction's image name). */
    const val FORMAT0 = "yyyyMMddHHmmss"
}
