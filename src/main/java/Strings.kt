/*
 * Adds a String-to-Date parse using a SimpleDateFormat pattern and locale, printing the error and
 * returning null when parsing fails.
 */
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun String.toDate(format: String = "dd/MM/yyyy", locale: Locale = Locale.getDefault()): Date? {
    try {
        val formatter = SimpleDateFormat(format, locale)
        return formatter.parse(this)
    } catch (e: Exception) {
        println("Error parsing date: ${e.localizedMessage}")
    }

    return null


}
