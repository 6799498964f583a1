package app.util

/** Date patterns for SimpleDateFormat. */
object DateFormats {
    /** Year to second, digits only, as a file name takes it (SaveBitmapAction's image name). */
    const val FORMAT0 = "yyyyMMddHHmmss"

    /** Date and time to the minute, as the share card's footer shows the articles' time. */
    const val DEFAULT_FORMAT = "yyyy-MM-dd HH:mm"
}
